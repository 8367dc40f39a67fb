package com.galtevel.okrmanagement.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.sellTask.ServiceTaskDetailHwActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceTaskTest {

    @Rule
    public final Backend backend = new Backend();

    private Activity openOrder(int status) throws Exception {
        backend.signIn();
        backend.ok("/posTask/getTask", "{\"customer\":{\"id\":\"c7\",\"name\":\"华东电力\"},\"taskM\":{\"id\":70,\"taskType\":7,"
                + "\"responsibleId\":1001,\"taskName\":\"逆变器报警\",\"append\":{\"currentStatus\":" + status + ",\"radioValue2\":\"1\"}}}")
                .ok("/posTaskNew/taskOsHwStatusChange", "null");
        Activity order = Backend.start(ServiceTaskDetailHwActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ServiceTaskDetailHwActivity.class).putExtra("taskId", "70"));
        backend.awaitRequest("/posTask/getTask");
        Backend.settle();
        return order;
    }

    /** Job 67: the responsible accepts a waiting order (待接单 → 处理中); the order reloads. */
    @Test
    public void acceptOrder() throws Exception {
        Activity order = openOrder(2);
        String shown = Backend.shown(order).toString();
        assertTrue(shown, shown.contains("工单详情(待接单)") && shown.contains("工单名称, 逆变器报警") && shown.contains("服务方式, 远程售后"));
        Backend.click(order.getWindow().getDecorView(), "确认接单");
        JSONObject body = backend.body("/posTaskNew/taskOsHwStatusChange");
        assertEquals("[\"70\"]", body.getJSONArray("ids").toString());
        assertEquals(2, body.getInt("currentStatus"));
        assertEquals(3, body.getInt("nextStatus"));
        Backend.waitUntil(() -> {
            try {
                return backend.requests().stream().filter(r -> r.optString("path").equals("/posTask/getTask")).count() == 2;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** In 处理中 the close request needs a result and a question type; sending back to 待接单 is a step down. */
    @Test
    public void executingNeedsResultAndReturnStepsBack() throws Exception {
        Activity order = openOrder(3);
        Backend.tap(order.findViewById(R.id.rtv_submit));
        assertEquals("请输入处理结果", Backend.toast());
        Backend.tap(order.findViewById(R.id.rtv_return));
        JSONObject body = backend.body("/posTaskNew/taskOsHwStatusChange");
        assertEquals(3, body.getInt("currentStatus"));
        assertEquals(2, body.getInt("nextStatus"));
    }
}
