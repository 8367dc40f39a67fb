/*
 * Checks the sub-project screen reached from a project detail's menu. A shared helper opens
 * project 5, sets the rights, picks 分解 from the popup and checks the list request for parent 5.
 * The tests then check that a listed sub-project opens its own detail and that a refresh event
 * empties the list. They also check that the create form opens at once when the list is empty and
 * the create right is held.
 */
package com.galtevel.okrmanagement.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.mvp.ui.task.AddProjectActivity;
import com.galtevel.okrmanagement.mvp.ui.task.SubTaskActivity;
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubProjectsTest {

    @Rule
    public final Backend backend = new Backend();

    /**
     * The auth is written after the detail opens and before the menu is used; callers pass "[]"
     * for no rights.
     */
    private Activity openSubProjects(String auth) throws Exception {
        Activity detail = TaskDetailTest.openDetail(backend, TaskDetailTest.DETAIL);
        SPUtils.getInstance("OKR").put("user_auth", auth);
        Backend.tap(detail.findViewById(R.id.one_right_img));
        Backend.settle();
        Backend.click(Screens.popup(), "分解");
        Activity sub = Backend.next();
        assertEquals(SubTaskActivity.class, sub.getClass());
        JSONObject body = backend.body("/posTask/getTaskList");
        // Parent id 5 is the id in TaskDetailTest.DETAIL, and the list is requested with isPaged
        // false.
        assertEquals(5, body.getLong("parentId"));
        assertFalse(body.getBoolean("isPaged"));
        Backend.settle();
        return sub;
    }

    /** The detail menu's 分解 lists the sub-projects of the project; one opens its own detail. */
    @Test
    public void listSubProjects() throws Exception {
        backend.ok("/posTask/getTaskList", "{\"list\":[{\"taskM\":{\"id\":51,\"permission\":1,\"taskComplexName\":\"一号楼\",\"path\":\"新厂房建设/一号楼\"},\"responsibleName\":\"钱七\"}]}");
        Activity sub = openSubProjects("[]");
        String shown = Backend.shown(sub).toString();
        assertTrue(shown, shown.contains("钱七") && shown.contains("路径：新厂房建设/一号楼"));
        Backend.tap(((RecyclerView) sub.findViewById(R.id.rlvSubTask)).getChildAt(0));
        Intent next = org.robolectric.Shadows.shadowOf(sub).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), next.getComponent().getClassName());
        // The row's own id, 51, goes to the detail inside the "b" bundle as taskId, the same shape
        // openDetail uses.
        assertEquals(51, next.getBundleExtra("b").getLong("taskId"));
        // Once the last sub-project is gone, a refresh empties the list.
        backend.ok("/posTask/getTaskList", "{\"list\":[]}");
        // A CommonEvent with code 105 makes the screen load the list again, here answered empty.
        EventBus.getDefault().post(new CommonEvent<>(105));
        Backend.settle();
        assertFalse(Backend.shown(sub).toString().contains("钱七"));
    }

    /** With no sub-project yet and the create right, the first answer opens the new-project form under this parent. */
    @Test
    public void noSubProjectOpensCreateForm() throws Exception {
        backend.ok("/posTask/getTaskList", "{\"list\":[]}");
        Activity sub = openSubProjects("[{\"srcid\":\"app_createTask\"}]");
        // With an empty answer and app_createTask held, the screen starts AddProjectActivity by
        // itself, with parent id 5 as taskParentId.
        Intent next = org.robolectric.Shadows.shadowOf(sub).getNextStartedActivity();
        assertEquals(AddProjectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getBundleExtra("b").getLong("taskParentId"));
    }
}
