/*
 * Checks the detail screen's output section. It covers the list request, the note naming the
 * still-required documents, deleting an attachment through its swipe menu and confirmation, and
 * the add sheet's 在线文档 entry leading to the document picker with its 我的 and 共享 tabs. The picker's
 * tab choice is read from the type field of each listDocs request body.
 */
package com.galtevel.okrmanagement.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.SelectDocActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OutputsTest {

    @Rule
    public final Backend backend = new Backend();

    /** The detail lists the outputs with the ones still required; an attachment row swiped open, its 删除 asks first, then sends its file id; 添加成果 ▸ 在线文档 picks from 我的 and 共享. */
    @Test
    public void listAndDeleteOutput() throws Exception {
        // mustDocs is one comma-separated string; the single output is an attachment (type 2) with
        // file id f1.
        backend.ok("/posTask/listTaskOutput", "{\"mustDocs\":\"验收报告,竣工图\",\"list\":[{\"type\":2,\"fileId\":\"f1\",\"name\":\"现场照片.jpg\",\"userName\":\"李四\",\"time\":1765000000000}]}")
                .ok("/posTask/deleteTaskOutput", "null");
        Activity detail = TaskDetailTest.openDetail(backend, TaskDetailTest.DETAIL);
        // The list request carries the project id under id.
        assertEquals(5, new JSONObject(backend.request("/posTask/listTaskOutput").getString("body")).getLong("id"));
        String shown = Backend.shown(detail).toString();
        // Each required name is quoted after 请更新, so 验收报告,竣工图 shows as 请更新"验收报告""竣工图".
        assertTrue(shown, shown.contains("请更新\"验收报告\"\"竣工图\"") && shown.contains("现场照片.jpg") && shown.contains("附件"));
        View row = ((RecyclerView) detail.findViewById(R.id.rlvOutput)).getChildAt(0);
        // The row's 删除 button is tapped only after the row is swiped open.
        Backend.swipeLeft(row);
        Backend.tap(row.findViewById(R.id.tvDelete));
        Backend.settle();
        Backend.click(Backend.dialog(), "确定");
        JSONObject body = backend.body("/posTask/deleteTaskOutput");
        assertEquals(5, body.getLong("taskId"));
        assertEquals(2, body.getInt("type"));
        assertEquals("f1", body.getString("fileId"));
        Backend.settle();
        // After deletion the attachment no longer shows on the detail.
        assertFalse(Backend.shown(detail).toString().contains("现场照片.jpg"));
        // 添加成果 ▸ 在线文档: the document picker reads 我的 and 共享, and lists mine (type 0), then the shared ones (type 1)
        backend.ok("/docs/listDocs", "{\"pageNo\":1,\"total\":0,\"list\":[]}");
        Backend.tap(detail.findViewById(R.id.tvAddOutput));
        // The add sheet is found through the root of its cancel button's window, and its last text
        // must be 取消.
        List<String> sheet = Backend.texts(Backend.inWindows(R.id.rtv_cancel).getRootView());
        assertEquals(sheet.toString(), "取消", sheet.get(sheet.size() - 1));
        Backend.clickInWindows("在线文档");
        Activity docs = Backend.next();
        assertEquals(SelectDocActivity.class, docs.getClass());
        assertEquals("0", backend.body("/docs/listDocs").getString("type"));
        Backend.settle();
        List<String> tabs = Backend.shown(docs);
        // The >= 0 guard stops a missing 我的 (-1) from passing when 共享 happens to be first (index
        // 0, and -1 + 1 is 0).
        assertTrue(tabs.toString(), tabs.indexOf("我的") >= 0 && tabs.indexOf("我的") + 1 == tabs.indexOf("共享"));
        Backend.click(docs.getWindow().getDecorView(), "共享");
        Backend.settle();
        // Tapping 共享 asks again with type 1, read from the latest listDocs request.
        assertEquals("1", new JSONObject(backend.request("/docs/listDocs").getString("body")).getString("type"));
    }
}
