/*
 * Drives the HW service-order detail for order 70, built by the order helper from a status and a
 * service mode. openOrder signs in, answers both the load and the status-change call, and returns
 * the screen after its first load. The tests then check the title and fields, the accept and
 * return status changes sent to /posTaskNew/taskOsHwStatusChange, and, for an on-site order in
 * 处理中, the layout of the clock-in sheet, contact dialing, the photo preview and the required
 * result.
 */
package com.galtevel.okrmanagement.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.sellTask.ServiceTaskDetailHwActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServiceTaskTest {

    @Rule
    public final Backend backend = new Backend();

    /** Order 70 in status, served remotely ("1") or on site ("2"). */
    private static String order(int status, String service) {
        return order(status, service, "");
    }

    /** The same, with more (fields ending in a comma) in its taskM. */
    private static String order(int status, String service, String more) {
        // more is pasted at the start of taskM, before "id", so it must be empty or end in a comma
        // for the JSON to stay valid; for example "\"personList\":[...]," gives taskM
        // {"personList":[...],"id":70,...}.
        return "{\"customer\":{\"id\":\"c7\",\"name\":\"华东电力\"},\"taskM\":{" + more + "\"id\":70,\"taskType\":7,\"responsibleId\":1001,"
                + "\"taskName\":\"逆变器报警\",\"append\":{\"currentStatus\":" + status + ",\"radioValue2\":\"" + service + "\"}}}";
    }

    private Activity openOrder(String answer) throws Exception {
        backend.signIn();
        backend.ok("/posTask/getTask", answer)
                .ok("/posTaskNew/taskOsHwStatusChange", "null");
        Activity order = Backend.start(ServiceTaskDetailHwActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ServiceTaskDetailHwActivity.class).putExtra("taskId", "70"));
        backend.awaitRequest("/posTask/getTask");
        Backend.settle();
        return order;
    }

    /** The responsible accepts a waiting order (待接单 → 处理中); the order reloads. */
    @Test
    public void acceptOrder() throws Exception {
        Activity order = openOrder(order(2, "1"));
        String shown = Backend.shown(order).toString();
        assertTrue(shown, shown.contains("工单详情(待接单)") && shown.contains("工单名称, 逆变器报警") && shown.contains("服务方式, 远程售后"));
        // Re-registered before the tap so that the reload after accepting returns status 3 with
        // on-site service ("2").
        backend.ok("/posTask/getTask", order(3, "2"));
        Backend.click(order.getWindow().getDecorView(), "确认接单");
        JSONObject body = backend.body("/posTaskNew/taskOsHwStatusChange");
        // ids is an array of id strings holding the one order; the change goes from 2 to 3.
        assertEquals("[\"70\"]", body.getJSONArray("ids").toString());
        assertEquals(2, body.getInt("currentStatus"));
        assertEquals(3, body.getInt("nextStatus"));
        // The screen reloads after the status change, so the wait is for a second getTask request,
        // the first being openOrder's load.
        Backend.waitUntil(() -> {
            try {
                return backend.requests().stream().filter(r -> r.optString("path").equals("/posTask/getTask")).count() == 2;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // the on-site order in 处理中: 提交 before any clock-in opens the clock-in sheet, read in order
        Backend.settle();
        Backend.tap(order.findViewById(R.id.rtv_submit));
        Backend.settle();
        // The sheet is found through whichever window holds rtv_confirm and is then taken from its
        // root, so all its fields can be reached.
        View sheet = Backend.inWindows(R.id.rtv_confirm).getRootView();
        View one = sheet.findViewById(R.id.iv_clock_in_pic_one), two = sheet.findViewById(R.id.iv_clock_in_pic_two);
        View three = sheet.findViewById(R.id.iv_clock_in_pic_three);
        TextView place = sheet.findViewById(R.id.tv_location_address);
        // Equal tops put the three photo slots in one row; their x positions must rise from one to
        // three, and the first photo must sit above the address.
        assertTrue(one.getTop() == two.getTop() && two.getTop() == three.getTop());
        assertTrue(at(one)[0] < at(two)[0] && at(two)[0] < at(three)[0] && at(one)[1] < at(place)[1]);
        // The delete icon for slot one must share the container of that slot's photo.
        assertEquals(one.getParent(), sheet.findViewById(R.id.iv_delete_one).getParent());
        List<String> f = Backend.texts(sheet);
        // f lists the sheet's texts in view-tree order; 问题类型 must be present and come before 处理结果,
        // and both must come before 取消.
        assertTrue(f.toString(), f.indexOf("问题类型") > -1 && f.indexOf("问题类型") < f.indexOf("处理结果") && f.indexOf("处理结果") < f.indexOf("取消"));
        assertEquals(f.toString(), Arrays.asList("取消", "确认"), f.subList(f.size() - 2, f.size()));
        // The address field must have a hint and sit above the question-type title.
        assertTrue(place.getHint() != null && at(place)[1] < at(sheet.findViewById(R.id.stv_question_type_title))[1]);
    }

    /**
     * Position in the window as [x, y], from getLocationInWindow, so views in different parents
     * can be compared.
     */
    private static int[] at(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return xy;
    }

    /** An on-site order in 处理中, clocked in: a contact's number dials, a clock-in photo opens in the preview; the close request needs a result and a question type; sending back to 待接单 is a step down. */
    @Test
    public void executingNeedsResultAndReturnStepsBack() throws Exception {
        // personList gives one contact, and accordList gives one clock-in with the two images
        // "f1,f2", which the preview later counts as "2/2".
        Activity order = openOrder(order(3, "2", "\"personList\":[{\"name\":\"王工\",\"phone\":\"5550123\"}],"
                + "\"accordList\":[{\"images\":\"f1,f2\",\"addressName\":\"一号站\",\"userName\":\"李四\"}],"));
        // 联系人 is read-only and a tap on a number dials it; a tap on a clock-in photo opens it in the preview
        TextView phone = Backend.find(order.getWindow().getDecorView(), "5550123");
        // The message names the failing case: a contact row must keep its delete icon GONE.
        assertEquals("a contact shows the delete icon", View.GONE, Backend.row(phone).findViewById(R.id.iv_delete).getVisibility());
        Backend.tap(phone);
        Intent dial = shadowOf(order).getNextStartedActivity();
        // The tap must start ACTION_DIAL with "tel:5550123", which opens the dialer with the
        // number but places no call.
        assertTrue(String.valueOf(dial), dial != null && Intent.ACTION_DIAL.equals(dial.getAction()) && "tel:5550123".equals(dial.getDataString()));
        Backend.tap(order.findViewById(R.id.iv_clock_in_pic_two));
        // Tapping the second photo must open a dialog that shows "2/2", its place among the two
        // images.
        assertTrue("the photo opens no preview", Backend.texts(Backend.dialog()).contains("2/2"));
        // Taps the dialog's first ImageView before the test goes back to the order's own buttons.
        Backend.tap(Backend.first(Backend.dialog(), v -> v instanceof ImageView));
        Backend.tap(order.findViewById(R.id.rtv_submit));
        assertEquals("请输入处理结果", Backend.toast());
        Backend.tap(order.findViewById(R.id.rtv_return));
        JSONObject body = backend.body("/posTaskNew/taskOsHwStatusChange");
        // Return from 处理中 sends 3 → 2, one step back to 待接单.
        assertEquals(3, body.getInt("currentStatus"));
        assertEquals(2, body.getInt("nextStatus"));
    }
}
