package com.galtevel.okrmanagement.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.task.ImportantAffairsActivity;
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity;

import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImportantAffairsTest {

    @Rule
    public final Backend backend = new Backend();

    /** Apps ▸ 要事 lists the key work I am responsible for, with the unread counts; the second tab asks for the ones I raised. */
    @Test
    public void appsOpensKeyWork() throws Exception {
        backend.signIn();
        backend.ok("/posTask/getKeyWork", "{\"list\":[" + TaskDetailTest.DETAIL + "],\"total\":1}")
                .ok("/posTask/countUnRead", "{\"response\":2,\"relation\":0}");
        Activity affairs = Backend.openApp("要事");
        assertEquals(ImportantAffairsActivity.class, affairs.getClass());
        JSONObject body = backend.body("/posTask/getKeyWork");
        assertEquals("1", body.getString("type"));
        assertTrue(body.getBoolean("isResponse"));
        assertEquals("[0,1,2,3]", body.getJSONArray("status").toString());
        Backend.settle();
        String shown = Backend.shown(affairs).toString();
        assertTrue(shown, shown.contains("王五") && shown.contains("2"));
        TabLayout tabs = affairs.findViewById(R.id.tabLayout);
        Backend.tap(tabs.getTabAt(1).view);
        Backend.settle();
        assertFalse(new JSONObject(backend.request("/posTask/getKeyWork").getString("body")).getBoolean("isResponse"));
        // Its search asks for key work alone and shows the answer's rows on one page; a row opens the project.
        backend.ok("/idmOkrs/getDomainData", "{\"27\":{\"list\":[" + TaskDetailTest.DETAIL + "],\"total\":1}}");
        Intent opened = backend.searchModule(affairs, "厂房", 27, "王五");
        assertEquals(TaskDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(5, opened.getBundleExtra("b").getLong("taskId"));
    }

    /** A request to take a project into my key work shows on Home ▸ 重点工作; its 拒绝 turns it down. */
    @Test
    public void homeKeyWorkRequestIsTurnedDown() throws Exception {
        Activity main = backend.signIn("/posAttention/listApplication", "[{\"id\":77,\"creator\":1002,\"userName\":\"李四\","
                        + "\"moduleId\":0,\"relationId\":5,\"relationName\":\"新厂房建设\"}]",
                "/posAttention/updateAttention", "null");
        Backend.waitShown(main.getWindow().getDecorView(), "拒绝");
        TextView refuse = Backend.find(main.getWindow().getDecorView(), "拒绝");
        TextView agree = ((View) refuse.getParent()).findViewById(R.id.tvFocus);
        assertEquals("同意", agree.getText().toString());
        // 同意 and 拒绝 read as two words, not 同意拒绝
        int gap = refuse.getLeft() + refuse.getTotalPaddingLeft() - agree.getRight() + agree.getTotalPaddingRight();
        assertTrue(gap + " px", gap >= 8 * agree.getResources().getDisplayMetrics().density);
        Backend.click(main.getWindow().getDecorView(), "拒绝");
        JSONObject body = backend.body("/posAttention/updateAttention");
        assertEquals(77, body.getLong("id"));
        assertFalse(body.getBoolean("isPass"));
    }
}
