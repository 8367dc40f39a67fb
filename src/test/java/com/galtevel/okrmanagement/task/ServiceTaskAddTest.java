/*
 * Tests the HW service-order form, both when adding a new order from the project list and when
 * saving an existing order loaded by id. The add test first submits an empty form and expects a
 * toast, then picks the radio choices, enters work content and posts a responsible on the EventBus
 * before reading the /posTask/addTask body. The edit test loads an order from /posTask/getTask,
 * submits it unchanged and reads the append block sent to /posTask/saveOrUpdateTask.
 */
package com.galtevel.okrmanagement.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import com.blankj.utilcode.util.SPUtils;
import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity;
import com.galtevel.okrmanagement.mvp.ui.sellTask.ServiceTaskHwAddActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ServiceTaskAddTest {

    @Rule
    public final Backend backend = new Backend();

    /** A remote station order with content and an engineer (as the contact picker reports him) is added as task type 7. */
    @Test
    public void addRemoteStationOrder() throws Exception {
        backend.signIn();
        backend.ok("/posTask/addTask", "{\"taskM\":{\"id\":71}}");
        // Only the HW right: Apps ▸ 项目 ▸ + fans out 新增工单 alone (no 添加项目 under it), which opens the form.
        SPUtils.getInstance("OKR").put("user_auth", "[{\"srcid\":\"app_createTaskOSHW\"}]");
        Activity list = Backend.openApp("项目");
        Backend.settle();
        Backend.tap(list.findViewById(R.id.rtv_add));
        Backend.settle();
        assertFalse(list.findViewById(R.id.rtv_add_project).isShown());
        Backend.tap(list.findViewById(R.id.rtv_sell_service_hw));
        Activity form = Backend.next();
        assertEquals(ServiceTaskHwAddActivity.class, form.getClass());
        Backend.tap(form.findViewById(R.id.rtv_submit));
        // An untouched form is refused first, with "请输入问题描述", before any field is filled.
        assertEquals("请输入问题描述", Backend.toast());
        Backend.click(form.getWindow().getDecorView(), "固定站点");
        // Waiting for 工作内容 to show after 固定站点 keeps the next click and the text entry from running
        // before the form has changed.
        Backend.waitShown(form.getWindow().getDecorView(), "工作内容");
        Backend.click(form.getWindow().getDecorView(), "远程售后");
        ((LimitNumTipEditText) form.findViewById(R.id.et_work_content)).setText("远程复位逆变器");
        Map<String, String> picked = new HashMap<>();
        picked.put(SelectContactsActivity.Companion.getKEY_USER_IDS(), "1002");
        picked.put(SelectContactsActivity.Companion.getKEY_USER_NAMES(), "孙八");
        // The request code is the form's own static constant, so the posted answer is tied to the
        // responsible field.
        picked.put(SelectContactsActivity.Companion.getKEY_REQUEST_CODE(), String.valueOf(ServiceTaskHwAddActivity.SELECT_RESPONSIBLE_REQUEST_CODE));
        EventBus.getDefault().post(new CommonEvent<>(181, picked));
        Backend.settle();
        Backend.tap(form.findViewById(R.id.rtv_submit));
        JSONObject body = backend.body("/posTask/addTask");
        // Type 7 is the same task type that ServiceTaskTest's orders carry.
        assertEquals(7, body.getInt("taskType"));
        assertEquals("1002", body.getString("responsibleId"));
        assertEquals("远程复位逆变器", body.getString("description"));
        JSONObject append = body.getJSONObject("append");
        assertEquals("1", append.getString("radioValue1"));
        // radioValue2 "1" is the remote choice, the value ServiceTaskTest's detail shows as 远程售后.
        assertEquals("1", append.getString("radioValue2"));
        // Status 2 is the value that ServiceTaskTest's waiting (待接单) orders carry.
        assertEquals(2, append.getInt("status"));
        Backend.waitUntil(form::isFinishing);
        assertEquals("新增成功", Backend.toast());
    }

    /** Editing an on-site order and saving without picking its date again keeps the saved date. */
    @Test
    public void editOnSiteOrderKeepsItsDate() throws Exception {
        backend.signIn();
        backend.ok("/posTask/getTask", "{\"taskM\":{\"id\":71,\"taskType\":7,\"description\":\"现场检修\",\"responsibleId\":1002,"
                + "\"responsibleName\":\"孙八\",\"append\":{\"radioValue1\":\"1\",\"relationTask1Id\":\"s1\",\"relationTask1Name\":\"一号站\","
                + "\"radioValue2\":\"2\",\"taskDate1\":1767225600000}}}")
                .ok("/posTask/saveOrUpdateTask", "null");
        // taskId is passed as the string "71", the id in the getTask answer.
        Activity form = Backend.start(ServiceTaskHwAddActivity.class, new Intent().putExtra("taskId", "71"));
        backend.awaitRequest("/posTask/getTask");
        Backend.settle();
        // Submits without touching any field, so the date can only come from the loaded append.
        Backend.tap(form.findViewById(R.id.rtv_submit));
        JSONObject append = backend.body("/posTask/saveOrUpdateTask").getJSONObject("append");
        // optLong with a default of -1 turns a missing taskDate1 into a plain mismatch instead of
        // an exception.
        assertEquals(1767225600000L, append.optLong("taskDate1", -1));
    }
}
