/*
 * Covers the station list and the new-station form with canned answers. The first test grants the
 * station right, opens 站点管理 from Apps and checks that the status and tab loads feed the page
 * request. The second also grants the create right and opens the form from the list's 添加. It fills
 * the customer, address and status through their pickers, the contact through the footer row, and
 * the responsible and department through an EventBus event. It then checks the 提交 body and the
 * success toast.
 */
package com.galtevel.okrmanagement.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ContactPersonBean;
import com.galtevel.okrmanagement.bean.CustomerListBean;
import com.galtevel.okrmanagement.mvp.ui.common.CustomerSelectActivity;
import com.galtevel.okrmanagement.mvp.ui.customer.AddModifyDetailContactPersonActivity;
import com.galtevel.okrmanagement.mvp.ui.sellTask.StationAddActivity;

import com.blankj.utilcode.util.SPUtils;
import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.mvp.ui.sellTask.StationListActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StationTest {

    @Rule
    public final Backend backend = new Backend();

    /** With the station right, Apps ▸ 站点管理 loads statuses and tabs, then the stations (task type 8). */
    @Test
    public void appsOpensStationList() throws Exception {
        backend.signIn();
        // Rights are read from the "user_auth" entry of the OKR preferences as a JSON list of
        // srcid items; this test grants app_taskStation alone.
        SPUtils.getInstance("OKR").put("user_auth", "[{\"srcid\":\"app_taskStation\"}]");
        backend.ok("/posCustomer/pageType", "{\"list\":[{\"id\":\"s1\",\"name\":\"运行中\"}],\"total\":1}")
                .ok("/idmOkrs/searchTabs", "[{\"id\":\"t60\",\"name\":\"全部站点\"}]")
                .ok("/posTask/pageTask", "{\"list\":[{\"id\":8,\"taskType\":\"8\",\"taskComplexName\":\"东区光伏站\"}],\"total\":1}");
        Activity list = Backend.openApp("站点管理");
        assertEquals(StationListActivity.class, list.getClass());
        // Statuses for the station list are asked for with type 21.
        assertEquals(21, backend.body("/posCustomer/pageType").getInt("type"));
        JSONObject page = backend.body("/posTask/pageTask");
        assertEquals(8, page.getInt("taskType"));
        // The page request takes its tab from the only searchTabs answer, t60, and asks for task
        // type 8.
        assertEquals("t60", page.getString("tabId"));
        Backend.settle();
        String shown = Backend.shown(list).toString();
        assertTrue(shown, shown.contains("东区光伏站") && shown.contains("全部站点") && shown.contains("运行中"));
    }

    /**
     * The list's 添加 opens a new station; its contact comes through the "+ 添加联系人" row
     * under the contact list, and 提交 sends the station with that contact (task type 8).
     */
    @Test
    public void newStationSavedWithContactFromFooter() throws Exception {
        backend.signIn();
        // Both the station right and the create right are granted, so the list offers 添加.
        SPUtils.getInstance("OKR").put("user_auth", "[{\"srcid\":\"app_taskStation\"},{\"srcid\":\"app_createTaskStation\"}]");
        backend.ok("/posCustomer/pageType", "{\"list\":[{\"id\":\"s1\",\"name\":\"运行中\"}],\"total\":1}")
                .ok("/posTask/addTask", "{\"id\":9}");
        Activity list = Backend.start(StationListActivity.class, new Intent());
        Backend.settle();
        Backend.click(list.getWindow().getDecorView(), "添加");
        Activity add = Backend.next();
        assertEquals(StationAddActivity.class, add.getClass());
        Backend.settle();
        ShadowActivity screen = shadowOf(add);
        ((EditText) add.findViewById(R.id.et_input_station_name)).setText("东区光伏站");
        ((EditText) add.findViewById(R.id.et_input_capacity)).setText("50");

        Backend.tap(add.findViewById(R.id.stv_customer));
        Intent pick = screen.getNextStartedActivity();
        assertEquals(CustomerSelectActivity.class.getName(), pick.getComponent().getClassName());
        // The picker result is fed back by hand: a customer item with id c1, which later goes out
        // as customerId.
        screen.receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("selectItem",
                new Gson().fromJson("{\"id\":\"c1\",\"name\":\"华东电力\"}", CustomerListBean.CustomerItemBean.class)));

        Backend.tap(add.findViewById(R.id.tv_add_address));
        screen.receiveResult(screen.getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("address", "东区一路1号").putExtra("province", "江苏省"));

        // The status comes from a popup list filled by the pageType answer; choosing 运行中 and
        // confirming sets its id s1, later sent as taskTypeStatus.
        Backend.tap(add.findViewById(R.id.stv_station_status));
        Backend.clickInWindows("运行中");
        Backend.clickIdInWindows(R.id.rtv_confirm);

        // The contact is added through the footer row under the contact list, which starts the
        // contact form.
        Backend.click(add.getWindow().getDecorView(), "+ 添加联系人");
        Intent person = screen.getNextStartedActivity();
        assertEquals(AddModifyDetailContactPersonActivity.class.getName(), person.getComponent().getClassName());
        ContactPersonBean contact = new ContactPersonBean();
        contact.setName("王工");
        contact.setPhone("13800000000");
        screen.receiveResult(person, Activity.RESULT_OK, new Intent().putExtra("data_item", contact));
        Backend.settle();
        // Waits for the contact's name to show, so the form has taken the result before the test
        // goes on.
        Backend.waitShown(add.getWindow().getDecorView(), "王工");

        Map<String, String> responsible = new HashMap<>();
        responsible.put("keyRequestCode", "12");
        responsible.put("keyUserIds", "u7");
        responsible.put("keyUserNames", "李四");
        responsible.put("keyDeptIds", "d3");
        responsible.put("keyDeptNames", "运维部");
        // The responsible and department arrive as an EventBus CommonEvent with code 181, keyed
        // the way the form reads them: request code 12, user u7 named 李四, department d3 named 运维部.
        EventBus.getDefault().post(new CommonEvent<>(181, responsible));

        Backend.settle();
        List<String> f = Backend.shown(add);
        // Each picked value must come right after its label in shown order.
        assertEquals(f.toString(), f.indexOf("所属客户") + 1, f.indexOf("华东电力"));
        assertEquals(f.toString(), f.indexOf("负责人") + 1, f.indexOf("李四"));
        assertEquals(f.toString(), f.indexOf("部门") + 1, f.indexOf("运维部"));
        Backend.click(add.getWindow().getDecorView(), "提交");
        JSONObject body = backend.body("/posTask/addTask");
        assertEquals(8, body.getInt("taskType"));
        assertEquals("东区光伏站", body.getString("taskName"));
        assertEquals("c1", body.getString("customerId"));
        assertEquals("s1", body.getString("taskTypeStatus"));
        // The contact returned through the footer row is the first entry of personList.
        assertEquals("王工", body.getJSONArray("personList").getJSONObject(0).getString("name"));
        Backend.settle();
        // The toast is checked after settle so the addTask answer has been handled.
        assertTrue(Backend.toast(), Backend.toasted("新增成功"));
    }
}
