/*
 * Checks the two ways the project detail's top-right menu ends a project. 退回 sends the project
 * back at once; 归档 goes through a confirmation, then a progress-note dialog, before closeTask.
 * Both tests open the shared detail answer for project 5 and wait for the detail screen to finish.
 */
package com.galtevel.okrmanagement.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CloseTaskTest {

    @Rule
    public final Backend backend = new Backend();

    /** The responsible (not the creator) sends the project back from the detail menu; the screen closes. */
    @Test
    public void sendBackFromMenu() throws Exception {
        Activity detail = TaskDetailTest.openDetail(backend, TaskDetailTest.DETAIL);
        backend.ok("/posTask/sendBackTask", "null");
        Backend.tap(detail.findViewById(R.id.one_right_img));
        Backend.settle();
        Backend.click(Screens.popup(), "退回");
        // The send-back body carries the project id 5 under id, while closeTask below uses taskId.
        assertEquals(5, backend.body("/posTask/sendBackTask").getLong("id"));
        Backend.waitUntil(detail::isFinishing);
    }

    /** Archiving asks for confirmation, then a progress note (its 取消 and 确认 side by side), and sends closeTask with close=true. */
    @Test
    public void archiveAfterConfirmation() throws Exception {
        Activity detail = TaskDetailTest.openDetail(backend, TaskDetailTest.DETAIL);
        backend.ok("/posTask/closeTask", "null");
        Backend.tap(detail.findViewById(R.id.one_right_img));
        Backend.settle();
        Backend.click(Screens.popup(), "归档");
        Backend.settle();
        // The first dialog is only the confirmation; the note dialog with cancel_btn and
        // confirm_btn appears after 确定.
        Backend.click(Backend.dialog(), "确定");
        Backend.settle();
        Backend.assertInLine(Backend.dialog().findViewById(R.id.cancel_btn), Backend.dialog().findViewById(R.id.confirm_btn));
        ((EditText) Backend.dialog().findViewById(R.id.edit)).setText("已验收");
        Backend.tap(Backend.dialog().findViewById(R.id.confirm_btn));
        JSONObject body = backend.body("/posTask/closeTask");
        assertEquals(5, body.getLong("taskId"));
        assertTrue(body.getBoolean("close"));
        assertEquals("已验收", body.getString("message"));
        Backend.waitUntil(detail::isFinishing);
        assertEquals("终止成功", Backend.toast());
    }
}
