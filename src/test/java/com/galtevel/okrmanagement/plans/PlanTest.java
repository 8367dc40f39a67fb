/*
 * Drives the plan screens under Robolectric against a stubbed backend. Each test signs in,
 * registers canned JSON replies for the paths a screen calls, and starts the activity. It then
 * checks both the request bodies the screen sent and the texts it shows. Loading is asynchronous,
 * so tests wait for a request or settle pending work before reading the screen. Navigation is
 * followed through the next started intent or activity, and results are fed back so the calling
 * screen's reaction can be checked.
 */
package com.galtevel.okrmanagement.plans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.DepartmentBean;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.galtevel.okrmanagement.mvp.ui.common.SelectMyDepartmentActivity;
import com.galtevel.okrmanagement.mvp.ui.actionPlan.ActionPlanManageActivity;
import com.galtevel.okrmanagement.mvp.ui.actionPlan.StartModifyDetailActionActivity;
import com.galtevel.okrmanagement.mvp.ui.newplan.activity.PlanEnterActivity;
import com.galtevel.okrmanagement.mvp.ui.plan.AddModifyMonthPlanActivity;
import com.galtevel.okrmanagement.mvp.ui.plan.PlanManageActivity;

import com.google.android.material.tabs.TabLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Robolectric runs the real activities on the JVM, so views, intents and activity results can be
 * inspected directly.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanTest {

    /**
     * JUnit 4 builds a new test instance per method, so every test starts with its own Backend
     * rule and none of the previous test's stubs or recorded requests.
     */
    @Rule
    public final Backend backend = new Backend();

    /** The sales plan opens on my first department and shows its monthly plan. */
    @Test
    public void departmentPlanShowsFirstDepartment() throws Exception {
        backend.signIn();
        // Two departments are returned so the test can check that the first one, id 7, is the
        // default and that picking id 8 later reloads the plan.
        backend.ok("/monthPlan/findMyDep", "[{\"id\":7,\"deptName\":\"Sales East\"},{\"id\":8,\"deptName\":\"Sales West\"}]");
        backend.ok("/monthPlan/findDepPlan", "{\"price\":1200.5,\"projectCount\":1,\"hisPrice\":[],\"timeArray\":[],"
                + "\"projects\":[{\"projectId\":\"t1\",\"taskName\":\"Harbour bid\",\"price\":1200.5}]}");
        // The plan request is made while the activity starts, so its body can be read right away
        // and should carry the first department's id.
        Activity plans = Backend.start(PlanManageActivity.class, new Intent());
        JSONObject body = backend.body("/monthPlan/findDepPlan");
        // The id is numeric in the department list but is expected as the string "7" in the
        // request.
        assertEquals("7", body.getString("depId"));
        Backend.settle();
        List<String> texts = Backend.shown(plans);
        assertTrue(texts.toString(), texts.contains("Sales East"));
        assertTrue(texts.toString(), texts.contains("项目明细(1)"));
        // Checks layout order: the formatted amount must be the very next shown text after its
        // label. A price of 1200.5 is expected as "1200.50元", two decimals plus the suffix.
        assertEquals(texts.toString(), texts.indexOf("计划总额") + 1, texts.indexOf("1200.50元"));
        assertTrue(texts.toString(), texts.indexOf("1200.50元") < texts.indexOf("项目明细(1)"));
        Backend.tap(plans.findViewById(R.id.select_department_tv));
        // Tapping the department label must start the picker rather than change anything in place,
        // so the started intent is inspected instead of a new screen.
        Intent pick = shadowOf(plans).getNextStartedActivity();
        assertEquals(SelectMyDepartmentActivity.class.getName(), pick.getComponent().getClassName());
        // The picker gets the current department id under "selectIds" in the bundle "b", which is
        // what lets it pre-tick that department.
        assertEquals("7", pick.getBundleExtra("b").getString("selectIds"));
        DepartmentBean.DeptM west = new DepartmentBean.DeptM();
        west.setId(8);
        west.setDeptName("Sales West");
        // Feeds the picker's result back as if the user chose Sales West. The screen should then
        // refetch the plan for that department.
        shadowOf(plans).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("departmentBean", west));
        // Polls because the refetch is asynchronous. Only a findDepPlan request whose raw body
        // contains depId "8" ends the wait. A parse failure is rethrown as an AssertionError, so
        // it fails the test instead of being read as false.
        Backend.waitUntil(() -> {
            try {
                return backend.request("/monthPlan/findDepPlan").getString("body").contains("\"depId\":\"8\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertTrue(Backend.shown(plans).contains("Sales West"));
    }

    /** The department picker opens with the shown department ticked, so 确定 alone keeps it. */
    @Test
    public void departmentPickerKeepsShownDepartment() throws Exception {
        backend.signIn();
        backend.ok("/monthPlan/findMyDep", "[{\"id\":7,\"deptName\":\"Sales East\"},{\"id\":8,\"deptName\":\"Sales West\"}]");
        backend.ok("/monthPlan/findDepPlan", "{\"price\":0,\"projectCount\":0,\"hisPrice\":[],\"timeArray\":[],\"projects\":[]}");
        Activity plans = Backend.start(PlanManageActivity.class, new Intent());
        // The first plan load must finish before the picker opens, or the shown department id
        // might not be set yet.
        backend.awaitRequest("/monthPlan/findDepPlan");
        Backend.settle();
        Backend.tap(plans.findViewById(R.id.select_department_tv));
        Activity pick = Backend.next();
        // Waiting for the second department's name makes sure the picker's list has loaded before
        // 确定 is tapped.
        Backend.waitShown(pick.getWindow().getDecorView(), "Sales West");
        Backend.tap(pick.findViewById(R.id.confirm_tv));
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        // Nothing was ticked by hand, so a result carrying id 7 proves the pre-selection came from
        // the calling screen.
        assertEquals(7, ((DepartmentBean.DeptM) shadowOf(pick).getResultIntent().getSerializableExtra("departmentBean")).getId());
    }

    /** My plans are listed on the second tab; one opens for editing and is saved. */
    @Test
    public void myPlanOpensAndUpdates() throws Exception {
        backend.signIn();
        // An empty department list keeps the first tab from loading a department plan, so this
        // test only sees the personal plan list.
        backend.ok("/monthPlan/findMyDep", "[]");
        backend.ok("/monthPlan/findMyPlan", "{\"total\":1,\"list\":[{\"id\":\"mp3\",\"planTime\":1780000000000,"
                + "\"price\":88.0,\"count\":1,\"depName\":\"Sales East\"}]}");
        backend.ok("/monthPlan/showPlan", "{\"planTime\":1780000000000,\"projects\":[{\"projectId\":\"t1\","
                + "\"taskName\":\"Harbour bid\",\"price\":88.0}]}");
        // Stubbed with false, so any request to this path during editing or saving gets that
        // answer.
        backend.ok("/monthPlan/findSameMonthPlan", "false");
        backend.ok("/monthPlan/updatePlan", "true");
        Activity plans = Backend.start(PlanManageActivity.class, new Intent());
        TabLayout tabs = plans.findViewById(R.id.tab_layout);
        // The second tab, index 1, is the one that loads the user's own plans through findMyPlan.
        tabs.getTabAt(1).select();
        backend.awaitRequest("/monthPlan/findMyPlan");
        Backend.settle();
        assertTrue(Backend.shown(plans).contains("Sales East"));
        Backend.clickInWindows("Sales East");
        Activity edit = Backend.next();
        assertEquals(AddModifyMonthPlanActivity.class, edit.getClass());
        // Opening a row must load that plan's details by its list id "mp3".
        assertEquals("mp3", backend.body("/monthPlan/showPlan").getString("id"));
        Backend.settle();
        assertTrue(Backend.shown(edit).contains("Harbour bid"));
        Backend.tap(edit.findViewById(R.id.submit_tv));
        JSONObject update = backend.body("/monthPlan/updatePlan");
        assertEquals("mp3", update.getString("id"));
        // The projects field is sent as a JSON-encoded string, so it is parsed again. Its first
        // entry must be the project loaded by showPlan.
        assertEquals("t1", new JSONArray(update.getString("projects")).getJSONObject(0).getString("projectId"));
    }

    /** This month's action plans are listed; one opens, its action is edited and saved. */
    @Test
    public void actionPlanListedAndActionSaved() throws Exception {
        backend.signIn();
        backend.ok("/posPlan/listPlan", "{\"total\":1,\"pageNo\":1,\"list\":[{\"id\":\"ap1\",\"type\":0,"
                + "\"planDetail\":\"Call the harbour office\",\"planStartTime\":1780000000000}]}");
        backend.ok("/posPlan/getPlanDetail", "{\"id\":\"ap1\",\"type\":1,\"planDetail\":\"Call the harbour office\","
                + "\"planStartTime\":1780000000000,\"planEndTime\":1780003600000,\"actionCustomerId\":\"c5\","
                + "\"actionCustomerName\":\"Harbour Ltd\",\"actionStartTime\":1780000000000,"
                + "\"actionEndTime\":1780003600000,\"actionDetail\":\"Called\"}");
        backend.ok("/posPlan/modifyPlan", "null");
        Activity plans = Backend.start(ActionPlanManageActivity.class, new Intent());
        JSONObject body = backend.body("/posPlan/listPlan");
        // The list request must ask for child plans and carry a time window, checked only for the
        // keys' presence.
        assertTrue(body.getBoolean("isChildren"));
        assertTrue(body.has("cStartTime") && body.has("cEndTime"));
        Backend.settle();
        // The empty-list message must be absent, meaning the stubbed plan became a row.
        assertFalse(Backend.shown(plans).contains(plans.getString(R.string.srl_content_empty)));
        Backend.tap(plans.findViewById(R.id.one_right_img));
        Activity add = Backend.next();
        List<String> a = Backend.shown(add);
        // The expected date uses the JVM's default time zone and the same pattern the add screen
        // is expected to show for today.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertEquals(a.toString(), a.indexOf("计划日期") + 1, a.indexOf(today));
        // The date must follow its label directly, and the start and end time labels must come
        // after it in that order.
        assertTrue(a.toString(), a.indexOf(today) < a.indexOf("计划开始时间") && a.indexOf("计划开始时间") < a.indexOf("计划结束时间"));
        // The add screen is closed so that the next activity started is the one opened from the
        // list row.
        add.finish();
        Backend.clickInWindows("Call the harbour office");
        Activity action = Backend.next();
        assertEquals(StartModifyDetailActionActivity.class, action.getClass());
        assertEquals("ap1", backend.body("/posPlan/getPlanDetail").getString("id"));
        Backend.settle();
        assertTrue(Backend.shown(action).contains("Harbour Ltd"));
        ((LimitNumTipEditText) action.findViewById(R.id.action_desc_et)).setText("Called and booked a visit");
        Backend.tap(action.findViewById(R.id.submit_btn));
        JSONObject saved = backend.body("/posPlan/modifyPlan");
        assertEquals("ap1", saved.getString("id"));
        // The customer id is not edited, so it must pass through unchanged from the loaded detail
        // into the save request.
        assertEquals("c5", saved.getString("actionCustomerId"));
        assertEquals("Called and booked a visit", saved.getString("actionDetail"));
    }

    /** An action whose plan has no start time opens with its saved action filled in. */
    @Test
    public void actionOfPlanWithoutStartTimeOpens() throws Exception {
        backend.signIn();
        backend.ok("/posPlan/getPlanDetail", "{\"id\":\"ap2\",\"type\":1,\"planDetail\":\"Visit the depot\","
                + "\"actionCustomerId\":\"c5\",\"actionCustomerName\":\"Harbour Ltd\",\"actionDetail\":\"Visited\"}");
        // The screen is opened directly with the plan id in its bundle. The stubbed detail omits
        // every plan and action time field.
        Activity action = Backend.start(StartModifyDetailActionActivity.class, Backend.withBundle("id", "ap2"));
        assertEquals("ap2", backend.body("/posPlan/getPlanDetail").getString("id"));
        Backend.settle();
        // Reaching this check shows the screen loaded a plan with no start time without failing,
        // and that it still shows the saved action's customer.
        assertTrue(Backend.shown(action).toString(), Backend.shown(action).contains("Harbour Ltd"));
    }

    /** The legacy plan tree opens on my plans of the year, groups expanded. */
    @Test
    public void legacyPlanTreeShowsMyPlans() throws Exception {
        backend.signIn();
        backend.ok("/monthPlan/getPlanUsers", "{\"id\":\"n1\",\"title\":\"Test User plans\",\"dimension\":0,"
                + "\"userConfigTree\":[{\"id\":\"n2\",\"title\":\"2026 sales plan\",\"dimension\":1,\"isPreset\":1}]}");
        backend.ok("/posPermission/getAllUsers", "{\"pageNo\":1,\"list\":[]}");
        Activity tree = Backend.start(PlanEnterActivity.class, new Intent());
        // The tree request identifies the signed-in user and a module type. Both are sent as
        // strings.
        JSONObject body = backend.body("/monthPlan/getPlanUsers");
        assertEquals("1001", body.getString("createUser"));
        assertEquals("2", body.getString("moduleType"));
        Backend.settle();
        List<String> texts = Backend.shown(tree);
        // The root node and its one child must both be visible right after loading, so the group
        // must already be expanded.
        assertTrue(texts.toString(), texts.contains("Test User plans") && texts.contains("2026 sales plan"));
    }
}
