/*
 * Robolectric tests that drive each picker screen from the screen that launches it for a result.
 * Each test stubs backend replies through the rule, then checks the request the picker sends and
 * what the caller shows or saves after the pick. picker() takes the caller's pending
 * start-for-result and launches the picker with that intent; back() waits for the picker to finish
 * and delivers its result to the caller. The one-element asked array carries the request from
 * picker() to back(), so the two must be called in that order for the same caller.
 */
package com.galtevel.okrmanagement.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.WindowManagerGlobal;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.add.AddModifyAiActivity;
import com.galtevel.okrmanagement.mvp.ui.add.AddModifyTargetActivity;
import com.galtevel.okrmanagement.mvp.ui.common.ChoosePersonActivity;
import com.galtevel.okrmanagement.mvp.ui.common.CommonSearchActivity;
import com.galtevel.okrmanagement.mvp.ui.common.CustomerSelectActivity;
import com.galtevel.okrmanagement.mvp.ui.common.SearchActivity;
import com.galtevel.okrmanagement.mvp.ui.common.DepartmentSelectActivity;
import com.galtevel.okrmanagement.mvp.ui.common.MeetingSelectActivity;
import com.galtevel.okrmanagement.mvp.ui.common.SelectProjectActivity;
import com.galtevel.okrmanagement.mvp.ui.common.TargetSelectActivity;
import com.galtevel.okrmanagement.mvp.ui.common.TopicSelectActivity;
import com.galtevel.okrmanagement.mvp.ui.plan.AddModifyMonthPlanActivity;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.AddPlanActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** The pickers, each started by its caller as the caller starts it, their pick read back by the caller. */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {

    /**
     * As a JUnit rule it wraps every test; tests stub replies with ok() and read recorded request
     * bodies with awaitRequest() and request().
     */
    @Rule
    public final Backend backend = new Backend();

    /** Starts the picker the caller last asked for (checking its class) and returns it with its request. */
    private static Activity picker(Activity caller, Class<? extends Activity> type, ShadowActivity.IntentForResult[] asked) {
        // Takes the caller's next queued start-for-result, so each call uses up one start; the
        // class check below fails if the caller opened a different screen.
        ShadowActivity.IntentForResult forResult = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(type.getName(), forResult.intent.getComponent().getClassName());
        // The method already returns the picker, so the request goes out through this array;
        // back() needs its intent to route the result to the caller.
        asked[0] = forResult;
        return Backend.start(type, forResult.intent);
    }

    /** Hands the picker's result back to the caller, as the platform does when the picker finishes. */
    private static void back(Activity caller, ShadowActivity.IntentForResult asked, Activity picker) {
        // The picker finishes only after its tap handling, and some of that work is asynchronous,
        // so reading the result any earlier would see the default code.
        Backend.waitUntil(picker::isFinishing);
        // Only a confirmed pick is passed on; a picker that finished cancelled fails the test here
        // instead of silently returning nothing.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Passing back the original intent lets the shadow find the request code the caller used,
        // so the caller's onActivityResult receives that same code.
        shadowOf(caller).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Lets the caller's follow-up work, such as a new list request or a row refresh, run
        // before the test asserts on it.
        Backend.settle();
    }

    /** Row position of a list, once it is laid out (the list scrolled to it, as a user scrolls). */
    private static View row(Activity screen, int list, int position) {
        RecyclerView recycler = screen.findViewById(list);
        Backend.waitUntil(() -> {
            // Scrolling sits inside the poll because rows are bound only near the visible area,
            // and the data may arrive between polls.
            recycler.scrollToPosition(position);
            // Until the list's answer arrives, position 0 holds the adapter's empty view.
            RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
            // With a BaseQuickAdapter a holder at the position is not enough, because it may
            // belong to the empty view, so the loaded data must also be long enough. For example,
            // position 2 needs at least three items.
            return holder != null && (!(recycler.getAdapter() instanceof BaseQuickAdapter)
                    || ((BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData().size() > position);
        });
        // The poll only ended once a holder existed at this position, so this lookup finds it.
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view with id in the newest window (screen, dialog or popup) that shows one. */
    private static View inWindows(int id) {
        // Walks the windows from last to first, so a view in a later window such as a dialog or
        // popup wins over one on the screen beneath it.
        String[] names = WindowManagerGlobal.getInstance().getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            View root = WindowManagerGlobal.getInstance().getRootView(names[i]);
            View found = root == null ? null : root.findViewById(id);
            // isShown skips views that are still attached but hidden.
            if (found != null && found.isShown()) {
                return found;
            }
        }
        // Null when no window shows the id; passing that to box() would throw.
        return null;
    }

    /** The view's box on the screen. */
    private static Rect box(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Builds the box from the on-screen corner plus the view's size. A view at (10, 20) that
        // is 100 by 40 gives Rect(10, 20, 110, 60).
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /**
     * Assumes the id names a TextView or a subclass; any other view fails the cast.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The recorded request stores its JSON payload as a string under "body", so it is parsed again
     * here.
     */
    private JSONObject body(String path) throws Exception {
        return new JSONObject(backend.awaitRequest(path).getString("body"));
    }

    /** The person picker's structure button opens the department picker; the picked department filters the people. */
    @Test
    public void departmentPickFiltersPeople() throws Exception {
        // Signs in before the screen starts, so the screen's first requests go out as a signed-in
        // user.
        backend.signIn();
        backend.ok("/user/queryUsers", "{\"list\":[],\"total\":0}");
        // One top department holding one child; the child has no row until its parent is expanded.
        backend.ok("/deptManagement/getDepartmentTree", "[{\"deptM\":{\"id\":5,\"deptName\":\"Sales\",\"deptLevel\":1},"
                + "\"children\":[{\"deptM\":{\"id\":6,\"deptName\":\"East team\",\"deptLevel\":2}}]}]");
        Bundle bundle = new Bundle();
        bundle.putString("selectIds", "");
        // The screen reads its arguments from a Bundle under "b"; the empty selectIds means no
        // person starts selected.
        Activity people = Backend.start(ChoosePersonActivity.class, new Intent().putExtra("b", bundle));
        // Waits for the first people query, so the later poll is judging the query sent after the
        // pick.
        backend.awaitRequest("/user/queryUsers");
        Backend.tap(people.findViewById(R.id.one_right_img));
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        Activity departments = picker(people, DepartmentSelectActivity.class, asked);
        backend.awaitRequest("/deptManagement/getDepartmentTree");
        // Picking one department, the pick bar (全选, count, 确认) stays hidden.
        assertFalse(departments.findViewById(R.id.checkboxAll).isShown());
        // Expanding row 0 inserts the child department as row 1.
        Backend.tap(row(departments, R.id.recycler_view, 0).findViewById(R.id.expanded_img));
        Backend.settle();
        View east = row(departments, R.id.recycler_view, 1);
        assertEquals("East team", ((TextView) east.findViewById(R.id.name_tv)).getText().toString());
        Backend.tap(east.findViewById(R.id.name_tv));
        back(people, asked[0], departments);
        // The filtered query goes out only after the result arrives, so this polls the latest
        // people query until its depid is 6, East team's id.
        Backend.waitUntil(() -> {
            try {
                return new JSONObject(backend.request("/user/queryUsers").getString("body")).optString("depid").equals("6");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // A filtered query starts again from the first page.
        assertEquals(1, body("/user/queryUsers").getInt("page"));
    }

    /** A daily plan's project row opens the project picker on its recent projects; the pick names the row's project. */
    @Test
    public void projectPickFillsDailyPlan() throws Exception {
        backend.signIn();
        backend.ok("/posContrast/getUsedTime", "[]");
        backend.ok("/posTask/getHistoryTaskList", "{\"total\":1,\"list\":[{\"taskM\":{\"id\":31,\"taskComplexName\":\"Harbour bid\"}}]}");
        backend.ok("/posCustomer/hasFinanceInfo", "{\"needModify\":false}");
        Activity plan = Backend.start(AddPlanActivity.class, new Intent());
        Backend.settle();
        // Clears the first-run guide, which would otherwise catch the taps meant for the plan row.
        Backend.tapThroughGuide(plan);
        Backend.tap(row(plan, R.id.recycler_view, 0).findViewById(R.id.project_tv));
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        Activity projects = picker(plan, SelectProjectActivity.class, asked);
        // The picker is told its caller is the daily plan, which is why it opens on recent
        // projects rather than the full list.
        assertEquals("todayPlan", asked[0].intent.getBundleExtra("b").getString("from"));
        JSONObject history = body("/posTask/getHistoryTaskList");
        // The recent-projects query is sent with module 0.
        assertEquals(0, history.getInt("module"));
        // Tapping a recent project first asks whether it needs finance info, using the project's
        // id, before the picker can return.
        Backend.tap(row(projects, R.id.rlvHistory, 0));
        assertEquals(31, body("/posCustomer/hasFinanceInfo").getInt("id"));
        back(plan, asked[0], projects);
        // The row is read again because the result rebinds it.
        assertEquals("Harbour bid", ((TextView) row(plan, R.id.recycler_view, 0).findViewById(R.id.project_tv)).getText().toString());
    }

    /** The month plan picks several of my projects in one pass; confirm hands back every checked one. */
    @Test
    public void projectsPickedTogetherFillMonthPlan() throws Exception {
        backend.signIn();
        // A false reply means no month plan already exists for the month, so the form stays open
        // for adding.
        backend.ok("/monthPlan/findSameMonthPlan", "false");
        backend.ok("/posTask/getTaskList", "{\"total\":3,\"list\":[{\"taskM\":{\"id\":31,\"taskComplexName\":\"Harbour bid\"}},"
                + "{\"taskM\":{\"id\":32,\"taskComplexName\":\"Dock repair\"}},{\"taskM\":{\"id\":33,\"taskComplexName\":\"Pier survey\"}}]}");
        Activity plan = Backend.start(AddModifyMonthPlanActivity.class, new Intent());
        backend.awaitRequest("/monthPlan/findSameMonthPlan");
        Backend.settle();
        Backend.tap(plan.findViewById(R.id.add_img));
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        Activity projects = picker(plan, SelectProjectActivity.class, asked);
        // My projects load from tab 0.
        assertEquals(0, body("/posTask/getTaskList").getInt("tabId"));
        // The first row is fetched before the guide is cleared; its view is tapped only once the
        // guide is gone.
        View first = row(projects, R.id.recycler_view, 0);
        Backend.settle();
        Backend.tapThroughGuide(projects);
        Backend.tap(first);
        // Rows 0 and 2 are checked and row 1 is left alone, so only Harbour bid and Pier survey
        // should come back.
        Backend.tap(row(projects, R.id.recycler_view, 2));
        assertTrue(((CheckBox) row(projects, R.id.recycler_view, 2).findViewById(R.id.checkBox)).isChecked());
        Backend.tap(projects.findViewById(R.id.confirm_tv));
        back(plan, asked[0], projects);
        // Collects every text on the plan screen, so the check does not depend on how the picked
        // projects are laid out.
        List<String> shown = Backend.texts(plan.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Harbour bid") && shown.contains("Pier survey"));
        // The unchecked project must not be handed back.
        assertTrue(shown.toString(), !shown.contains("Dock repair"));
    }

    /** The project picker's search field starts empty; a tap opens the search screen, which searches what was typed. */
    @Test
    public void projectSearchSendsTypedText() throws Exception {
        backend.signIn();
        backend.ok("/posTask/getTaskList", "{\"total\":0,\"list\":[]}");
        backend.ok("/idmOkrs/getDomainData", "{}");
        Bundle bundle = new Bundle();
        bundle.putBoolean("singleSelect", false);
        bundle.putBoolean("isMine", true);
        // Multiple selection over my projects only.
        Activity projects = Backend.start(SelectProjectActivity.class, Backend.withBundle(bundle));
        // The first load sends an empty name filter.
        assertEquals("", body("/posTask/getTaskList").getString("taskName"));
        Backend.tap(projects.findViewById(R.id.search_edit));
        // Here the search screen is taken as the next started activity rather than as a
        // start-for-result, so its class is checked on its own.
        Activity search = Backend.next();
        assertEquals(CommonSearchActivity.class, search.getClass());
        Backend.settle();
        EditText field = search.findViewById(R.id.search_et);
        Backend.assertTappable(field);
        // Text is set straight on the field, and the search button then sends it.
        field.setText("Harbour");
        Backend.tap(search.findViewById(R.id.tvSearch));
        // The typed text goes to the search screen's own endpoint as searchContent, not to the
        // project list query.
        assertEquals("Harbour", body("/idmOkrs/getDomainData").getString("searchContent"));
    }

    /** The customer picker's search field starts empty; the name typed on the search screen filters the customers. */
    @Test
    public void customerSearchSendsTypedName() throws Exception {
        backend.signIn();
        backend.ok("/posCustomer/listCusCompany", "{\"list\":[],\"total\":0}");
        Activity customers = Backend.start(CustomerSelectActivity.class, new Intent());
        // The first load sends an empty name.
        assertEquals("", body("/posCustomer/listCusCompany").getString("name"));
        Backend.tap(customers.findViewById(R.id.title_search_edit));
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        Activity search = picker(customers, SearchActivity.class, asked);
        Backend.settle();
        EditText field = search.findViewById(R.id.etSearch);
        Backend.assertTappable(field);
        field.setText("East Power");
        // Plays the keyboard's search key, which submits the name and finishes the search screen.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The typed name comes back as the search screen's result and triggers a fresh customer
        // query.
        back(customers, asked[0], search);
        // Polls the latest customer query, since the refetch goes out after the result is
        // delivered.
        Backend.waitUntil(() -> {
            try {
                return new JSONObject(backend.request("/posCustomer/listCusCompany").getString("body")).optString("name").equals("East Power");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** A new objective's parent objective comes from the objective picker and is saved with it. */
    @Test
    public void objectivePickIsSavedAsParent() throws Exception {
        backend.signIn();
        backend.ok("/objectiveManagement/getObjectiveList", "{\"total\":1,\"list\":[{\"userName\":\"张三\","
                + "\"objectiveM\":{\"objectiveId\":7,\"objectiveName\":\"提升销售额\",\"objectiveStatus\":1,"
                + "\"objectiveCreateTime\":1767196800000}}]}");
        backend.ok("/objectiveManagement/saveObjective", "null");
        Activity add = Backend.start(AddModifyTargetActivity.class, new Intent());
        // Shows the extra fields, where the parent objective selector lives.
        Backend.tap(add.findViewById(R.id.add_more_tv));
        Backend.tap(add.findViewById(R.id.select_parent_target_tv));
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        Activity objectives = picker(add, TargetSelectActivity.class, asked);
        // The objective list is requested from page 1.
        assertEquals(1, body("/objectiveManagement/getObjectiveList").getInt("page"));
        Backend.tap(row(objectives, R.id.recycler_view, 0));
        // A row tap only marks the objective; confirm hands it back.
        Backend.tap(objectives.findViewById(R.id.confirm_tv));
        back(add, asked[0], objectives);
        assertEquals("提升销售额", text(add, R.id.select_parent_target_tv));
        ((EditText) add.findViewById(R.id.target_name_et)).setText("扩大市场份额");
        Backend.tap(add.findViewById(R.id.add_btn));
        // The picked objective's id 7 is saved as the parent, sent as a string.
        assertEquals("7", body("/objectiveManagement/saveObjective").getString("objectiveParentId"));
    }

    /** A new objective's topic comes from the topic picker and is saved with it. */
    @Test
    public void topicPickIsSavedWithObjective() throws Exception {
        backend.signIn();
        backend.ok("/posCollect/getCollects", "{\"total\":1,\"list\":[{\"id\":12,\"collectSubject\":\"Pricing ideas\","
                + "\"collectName\":\"张三\",\"collectStatus\":0,"
                + "\"collectEndDate\":1798732799000}]}");
        backend.ok("/objectiveManagement/saveObjective", "null");
        Activity add = Backend.start(AddModifyTargetActivity.class, new Intent());
        Backend.tap(add.findViewById(R.id.add_more_tv));
        Backend.tap(add.findViewById(R.id.select_relation_topic_tv));
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        Activity topics = picker(add, TopicSelectActivity.class, asked);
        // The topics are requested with status "-1".
        assertEquals("-1", body("/posCollect/getCollects").getString("status"));
        Backend.tap(row(topics, R.id.recycler_view, 0));
        Backend.tap(topics.findViewById(R.id.confirm_tv));
        back(add, asked[0], topics);
        assertEquals("Pricing ideas", text(add, R.id.select_relation_topic_tv));
        ((EditText) add.findViewById(R.id.target_name_et)).setText("扩大市场份额");
        Backend.tap(add.findViewById(R.id.add_btn));
        // The picked topic's id 12 is saved as the collect id, sent as a string.
        assertEquals("12", body("/objectiveManagement/saveObjective").getString("objectiveCollectId"));
    }

    /** A new 督办's related meeting comes from the meeting picker and is saved with it. */
    @Test
    public void meetingPickIsSavedWithAi() throws Exception {
        backend.signIn();
        // A draft (status 0) comes first, followed by a meeting with status 1.
        backend.ok("/posMeeting/getMeetingList", "{\"total\":2,\"list\":[{\"id\":40,\"meetingName\":\"Unsent draft\",\"status\":0},"
                + "{\"id\":44,\"meetingName\":\"Weekly review\",\"status\":1,\"hostName\":\"张三\"}]}");
        backend.ok("/posAiManage/saveAi", "null");
        Activity add = Backend.start(AddModifyAiActivity.class, new Intent());
        Backend.tap(add.findViewById(R.id.add_more_tv));
        Backend.tap(add.findViewById(R.id.select_model_child_tv));
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        Activity meetings = picker(add, MeetingSelectActivity.class, asked);
        assertEquals(1, body("/posMeeting/getMeetingList").getInt("page"));
        View first = row(meetings, R.id.recycler_view, 0);
        // The first row must show Weekly review, so the draft listed before it in the reply does
        // not take row 0.
        assertTrue(((TextView) first.findViewById(R.id.strategy_name_tv)).getText().toString().contains("Weekly review"));
        Backend.tap(first);
        Backend.tap(meetings.findViewById(R.id.tvConfirm));
        back(add, asked[0], meetings);
        assertEquals("Weekly review", text(add, R.id.select_model_child_tv));
        ((EditText) add.findViewById(R.id.no_et)).setText("整改供应商问题");
        // Opens the date picker, which shows in its own window, hence the lookups through
        // inWindows.
        Backend.tap(add.findViewById(R.id.promise_settle_time_tv));
        Backend.settle();
        // The picker's bar reads 取消, its title, 确定 along one line, none over another.
        Rect cancel = box(inWindows(R.id.btnCancel));
        Rect title = box(inWindows(R.id.tvTitle));
        Rect submit = box(inWindows(R.id.btnSubmit));
        // The title must sit between the two buttons without overlap, and its vertical centre must
        // fall within each button's height.
        assertTrue(cancel + " " + title + " " + submit, cancel.right <= title.left && title.right <= submit.left
                && title.centerY() > cancel.top && title.centerY() < cancel.bottom && title.centerY() > submit.top && title.centerY() < submit.bottom);
        // Accepts the date the picker opened on, which fills the promise date the save needs.
        Backend.tap(inWindows(R.id.btnSubmit));
        Backend.tap(add.findViewById(R.id.submit_btn));
        // The picked meeting's id 44 is saved as relationId.
        assertEquals("44", body("/posAiManage/saveAi").getString("relationId"));
    }
}
