/*
 * Drives Home's 推荐 tab against canned server replies. Each test signs in through the Backend rule,
 * opens the tab with openTab, then taps, swipes or waits on views, and checks the JSON bodies the
 * app sent. waitShown and find search the decor view for a visible TextView by exact text.
 * onScreen and swipeUp let the first test scroll the last of ten rows fully into view. openTab
 * gives both list replies before signIn, so they are in place when the tab first asks for them.
 */
package com.galtevel.okrmanagement.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.RecommendHelpActivity;
import com.galtevel.okrmanagement.mvp.ui.main.index.NoticeDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity;
import com.galtevel.okrmanagement.utils.StatusBarUtil;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** Home's 推荐 tab. */
@RunWith(RobolectricTestRunner.class)
public class RecommendTest {

    /**
     * JUnit builds a fresh test instance for each test method, so each test has its own Backend.
     */
    @Rule
    public final Backend backend = new Backend();

    /**
     * One task recommendation whose numbers the tests check on the way out: id 31 comes back as
     * recommendId, moduleId 501 as the task detail's taskId, and relationUser 1002 in each
     * updateWeight body. The closing bracket is the last character, which
     * tabListsRecommendationsAndNotices strips so it can append more items.
     */
    private static final String ITEMS = "[{\"id\":31,\"module\":\"task\",\"subModule\":1,\"moduleId\":501,\"event\":1,"
            + "\"name\":\"季度目标\",\"context\":\"新增项目\",\"relationUser\":1002,\"relationUserName\":\"Zhang San\","
            + "\"comments\":3,\"time\":1797292800000}]";

    /** Signs in and opens Home's 推荐 tab. */
    private Activity openTab() throws Exception {
        return openTab(ITEMS);
    }

    /** Signs in and opens Home's 推荐 tab, the server listing items. */
    private Activity openTab(String items) throws Exception {
        // Both replies are given before signIn. The notice supplies noticeId 7 and the title and
        // showContent that the notice test reads back.
        backend.ok("/recommend/queryByPage", items);
        backend.ok("/noticeConfig/queryRecommendNotice",
                "[{\"noticeId\":7,\"title\":\"新功能上线\",\"showContent\":\"推荐页已上线。\",\"userName\":\"行政部\",\"receiveTime\":1797292800000}]");
        Activity main = backend.signIn();
        Backend.settle();
        HomeTest.openTab(main, R.id.recommend_layout);
        return main;
    }

    /**
     * The recommendations' RecyclerView, so the first test can read its texts apart from the rest
     * of Home.
     */
    private static RecyclerView list(Activity main) {
        return main.findViewById(R.id.rlvRecommend);
    }

    /** Waits until the screen shows text, letting frames pass so lists lay out what arrived. */
    private static void waitShown(Activity screen, String text) {
        try {
            Backend.waitUntil(() -> {
                // Each poll first lets 20 ms of main-looper time pass, so posted layout and
                // adapter work runs before the tree is searched again.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                return find(screen.getWindow().getDecorView(), text) != null;
            });
        } catch (AssertionError e) {
            // On timeout the bare assertion is replaced by one listing the texts Backend.texts
            // gathers from the screen, so a failed wait shows what was there instead.
            throw new AssertionError("not shown: " + text + " in " + Backend.texts(screen.getWindow().getDecorView()));
        }
    }

    /**
     * Depth-first search, in child order, for the first TextView whose whole text equals text;
     * null when there is none.
     */
    private static View find(View view, String text) {
        // A hidden view ends the search of its whole subtree, so text under a GONE or INVISIBLE
        // parent is never found.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The match is exact: a row reading 新增项目:#季度目标# is not found by 季度目标 alone.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The 推荐 tab asks for page 1 and lists the server's recommendations under its notices;
     * a full page is swiped into view, and its last one opens.
     */
    @Test
    public void tabListsRecommendationsAndNotices() throws Exception {
        // Drops ITEMS' closing ] so the loop can add items 2 to 10 after the first: ids 32 to 40,
        // moduleIds 502 to 510 and names 目标2 to 目标10. That makes ten in all, the pageSize the tab
        // asks for.
        StringBuilder items = new StringBuilder(ITEMS.substring(0, ITEMS.length() - 1));
        for (int i = 2; i <= 10; i++) {
            items.append(",{\"id\":").append(30 + i).append(",\"module\":\"task\",\"subModule\":1,\"moduleId\":")
                    .append(500 + i).append(",\"event\":1,\"name\":\"目标").append(i).append("\",\"context\":\"新增项目\",")
                    .append("\"relationUser\":1002,\"relationUserName\":\"Zhang San\",\"comments\":3,\"time\":1797292800000}");
        }
        // updateWeight is answered before the tab opens, because the final tap on the last row
        // sends it.
        backend.ok("/recommend/updateWeight", "null");
        Activity main = openTab(items.append("]").toString());
        JSONObject query = new JSONObject(backend.awaitRequest("/recommend/queryByPage").getString("body"));
        assertEquals(1, query.getInt("page"));
        assertEquals(10, query.getInt("pageSize"));
        backend.awaitRequest("/noticeConfig/queryRecommendNotice");
        // A row's text joins the item's context and name as context:#name#, here 新增项目 and 季度目标.
        waitShown(main, "新增项目:#季度目标#");
        waitShown(main, "新功能上线");
        // Read from the list alone, so 项目 and the notice title must both be inside the
        // RecyclerView.
        List<String> shown = Backend.texts(list(main));
        assertTrue(shown.toString(), shown.contains("项目"));
        assertTrue(shown.toString(), shown.contains("新功能上线"));

        // Swipes are aimed across the content pager's area. They enter at the root view, so
        // whichever view lies under those points does the scrolling.
        View page = main.findViewById(R.id.content_view_pager);
        View last = null;
        // At most twelve swipes. last is searched again after each one, because a RecyclerView
        // creates and recycles row views as it scrolls. The loop stops once the row lies wholly
        // above the tab bar. last starts null, which onScreen treats as not shown.
        for (int i = 0; i < 12 && !onScreen(main, last); i++) {
            swipeUp(page);
            last = find(main.getWindow().getDecorView(), "新增项目:#目标10#");
        }
        assertTrue("the last recommendation can't be swiped into view", onScreen(main, last));
        // The page's tabs stay below the status bar, where their words can be read.
        int[] tab = new int[2];
        main.findViewById(R.id.recommend_tv).getLocationInWindow(tab);
        // The label's top, in window coordinates, must be at or below the status bar's height; for
        // example tab[1] of 0 against a 63 px bar fails.
        assertTrue("推荐 at " + tab[1], tab[1] >= StatusBarUtil.getStatusBarHeight(main));
        Backend.tap(last);
        // The tapped row is item ten, so its id, 40, goes out as recommendId.
        assertEquals(40, new JSONObject(backend.awaitRequest("/recommend/updateWeight").getString("body")).getLong("recommendId"));
    }

    /** Whether view lies wholly in the window above the tab bar. */
    private static boolean onScreen(Activity main, View view) {
        // null stands for a row not found yet.
        if (view == null) {
            return false;
        }
        android.graphics.Rect shown = new android.graphics.Rect();
        android.graphics.Rect tabs = new android.graphics.Rect();
        // tabs receives the bottom tab bar's visible rect in the same global coordinates as the
        // view's rect.
        main.findViewById(R.id.tab_layout).getGlobalVisibleRect(tabs);
        // Three checks must hold: some part of the view is visible, that visible part is as tall
        // as the view so nothing is clipped, and its bottom is not below the tab bar's top.
        return view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight() && shown.bottom <= tabs.top;
    }

    /** A finger's swipe up across the middle of view (down, moves, up), as a user scrolls a page. */
    private static void swipeUp(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        // The touches run down the middle, from 80% to 20% of the view's height. A view at y 100
        // that is 1000 px tall is dragged from 900 to 300.
        float x = xy[0] + view.getWidth() / 2f;
        float from = xy[1] + view.getHeight() * 0.8f;
        float to = xy[1] + view.getHeight() * 0.2f;
        View window = view.getRootView();
        long now = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, from, 0));
        // Ten moves 30 ms apart, each covering a tenth of the way, then the up at 400 ms; these
        // event times give the drag its speed.
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 30 * i, android.view.MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 400, android.view.MotionEvent.ACTION_UP, x, to, 0));
        // 500 ms of main-looper time lets a fling and its scroll settle before the frame is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Backend.frame((Activity) view.getContext());
    }

    /** Opening a recommendation raises its weight and opens it; 不关心 lowers it and says so. */
    @Test
    public void openingAndDismissingSendUpdateWeight() throws Exception {
        backend.ok("/recommend/updateWeight", "null");
        Activity main = openTab();
        waitShown(main, "新增项目:#季度目标#");
        Backend.tap(find(main.getWindow().getDecorView(), "新增项目:#季度目标#"));
        // Tapping the row's text sends updateWeight with show 1 and no reduction, then starts the
        // task screen.
        JSONObject show = new JSONObject(backend.awaitRequest("/recommend/updateWeight").getString("body"));
        assertEquals(1002, show.getLong("relationUser"));
        assertEquals("task", show.getString("module"));
        assertEquals(1, show.getInt("busiModel"));
        assertEquals(1, show.getInt("show"));
        assertEquals(31, show.getLong("recommendId"));
        assertFalse(show.has("reduction"));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The task detail gets the item's moduleId, 501, as taskId inside the b bundle.
        assertEquals(501, detail.getBundleExtra("b").getLong("taskId"));

        // The text's parent is the row layout that also holds the delete icon.
        View row = (View) find(main.getWindow().getDecorView(), "新增项目:#季度目标#").getParent();
        Backend.tap(row.findViewById(R.id.ivDelete));
        // The latest dialog is the one the delete icon just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Backend.tap(dialog.findViewById(R.id.clNotCare));
        Backend.waitUntil(() -> "设置成功".equals(Backend.toast()));
        // The request is read only after the success toast has shown, so the 不关心 choice has been
        // acted on by then.
        JSONObject reduce = new JSONObject(backend.request("/recommend/updateWeight").getString("body"));
        assertEquals(1002, reduce.getLong("relationUser"));
        assertEquals(1, reduce.getInt("busiModel"));
        // This second updateWeight carries reduction 2 in place of show.
        assertEquals(2, reduce.getInt("reduction"));
        assertFalse(reduce.has("show"));
        assertFalse(dialog.isShowing());
    }

    /**
     * The tab's notice opens and is marked read; the 设置上下级 header reads its words with
     * 去设置 and 帮助 apart; 帮助 opens the help screen and 去设置 the contacts tab.
     */
    @Test
    public void noticeOpensAndHelpIsShown() throws Exception {
        backend.ok("/noticeConfig/readNotice", "null");
        Activity main = openTab();
        waitShown(main, "新功能上线");
        Backend.click(main.getWindow().getDecorView(), "新功能上线");
        // Clicking the notice title sends readNotice with its noticeId, 7, and the detail screen
        // shows the notice's showContent.
        assertEquals(7, new JSONObject(backend.awaitRequest("/noticeConfig/readNotice").getString("body")).getLong("noticeId"));
        Activity notice = Backend.next();
        assertEquals(NoticeDetailActivity.class, notice.getClass());
        assertTrue(Backend.texts(notice.getWindow().getDecorView()).contains("推荐页已上线。"));

        View config = main.findViewById(R.id.tvConfig);
        // The header is tvConfig's grandparent, and its four texts must read in this order.
        View header = (View) config.getParent().getParent();
        assertEquals(Arrays.asList("设置上下级", "在通讯录中建立上下级关系", "去设置", "帮助"), Backend.texts(header));
        int[] at = new int[2];
        int[] helpAt = new int[2];
        config.getLocationInWindow(at);
        main.findViewById(R.id.tvHelp).getLocationInWindow(helpAt);
        // The gap between 去设置's right edge and 帮助's left edge must be at least 8 dp in pixels. At
        // density 2.0, if 去设置 ends at x 300, 帮助 must start at x 316 or more.
        assertTrue("去设置 and 帮助 run together", helpAt[0] - (at[0] + config.getWidth()) >= 8 * main.getResources().getDisplayMetrics().density);

        Backend.tap(main.findViewById(R.id.tvHelp));
        Activity help = Backend.next();
        assertEquals(RecommendHelpActivity.class, help.getClass());
        assertTrue(Backend.texts(help.getWindow().getDecorView()).contains("如何使用通讯录？"));
        help.finish();
        Backend.tap(config);
        Backend.settle();
        // 去设置 switches Home to the collect_tab radio, whose content then shows 汇报群.
        assertTrue("去设置 opened no contacts tab", ((RadioButton) main.findViewById(R.id.collect_tab)).isChecked());
        waitShown(main, "汇报群");
    }
}
