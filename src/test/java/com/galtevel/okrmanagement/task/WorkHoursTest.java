/*
 * Drives the task work-hours screens end to end under Robolectric, with the Backend rule giving
 * the app its answers and recording what it sends. The test opens a task detail, lists its work
 * hour records, adds one, then adjusts the planned cost from the consumed-hours screen. Each
 * answer is set with backend.ok before the tap that makes the request, and the sent bodies are
 * checked with backend.body.
 */
package com.galtevel.okrmanagement.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.galtevel.okrmanagement.mvp.ui.task.AddTaskTimeActivity;
import com.galtevel.okrmanagement.mvp.ui.task.TaskTimeActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkHoursTest {

    @Rule
    public final Backend backend = new Backend();

    /** The detail's work hours list the records with their total; an added record is sent and the list reloads; 消耗工时 ▸ 调整 sends a new planned cost with its reason. */
    @Test
    public void listAndAddWorkHours() throws Exception {
        // Adds "hasWorkHours":true just before the taskCateName key, so the rest of
        // TaskDetailTest.DETAIL is unchanged.
        Activity detail = TaskDetailTest.openDetail(backend,
                TaskDetailTest.DETAIL.replace("\"taskCateName\"", "\"hasWorkHours\":true,\"taskCateName\""));
        // The expected text comes from these records: 1.5 + 2 = 3.5 gives "3.5h", and a total of 2
        // gives "2次".
        backend.ok("/posTask/queryTaskWorkHour", "{\"list\":[{\"workHour\":1.5,\"description\":\"现场勘察\"},{\"workHour\":2}],\"total\":2}");
        Backend.tap(detail.findViewById(R.id.tvTaskTime));
        Activity hours = Backend.next();
        assertEquals(TaskTimeActivity.class, hours.getClass());
        // The expected 5 has to match the task id in TaskDetailTest.DETAIL.
        assertEquals(5, backend.body("/posTask/queryTaskWorkHour").getLong("taskId"));
        Backend.settle();
        String shown = Backend.shown(hours).toString();
        assertTrue(shown, shown.contains("2次") && shown.contains("3.5h") && shown.contains("现场勘察"));
        backend.ok("/posTask/addTaskWorkHour", "null");
        Backend.tap(hours.findViewById(R.id.one_right_img));
        Activity add = Backend.next();
        assertEquals(AddTaskTimeActivity.class, add.getClass());
        ((EditText) add.findViewById(R.id.etInputHourNum)).setText("4");
        ((LimitNumTipEditText) add.findViewById(R.id.etTaskTimeDesc)).setText("安装调试");
        Backend.tap(add.findViewById(R.id.tvSubmit));
        JSONObject body = backend.body("/posTask/addTaskWorkHour");
        assertEquals(5, body.getLong("taskId"));
        // The hours go out as the typed string "4", not as a number.
        assertEquals("4", body.getString("workHour"));
        assertEquals("安装调试", body.getString("description"));
        // Two list queries are expected: one when the list opened and one after the add succeeds,
        // with the add screen finishing at the same time.
        Backend.waitUntil(() -> add.isFinishing() && reloads() == 2);
        // Both answers are set before the tap, because the cost screen asks for getTaskCost as
        // soon as it opens. The add answer carries no data.
        backend.ok("/posTask/getTaskCost", "{\"costPlan\":8000}").ok("/posTask/addTaskPlanCost", "null");
        Backend.click(detail.getWindow().getDecorView(), "消耗工时");
        Activity cost = Backend.next();
        backend.awaitRequest("/posTask/getTaskCost");
        Backend.settle();
        Backend.click(cost.getWindow().getDecorView(), "调整");
        Backend.settle();
        // The empty dialog's 提交 can't send: it starts disabled, until cost and reason are typed.
        assertFalse(Backend.inWindows(R.id.tvSubmit).isEnabled());
        ((EditText) Backend.inWindows(R.id.etForecastCost)).setText("9000");
        ((EditText) Backend.inWindows(R.id.etDesc)).setText("增加设备");
        Backend.clickInWindows("提交");
        JSONObject adjust = backend.body("/posTask/addTaskPlanCost");
        assertEquals("9000", adjust.getString("costPlan"));
        assertEquals("增加设备", adjust.getString("description"));
    }

    private long reloads() {
        try {
            // Counts every recorded request to the list path. A request without a path gives ""
            // from optString, so it is not counted.
            return backend.requests().stream().filter(r -> r.optString("path").equals("/posTask/queryTaskWorkHour")).count();
        } catch (Exception e) {
            // Turns any failure in requests() into a test failure, so reloads() needs no throws
            // clause and can run inside the waitUntil condition.
            throw new AssertionError(e);
        }
    }
}
