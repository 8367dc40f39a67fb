/*
 * Drives the new-project form against queued server answers. openForm signs in, grants the create
 * right, queues the form's lookups and opens the form from the (+) sheet. Each test then fills
 * fields and checks the request body, the toast or the refusal. A customer is chosen by handing a
 * result straight back to the form rather than by running the customer screen. The template test
 * swaps the queued template answer between tabs to check that the step flow's height follows its
 * step count.
 */
package com.galtevel.okrmanagement.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.CustomerListBean;
import com.galtevel.okrmanagement.customview.FlowView;
import com.galtevel.okrmanagement.mvp.ui.task.AddProjectActivity;
import com.galtevel.okrmanagement.mvp.ui.task.TaskTempalteAcitvity;
import com.galtevel.okrmanagement.utils.gson.GsonUtils;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddProjectTest {

    @Rule
    public final Backend backend = new Backend();

    /** The (+) sheet's 项目 entry (shown with the create right) opens the new-project form. */
    private Activity openForm() throws Exception {
        Activity main = backend.signIn();
        // Stores the auth list under user_auth in the OKR preferences; app_createTask is the
        // create right the sheet's 项目 entry is shown with.
        SPUtils.getInstance("OKR").put("user_auth", "[{\"srcid\":\"app_createTask\"}]");
        // Queued before the tap because the form asks for these as it opens; type 3 (工程) and
        // category 11 come back later in the addTask body.
        backend.ok("/posTask/getTaskTypeList", "{\"list\":[{\"id\":3,\"typeName\":\"工程\"}]}")
                .ok("/posTask/getTaskCateList", "{\"list\":[{\"id\":11}]}")
                .ok("/posTask/getSameTask", "[]");
        Backend.tap(main.findViewById(R.id.add_tab));
        Backend.settle();
        Backend.tap(Backend.dialog().findViewById(R.id.tv_add_project));
        Activity form = Backend.next();
        assertEquals(AddProjectActivity.class, form.getClass());
        // Waits for the type list request so that the type popup has 工程 to offer before a test
        // opens it.
        backend.awaitRequest("/posTask/getTaskTypeList");
        Backend.settle();
        return form;
    }

    /** Picks the customer as the customer screen hands it back. */
    private static void pickCustomer(Activity form) {
        Backend.click(form.getWindow().getDecorView(), "客户");
        // The customer screen is only started for a result and never run; its intent is answered
        // directly with a bean under selectItem, parsed from JSON with id c7.
        Intent asked = shadowOf(form).getNextStartedActivityForResult().intent;
        CustomerListBean.CustomerItemBean customer = GsonUtils.fromJson("{\"id\":\"c7\",\"name\":\"华东电力\"}", CustomerListBean.CustomerItemBean.class);
        shadowOf(form).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("selectItem", customer));
    }

    /** (+) ▸ 项目, customer, type and grade B chosen; submit checks for the same name, then adds the project. */
    @Test
    public void createProjectFromAddSheet() throws Exception {
        Activity form = openForm();
        backend.ok("/posTask/addTask", "{\"taskM\":{\"id\":99}}");
        // addTask is queued first, then the customer, type and grade are filled, so the submit
        // below has a complete form and an answer waiting.
        pickCustomer(form);
        Backend.click(form.getWindow().getDecorView(), "项目类型");
        Backend.settle();
        Backend.click(Screens.popup(), "工程");
        Backend.click(form.getWindow().getDecorView(), "B级");
        Backend.settle();
        Backend.tap(form.findViewById(R.id.tvSubmit));
        JSONObject body = backend.body("/posTask/addTask");
        assertEquals("c7", body.getString("customerId"));
        assertEquals(3, body.getInt("taskTypeId"));
        // Grade B is sent as rating 2.
        assertEquals(2, body.getInt("rating"));
        // No name was typed, so the name is the customer name followed by 项目.
        assertEquals("华东电力项目", body.getString("taskName"));
        assertEquals("1001", body.getString("responsibleId"));
        // 11 is the only category in the queued getTaskCateList answer.
        assertEquals(11, body.getInt("taskCateId"));
        Backend.waitUntil(form::isFinishing);
        assertEquals("新增成功", Backend.toast());
    }

    /** The form's rules: no customer, then no type, then grade A without a template are each refused; nothing is added. */
    @Test
    public void formRulesRefuseIncompleteProject() throws Exception {
        Activity form = openForm();
        // Forced on so the tap is handled even if the form still holds the button disabled,
        // letting the form's own checks answer with the toasts below.
        form.findViewById(R.id.tvSubmit).setEnabled(true);
        Backend.tap(form.findViewById(R.id.tvSubmit));
        assertEquals("请选择客户", Backend.toast());
        pickCustomer(form);
        Backend.settle();
        Backend.tap(form.findViewById(R.id.tvSubmit));
        assertEquals("请选择项目类型", Backend.toast());
        Backend.click(form.getWindow().getDecorView(), "项目类型");
        Backend.settle();
        Backend.click(Screens.popup(), "工程");
        Backend.click(form.getWindow().getDecorView(), "A级");
        Backend.settle();
        Backend.tap(form.findViewById(R.id.tvSubmit));
        assertEquals("等级为A级的项目，需要选择模板", Backend.toast());
        Backend.settle();
        assertFalse(form.isFinishing());
        // No addTask request was recorded, so every refusal stopped before a save.
        assertEquals(null, backend.request("/posTask/addTask"));
    }

    /** The template picker draws an ordered template's steps five to a row; another tab's template with more steps grows to its rows. */
    @Test
    public void templateFlowGrowsWithItsSteps() throws Exception {
        Activity form = openForm();
        // The first tab's answer holds one template with three steps, which fit in one row.
        backend.ok("/taskTemplate/findTamplate", templates(3));
        Backend.tap(form.findViewById(R.id.tvSelectTemplate));
        Activity picker = Backend.next();
        assertEquals(TaskTempalteAcitvity.class, picker.getClass());
        Backend.waitShown(picker.getWindow().getDecorView(), "巡检3");
        // Queued before the tab switch so that the 工程 tab's request gets a seven-step template.
        backend.ok("/taskTemplate/findTamplate", templates(7));
        // The tab strip's scroll to its picked tab ends as the screen draws a frame, as a device does.
        Backend.settle();
        Backend.frame(picker);
        Backend.click(picker.findViewById(R.id.tablayout), "工程");
        Backend.waitShown(picker.getWindow().getDecorView(), "巡检7");
        Backend.settle();
        FlowView flow = ((RecyclerView) picker.findViewById(R.id.rlvTamplate)).getChildAt(0).findViewById(R.id.childFlow);
        // Seven steps at five to a row make two rows (5 and 2), so the flow must be two rect
        // heights plus one arrow gap between them.
        assertEquals(flow.getRectH() * 2 + flow.getArrowSpace(), flow.getHeight());
    }

    /** One ordered template (busiType 1) named 巡检<steps> with that many steps. */
    private static String templates(int steps) {
        StringBuilder childs = new StringBuilder();
        for (int i = 1; i <= steps; i++) {
            // A comma goes only before the second and later steps, so 3 gives three 步骤 objects
            // joined as valid JSON, e.g.
            // {"templateName":"步骤1"},{"templateName":"步骤2"},{"templateName":"步骤3"}.
            childs.append(i > 1 ? "," : "").append("{\"templateName\":\"步骤").append(i).append("\"}");
        }
        return "{\"total\":1,\"list\":[{\"templateName\":\"巡检" + steps + "\",\"busiType\":1,\"childs\":[" + childs + "]}]}";
    }
}
