package com.galtevel.okrmanagement.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.task.ProjectNewProgressActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressTest {

    static final String HISTORY = "{\"responsibleId\":1001,\"busiType\":0,\"records\":[{\"description\":\"打地基\",\"progress\":40,\"confirmed\":true,\"pass\":true}]}";

    @Rule
    public final Backend backend = new Backend();

    private Activity openAddProgress() throws Exception {
        backend.ok("/posTask/getTaskHistoryProgress", HISTORY);
        return addProgressOf(TaskDetailTest.openDetail(backend, TaskDetailTest.DETAIL));
    }

    /** The detail's 添加进展, once the screen has its history. */
    private Activity addProgressOf(Activity detail) throws Exception {
        Backend.tap(detail.findViewById(R.id.tvAddProgress));
        Activity progress = Backend.next();
        assertEquals(ProjectNewProgressActivity.class, progress.getClass());
        backend.awaitRequest("/posTask/getTaskHistoryProgress");
        Backend.settle();
        return progress;
    }

    /** A progress note from the detail is sent with the bar's value; the project is then set going and the screen closes; one who is not the responsible can't send one. */
    @Test
    public void addProgressFromDetail() throws Exception {
        backend.ok("/posTask/getTaskHistoryProgress", HISTORY);
        Activity detail = TaskDetailTest.openDetail(backend, TaskDetailTest.DETAIL);
        Activity progress = addProgressOf(detail);
        assertTrue(Backend.shown(progress).toString().contains("打地基(调整进度为：40%)"));
        backend.ok("/posTask/addTaskProgress", "[]").ok("/posTask/saveOrUpdateTask", "null");
        ((EditText) progress.findViewById(R.id.etInput)).setText("  主体封顶  ");
        Backend.tap(progress.findViewById(R.id.right_tv));
        JSONObject body = backend.body("/posTask/addTaskProgress");
        assertEquals(5, body.getLong("taskId"));
        assertEquals("主体封顶", body.getString("description"));
        JSONObject status = backend.body("/posTask/saveOrUpdateTask");
        assertEquals(1, status.getInt("statusType"));
        Backend.waitUntil(progress::isFinishing);
        // one who is not the responsible sees the history, but neither the 进展描述 box nor 完成
        backend.ok("/posTask/getTaskHistoryProgress", HISTORY.replace("1001", "2002"));
        Activity other = addProgressOf(detail);
        assertTrue(Backend.shown(other).toString().contains("打地基(调整进度为：40%)"));
        assertFalse(other.findViewById(R.id.etInput).isShown() || other.findViewById(R.id.right_tv).isShown());
    }

    /** A passed record's earlier progress marks the bar, and the mark's label names it. */
    @Test
    public void passedRecordMarksEarlierProgress() throws Exception {
        backend.ok("/posTask/getTaskHistoryProgress", HISTORY.replace("\"progress\":40", "\"progress\":60,\"lastProgress\":30"));
        Activity progress = addProgressOf(TaskDetailTest.openDetail(backend, TaskDetailTest.DETAIL));
        Backend.settle();
        assertTrue(Backend.shown(progress).toString(), Backend.shown(progress).contains("30%"));
    }

    /** An empty note is refused on the screen; a refused add says so and keeps the screen. */
    @Test
    public void emptyOrRefusedProgress() throws Exception {
        Activity progress = openAddProgress();
        Backend.tap(progress.findViewById(R.id.right_tv));
        assertEquals("请输入进展描述", Backend.toast());
        backend.answer("/posTask/addTaskProgress", "{\"success\":false,\"failCode\":1,\"message\":\"\"}");
        ((EditText) progress.findViewById(R.id.etInput)).setText("主体封顶");
        Backend.tap(progress.findViewById(R.id.right_tv));
        backend.awaitRequest("/posTask/addTaskProgress");
        Backend.settle();
        assertEquals("新增失败", Backend.toast());
        assertFalse(progress.isFinishing());
    }
}
