/*
 * Checks the relation flow from a task detail. The detail's top-right menu leads to the relations
 * screen, which loads task 5's relations, and a project chosen in the project picker is posted as
 * a new relation. Robolectric records started activities without running them, so the test takes
 * each started intent from the shadow and either launches it with Backend.start or answers it with
 * receiveResult.
 */
package com.galtevel.okrmanagement.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.mvp.ui.task.ProjectRelationshipActivity;
import com.galtevel.okrmanagement.mvp.ui.task.ProjectSelectActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class RelationshipTest {

    @Rule
    public final Backend backend = new Backend();

    /** The detail menu's 关系 shows the project's relations; a project picked to link is sent as a relation request. */
    @Test
    public void linkAnotherProject() throws Exception {
        Activity detail = TaskDetailTest.openDetail(backend, TaskDetailTest.DETAIL);
        // Answered before the menu is opened so that the relations screen's load finds one related
        // task, "配电改造", typed with the TASK module value.
        backend.ok("/posTask/getTaskRelation", "{\"posTaskM\":{\"taskComplexName\":\"新厂房建设\"},"
                + "\"list\":[{\"relationId\":8,\"relationModuleId\":" + EnumConstant.ModuleEnum.TASK.getType() + ",\"relationName\":\"配电改造\"}]}");
        Backend.tap(detail.findViewById(R.id.one_right_img));
        Backend.settle();
        Backend.click(Screens.popup(), "关系");
        // The menu's 关系 starts the relations screen for a result; that intent is started here so
        // the screen gets the same extras.
        ShadowActivity.IntentForResult opened = shadowOf(detail).getNextStartedActivityForResult();
        Activity relations = Backend.start(ProjectRelationshipActivity.class, opened.intent);
        // 5 is the task id of the shared detail fixture, and the relations request must carry it.
        assertEquals(5, backend.body("/posTask/getTaskRelation").getLong("taskId"));
        Backend.settle();
        String shown = Backend.shown(relations).toString();
        assertTrue(shown, shown.contains("配电改造"));
        // Registered before the picker's result is delivered, because the relation request is sent
        // in response to that result.
        backend.ok("/posTask/addTaskRelation", "null");
        Backend.tap(relations.findViewById(R.id.one_right_img));
        Intent picker = shadowOf(relations).getNextStartedActivityForResult().intent;
        assertEquals(ProjectSelectActivity.class.getName(), picker.getComponent().getClassName());
        // The picker's answer carries taskParentId 77 and the TASK module type, which the screen
        // must forward as relationId 77 and relationModuleId.
        shadowOf(relations).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("taskParentId", 77L)
                .putExtra("taskRelationShipModuleId", EnumConstant.ModuleEnum.TASK.getType()));
        JSONObject body = backend.body("/posTask/addTaskRelation");
        assertEquals(5, body.getLong("taskId"));
        assertEquals(77, body.getLong("relationId"));
        assertEquals(EnumConstant.ModuleEnum.TASK.getType(), body.getInt("relationModuleId"));
    }
}
