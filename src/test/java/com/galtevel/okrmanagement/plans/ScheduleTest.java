/*
 * Drives the Schedule tab and its plan screens under Robolectric. Each test signs in or starts an
 * activity and gives JSON replies per endpoint with backend.ok before the action whose request
 * they answer. It then taps views and checks the request bodies sent, the texts and positions
 * shown, and the activities started. Backend.settle is called before anything shown is read.
 * Private helpers build timestamps for today's hours, walk the reuse flow to a new daily plan, and
 * collect a day's calendar marks from the view tree.
 */
package com.galtevel.okrmanagement.plans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.common.CommonSearchActivity;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.AddPlanActivity;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.SelectModelActivity;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.ThreeContrastManageActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    /**
     * Each test scripts replies and reads back request bodies through this rule's instance.
     */
    @Rule
    public final Backend backend = new Backend();

    /** The Schedule tab asks for today's hours and the week's marks and shows the day's totals. */
    @Test
    public void scheduleTabShowsTodaysHours() throws Exception {
        Activity main = backend.signIn();
        // One day group with totalHour 3.5, which the header must print as 3.5h; its plan has no
        // hours, so only the totals and the plan name matter.
        backend.ok("/posContrast/getContrastMains", "{\"pageNo\":1,\"list\":[{\"totalHour\":3.5,\"totalCost\":120.0,"
                + "\"list\":[{\"id\":\"p1\",\"plan\":\"Visit customer\",\"listContrastData\":[]}]}]}");
        // An empty array for the week's marks keeps the calendar unmarked, so the check rests on
        // the day's list alone.
        backend.ok("/posContrast/getTimeHasPlan", "[]");
        Backend.tap(main.findViewById(R.id.my_tab));
        // The recorded request holds the raw body text under body; checking for a startTime key
        // shows the day's window was sent without fixing its value.
        JSONObject request = backend.awaitRequest("/posContrast/getContrastMains");
        assertTrue(request.getString("body"), request.getString("body").contains("\"startTime\""));
        // The week-marks request must carry userId 1001.
        assertTrue(backend.awaitRequest("/posContrast/getTimeHasPlan").getString("body").contains("\"userId\":1001"));
        Backend.settle();
        assertEquals("3.5h", ((TextView) main.findViewById(R.id.tvWorkTimeValue)).getText().toString());

        // The day list mode shows the day's plans below its calendar week, not over it.
        Backend.tap(main.findViewById(R.id.switchMode));
        // Tab index 2 of the switch menu picks the day list mode; the menu is looked up through
        // Backend.inWindows, not main.findViewById.
        Backend.tap(((TabLayout) Backend.inWindows(R.id.switchMenu)).getTabAt(2).view);
        Backend.settle();
        View list = Backend.inWindows(R.id.rlvDailyList);
        // The list fills after its reply, so the test waits until its joined texts include the
        // plan name before measuring anything.
        Backend.waitUntil(() -> String.join(" ", Backend.texts(list)).contains("Visit customer"));
        // The calendar is looked up under the list's parent, so the two compared views belong to
        // the same mode screen.
        View week = ((View) list.getParent()).findViewById(R.id.calendar_view);
        int[] listAt = new int[2];
        int[] weekAt = new int[2];
        list.getLocationInWindow(listAt);
        week.getLocationInWindow(weekAt);
        // The list's top y must be at or below the calendar's top plus its height; a calendar at y
        // 200 with height 300 needs the list at 500 or lower. Both must be shown, so a hidden
        // calendar can't pass.
        assertTrue("list at " + listAt[1] + ", calendar " + weekAt[1] + "+" + week.getHeight(), week.isShown()
                && list.isShown() && listAt[1] >= weekAt[1] + week.getHeight());
        // A past day picked on the calendar offers 补录 where + stands for today, in the title row; it opens a new plan.
        EventBus.getDefault().postSticky(new CommonEvent<Object>(245, today(0) - 86_400_000L));
        Backend.settle();
        // The title row is switchMode's parent; 补录 must be found there and sit in line with
        // switchMode.
        View titleRow = (View) main.findViewById(R.id.switchMode).getParent();
        View replenish = Backend.find(titleRow, "补录");
        assertTrue(Backend.texts(titleRow).toString(), replenish != null);
        Backend.assertInLine(main.findViewById(R.id.switchMode), replenish);
        Backend.tap(replenish);
        // The start is checked through the shadow's next started intent, so AddPlanActivity need
        // not be launched.
        assertEquals(AddPlanActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The daily plan list asks for this month's plans and shows each day's entries. */
    @Test
    public void dailyPlanListShowsMonth() throws Exception {
        backend.signIn();
        // One itemType 2 group with a date header and one plan; the screen must show the date and
        // the plan prefixed with 计划：.
        backend.ok("/posContrast/getContrastMains", "{\"total\":1,\"list\":[{\"itemType\":2,\"date\":\"2026-12-01\","
                + "\"list\":[{\"id\":\"p1\",\"plan\":\"Visit customer\",\"planDate\":1764547200000,\"allHour\":2.0}]}]}");
        Activity list = Backend.start(ThreeContrastManageActivity.class, new Intent());
        // The list request must send both a start and an end time and ask for page 1.
        JSONObject body = backend.body("/posContrast/getContrastMains");
        assertTrue(body.has("startTime") && body.has("endTime"));
        assertEquals(1, body.getInt("page"));
        Backend.settle();
        List<String> texts = Backend.shown(list);
        assertTrue(texts.toString(), texts.contains("2026-12-01"));
        assertTrue(texts.toString(), texts.contains("计划：Visit customer"));
    }

    /** Today at hour:00, local time. */
    private static long today(int hour) {
        // Sets the hour on the current local time and zeroes minute, second and millisecond, so
        // today(9) and today(10) are exactly 3,600,000 ms apart and today(0) is local midnight.
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(java.util.Calendar.HOUR_OF_DAY, hour);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Opens the Schedule tab on a day with one planned hour (9-10 on project 31), reuses it and submits. */
    private Activity reuseTodaysPlan(String usedTimes) throws Exception {
        // Callers then read the save request or the refusal toast; usedTimes, the reply to
        // getUsedTime, decides whether the hour clashes.
        Activity add = openReusedPlan(usedTimes);
        Backend.tap(add.findViewById(R.id.submit_btn));
        return add;
    }

    /** Opens the Schedule tab on a day with one planned hour (9-10 on project 31) and reuses it in a new daily plan. */
    private Activity openReusedPlan(String usedTimes) throws Exception {
        // A one-hour span from today(9) to today(10), which reusedPlanIsSaved expects back as the
        // hour's startTime.
        return openReusedPlan(usedTimes, today(9), today(10));
    }

    /** As openReusedPlan, its planned hour running from start to end. */
    private Activity openReusedPlan(String usedTimes, long start, long end) throws Exception {
        Activity main = backend.signIn();
        // The day's single plan carries project 31 and one hour h1 of model m1 named Meeting,
        // timed start to end; these ids must come back in the save request.
        backend.ok("/posContrast/getContrastMains", "{\"pageNo\":1,\"list\":[{\"totalHour\":1.0,\"list\":[{\"id\":\"p1\","
                + "\"plan\":\"Visit customer\",\"posTaskM\":{\"id\":31,\"taskComplexName\":\"Harbour bid\"},"
                + "\"listContrastData\":[{\"contrastType\":0,\"manHourId\":\"h1\",\"manHourModelId\":\"m1\","
                + "\"manHourName\":\"Meeting\",\"startTime\":" + start + ",\"endTime\":" + end + "}]}]}]}");
        // Replies for week marks, used time and saving are given before any tap, so each request
        // made later in the flow has one.
        backend.ok("/posContrast/getTimeHasPlan", "[]");
        backend.ok("/posContrast/getUsedTime", usedTimes);
        backend.ok("/posContrast/saveContrastMain", "true");
        Backend.tap(main.findViewById(R.id.my_tab));
        backend.awaitRequest("/posContrast/getContrastMains");
        Backend.settle();
        // ivMenu opens a menu in another window, where 复用 is clicked; the next activity must be
        // AddPlanActivity.
        Backend.tap(main.findViewById(R.id.ivMenu));
        Backend.settle();
        Backend.clickInWindows("复用");
        Activity add = Backend.next();
        assertEquals(AddPlanActivity.class, add.getClass());
        // The new plan screen asks for used time as it opens; waiting for that request before
        // settling lets its reply land before the guide is tapped through.
        backend.awaitRequest("/posContrast/getUsedTime");
        Backend.settle();
        // Taps through the screen's guide before returning, so callers act on the plan itself.
        Backend.tapThroughGuide(add);
        return add;
    }

    /**
     * On the new daily plan, 添加 under the hours opens the activity picker (no 推荐活动 section when nothing is
     * recommended, 所有活动 over the templates; a template's items above 确认), and 添加费用 opens the model picker,
     * whose search sends what was typed.
     */
    @Test
    public void modelPickerSearchSendsTyped() throws Exception {
        Activity add = openReusedPlan("[]");
        // getUsedContrastData gets an empty list so the search request sent at the end has a
        // reply; the test checks only that request.
        backend.ok("/posContrast/getUsedContrastData", "[]");
        // The plan's head 日计划1 folds its project, template and hours away, and unfolds them.
        assertTrue(Backend.shown(add).containsAll(List.of("项目", "Harbour bid", "模板")));
        // The first child of recycler_view is the plan 日计划1; its project_tv must be visible before
        // folding.
        RecyclerView plans = add.findViewById(R.id.recycler_view);
        assertTrue(plans.getChildAt(0).findViewById(R.id.project_tv).isShown());
        // The first click on the head folds it: the row stays shown but project_tv is hidden; the
        // second click unfolds it for the taps below.
        Backend.click(add.getWindow().getDecorView(), "日计划1");
        Backend.settle();
        View plan = plans.getChildAt(0);
        assertTrue(Backend.texts(plan).toString(), plan.isShown() && !plan.findViewById(R.id.project_tv).isShown());
        Backend.click(add.getWindow().getDecorView(), "日计划1");
        Backend.settle();
        // Templates and their hours are given before tvAddAction so the picker and the item list
        // have data; m1 and h1 match the reused plan's ids.
        backend.ok("/posContrast/getContrasts", "{\"total\":1,\"list\":[{\"id\":\"m1\",\"contrastName\":\"Sales visits\"}]}");
        backend.ok("/posContrast/listManHour", "{\"contrast\":{\"id\":\"m1\"},\"list\":[{\"id\":\"h1\",\"name\":\"Meeting\"}]}");
        Backend.tap(add.findViewById(R.id.tvAddAction));
        Activity activities = Backend.next();
        assertEquals(SelectModelActivity.class, activities.getClass());
        Backend.settle();
        List<String> all = Backend.shown(activities);
        // With nothing recommended, tvRecommend must be hidden, and Sales visits must come right
        // after 所有活动 in the shown texts, such as 所有活动 at index 3 and Sales visits at 4.
        assertFalse(all.toString(), activities.findViewById(R.id.tvRecommend).isShown());
        assertEquals(all.toString(), all.indexOf("所有活动") + 1, all.indexOf("Sales visits"));
        Backend.click(activities.getWindow().getDecorView(), "Sales visits");
        Activity items = Backend.next();
        Backend.settle();
        List<String> rows = Backend.shown(items);
        // The template's items must include Meeting and end with 确认 as the last shown text.
        assertTrue(rows.toString(), rows.contains("Meeting") && rows.indexOf("确认") == rows.size() - 1);
        Backend.tap(add.findViewById(R.id.tvAddFee));
        Activity picker = Backend.next();
        assertEquals(SelectModelActivity.class, picker.getClass());
        Backend.settle();
        // one_right_img on the fee picker opens CommonSearchActivity.
        Backend.tap(picker.findViewById(R.id.one_right_img));
        Activity search = Backend.next();
        assertEquals(CommonSearchActivity.class, search.getClass());
        Backend.settle();
        ((EditText) search.findViewById(R.id.search_et)).setText("差旅");
        Backend.tap(search.findViewById(R.id.tvSearch));
        // Reads the search request repeatedly until one has contrastName equal to the typed text;
        // JSON errors are rethrown as AssertionError so the wait fails instead of hiding them.
        Backend.waitUntil(() -> {
            try {
                JSONObject asked = backend.request("/posContrast/getUsedContrastData");
                return asked != null && new JSONObject(asked.getString("body")).optString("contrastName").equals("差旅");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Reusing the day's plan saves a new daily plan with its project and hours. */
    @Test
    public void reusedPlanIsSaved() throws Exception {
        reuseTodaysPlan("[]");
        JSONObject body = backend.body("/posContrast/saveContrastMain");
        // containMains is a JSON string inside the body, so it is parsed again; its first plan
        // must keep task 31, the plan text and hour h1 starting at today(9).
        JSONObject main = new JSONArray(body.getString("containMains")).getJSONObject(0);
        assertEquals("31", main.getString("taskId"));
        assertEquals("Visit customer", main.getString("plan"));
        JSONObject hour = main.getJSONArray("contrastData").getJSONObject(0);
        assertEquals("h1", hour.getString("manHourId"));
        assertEquals(today(9), hour.getLong("startTime"));
    }

    /** Hours that overlap time already used that day are refused and nothing is saved. */
    @Test
    public void overlappingHoursAreRefused() throws Exception {
        // The used span 9:00 to 9:30 (today(9) plus 1,800,000 ms) overlaps the reused 9:00 to
        // 10:00 hour, so submit must toast the clash.
        reuseTodaysPlan("[{\"startTime\":" + today(9) + ",\"endTime\":" + (today(9) + 1800000) + "}]");
        Backend.settle();
        assertEquals("选择的时间与其他时间冲突，请重新选择", Backend.toast());
        // No recorded save request means the refusal stopped before anything was sent.
        assertEquals(null, backend.request("/posContrast/saveContrastMain"));
    }

    /** A plan of the daily list opens its summary; the summary is saved with its result. */
    @Test
    public void planSummaryIsSaved() throws Exception {
        backend.signIn();
        // The list's plan has id p1, which tapping it must send to getContrastMainDetail.
        backend.ok("/posContrast/getContrastMains", "{\"total\":1,\"list\":[{\"itemType\":2,\"date\":\"2026-12-01\","
                + "\"list\":[{\"id\":\"p1\",\"plan\":\"Visit customer\",\"planDate\":" + today(0) + "}]}]}");
        // The detail gives status 0, creator 1001 and project 31, whose name followed by 更正 must
        // be shown.
        backend.ok("/posContrast/getContrastMainDetail", "{\"id\":\"p1\",\"plan\":\"Visit customer\",\"planDate\":"
                + today(0) + ",\"status\":\"0\",\"creatorId\":\"1001\",\"creatorName\":\"Test User\","
                + "\"posTaskM\":{\"id\":31,\"taskComplexName\":\"Harbour bid\"},\"listContrastData\":[]}");
        backend.ok("/posContrast/getUsedTime", "[]");
        backend.ok("/posContrast/saveContrastMainDetail", "null");
        Activity list = Backend.start(ThreeContrastManageActivity.class, new Intent());
        backend.awaitRequest("/posContrast/getContrastMains");
        Backend.settle();
        // The plan row is clicked by its 计划：-prefixed text in whichever window holds it.
        Backend.clickInWindows("计划：Visit customer");
        Activity summary = Backend.next();
        assertEquals("p1", backend.body("/posContrast/getContrastMainDetail").getString("id"));
        Backend.settle();
        // A past day's plan offers to correct its project (更正).
        assertTrue(Backend.shown(summary).contains("Harbour bid更正"));
        ((EditText) summary.findViewById(R.id.remark_et)).setText("Signed the order");
        View save = summary.findViewById(R.id.submit_tv);
        Backend.tap(save);
        JSONObject body = backend.body("/posContrast/saveContrastMainDetail");
        // contrastMain is sent as a JSON string, parsed again to check that id p1 and the typed
        // remark were saved.
        JSONObject main = new JSONObject(body.getString("contrastMain"));
        assertEquals("p1", main.getString("id"));
        assertEquals("Signed the order", main.getString("remark"));
    }

    /** The person icon lists the team's day; a member with plans expands to their plans. */
    @Test
    public void teamDayExpandsMember() throws Exception {
        Activity main = backend.signIn();
        backend.ok("/posContrast/getContrastMains", "{\"list\":[{\"list\":[{\"id\":\"a1\",\"plan\":\"Call supplier\"}]}]}");
        backend.ok("/posContrast/getTimeHasPlan", "[]");
        // One member, user 7 named Ann, with hasData true so the row can expand.
        backend.ok("/posPermission/getAllUsers", "{\"pageNo\":1,\"pageCount\":1,\"list\":[{\"user\":{\"userid\":7,"
                + "\"userName\":\"Ann\"},\"hasData\":true,\"hour\":6.0,\"permission\":1}]}");
        Backend.tap(main.findViewById(R.id.my_tab));
        Backend.tap(main.findViewById(R.id.ivPerson));
        Activity team = Backend.next();
        JSONObject body = backend.body("/posPermission/getAllUsers");
        // The team request must send level 3.
        assertEquals(3, body.getInt("level"));
        Backend.settle();
        assertTrue(Backend.shown(team).contains("Ann"));
        RecyclerView rows = team.findViewById(R.id.rlvDailyList);
        // Tapping the first row's top_layout expands Ann; the wait holds until a plans request for
        // userId 7 is recorded.
        Backend.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.top_layout));
        Backend.waitUntil(() -> {
            try {
                return backend.request("/posContrast/getContrastMains").getString("body").contains("\"userId\":7");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        Backend.settle();
        List<String> shown = Backend.shown(team);
        // Ann must be shown before 计划：Call supplier, so the plans appear under the member and not
        // above.
        assertTrue(shown.toString(), shown.indexOf("Ann") >= 0 && shown.indexOf("Ann") < shown.indexOf("计划：Call supplier"));
    }

    /** The texts of the marks the shown month calendars put on a day. */
    private static List<String> marks(View root, java.util.Calendar day) {
        // Walks the view tree depth first. For each shown CalendarView with scheme dates it
        // compares year, month and day field by field and collects every scheme's text on a match.
        // The month comparison adds 1 to java.util.Calendar's zero-based MONTH, so MONTH 0 matches
        // getMonth 1. Hidden calendars add nothing, so only the visible mode's marks count.
        List<String> out = new java.util.ArrayList<>();
        if (root instanceof CalendarView && root.isShown() && ((CalendarView) root).getSchemeDate() != null) {
            for (Calendar c : ((CalendarView) root).getSchemeDate().values()) {
                if (c.getYear() == day.get(java.util.Calendar.YEAR) && c.getMonth() == day.get(java.util.Calendar.MONTH) + 1
                        && c.getDay() == day.get(java.util.Calendar.DAY_OF_MONTH) && c.getSchemes() != null) {
                    for (Calendar.Scheme scheme : c.getSchemes()) {
                        out.add(scheme.getScheme());
                    }
                }
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(marks(((ViewGroup) root).getChildAt(i), day));
            }
        }
        return out;
    }

    /** Month view: the month's holidays and worked hours are both marked on their day. */
    @Test
    public void monthViewMarksHolidaysAndHours() throws Exception {
        Activity main = backend.signIn();
        backend.ok("/posContrast/getContrastMains", "{\"list\":[]}");
        backend.ok("/posContrast/getTimeHasPlan", "[]");
        // today(0) is a holiday with isWork 0 and today(12) carries a worked Meeting hour, so both
        // marks fall on today.
        backend.ok("/posHoliday/pageHoliday", "{\"list\":[{\"beginTime\":" + today(0) + ",\"isWork\":0}]}");
        backend.ok("/posContrast/getMonthHourModel", "[{\"time\":" + today(12) + ",\"work\":[{\"manHourName\":\"Meeting\"}]}]");
        Backend.tap(main.findViewById(R.id.my_tab));
        Backend.settle();
        Backend.tap(main.findViewById(R.id.switchMode));
        ((TabLayout) Backend.inWindows(R.id.switchMenu)).getTabAt(1).select();
        JSONObject body = backend.body("/posContrast/getMonthHourModel");
        // Built from today(0) with day 1, so the expected startTime is local midnight on the first
        // of this month.
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.setTimeInMillis(today(0));
        first.set(java.util.Calendar.DAY_OF_MONTH, 1);
        assertEquals(first.getTimeInMillis(), body.getLong("startTime"));
        Backend.settle();
        List<String> marks = marks(main.getWindow().getDecorView(), java.util.Calendar.getInstance());
        // Marks found for today must include both 休 and Meeting.
        assertTrue(marks.toString(), marks.contains("休") && marks.contains("Meeting"));
    }

    /** Cancel: the schedule menu's 取消, once confirmed, sends the day's plans with planDate 0. */
    @Test
    public void cancelDayPlansFromSchedule() throws Exception {
        Activity main = backend.signIn();
        backend.ok("/posContrast/getContrastMains", "{\"list\":[{\"totalHour\":1.0,\"list\":[{\"id\":\"p1\",\"plan\":\"Visit customer\"}]}]}");
        backend.ok("/posContrast/getTimeHasPlan", "[]");
        backend.ok("/posContrast/contrastDelay", "null");
        Backend.tap(main.findViewById(R.id.my_tab));
        backend.awaitRequest("/posContrast/getContrastMains");
        Backend.settle();
        Backend.tap(main.findViewById(R.id.ivMenu));
        Backend.settle();
        Backend.clickInWindows("取消");
        // The confirm button text comes from R.string.sure; the request must list p1 and carry
        // planDate 0.
        Backend.click(Backend.dialog(), main.getString(R.string.sure));
        JSONObject body = backend.body("/posContrast/contrastDelay");
        assertEquals("p1", body.getJSONArray("ids").getString(0));
        assertEquals(0, body.getLong("planDate"));
        Backend.settle();
        // After the reply, 操作成功 must be the last toast.
        assertEquals("操作成功", Backend.toast());
    }

    /** An hour reopened on the timeline and confirmed where it stands snaps to its nearest half hours: 9:10-10:10 to 9:00-10:00. */
    @Test
    public void timelineSnapsHourToNearestHalfHours() throws Exception {
        // The hour runs 9:10 to 10:10 (600,000 ms is ten minutes); confirming it unchanged must
        // round each end to 9:00 and 10:00.
        Activity add = openReusedPlan("[]", today(9) + 600_000, today(10) + 600_000);
        TextView hour = add.findViewById(R.id.tvActionHour);
        assertEquals("09:10~10:10", hour.getText().toString());
        Backend.tap(hour);
        Backend.clickIdInWindows(R.id.tvComplete);
        assertEquals("09:00~10:00", hour.getText().toString());
    }
}
