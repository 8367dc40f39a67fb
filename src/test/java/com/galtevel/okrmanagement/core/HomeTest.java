package com.galtevel.okrmanagement.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.mvp.ui.common.CommonSearchActivity;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.OperationTabActivity;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectOperationTabCommonActivity;
import com.galtevel.okrmanagement.mvp.ui.main.index.HomeIdeaListActivity;
import com.galtevel.okrmanagement.mvp.ui.main.index.NoticeDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.main.index.NoticeListActivity;
import com.galtevel.okrmanagement.mvp.ui.main.fragment.SmartAssistantActivity;
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingDetailNewActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingListNewActivity;
import com.youth.banner.Banner;

import com.galtevel.okrmanagement.bean.CommonEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** The Home tab and what it opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Rule
    public final Backend backend = new Backend();

    /** Waits until the screen shows text, letting frames pass so lists lay out what arrived. */
    private static void waitShown(Activity screen, String text) {
        try {
            Backend.waitUntil(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                return Backend.find(screen.getWindow().getDecorView(), text) != null;
            });
        } catch (AssertionError e) {
            throw new AssertionError("not shown: " + text + " in " + Backend.shown(screen));
        }
    }

    private static void clickRow(Activity screen, int list, int position) {
        RecyclerView rlv = screen.findViewById(list);
        Backend.tap(rlv.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Scrolls list, as a user swipes it, until a row shows text. */
    static void scrollListTo(RecyclerView list, String text) {
        for (int i = 0; Backend.find(list, text) == null; i++) {
            assertTrue("no row " + text, i < list.getAdapter().getItemCount());
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * Scrolls the Home page (its app bar, as a swipe moves it; a page of the tabs below first
     * pushes the app bar away) until view lies wholly in the window above the tab bar, and fails if
     * the page can't bring it there.
     */
    static void scrollHomeTo(Activity main, View view) {
        AppBarLayout appBar = main.findViewById(R.id.appbar_layout);
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appBar.getLayoutParams()).getBehavior();
        int offset = -appBar.getTotalScrollRange();
        int top = 0;
        View at = view;
        while (at != appBar && at.getParent() instanceof View) {
            top += at.getTop();
            at = (View) at.getParent();
        }
        if (at == appBar) {
            offset = Math.max(offset, Math.min(0, -top));
        }
        behavior.setTopAndBottomOffset(offset);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        Backend.frame(main);
        Rect shown = new Rect();
        Rect tabs = new Rect();
        main.findViewById(R.id.tab_layout).getGlobalVisibleRect(tabs);
        boolean visible = view.getGlobalVisibleRect(shown);
        assertTrue("not on screen: " + view + " at " + shown + " above " + tabs, visible
                && shown.height() == view.getHeight() && shown.bottom <= tabs.top);
    }

    /**
     * Opens a tab of the Home pager (重点工作, KPI, 推荐) as a user does: scrolls Home up until
     * the tab bar shows, taps the tab and lets the page slide in.
     */
    static void openTab(Activity main, int tab) {
        View view = main.findViewById(tab);
        scrollHomeTo(main, view);
        Backend.tap(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Backend.frame(main);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The Home header shows the counters, the banner and the meeting going on now. */
    @Test
    public void homeShowsCountersBannerAndCurrentMeeting() throws Exception {
        Activity main = backend.signIn();
        backend.awaitRequest("/posConference/currentConference");
        backend.ok("/posConference/currentConference",
                "[{\"id\":\"m1\",\"name\":\"周例会\",\"address\":\"三楼会议室\",\"startTime\":1797300000000,\"endTime\":1797303600000}]");
        EventBus.getDefault().post(new CommonEvent<>(44));
        JSONObject meetings = backend.body("/posConference/currentConference");
        assertFalse(meetings.getBoolean("isSetRead"));
        for (String text : new String[]{"要事 2", "关注 4", "督办 3", "社区 1", "本周分享"}) {
            waitShown(main, text);
        }
        Banner banner = main.findViewById(R.id.ideaBanner);
        Backend.waitUntil(() -> banner.getRealCount() == 2);
        banner.setCurrentItem(2, false);
        waitShown(main, "周例会");
        scrollHomeTo(main, Backend.find(main.getWindow().getDecorView(), "周例会"));
        Backend.click(main.getWindow().getDecorView(), "周例会");
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(MeetingDetailNewActivity.class.getName(), detail.getComponent().getClassName());
    }

    /**
     * The Home grid scrolls into view; 更多 lists the modules; 设置 picks
     * common apps, which then show in the grid and open their screens.
     */
    @Test
    public void commonAppsArePickedAndOpened() throws Exception {
        Activity main = backend.signIn();
        LocalData.getInstance().setOperationTabCommon("");
        waitShown(main, "更多");
        View more = Backend.row(Backend.find(main.getWindow().getDecorView(), "更多"));
        scrollHomeTo(main, more);
        Backend.tap(more);
        Activity apps = Backend.next();
        assertEquals(OperationTabActivity.class, apps.getClass());
        // A group head spans the grid's row, not one cell among the tiles.
        View head = Backend.find(apps.getWindow().getDecorView(), "常用应用");
        assertEquals(((View) head.getParent()).getWidth(), head.getWidth());
        Backend.click(apps.getWindow().getDecorView(), "设置");
        Activity pick = Backend.next();
        assertEquals(SelectOperationTabCommonActivity.class, pick.getClass());
        scrollListTo(pick.findViewById(R.id.rlvOperationTab), "会议");
        Backend.click(pick.getWindow().getDecorView(), "会议");
        Backend.click(pick.getWindow().getDecorView(), "确定 1");
        assertTrue(pick.isFinishing());
        Backend.settle();
        waitShown(main, "会议");
        View meetings = Backend.row(Backend.find(main.getWindow().getDecorView(), "会议"));
        scrollHomeTo(main, meetings);
        Backend.tap(meetings);
        assertEquals(MeetingListNewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Backend.click(apps.getWindow().getDecorView(), "会议");
        assertEquals(MeetingListNewActivity.class.getName(), shadowOf(apps).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The 重点工作 tab lists the key work (page 1 of ten) and a row
     * opens its project; the attention requests are asked too.
     */
    @Test
    public void keyWorkIsListedAndOpened() throws Exception {
        Activity main = backend.signIn();
        JSONObject keyWork = backend.body("/posTask/getKeyWork");
        assertEquals(1, keyWork.getInt("page"));
        assertEquals(10, keyWork.getInt("pageSize"));
        Backend.waitUntil(() -> {
            try {
                return backend.requests().stream().anyMatch(r -> r.optString("path").equals("/posAttention/listApplication")
                        && r.optString("body").equals("{\"type\":0}"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        waitShown(main, "重点工作(1)");
        RecyclerView list = main.findViewById(R.id.rlvImportProject);
        Backend.waitUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        Backend.tap(list.findViewHolderForAdapterPosition(1).itemView);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(11L, detail.getBundleExtra("b").getLong("taskId"));
    }

    /**
     * The banner opens the idea cards, fetched ten at a time; the
     * share menu's 保存图片 saves the shown card as a picture.
     */
    @Test
    public void bannerOpensIdeaCardsAndSharesOne() throws Exception {
        backend.ok("/posHome/getBannerList",
                "[{\"id\":\"2\",\"title\":\"专注\",\"content\":\"一次只做一件事。\",\"author\":\"Li Si\",\"type\":1}]");
        Activity main = backend.signIn();
        waitShown(main, "本周分享");
        // The banner card reads its title first, then the idea it heads.
        Backend.assertAbove(Backend.find(main.getWindow().getDecorView(), "本周分享"),
                Backend.find(main.getWindow().getDecorView(), "把大目标拆成每周可完成的小步骤。"));
        scrollHomeTo(main, Backend.find(main.getWindow().getDecorView(), "本周分享"));
        Backend.click(main.getWindow().getDecorView(), "本周分享");
        Activity ideas = Backend.next();
        assertEquals(HomeIdeaListActivity.class, ideas.getClass());
        assertEquals(10, backend.body("/posHome/getBannerList").getInt("num"));
        waitShown(ideas, "一次只做一件事。");
        shadowOf(ideas.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Backend.settle();
        Backend.tap(ideas.findViewById(R.id.one_right_img));
        Backend.clickIdInWindows(R.id.tvSavePic);
        String saved = "图片专注.png已保存至" + com.galtevel.okrmanagement.utils.FileUtil.APP_CACHE_IDEA;
        try {
            Backend.waitUntil(() -> Backend.toasted(saved));
        } catch (AssertionError e) {
            throw new AssertionError("no toast " + saved + "; last: " + Backend.toast(), e);
        }
        // the long toast's 5 s pass, so its timer stops showing it again (in later tests)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** 公告 lists the company notices; opening one shows it and marks it read. */
    @Test
    public void noticesAreListedReadAndShown() throws Exception {
        backend.ok("/noticeConfig/queryNotice",
                "{\"list\":[{\"noticeId\":5,\"title\":\"放假通知\",\"showContent\":\"二月一日起放假七天。\",\"userName\":\"行政部\",\"receiveTime\":1797292800000,\"read\":0}],\"total\":1}");
        backend.ok("/noticeConfig/readNotice", "null");
        Activity main = backend.signIn();
        Backend.tap(main.findViewById(R.id.notice_layout));
        Activity notices = Backend.next();
        assertEquals(NoticeListActivity.class, notices.getClass());
        JSONObject query = backend.body("/noticeConfig/queryNotice");
        assertEquals(1, query.getInt("page"));
        EditText search = notices.findViewById(R.id.etSearch);
        assertEquals("", search.getText().toString());
        assertEquals("搜索公告", String.valueOf(search.getHint()));
        Backend.waitUntil(() -> String.join(" ", Backend.shown(notices)).contains("放假通知"));
        // A row reads its title first, then the notice and who sent it when.
        List<String> row = Backend.texts(Backend.row(Backend.find(notices.getWindow().getDecorView(), "放假通知")));
        assertEquals(0, row.indexOf("放假通知"));
        clickRow(notices, R.id.rlvNoticeList, 0);
        assertEquals(5, backend.body("/noticeConfig/readNotice").getLong("noticeId"));
        Activity detail = Backend.next();
        assertEquals(NoticeDetailActivity.class, detail.getClass());
        assertTrue(Backend.shown(detail).contains("二月一日起放假七天。"));
        assertTrue(Backend.shown(detail).contains("行政部"));
    }

    /** Home search sends the keyword and lists the results by module. */
    @Test
    public void searchListsResultsByModule() throws Exception {
        backend.ok("/idmOkrs/getDomainData",
                "{\"2\":{\"list\":[{\"userid\":1002,\"userName\":\"Zhang San\",\"deptName\":\"研发部\"}],\"total\":1}}");
        Activity main = backend.signIn();
        Backend.tap(main.findViewById(R.id.ivSearch));
        Activity search = Backend.next();
        assertEquals(CommonSearchActivity.class, search.getClass());
        ((EditText) search.findViewById(R.id.search_et)).setText("Zhang");
        Backend.tap(search.findViewById(R.id.tvSearch));
        JSONObject body = backend.body("/idmOkrs/getDomainData");
        assertEquals("Zhang", body.getString("searchContent"));
        waitShown(search, "用户");
        waitShown(search, "Zhang San");
        // The results show no 删除 or 确认 that the search page does not use.
        assertFalse(Backend.shown(search).toString(), Backend.shown(search).contains("删除") || Backend.shown(search).contains("确认"));
        // Each module's tab has room for its whole word (a character is about its text size wide;
        // the strip scrolls sideways), not a sliver of a strip squeezed into the window.
        ViewGroup strip = (ViewGroup) ((ViewGroup) search.findViewById(R.id.tablayout)).getChildAt(0);
        assertTrue(strip.getChildCount() > 4);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            TextView word = Backend.find(tab, Backend.texts(tab).get(0));
            int room = tab.getWidth() - tab.getPaddingLeft() - tab.getPaddingRight();
            assertTrue("tab " + word.getText() + " has " + room + " px", room >= word.getTextSize() * word.length());
        }
    }

    /** A station task found by the search and due in two days says so after its end date. */
    @Test
    public void searchMarksStationTaskDueSoon() throws Exception {
        long due = System.currentTimeMillis() + 2L * 24 * 3600 * 1000;
        backend.ok("/idmOkrs/getDomainData", "{\"45\":{\"list\":[{\"id\":9,\"taskComplexName\":\"东区站点巡检\","
                + "\"taskStatusName\":\"进行中\",\"responsibleName\":\"王五\",\"endTime\":" + due + "}],\"total\":1}}");
        Activity main = backend.signIn();
        Backend.tap(main.findViewById(R.id.ivSearch));
        Activity search = Backend.next();
        ((EditText) search.findViewById(R.id.search_et)).setText("巡检");
        Backend.tap(search.findViewById(R.id.tvSearch));
        waitShown(search, "东区站点巡检");
        String status = String.join(" ", Backend.shown(search));
        assertTrue(status, status.contains("(2天后到期)"));
    }
}
