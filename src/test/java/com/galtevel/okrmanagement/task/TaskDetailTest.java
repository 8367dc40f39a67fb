package com.galtevel.okrmanagement.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.task.ProjectCommentDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.task.ShareSelectContactActivity;
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TaskDetailTest {

    static final String DETAIL = "{\"taskM\":{\"id\":5,\"permission\":0,\"taskType\":0,\"taskComplexName\":\"新厂房建设\","
            + "\"responsibleId\":1001,\"description\":\"三号地块\"},\"responsibleName\":\"王五\",\"taskCateName\":\"基建项目\"}";

    @Rule
    public final Backend backend = new Backend();

    /** The detail of project 5 as the list opens it (bundle "b" with the task id), answered with detailJson. */
    static Activity openDetail(Backend backend, String detailJson) throws Exception {
        backend.signIn();
        backend.ok("/posTask/getTask", detailJson);
        Bundle b = new Bundle();
        b.putLong("taskId", 5);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class).putExtra("b", b);
        Activity detail = Backend.start(TaskDetailActivity.class, intent);
        backend.awaitRequest("/posTask/getTask");
        Backend.settle();
        return detail;
    }

    /** The detail loads the project by id and shows it with its comments and the rows of its kind; a comment typed in the comment box is sent. */
    @Test
    public void detailShowsProjectAndComments() throws Exception {
        backend.ok("/idmOkrs/getMessages", "{\"evaluates\":1,\"evaluateList\":[{\"userName\":\"李四\",\"evaluateContent\":\"进度很好\","
                + "\"childEvaluateMList\":[{\"userName\":\"赵六\",\"evaluateContent\":\"同意\"}]}]}");
        Activity detail = openDetail(backend, DETAIL);
        assertEquals(5, new JSONObject(backend.request("/posTask/getTask").getString("body")).getLong("id"));
        String shown = Backend.shown(detail).toString();
        assertTrue(shown, shown.contains("项目详情") && shown.contains("王五") && shown.contains("基建项目"));
        assertTrue(shown, shown.contains("进度很好"));
        // a plain project with no work hours or files: 关联项目 and 项目描述, none of 衡量标准, 所需资源, 工时, 附件
        List<String> rows = Backend.shown(detail);
        assertTrue(shown, rows.containsAll(List.of("关联项目", "项目描述")));
        assertTrue(shown, Collections.disjoint(rows, List.of("衡量标准", "所需资源", "工时", "附件")));
        // A finger tap on the comment row opens its detail; a second tap at once (a double tap) opens nothing more; 回复, the comment's words and its reply preview's words open it too.
        View row = Backend.row(Backend.find(detail.getWindow().getDecorView(), "进度很好"));
        View name = row.findViewById(R.id.tvUsername);
        Backend.tap(name);
        assertEquals(ProjectCommentDetailActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        int[] xy = new int[2];
        name.getLocationInWindow(xy);
        View root = row.getRootView();
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, xy[0] + 2, xy[1] + 2, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, xy[0] + 2, xy[1] + 2, 0));
        Backend.settle();
        assertNull(shadowOf(detail).getNextStartedActivity());
        Backend.click(row, "回复");
        assertEquals(ProjectCommentDetailActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        for (int words : new int[]{R.id.tvCompletedContent, R.id.tvChildCommentContent}) {
            Backend.tap(row.findViewById(words));
            assertEquals(ProjectCommentDetailActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        }
        backend.ok("/idmOkrs/addEvaluate", "null");
        Backend.click(detail.getWindow().getDecorView(), "评论");
        Backend.settle();
        ((EditText) Backend.inWindows(R.id.etInput)).setText("按期推进");
        Backend.clickInWindows("发送");
        JSONObject comment = backend.body("/idmOkrs/addEvaluate");
        assertEquals("按期推进", comment.getString("evaluateContent"));
        assertEquals(5, comment.getLong("relationShipId"));
        // a PBC project (resourceType 1) with work hours and files: 衡量标准, 所需资源, 工时, 附件, not 关联项目 or 项目描述
        backend.ok("/posTask/getTask", DETAIL.replace("\"description\"", "\"resourceType\":1,\"description\"")
                .replace("\"responsibleName\"", "\"hasWorkHours\":true,\"hasFiles\":true,\"responsibleName\""));
        Activity pbc = Backend.start(TaskDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class).putExtra("b", detail.getIntent().getBundleExtra("b")));
        Backend.settle();
        rows = Backend.shown(pbc);
        assertTrue(rows.toString(), rows.containsAll(List.of("衡量标准", "所需资源", "工时", "附件")));
        assertTrue(rows.toString(), Collections.disjoint(rows, List.of("关联项目", "项目描述")));
    }

    /** The responsible of a top-level project, who did not create it, sees and edits its description: the edit box starts from it and 确定 saves the new text. */
    @Test
    public void responsibleEditsDescription() throws Exception {
        Activity detail = openDetail(backend, DETAIL);
        assertTrue(Backend.shown(detail).contains("三号地块"));
        backend.ok("/posTask/saveOrUpdateTask", "null");
        Backend.tap(detail.findViewById(R.id.tvTaskDesc));
        Backend.settle();
        EditText edit = (EditText) Backend.inWindows(R.id.edit);
        assertEquals("三号地块", edit.getText().toString());
        edit.setText("四号地块");
        Backend.clickIdInWindows(R.id.confirm_btn);
        assertEquals("四号地块", backend.body("/posTask/saveOrUpdateTask").getString("description"));
    }

    /** A detail that comes without its project part (taskM) still renders and goes on to ask for the progress history. */
    @Test
    public void detailWithoutTaskPartRenders() throws Exception {
        Activity detail = openDetail(backend, "{\"responsibleName\":\"王五\",\"taskCateName\":\"基建项目\"}");
        assertTrue(Backend.shown(detail).contains("基建项目"));
        backend.awaitRequest("/posTask/getTaskHistoryProgress");
    }

    /** Marking the project as 重点工作 through the collect menu sends a store-up of type 0; a comment sent as 要事 goes to the responsible. */
    @Test
    public void markAsKeyWorkSendsStoreUp() throws Exception {
        Activity detail = openDetail(backend, DETAIL);
        backend.ok("/idmOkrs/addStoreUp", "null");
        Backend.tap(detail.findViewById(R.id.checkboxCollect));
        Backend.settle();
        Backend.click(Screens.popup(), "重点工作");
        JSONObject body = backend.body("/idmOkrs/addStoreUp");
        assertEquals(5, body.getLong("relationShipId"));
        assertEquals(0, body.getInt("taskType"));
        backend.ok("/posTask/addTaskImportant", "null");
        Backend.click(detail.getWindow().getDecorView(), "评论");
        Backend.clickInWindows("要事");
        ((EditText) Backend.inWindows(R.id.etInput)).setText("周五前完成验收");
        Backend.clickInWindows("发送");
        JSONObject important = backend.body("/posTask/addTaskImportant");
        assertEquals("周五前完成验收", important.getString("content"));
        assertEquals(1001, important.getLong("userId"));
    }

    /** A 工单 (taskType 1) opened from Apps ▸ 项目 with no outputs shows its detail and the archive's empty hint. */
    @Test
    public void workOrderWithNoOutputsOpens() throws Exception {
        backend.signIn();
        backend.ok("/posTask/taskMenuCount", "{\"typeSortMs\":[{\"taskType\":\"1\",\"taskTypeName\":\"项目\",\"num\":1}]}")
                .ok("/posCustomer/pageType", "{\"list\":[{\"id\":\"31\",\"name\":\"进行中\"}],\"total\":1}")
                .ok("/idmOkrs/searchTabs", "[{\"id\":\"t9\",\"name\":\"我负责的\"}]")
                .ok("/posTask/pageTask", "{\"list\":[{\"id\":5,\"taskComplexName\":\"空调安装工单\",\"responsibleName\":\"王五\"}],\"total\":1}")
                .ok("/posTask/getTask", "{\"taskM\":{\"id\":5,\"permission\":0,\"taskType\":1,\"taskComplexName\":\"空调安装工单\","
                        + "\"responsibleId\":1001},\"responsibleName\":\"王五\"}")
                .ok("/posTask/listTaskOutput", "{\"list\":[]}");
        Activity list = Backend.openApp("项目");
        Backend.waitShown(list.getWindow().getDecorView(), "王五");
        Backend.click(list.getWindow().getDecorView(), "王五");
        Activity detail = Backend.next();
        assertEquals(TaskDetailActivity.class, detail.getClass());
        assertEquals(5, backend.body("/posTask/listTaskOutput").getLong("id"));
        Backend.settle();
        String shown = Backend.shown(detail).toString();
        assertTrue(shown, shown.contains("工单详情") && shown.contains("项目资料归档") && shown.contains("请上传现场施工质量照片"));
    }

    /** A pull to refresh of a project with a custom field shows that field once, not once per load. */
    @Test
    public void refreshShowsCustomFieldOnce() throws Exception {
        Activity detail = openDetail(backend, DETAIL.replace("\"responsibleName\"",
                "\"fields\":[{\"fieldId\":\"1\",\"fieldName\":\"合同编号\",\"fieldType\":0,\"fieldValue\":\"HT-01\"}],\"responsibleName\""));
        assertEquals(1, Collections.frequency(Backend.shown(detail), "合同编号"));
        ((SmartRefreshLayout) detail.findViewById(R.id.smartRefreshLayoutTaskDetal)).autoRefresh();
        Backend.waitUntil(() -> {
            try {
                return backend.requests().stream().filter(r -> "/posTask/getTask".equals(r.optString("path"))).count() == 2;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        Backend.settle();
        assertEquals(1, Collections.frequency(Backend.shown(detail), "合同编号"));
    }

    /** The share icon under the project opens the contact picker with the project to share (a project card, chat type 6). */
    @Test
    public void shareIconOpensContactPicker() throws Exception {
        Activity detail = openDetail(backend, DETAIL);
        Backend.tap(detail.findViewById(R.id.ivShare));
        Activity share = Backend.next();
        assertEquals(ShareSelectContactActivity.class, share.getClass());
        assertEquals(6, share.getIntent().getBundleExtra("b").getInt("keyShareChatType"));
    }
}
