/*
 * Tests the Home KPI tab under Robolectric. signIn goes through the login screen with a chosen
 * auth list, so which panels the tab holds follows from the auths each test passes. Each test sets
 * the KPI answers first, opens the tab with HomeTest.openTab or starts a detail screen, and then
 * checks the request bodies (dayType, proType, userRank, dataType) and the figures shown in 万元. It
 * also checks chart entry counts, the panel choice kept in LocalData, and the tables' layout
 * through assertUnder and Backend.assertInLine.
 */
package com.galtevel.okrmanagement.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.mvp.ui.main.index.CostDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.main.index.IndexContractDetailNewActivity;
import com.galtevel.okrmanagement.mvp.ui.main.index.KPIPanelManageActivity;
import com.galtevel.okrmanagement.mvp.ui.main.index.KpiCostDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.main.index.KpiProjectCostDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.main.index.SalesPerformanceRankingActivity;
import com.galtevel.okrmanagement.mvp.ui.login.LoginActivity;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.appbar.AppBarLayout;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.util.List;

/** The Home KPI tab, its panels and what they open. */
@RunWith(RobolectricTestRunner.class)
public class KpiTest {

    /**
     * A new rule per test; its recorded requests are read through awaitRequest, request and body.
     */
    @Rule
    public final Backend backend = new Backend();

    /**
     * Signs in through the login screen as the example data's user, whose auth list (the login's
     * queryAppUserSrc answer) holds the KPI tab and the given panels' rights; returns the main screen.
     */
    private Activity signIn(String... auths) throws Exception {
        // Clears the stored password before the form below is filled, so login starts from typed
        // values.
        LocalData.getInstance().setLoginUserPwd("");
        // The list always starts with the KPI tab's right; each auth adds an entry with that id as
        // both srcid and srcname. For example, signIn("app_contract") yields
        // [{app_kpi,KPI},{app_contract,app_contract}].
        StringBuilder list = new StringBuilder("[{\"srcid\":\"app_kpi\",\"srcname\":\"KPI\"}");
        for (String auth : auths) {
            list.append(",{\"srcid\":\"").append(auth).append("\",\"srcname\":\"").append(auth).append("\"}");
        }
        // The example answers load first, then the auth list is set for the login's
        // queryAppUserSrc request.
        backend.answers(Paths.get(System.getProperty("okr.data")));
        backend.ok("/user/queryAppUserSrc", list.append("]").toString());
        Activity login = Backend.start(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.name_et)).setText("testuser");
        ((EditText) login.findViewById(R.id.pwd_et)).setText("password1");
        Backend.tap(login.findViewById(R.id.login_btn));
        // Waits until login queues the next activity, which Backend.next then returns.
        Backend.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return Backend.next();
    }

    private static String shown(Activity screen) {
        // Joined with " | " so failure messages show where one view's text ends.
        return String.join(" | ", Backend.texts(screen.getWindow().getDecorView()));
    }

    private static void waitShown(Activity screen, String text) {
        try {
            // Matches a whole view text exactly (the list's contains), so "150/200万元" doesn't
            // match a longer text that holds it; on timeout it rethrows with every shown text.
            Backend.waitUntil(() -> Backend.texts(screen.getWindow().getDecorView()).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("not shown: " + text + " in " + shown(screen));
        }
    }

    /** The shown row of list whose name is name. */
    private static View row(RecyclerView list, String name) {
        // Only the list's attached children are searched, so a row scrolled out of view is not
        // found; the failure lists the texts the list shows.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (Backend.texts(child).contains(name)) {
                return child;
            }
        }
        throw new AssertionError("no row " + name + " in " + Backend.texts(list));
    }

    private static boolean holds(ViewGroup group, int id) {
        return group.findViewById(id) != null;
    }

    /** The KPI tab shows the server's figures and charts; panels chosen in the panel editor are kept and shown. */
    @Test
    public void kpiPanelsShowFiguresAndAreChosen() throws Exception {
        // Contract 1500000 of 2000000 shows as "150/200万元" and 完成率75%, with 1200000 as 已确认120万元.
        // Rebate 300000 of 1000000 shows as "30/100万元". salesPlan is null, so sales shows
        // "80/--万元" and 完成率--%.
        backend.ok("/posHome/kpiAll",
                "{\"contractAll\":1500000,\"contractPlan\":2000000,\"contractSure\":1200000,\"rebateAll\":300000,\"rebatePlan\":1000000,"
                        + "\"rebateSure\":250000,\"salesAll\":800000,\"salesPlan\":null,\"salesSure\":600000}");
        backend.ok("/posHome/kpiFeeTime",
                "{\"myHour\":[8,6,7],\"aveHour\":[7,7,7],\"myFee\":[100,80,90],\"aveFee\":[95,95,95]}");
        // Two panel rights: the contract figures and my cost.
        Activity main = signIn("app_contract", "app_myCost");
        HomeTest.openTab(main, R.id.kpi_layout);
        JSONObject all = new JSONObject(backend.awaitRequest("/posHome/kpiAll").getString("body"));
        // The tab's first request asks with dayType 2 and proType 0.
        assertEquals(2, all.getInt("dayType"));
        assertEquals(0, all.getInt("proType"));
        waitShown(main, "150/200万元");
        String texts = shown(main);
        assertTrue(texts, texts.contains("已确认120万元"));
        assertTrue(texts, texts.contains("完成率75%"));
        assertTrue(texts, texts.contains("完成率--%"));
        assertTrue(texts, texts.contains("80/--万元"));
        assertTrue(texts, texts.contains("30/100万元"));
        // The legend's 代理 asks for the agents' figures.
        Backend.click(main.findViewById(R.id.rg), "代理");
        Backend.waitUntil(() -> {
            try {
                return new JSONObject(backend.request("/posHome/kpiAll").getString("body")).getInt("proType") == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        backend.awaitRequest("/posHome/kpiFeeTime");
        CombinedChart chart = main.findViewById(R.id.combined_chart);
        Backend.waitUntil(() -> chart.getData() != null);
        // kpiFeeTime has four series of three values each, so the chart holds 4 × 3 = 12 entries.
        assertEquals(12, chart.getData().getEntryCount());

        ViewPager pages = main.findViewById(R.id.content_view_pager);
        // The KPI tab is page 1 of the Home pager.
        assertEquals(1, pages.getCurrentItem());
        // the sales panel's menu ▸ 添加
        ViewGroup container = main.findViewById(R.id.fragment_container);
        // Opens the sales panel's menu, then its 添加 item, which leads to the panel editor.
        Backend.tap(container.findViewById(R.id.click_operation_layout));
        Backend.tap(container.findViewById(R.id.add_panel_tv));
        Activity panels = Backend.next();
        assertEquals(KPIPanelManageActivity.class, panels.getClass());
        RecyclerView shownPanels = panels.findViewById(R.id.setting_recycler_view);
        // The two rights give two shown panels; tapping 我的成本's operation icon moves it into the
        // hidden list, which then holds one row.
        Backend.waitUntil(() -> shownPanels.getChildCount() == 2);
        Backend.tap(row(shownPanels, "我的成本").findViewById(R.id.operation_img));
        RecyclerView hiddenPanels = panels.findViewById(R.id.add_recycler_view);
        Backend.waitUntil(() -> hiddenPanels.getChildCount() == 1);
        Backend.tap(panels.findViewById(R.id.confirm_btn));
        Backend.waitUntil(panels::isFinishing);

        // The chart belonged to the my-cost panel, so it leaves the tab while the contract figure
        // stays.
        Backend.waitUntil(() -> !holds(container, R.id.combined_chart));
        assertTrue(holds(container, R.id.tv_contract_val));
        // The kept list holds statistics first, still shown, then myCost with isNeed false.
        List<KPIPanelManageActivity.ManagePanelBean> kept = LocalData.getInstance().getUserManagePanelList();
        assertEquals("statistics", kept.get(0).getPanelId());
        assertTrue(kept.get(0).isNeed());
        assertEquals("myCost", kept.get(1).getPanelId());
        assertFalse(kept.get(1).isNeed());
    }

    /**
     * The sales panel opens the ranking, which asks for the year's self-run team ranking and
     * shows it; 切换 opens the statistics, which ask for the contract trend and chart it; their 个人排行
     * table shows its titles in one line, each over its column's values, and so does 部门's (the
     * target under 目标).
     */
    @Test
    public void salesPanelOpensRankingAndStatistics() throws Exception {
        // Two of the top three and one further row; 1200000 shows as 120万元, and plan 1000000 with
        // yValue4 1.2 as "￥100万元/120%".
        backend.ok("/posHome/contractRank",
                "{\"topThree\":[{\"xId\":\"d1\",\"xName\":\"华东大区\",\"yValue2\":1200000,\"yValue3\":1000000,\"yValue4\":1.2},"
                        + "{\"xId\":\"d2\",\"xName\":\"华南大区\",\"yValue2\":900000,\"yValue3\":1000000,\"yValue4\":0.9}],"
                        + "\"otherList\":[{\"xId\":\"d3\",\"xName\":\"西北大区\",\"yValue2\":500000,\"yValue3\":1000000,\"yValue4\":0.5}]}");
        backend.ok("/posHome/contractTrend",
                "[{\"time\":\"1月\",\"amount\":100,\"total\":100},{\"time\":\"2月\",\"amount\":50,\"total\":150}]");
        Activity main = signIn("app_contract");
        HomeTest.openTab(main, R.id.kpi_layout);
        Backend.tap(main.findViewById(R.id.rl_contract));
        Activity ranking = Backend.next();
        assertEquals(SalesPerformanceRankingActivity.class, ranking.getClass());
        JSONObject body = new JSONObject(backend.awaitRequest("/posHome/contractRank").getString("body"));
        // proType 0 with userRank 1 is the self-run team board; 自营个人 below sends userRank 0.
        assertEquals(0, body.getInt("proType"));
        assertEquals(1, body.getInt("userRank"));
        waitShown(ranking, "华东大区");
        String texts = shown(ranking);
        assertTrue(texts, texts.contains("年度自营团队业绩赛马榜"));
        assertTrue(texts, texts.contains("120万元"));
        assertTrue(texts, texts.contains("￥100万元/120%"));
        assertTrue(texts, texts.contains("华南大区"));
        RecyclerView others = ranking.findViewById(R.id.rlv_ranking_list);
        // Only otherList's single row goes into the list under the top three.
        assertEquals(1, others.getAdapter().getItemCount());
        // The switch under the top three turns to the self-run personal board.
        Backend.click(ranking.getWindow().getDecorView(), "自营个人");
        Backend.settle();
        JSONObject personal = new JSONObject(backend.request("/posHome/contractRank").getString("body"));
        assertEquals(0, personal.getInt("proType"));
        assertEquals(0, personal.getInt("userRank"));
        assertTrue(shown(ranking), shown(ranking).contains("年度自营个人业绩赛马榜"));

        Backend.tap(ranking.findViewById(R.id.tv_switch));
        Activity statistics = Backend.next();
        assertEquals(IndexContractDetailNewActivity.class, statistics.getClass());
        JSONObject trend = new JSONObject(backend.awaitRequest("/posHome/contractTrend").getString("body"));
        // The statistics open with dataType 0 and proType 0.
        assertEquals(0, trend.getInt("dataType"));
        assertEquals(0, trend.getInt("proType"));
        CombinedChart chart = statistics.findViewById(R.id.bar_chart);
        Backend.waitUntil(() -> chart.getData() != null);
        // Two trend points, each with amount and total, give 2 × 2 = 4 entries.
        assertEquals(4, chart.getData().getEntryCount());

        // 个人排行's table: its titles stand in one line, and each row's values stand under their titles.
        backend.ok("/posHome/contractUser", "{\"title\":[\"姓名\",\"合同额\",\"回款额\",\"销售收入\"],"
                + "\"data\":[[\"张三\",\"120000\",\"30000\",\"50000\"],[\"李四\",\"80000\",\"20000\",\"10000\"]]}");
        View page = statistics.getWindow().getDecorView();
        // The tags stand below the window's foot: the user pushes the page's head up until they show.
        View tags = Backend.find(page, "个人排行");
        // Walks up from the tag to its enclosing app bar, whose behaviour sets the page head's
        // offset.
        View bar = tags;
        while (!(bar instanceof AppBarLayout)) {
            bar = (View) bar.getParent();
        }
        int[] at = new int[2];
        tags.getLocationInWindow(at);
        ((AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) bar.getLayoutParams()).getBehavior()).setTopAndBottomOffset(
                Math.max(-((AppBarLayout) bar).getTotalScrollRange(), page.getHeight() - at[1] - 2 * tags.getHeight()));
        Backend.click(page, "个人排行");
        backend.awaitRequest("/posHome/contractUser");
        waitShown(statistics, "张三");
        // The first shown view with the id is taken, since other pages may hold the same id
        // hidden.
        View head = Backend.first(page, v -> v.getId() == R.id.personal_report_title_view && v.isShown());
        View table = Backend.first(page, v -> v.getId() == R.id.report_view && v.isShown());
        String[] titles = {"姓名", "合同额", "回款额", "销售收入"};
        // Expected values use the app's own BusinessUtil.getSettlePriceTwo with 2, so the test
        // follows its number format.
        String[] values = {"张三", BusinessUtil.getSettlePriceTwo(120000d, 2), BusinessUtil.getSettlePriceTwo(30000d, 2),
                BusinessUtil.getSettlePriceTwo(50000d, 2)};
        TextView[] heads = new TextView[titles.length];
        float[] middles = new float[titles.length];
        for (int i = 0; i < titles.length; i++) {
            heads[i] = Backend.find(head, titles[i]);
            heads[i].getLocationInWindow(at);
            // Each title's horizontal middle in window coordinates, used below to find the title
            // nearest each value.
            middles[i] = at[0] + heads[i].getWidth() / 2f;
        }
        Backend.assertInLine(heads);
        // at still holds the last title's place; once assertInLine has passed, its top plus a
        // title's height is the titles' foot.
        int below = at[1] + heads[0].getHeight();
        for (int i = 0; i < values.length; i++) {
            TextView value = Backend.find(table, values[i]);
            value.getLocationInWindow(at);
            int nearest = 0;
            for (int j = 1; j < titles.length; j++) {
                // Keeps the title whose middle is closest to the value's middle; ties keep the
                // earlier title.
                if (Math.abs(middles[j] - at[0] - value.getWidth() / 2f) < Math.abs(middles[nearest] - at[0] - value.getWidth() / 2f)) {
                    nearest = j;
                }
            }
            assertEquals(values[i] + " stands under", titles[i], titles[nearest]);
            // The message is the failure text: a value whose top is above the titles' foot fails
            // here.
            assertTrue(values[i] + " stands above the titles", at[1] >= below);
        }

        // 部门's table: each title stands over its own figure (the target, 600万, under 目标), whole in its column.
        backend.ok("/posHome/contractDept",
                "[{\"name\":\"华东大区\",\"plan\":6000000,\"month\":120000,\"season\":450000,\"year\":2300000,\"percent\":38.33}]");
        Backend.click(page, "部门");
        backend.awaitRequest("/posHome/contractDept");
        waitShown(statistics, "华东大区");
        View deptHead = Backend.first(page, v -> v.getId() == R.id.report_title_view && v.isShown());
        View deptTable = Backend.first(page, v -> v.getId() == R.id.recycler_view && v.isShown());
        // The title ids are read in column order and matched one by one with figures below.
        int[] columns = {R.id.target_tv, R.id.month_tv, R.id.quarter_tv, R.id.year_tv, R.id.percent_tv};
        double[] figures = {6000000, 120000, 450000, 2300000, 38.33};
        TextView[] deptHeads = new TextView[columns.length];
        for (int i = 0; i < columns.length; i++) {
            deptHeads[i] = deptHead.findViewById(columns[i]);
            // Each figure is found by the app's own format and must stand under its title.
            assertUnder(deptHeads[i], Backend.find(deptTable, BusinessUtil.getSettlePriceTwo(figures[i], 2)));
        }
        Backend.assertInLine(deptHeads);
    }

    /**
     * The 项目成本 panel ranks the projects' costs; a row opens the
     * cost detail, whose ranking rows open the project's cost.
     */
    @Test
    public void projectCostRankingRowsOpenDetail() throws Exception {
        // One project with id 5; its row opens the cost detail.
        backend.ok("/posHome/taskCost",
                "[{\"xId\":\"5\",\"xName\":\"新厂房建设\",\"yValue1\":12000,\"yValue2\":0.3}]");
        Activity main = signIn("app_taskCost");
        Backend.settle();
        HomeTest.openTab(main, R.id.kpi_layout);
        ViewPager pages = main.findViewById(R.id.content_view_pager);
        // Waits for the pager to reach the KPI page before the cost request is awaited.
        Backend.waitUntil(() -> pages.getCurrentItem() == 1);
        Backend.settle();
        backend.awaitRequest("/posHome/taskCost");
        waitShown(main, "新厂房建设");
        View row = Backend.row(Backend.find(main.getWindow().getDecorView(), "新厂房建设"));
        HomeTest.scrollHomeTo(main, row);
        Backend.tap(row);
        Activity detail = Backend.next();
        assertEquals(KpiCostDetailActivity.class, detail.getClass());
        waitShown(detail, "新厂房建设");
        Backend.click(detail.getWindow().getDecorView(), "新厂房建设");
        Intent project = shadowOf(detail).getNextStartedActivity();
        assertEquals(KpiProjectCostDetailActivity.class.getName(), project.getComponent().getClassName());
        // The captured intent is started by hand so its extras reach the project cost screen.
        Activity projectCost = Backend.start(KpiProjectCostDetailActivity.class, project);
        Backend.settle();
        assertTrue(shown(projectCost), Backend.shown(projectCost).contains("合同"));

        // KPI ▸ 成本 ▸ 查看详情 (IndexCostFragment.java:288): the titles stand in one line, and a
        // department's row in one line under them, each value under its column's title.
        backend.ok("/posContrast/costDepts", "[{\"name\":\"研发部\",\"yesterday\":8,\"week\":40,\"month\":160,\"season\":480,\"year\":1900}]");
        // A department row answer is set, then the cost detail is opened directly.
        Activity cost = Backend.start(CostDetailActivity.class, new Intent());
        waitShown(cost, "研发部");
        View costRow = Backend.row(Backend.find(cost.getWindow().getDecorView(), "研发部"));
        int[] titles = {R.id.yesterday_layout, R.id.week_layout, R.id.month_layout, R.id.quarter_layout, R.id.year_layout};
        int[] values = {R.id.one_tv, R.id.two_tv, R.id.three_tv, R.id.four_tv, R.id.five_tv};
        // The line holds the name cell first, then the five values, and assertInLine checks all
        // six.
        View[] line = new View[values.length + 1];
        line[0] = costRow.findViewById(R.id.name_layout);
        for (int i = 0; i < values.length; i++) {
            line[i + 1] = costRow.findViewById(values[i]);
            // Each of the five values must stand under its period's title layout.
            assertUnder(cost.findViewById(titles[i]), (TextView) line[i + 1]);
        }
        Backend.assertInLine(cost.findViewById(R.id.yesterday_tv), cost.findViewById(R.id.week_tv), cost.findViewById(R.id.month_tv),
                cost.findViewById(R.id.quarter_tv), cost.findViewById(R.id.year_tv));
        Backend.assertInLine(line);
    }

    /** KPI ▸ 成本 ▸ 查看详情 with last period's cost and hours but none for this period: the rates stay blank and the chart still shows. */
    @Test
    public void costDetailWithoutThisPeriodStillShowsChart() throws Exception {
        // Last period's cost and hours are set but this period's are null, and one chart point is
        // given.
        backend.ok("/posContrast/costDetail", "{\"lastDateCost\":100,\"thisDateCost\":null,\"lastDateHour\":8,\"thisDateHour\":null,"
                + "\"chartData\":[{\"xName\":\"1月\",\"yValue1\":5,\"yValue2\":3}]}");
        signIn("app_cost");
        Activity cost = Backend.start(CostDetailActivity.class, new Intent());
        backend.awaitRequest("/posContrast/costDetail");
        CombinedChart chart = cost.findViewById(R.id.bar_chart);
        Backend.waitUntil(() -> chart.getData() != null);
        // With no current figures, both rate texts stay empty, while the chart still gets its
        // data.
        assertEquals("", ((TextView) cost.findViewById(R.id.current_fee_rate_tv)).getText().toString());
        assertEquals("", ((TextView) cost.findViewById(R.id.current_hour_rate_tv)).getText().toString());
    }

    /** 销售统计 opened with no period given starts in year mode: 年 is chosen and the comparison asks for the year. */
    @Test
    public void salesStatisticsStartsInYearMode() throws Exception {
        signIn("app_contract");
        Activity statistics = Backend.start(IndexContractDetailNewActivity.class, new Intent());
        // Opened with an empty intent, so no period is given.
        backend.awaitRequest("/posHome/contractCompare");
        Backend.settle();
        assertTrue(((RadioButton) statistics.findViewById(R.id.year_rb)).isChecked());
        // The comparison request's dayType 2 goes with the 年 button being checked.
        assertEquals(2, new JSONObject(backend.request("/posHome/contractCompare").getString("body")).getInt("dayType"));
    }

    /** Fails unless value stands under title: below its top, its middle within title's left and right edges. */
    private static void assertUnder(View title, TextView value) {
        // The value's top must be strictly below the title's top, and its middle strictly inside
        // the title's edges. For example, a title at x 100 that is 80 wide takes middles from 100
        // to 180, ends excluded.
        int[] t = new int[2], v = new int[2];
        title.getLocationInWindow(t);
        value.getLocationInWindow(v);
        float middle = v[0] + value.getWidth() / 2f;
        assertTrue(value.getText() + " (at " + middle + ") not under its title (" + t[0] + "-" + (t[0] + title.getWidth()) + ")",
                t[1] < v[1] && middle > t[0] && middle < t[0] + title.getWidth());
    }
}
