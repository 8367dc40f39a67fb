/*
 * Covers the sales service-order form reached from the project list, and the dispatch screen's
 * date picker. openForm signs in through the login screen with only the "app_createTaskOS" right,
 * opens 项目 and returns the form once its type list has arrived. The two form tests then fill in
 * fields, or leave them empty, and read what the form toasts or posts to /posTask/addTask.
 * pickResponsible sets the responsible through the EventBus, and the private helpers at the end
 * find the last shown popup or dialog, where the contract list and the budget input appear.
 */
package com.galtevel.okrmanagement.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity;
import com.galtevel.okrmanagement.mvp.ui.login.LoginActivity;
import com.galtevel.okrmanagement.mvp.ui.sellTask.SellServiceTaskActivity;
import com.galtevel.okrmanagement.mvp.ui.sellTask.SellTaskActivity;
import com.galtevel.okrmanagement.mvp.ui.sellTask.TaskListActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SellTaskTest {

    @Rule
    public final Backend backend = new Backend();

    /**
     * Signs in through the login screen with the right to create sales tasks in the login's auth
     * list, opens Apps ▸ 项目 and the list's "+" ▸ 新增服务工单, and returns the form once its types
     * have loaded.
     */
    private Activity openForm() throws Exception {
        // Loads more canned answers from the path named by the "okr.data" system property;
        // Paths.get throws if the property is unset, so it must be set when the tests run.
        backend.answers(Paths.get(System.getProperty("okr.data")));
        // The auth list holds only the sales right, which decides the items that "+" offers; type
        // 4 is "服务", the name that later shows up in the task's complex name.
        backend.ok("/user/queryAppUserSrc", "[{\"srcid\":\"app_createTaskOS\"}]")
                .ok("/posTask/getTaskTypeList", "{\"list\":[{\"id\":3,\"typeName\":\"工程\"},{\"id\":4,\"typeName\":\"服务\"}]}")
                .ok("/posTask/getSameTask", "[]")
                .ok("/idmOkrs/listOftenUser", "[{\"id\":1002,\"userId\":1002,\"userName\":\"孙八\"}]");
        Activity login = Backend.start(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.name_et)).setText("testuser");
        ((EditText) login.findViewById(R.id.pwd_et)).setText("password1");
        Backend.tap(login.findViewById(R.id.login_btn));
        // Waits until the login screen has started its next activity, which Backend.next then
        // takes, before going to Apps.
        Backend.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Backend.next();
        Activity list = Backend.openApp("项目");
        assertEquals(TaskListActivity.class, list.getClass());
        Backend.settle();
        // Only the sales right: no 添加项目 or 新增工单, before or after + fans the items out.
        assertFalse(list.findViewById(R.id.rtv_add_project).isShown() || list.findViewById(R.id.rtv_sell_service_hw).isShown());
        Backend.tap(list.findViewById(R.id.rtv_add));
        Backend.settle();
        assertFalse(list.findViewById(R.id.rtv_add_project).isShown() || list.findViewById(R.id.rtv_sell_service_hw).isShown());
        Backend.tap(list.findViewById(R.id.rtv_sell_service));
        Activity form = Backend.next();
        assertEquals(SellServiceTaskActivity.class, form.getClass());
        // The type list must be in before the fields are filled; the submitted taskTypeId 4
        // matches its "服务" entry.
        backend.awaitRequest("/posTask/getTaskTypeList");
        Backend.settle();
        return form;
    }

    /** Names the responsible person as the contact picker reports him. */
    private static void pickResponsible(Activity form, String id, String name) {
        // The keys come from the picker's companion and the request code from the form itself, so
        // the map matches what the form listens for.
        Map<String, String> picked = new HashMap<>();
        picked.put(SelectContactsActivity.Companion.getKEY_USER_IDS(), id);
        picked.put(SelectContactsActivity.Companion.getKEY_USER_NAMES(), name);
        picked.put(SelectContactsActivity.Companion.getKEY_REQUEST_CODE(), String.valueOf(((SellServiceTaskActivity) form).getSELECT_RESPONSIBLE_REQUEST_CODE()));
        // The form takes the person from a CommonEvent with code 181 carrying this map on the
        // default EventBus; the settle that follows lets the form show the name before the caller
        // goes on.
        EventBus.getDefault().post(new CommonEvent<>(181, picked));
        Backend.settle();
    }

    /** List "+" ▸ 服务工单; subject, a recommended contact confirmed in the picker as responsible, a contract from the list (then its 客户 shows), a budget share of its fetched amount; submit adds the task. */
    @Test
    public void createSalesTaskFromList() throws Exception {
        Activity form = openForm();
        // All three answers are set up front: one contract with amount 20000, its remaining
        // amount, and the add result with task id 72.
        backend.ok("/contract/getContractList", "{\"list\":[{\"id\":31,\"ref\":\"HT-031\",\"name\":\"运维合同\",\"customerId\":\"c7\",\"customerName\":\"华东电力\",\"amount\":20000.0}],\"total\":1}")
                .ok("/posTask/taskContractAmount", "{\"amount\":20000.0,\"surplusAmount\":20000.0,\"surplusRate\":100.0}")
                .ok("/posTask/addTask", "{\"taskM\":{\"id\":72}}");
        // 客户 waits for a contract, 标签 for a template
        assertTrue(Backend.shown(form).toString(), Collections.disjoint(Backend.shown(form), List.of("客户", "标签")));
        ((LimitNumTipEditText) form.findViewById(R.id.et_subject)).setText("巡检");
        Backend.settle();
        // Tapping a recommended contact opens the contact picker with that person preselected; the
        // name itself only arrives through pickResponsible below.
        Backend.click(form.findViewById(R.id.rlv_responsible_recommend), "孙八");
        Intent picker = shadowOf(form).getNextStartedActivity();
        assertEquals(SelectContactsActivity.class.getName(), picker.getComponent().getClassName());
        // The preselection travels in the bundle extra "b" under "selectedUserIds".
        assertEquals("1002", picker.getBundleExtra("b").getString("selectedUserIds"));
        pickResponsible(form, "1002", "孙八");
        assertEquals("请选择合同", ((TextView) form.findViewById(R.id.tv_contract_code)).getHint().toString());
        Backend.tap(form.findViewById(R.id.tv_contract_code));
        backend.awaitRequest("/contract/getContractList");
        // The popup fills its list only after the answer arrives, so the click waits for at least
        // one row; popupRows gives 0 meanwhile instead of throwing.
        Backend.waitUntil(() -> popupRows() > 0);
        Backend.click(popup().findViewById(R.id.rlvContractList), "华东电力");
        // Choosing a contract asks for its remaining amount with contractId "31" and taskType 1,
        // the same task type that the task is later sent with.
        JSONObject amount = new JSONObject(backend.awaitRequest("/posTask/taskContractAmount").getString("body"));
        assertEquals("31", amount.getString("contractId"));
        assertEquals(1, amount.getInt("taskType"));
        Backend.settle();
        assertEquals("HT-031", ((TextView) form.findViewById(R.id.tv_contract_code)).getText().toString());
        assertEquals("华东电力", ((TextView) form.findViewById(R.id.tv_customer)).getText().toString());
        // 客户 was absent before and shows only once a contract is chosen, filled with that
        // contract's customerName.
        assertTrue(form.findViewById(R.id.tv_customer).isShown());
        assertEquals("请输入工单预算", ((TextView) form.findViewById(R.id.et_task_budget)).getHint().toString());
        Backend.tap(form.findViewById(R.id.et_task_budget));
        Backend.settle();
        View budget = dialog();
        // In proportional mode the budget is a share of the contract amount: 15 gives 20000 × 15 /
        // 100 = 3000, checked below as costPlan 3000 with costPlanType "1".
        Backend.click(budget, "按比例(%)");
        ((EditText) budget.findViewById(R.id.et_input)).setText("15");
        Backend.tap(budget.findViewById(R.id.confirm_btn));
        Backend.settle();
        Backend.tap(form.findViewById(R.id.tv_submit));
        JSONObject body = new JSONObject(backend.awaitRequest("/posTask/addTask").getString("body"));
        assertEquals(1, body.getInt("taskType"));
        assertEquals(4, body.getInt("taskTypeId"));
        assertEquals("巡检", body.getString("taskName"));
        // The complex name is the current year, then the subject, then the type name in brackets,
        // so the expected value is built from the clock when the test runs.
        assertEquals(java.time.Year.now().toString() + "巡检(服务)", body.getString("taskComplexName"));
        assertEquals("1002", body.getString("responsibleId"));
        // contracts is an array of id strings; customerId "c7" comes from the chosen contract,
        // with no separate customer pick.
        assertEquals("31", body.getJSONArray("contracts").getString(0));
        assertEquals("c7", body.getString("customerId"));
        assertEquals("1", body.getString("costPlanType"));
        assertEquals(3000.0, Double.parseDouble(body.getString("costPlan")), 0.001);
        Backend.waitUntil(form::isFinishing);
        assertEquals("新增成功", Backend.toast());
    }

    /** The form's rules: no subject, then no responsible, then no contract, then no budget are each refused; nothing is added. */
    @Test
    public void formRefusesIncompleteTask() throws Exception {
        Activity form = openForm();
        // The checks run in a fixed order, so each step fills only the field that the previous
        // toast named: subject, responsible, contract, then budget.
        Backend.tap(form.findViewById(R.id.tv_submit));
        assertEquals("请输入服务工单主题", Backend.toast());
        ((LimitNumTipEditText) form.findViewById(R.id.et_subject)).setText("巡检");
        Backend.settle();
        Backend.tap(form.findViewById(R.id.tv_submit));
        assertEquals("请选择负责人", Backend.toast());
        pickResponsible(form, "1002", "孙八");
        Backend.tap(form.findViewById(R.id.tv_submit));
        assertEquals("请选择合同", Backend.toast());
        // An empty contract list still opens the popup; its tv_no_contract button satisfies the
        // contract check, since the next submit moves on to the budget.
        backend.ok("/contract/getContractList", "{\"list\":[],\"total\":0}");
        Backend.tap(form.findViewById(R.id.tv_contract_code));
        backend.awaitRequest("/contract/getContractList");
        // Waits for the popup itself, since an empty list gives popupRows no rows to count.
        Backend.waitUntil(() -> latestPopup() != null && latestPopup().isShowing());
        Backend.tap(popup().findViewById(R.id.tv_no_contract));
        Backend.settle();
        Backend.tap(form.findViewById(R.id.tv_submit));
        assertEquals("请输入工单预算", Backend.toast());
        Backend.settle();
        assertFalse(form.isFinishing());
        assertNull(backend.request("/posTask/addTask"));
    }

    /** 派发任务: past the guide, 重要等级 opens no date picker; 完成日期 does. */
    @Test
    public void importanceRowOpensNoDatePicker() throws Exception {
        // Starts the dispatch screen directly, with no sign-in and no backend answers.
        Activity sell = Backend.start(SellTaskActivity.class, new Intent());
        Backend.settle();
        // The guide pager's first child is a RecyclerView; its item 1 holds the 完成日期 row that is
        // tapped to get past the guide.
        RecyclerView guide = (RecyclerView) ((android.view.ViewGroup) sell.findViewById(R.id.view_pager_guide)).getChildAt(0);
        Backend.tap(Backend.row(Backend.find(guide.findViewHolderForAdapterPosition(1).itemView, "完成日期")));
        // the user waits for the hint that leaving the guide shows at the bottom to go
        Backend.waitUntil(() -> Backend.shown(sell).stream().noneMatch(t -> t.startsWith("任务达成率较低")));
        View pager = sell.findViewById(R.id.view_pager);
        Backend.click(pager, "重要等级");
        Backend.settle();
        // A date picker is recognised by a "选择时间" text in any open window; none may appear after
        // 重要等级.
        assertFalse(Backend.windows().stream().anyMatch(w -> Backend.find(w, "选择时间") != null));
        Backend.click(pager, "完成日期");
        Backend.settle();
        assertTrue(Backend.windows().stream().anyMatch(w -> Backend.find(w, "选择时间") != null));
    }

    /**
     * Robolectric's record of the last popup window, which may be null or already dismissed.
     */
    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The content of the popup window shown last. */
    private static View popup() {
        PopupWindow popup = latestPopup();
        if (popup == null || !popup.isShowing()) {
            throw new AssertionError("no popup shown");
        }
        // Unlike Screens.popup, this returns the content view and not its root, so lookups stay
        // within the popup's own views.
        return popup.getContentView();
    }

    /**
     * Row count of the contract list in the showing popup, or 0 while no popup shows or it has no
     * such list, so it can be polled in waitUntil without throwing.
     */
    private static int popupRows() {
        PopupWindow popup = latestPopup();
        if (popup == null || !popup.isShowing()) {
            return 0;
        }
        RecyclerView rows = popup.getContentView().findViewById(R.id.rlvContractList);
        // getChildCount counts the row views laid out, not the adapter's items.
        return rows == null ? 0 : rows.getChildCount();
    }

    /** The root view of the dialog shown last. */
    private static View dialog() {
        // The last dialog Robolectric has seen; the budget step reads its decor view.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog shown");
        }
        return dialog.getWindow().getDecorView();
    }
}
