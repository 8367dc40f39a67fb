package com.galtevel.okrmanagement.plans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.Layout;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.newpbc.activity.PbcEnterActivity;
import com.galtevel.okrmanagement.mvp.ui.pbcNew.CreateKeyWorkActivity;
import com.galtevel.okrmanagement.mvp.ui.pbcNew.CreateKpiActivity;
import com.galtevel.okrmanagement.mvp.ui.pbcNew.KpiIndexAllotActivity;
import com.galtevel.okrmanagement.mvp.ui.pbcNew.KpiIndexEditActivity;
import com.galtevel.okrmanagement.mvp.ui.pbcNew.CreatePbcActivity;
import com.galtevel.okrmanagement.mvp.ui.pbcNew.PbcDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.pbcNew.PbcOperationActivity;
import com.galtevel.okrmanagement.mvp.ui.pbcNew.PbcReviewActivity;
import com.galtevel.okrmanagement.mvp.ui.pbcNew.SalePbcListActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PbcTest {

    @Rule
    public final Backend backend = new Backend();

    /** The PBC tree of the signed-in user is asked for, shown, and an entry opens its detail. */
    @Test
    public void pbcTreeShowsAndOpensDetail() throws Exception {
        backend.signIn();
        backend.ok("/salepbc/getUserPBCTree", "{\"personalPBC\":[{\"name\":\"2026 sales PBC\",\"id\":\"pbc7\","
                + "\"type\":0,\"dimension\":1,\"hasData\":true,\"permission\":1,\"startTime\":1,\"endTime\":2}]}");
        backend.ok("/posPermission/getAllUsers", "{\"pageNo\":1,\"list\":[]}");
        Activity list = Backend.start(SalePbcListActivity.class, new Intent());
        JSONObject body = backend.body("/salepbc/getUserPBCTree");
        assertEquals("1001", body.getString("userId"));
        assertEquals(0, body.getInt("type"));
        Backend.settle();
        assertTrue(Backend.shown(list).contains("2026 sales PBC "));
        RecyclerView rows = list.findViewById(R.id.recycler_view_pbcs);
        Backend.tap(rows.findViewHolderForAdapterPosition(1).itemView);
        Intent detail = org.robolectric.Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(PbcDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("pbc7", detail.getBundleExtra("b").getString("pbcId"));
        assertEquals(1, detail.getBundleExtra("b").getInt("type"));
    }

    /** Opens 新建PBC, picks a monthly KPI period in the picker and confirms it. */
    private Activity pickMonthlyKpi() throws Exception {
        backend.signIn();
        Activity create = Backend.start(CreatePbcActivity.class, new Intent());
        Backend.tap(create.findViewById(R.id.card_create_kpi));
        Backend.tap(create.findViewById(R.id.rb3));
        Backend.clickInWindows(create.getString(R.string.confirm));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return create;
    }

    /**
     * Apps ▸ PBC ▸ + ▸ 新建KPI for a year: a KPI's detail is weighted and submitted, its
     * monthly split is laid out and submitted, and the draft is saved with the KPI's weight and months.
     */
    @Test
    public void yearlyKpiIsSplitByMonth() throws Exception {
        backend.signIn();
        backend.ok("/salepbc/getUserPBCTree", "{\"personalPBC\":[]}");
        backend.ok("/posPermission/getAllUsers", "{\"pageNo\":1,\"list\":[]}");
        backend.ok("/salepbc/checkCreate", "false");
        backend.ok("/salepbc/saveOrUpdateKPI", "\"pbc9\"");
        backend.ok("/posTask/getTaskList", "{\"total\":1,\"list\":[{\"taskM\":{\"id\":31,\"taskComplexName\":\"Harbour bid\"}}]}");
        backend.ok("/store/getCategory", "[{\"id\":1,\"name\":\"Pumps\"},{\"id\":2,\"name\":\"Valves\"}]");
        backend.ok("/salepbc/getTaskUsedMonth", "[]");
        Activity list = Backend.openApp("PBC");
        assertEquals(SalePbcListActivity.class, list.getClass());
        Backend.tap(list.findViewById(R.id.float_add));
        Activity create = Backend.next();
        assertEquals(CreatePbcActivity.class, create.getClass());
        Backend.click(create.getWindow().getDecorView(), "新建KPI");
        Backend.clickInWindows("月度");
        Backend.clickInWindows("年度");
        Backend.clickInWindows(create.getString(R.string.confirm));
        assertEquals("1", backend.body("/salepbc/checkCreate").getString("dimension"));
        Backend.waitUntil(() -> shadowOf(create).peekNextStartedActivity() != null);
        Activity kpi = Backend.next();
        assertEquals(CreateKpiActivity.class, kpi.getClass());
        Backend.settle();
        // A first visit shows the newbie guide over the form; the user closes it.
        Backend.tap(kpi.findViewById(R.id.tv_close));
        Backend.click(kpi.getWindow().getDecorView(), "合同额");
        Activity edit = Backend.next();
        assertEquals(KpiIndexEditActivity.class, edit.getClass());
        // 保底's 添加明细 opens the project sheet; a project is picked from it.
        Backend.settle();
        // The foot reads the whole 合计 on its own line, above 全选 and 提交.
        TextView total = edit.findViewById(R.id.tv_monty_total);
        int[] totalAt = new int[2];
        int[] allAt = new int[2];
        total.getLocationInWindow(totalAt);
        edit.findViewById(R.id.check_box_all).getLocationInWindow(allAt);
        assertTrue(totalAt[1] + total.getHeight() <= allAt[1] && total.getLayout().getHeight() <= total.getHeight());
        Backend.click(edit.getWindow().getDecorView(), "添加明细");
        Backend.settle();
        Backend.click(Backend.windows().get(Backend.windows().size() - 1), "Harbour bid");
        assertEquals("31", backend.body("/salepbc/getTaskUsedMonth").getString("id"));
        Backend.settle();
        ((EditText) edit.findViewById(R.id.et_weight)).setText("40");
        Backend.tap(edit.findViewById(R.id.tv_submit));
        Activity allot = Backend.next();
        assertEquals(KpiIndexAllotActivity.class, allot.getClass());
        Backend.settle();
        assertTrue(Backend.shown(allot).toString(), Backend.shown(allot).contains("1月"));
        assertTrue(Backend.shown(allot).contains("合同额年度目标"));
        Backend.tap(allot.findViewById(R.id.tv_submit));
        assertTrue(allot.isFinishing());
        Backend.settle();
        assertTrue(edit.isFinishing());
        Backend.tap(kpi.findViewById(R.id.tv_save));
        JSONObject saved = backend.body("/salepbc/saveOrUpdateKPI");
        assertEquals(1, saved.getInt("dimension"));
        JSONObject contract = saved.getJSONArray("kpiList").getJSONObject(0);
        assertEquals(1, contract.getInt("kpiType"));
        assertEquals(40.0, contract.getDouble("weight"), 1e-9);
        assertEquals("31", contract.getJSONArray("detailList").getJSONObject(0).getString("relationId"));
        assertTrue(contract.toString(), contract.has("month1") && contract.has("month12"));
    }

    /** A monthly KPI PBC is checked, created as a draft with its month, and opened. */
    @Test
    public void monthlyKpiPbcIsCreated() throws Exception {
        backend.ok("/salepbc/checkCreate", "false");
        backend.ok("/salepbc/saveOrUpdateKPI", "\"pbc9\"");
        Activity create = pickMonthlyKpi();
        JSONObject check = backend.body("/salepbc/checkCreate");
        assertEquals("3", check.getString("dimension"));
        assertEquals(0, check.getInt("dataType"));
        Backend.waitUntil(() -> shadowOf(create).peekNextStartedActivity() != null);
        Activity kpi = Backend.next();
        assertEquals(CreateKpiActivity.class, kpi.getClass());
        Backend.tap(kpi.findViewById(R.id.tv_save));
        JSONObject saved = backend.body("/salepbc/saveOrUpdateKPI");
        assertEquals(3, saved.getInt("dimension"));
        assertEquals(1, saved.getInt("type"));
        assertEquals(check.getLong("startDate"), saved.getLong("startDate"));
        assertEquals(check.getLong("endDate"), saved.getLong("endDate"));
        assertTrue(saved.getBoolean("isDraft"));
        assertEquals(3, saved.getJSONArray("kpiList").length());
        Backend.waitUntil(() -> shadowOf(kpi).getNextStartedActivity() != null || kpi.isFinishing());
        assertTrue(kpi.isFinishing());
    }

    /** 新建重点工作 for a year opens the key-work form laid out under its recommendations, and 添加关键任务 adds a task row. */
    @Test
    public void keyWorkFormTakesTasks() throws Exception {
        backend.signIn();
        backend.ok("/salepbc/checkCreate", "false");
        backend.ok("/salepbc/recommendTask", "{\"pageNo\":1,\"list\":[{\"id\":\"r1\",\"taskName\":\"Open north office\",\"resource\":4}]}");
        Activity create = Backend.start(CreatePbcActivity.class, new Intent());
        Backend.click(create.getWindow().getDecorView(), "新建重点工作");
        Backend.clickInWindows("年度");
        Backend.clickInWindows(create.getString(R.string.confirm));
        assertEquals(1, backend.body("/salepbc/checkCreate").getInt("dataType"));
        Backend.waitUntil(() -> shadowOf(create).peekNextStartedActivity() != null);
        Activity keyWork = Backend.next();
        assertEquals(CreateKeyWorkActivity.class, keyWork.getClass());
        assertEquals("1", backend.body("/salepbc/recommendTask").getString("dimension"));
        Backend.settle();
        // The server's recommendations show above the form, each with its source.
        Backend.waitShown(keyWork.findViewById(R.id.banner_recommend), "Open north office");
        assertTrue(Backend.shown(keyWork).contains("个人重点工作"));
        RecyclerView tasks = keyWork.findViewById(R.id.rlv_key_task);
        int before = tasks.getAdapter().getItemCount();
        Backend.click(keyWork.getWindow().getDecorView(), "添加关键任务");
        Backend.settle();
        assertEquals(before + 1, tasks.getAdapter().getItemCount());
        assertTrue(tasks.getChildCount() > 0);
    }

    /** A period that already has a PBC is refused with its message, and no create screen opens. */
    @Test
    public void takenPeriodIsRefused() throws Exception {
        backend.ok("/salepbc/checkCreate", "true");
        Activity create = pickMonthlyKpi();
        backend.awaitRequest("/salepbc/checkCreate");
        Backend.settle();
        assertEquals("当前时段已有PBC，请重新选择时段", Backend.toast());
        assertEquals(null, shadowOf(create).getNextStartedActivity());
    }

    private static final String DETAIL = "{\"id\":\"pbc7\",\"type\":1,\"dimension\":1,\"creatorName\":\"Test User\","
            + "\"title\":\" 2026 PBC\",\"kpiCheckStatus\":1,\"taskCheckStatus\":1,\"startDate\":1767196800000,"
            + "\"kpiList\":[{\"id\":\"k1\",\"kpiType\":1,\"minimal\":\"100\",\"normal\":\"200\",\"challenge\":\"300\",\"weight\":40.0}]}";

    /** Opens a PBC's detail as the list does (personal PBC, year dimension). */
    private Activity openDetail() throws Exception {
        backend.signIn();
        backend.ok("/salepbc/getPbcDetail", DETAIL);
        backend.ok("/idmOkrs/getMessages", "{\"evaluates\":0,\"evaluateList\":[]}");
        Activity list = Backend.start(SalePbcListActivity.class, new Intent());
        PbcDetailActivity.Companion.startActivity(list, "pbc7", 1, 1, 0L, 0L, null, "");
        Activity detail = Backend.next();
        assertEquals("pbc7", backend.body("/salepbc/getPbcDetail").getString("id"));
        Backend.settle();
        return detail;
    }

    /** A PBC's detail shows its KPIs, and its record opens the operation history. */
    @Test
    public void pbcDetailShowsKpisAndHistory() throws Exception {
        backend.ok("/salepbc/pageOperateHistory", "{\"pageNo\":1,\"list\":[]}");
        Activity detail = openDetail();
        List<String> texts = Backend.shown(detail);
        assertTrue(texts.toString(), texts.contains("Test User 2026 PBC"));
        assertTrue(texts.toString(), texts.contains("合同额"));
        assertTrue(texts.toString(), texts.contains("200"));
        // The KPI row shows its name, weight and each target's tag, amount and unit, none over another.
        RecyclerView kpis = detail.findViewById(R.id.rlv_kpi_index);
        List<String> row = Backend.texts(kpis.getChildAt(0));
        assertTrue(row.toString(), row.containsAll(List.of("权重40.0%", "保底", "正常", "挑战", "万元")));
        assertApart(kpis.getChildAt(0));
        // Its 横向报表 reads as a table: back and the PBC's title above it, the titles in one line and
        // the KPI row in one line under them, its 正常 beside its amount.
        Backend.tap(detail.findViewById(R.id.tv_horizontal));
        Activity report = Backend.next();
        Backend.settle();
        RecyclerView table = report.findViewById(R.id.recycler_view);
        View title = report.findViewById(R.id.tv_title), heads = table.getChildAt(0), kpi = table.getChildAt(1);
        int[] titleAt = new int[2], tableAt = new int[2];
        title.getLocationInWindow(titleAt);
        table.getLocationInWindow(tableAt);
        assertTrue("title not above the table", title.getHeight() > 0 && titleAt[1] + title.getHeight() <= tableAt[1]);
        Backend.assertInLine(heads.findViewById(R.id.tv_index1), heads.findViewById(R.id.tv_index2), heads.findViewById(R.id.tv_index3),
                heads.findViewById(R.id.tv_index4), heads.findViewById(R.id.tv_index5), heads.findViewById(R.id.tv_index6));
        Backend.assertInLine(kpi.findViewById(R.id.tv_index1), kpi.findViewById(R.id.tv_index2), kpi.findViewById(R.id.tv_index3),
                kpi.findViewById(R.id.tv_index4), kpi.findViewById(R.id.tv_index5_2), kpi.findViewById(R.id.tv_index6_2));
        Backend.tap(detail.findViewById(R.id.tv_record));
        Activity history = Backend.next();
        assertEquals(PbcOperationActivity.class, history.getClass());
        assertEquals("pbc7", backend.body("/salepbc/pageOperateHistory").getString("id"));
    }

    /**
     * Fails if two words shown in root's tree are drawn over one another, as far as each shows in
     * its window (the host's default graphics draw a glyph 1 px wide, so this finds words piled on
     * one another, not a wide word running into its neighbour).
     */
    private static void assertApart(View root) {
        List<TextView> shown = new java.util.ArrayList<>();
        collectTexts(root, shown);
        List<Rect> drawn = new java.util.ArrayList<>();
        for (TextView view : shown) {
            drawn.add(drawn(view));
        }
        for (int i = 0; i < shown.size(); i++) {
            for (int j = i + 1; j < shown.size(); j++) {
                if (Rect.intersects(drawn.get(i), drawn.get(j))) {
                    throw new AssertionError(shown.get(i).getText() + " lies over " + shown.get(j).getText());
                }
            }
        }
    }

    private static void collectTexts(View view, List<TextView> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Where view's words are drawn in its window, cut to the part of it that shows (empty if none). */
    private static Rect drawn(TextView view) {
        Rect shows = new Rect();
        android.text.Layout layout = view.getLayout();
        if (layout == null || !view.getGlobalVisibleRect(shows)) {
            return new Rect();
        }
        float left = Float.MAX_VALUE;
        float right = 0;
        for (int line = 0; line < layout.getLineCount(); line++) {
            left = Math.min(left, layout.getLineLeft(line));
            right = Math.max(right, layout.getLineRight(line));
        }
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        int x = xy[0] + view.getCompoundPaddingLeft() - view.getScrollX();
        int y = xy[1] + view.getExtendedPaddingTop();
        Rect words = new Rect(x + (int) left, y, x + (int) right, y + Math.min(layout.getHeight(), view.getHeight()));
        return words.intersect(shows) ? words : new Rect();
    }

    /** The review shows the key-work deviation; a new cause and measure are submitted. */
    @Test
    public void reviewTakesCauseAndMeasure() throws Exception {
        backend.ok("/salepbc/reviewPbc", "{\"reason\":\"Late deliveries\",\"kpiList\":[],\"taskList\":[]}");
        backend.ok("/salepbc/submitWhyAndHow", "true");
        Activity detail = openDetail();
        Backend.tap(detail.findViewById(R.id.tv_review));
        Activity review = Backend.next();
        assertEquals(PbcReviewActivity.class, review.getClass());
        assertEquals("pbc7", backend.body("/salepbc/reviewPbc").getString("id"));
        Backend.settle();
        assertEquals("偏差原因：Late deliveries\n", ((TextView) review.findViewById(R.id.tv_key_work_remark)).getText().toString());
        Backend.tap(review.findViewById(R.id.tv_key_work_remark));
        Backend.settle();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_measures)).setText("Second supplier ");
        input.dismiss();
        JSONObject body = backend.body("/salepbc/submitWhyAndHow");
        assertEquals("pbc7", body.getString("id"));
        assertEquals(1, body.getInt("type"));
        assertEquals("Late deliveries", body.getString("reason"));
        assertEquals("Second supplier", body.getString("dealMethod"));
    }

    /** A KPI row's cause and measure stay off the key-work remark, even when the submit is refused. */
    @Test
    public void reviewKpiCauseLeavesKeyWorkRemark() throws Exception {
        backend.ok("/salepbc/reviewPbc", "{\"reason\":\"Late deliveries\",\"kpiList\":[{\"id\":\"k1\",\"kpiType\":1,"
                + "\"weight\":40.0}],\"taskList\":[]}");
        backend.answer("/salepbc/submitWhyAndHow", "{\"success\":false,\"failCode\":1,\"message\":\"\",\"data\":null}");
        Activity detail = openDetail();
        Backend.tap(detail.findViewById(R.id.tv_review));
        Activity review = Backend.next();
        Backend.settle();
        RecyclerView kpis = review.findViewById(R.id.rlv_kpi_review);
        Backend.tap(kpis.getChildAt(0).findViewById(R.id.tv_input));
        Backend.settle();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_measures)).setText("New channel");
        input.dismiss();
        JSONObject body = backend.body("/salepbc/submitWhyAndHow");
        assertEquals("k1", body.getString("id"));
        assertEquals(0, body.getInt("type"));
        Backend.settle();
        assertEquals("偏差原因：Late deliveries\n", ((TextView) review.findViewById(R.id.tv_key_work_remark)).getText().toString());
    }

    /** The legacy PBC tree (no screen opens it; started as its code starts it) draws its rows with their tinted icons; a row opens its PBC's KPI / 重点工作 tree. */
    @Test
    public void legacyPbcTreeRowsAreDrawn() throws Exception {
        backend.signIn();
        backend.ok("/posPermission/getAllUsers", "{\"pageNo\":1,\"list\":[]}");
        backend.ok("/salepbc/getPbcUsers", "{\"id\":\"t1\",\"title\":\"销售PBC\",\"dimension\":1,\"distinguish\":\"2\",\"isPreset\":1,"
                + "\"createUser\":\"1001\",\"userConfigTree\":[{\"id\":\"t2\",\"title\":\"一季度\",\"dimension\":2,\"isPreset\":1,\"permission\":0,\"createUser\":\"1001\"}]}");
        Activity tree = Backend.start(PbcEnterActivity.class, new Intent());
        assertEquals("1", backend.body("/salepbc/getPbcUsers").getString("distinguish"));
        Backend.waitUntil(() -> Backend.shown(tree).stream().anyMatch(t -> t.startsWith("一季度")));
        assertTrue(Backend.shown(tree).contains("团队PBC"));
        RecyclerView rows = tree.findViewById(R.id.recycler_view_pbcs);
        View quarter = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.tv_title);
            if (title != null && title.getText().toString().startsWith("一季度")) {
                quarter = rows.getChildAt(i);
            }
        }
        assertTrue(quarter != null && quarter.getHeight() > 0);
        assertTrue(((ImageView) quarter.findViewById(R.id.iv_dot)).getDrawable() != null);
        rows.draw(new Canvas(Bitmap.createBitmap(rows.getWidth(), rows.getHeight(), Bitmap.Config.ARGB_8888)));
        // The row opens its PBC in the viewer, which shows the KPI and 重点工作 tree.
        backend.ok("/salepbc/getPbcDetails", "{\"head\":\"张三 2023 PBC\",\"pbcId\":\"p1\",\"userName\":\"张三\",\"createUser\":1001,\"reviewStatus\":0,\"treeNodes\":["
                + "{\"head\":\"KPI\",\"level\":2,\"treeNodes\":[{\"head\":\"销售额\",\"content\":\"100\",\"tail\":\"万元\",\"level\":3}]},"
                + "{\"head\":\"重点\",\"level\":2,\"treeNodes\":[{\"head\":\"拓展客户\",\"level\":3}]}]}");
        Backend.tap(quarter);
        Activity view = Backend.next();
        assertEquals("t2", backend.body("/salepbc/getPbcDetails").getString("relateId"));
        Backend.waitShown(view.getWindow().getDecorView(), "2023重点工作");
        assertTrue(Backend.shown(view).toString(), Backend.shown(view).contains("销售额100万元"));
    }

    /** Editing a PBC from its viewer, a key work's weight not yet filled in reads 0 as an empty number does. */
    @Test
    public void emptyWorkWeightReadsZero() throws Exception {
        backend.signIn();
        backend.ok("/salepbc/getPbcDetails", "{\"head\":\"张三 2023 PBC\",\"userName\":\"张三\",\"createUser\":1001,\"dimension\":1,\"treeNodes\":["
                + "{\"head\":\"KPI\",\"level\":2,\"treeNodes\":[]},{\"head\":\"重点工作\",\"level\":2,\"treeNodes\":[{\"content\":\"拓展客户\",\"level\":3,"
                + "\"status\":1,\"treeNodes\":[{\"head\":\"权重：\",\"content\":\"\",\"tail\":\"%\",\"level\":4,\"status\":1}]}]}]}");
        Bundle pbc = new Bundle();
        pbc.putString("relationId", "p1");
        pbc.putBoolean("viewEdit", true);
        Activity editor = Backend.start(com.galtevel.okrmanagement.mvp.ui.newpbc.activity.PbcEditNewActivity.class, new Intent().putExtras(pbc));
        Backend.waitShown(editor.getWindow().getDecorView(), "1.");
        assertTrue(Backend.shown(editor).toString(), Backend.shown(editor).contains("权重：  0  %"));
    }

    /** A key work or a line under it, bound again on its own (as when it comes back into view), keeps its number or letter. */
    @Test
    public void reboundWorkRowsKeepTheirNumbers() throws Exception {
        backend.signIn();
        backend.ok("/salepbc/getPbcDetails", "{\"head\":\"张三 2023 PBC\",\"userName\":\"张三\",\"createUser\":1001,\"dimension\":1,\"treeNodes\":["
                + "{\"head\":\"KPI\",\"level\":2,\"treeNodes\":[]},{\"head\":\"重点工作\",\"level\":2,\"treeNodes\":["
                + "{\"content\":\"拓展客户\",\"level\":3,\"treeNodes\":[{\"head\":\"指标说明：\",\"level\":4,\"treeNodes\":[{\"content\":\"走访\",\"level\":5},{\"content\":\"签约\",\"level\":5}]}]},"
                + "{\"content\":\"回款\",\"level\":3,\"treeNodes\":[{\"head\":\"权重：\",\"content\":\"50\",\"tail\":\"%\",\"level\":4}]}]}]}");
        Bundle pbc = new Bundle();
        pbc.putString("relationId", "p1");
        pbc.putBoolean("viewEdit", true);
        Activity editor = Backend.start(com.galtevel.okrmanagement.mvp.ui.newpbc.activity.PbcEditNewActivity.class, new Intent().putExtras(pbc));
        Backend.waitShown(editor.getWindow().getDecorView(), "2.");
        RecyclerView rows = editor.findViewById(R.id.rv_work);
        // Rows: 重点工作, 拓展客户, 指标说明, 走访, 签约, 回款, 权重.
        rows.getAdapter().notifyItemChanged(5);
        rows.getAdapter().notifyItemChanged(4);
        Backend.settle();
        assertEquals("2.", ((TextView) rows.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.tv_index)).getText().toString());
        assertEquals("b.", ((TextView) rows.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tv_index)).getText().toString());
    }

    /** The legacy sales PBC list shows my PBCs; my draft swipes open and deletes after confirming; the editor shows a PBC's KPI and key work, each with its 编辑 and 删除 after it. */
    @Test
    public void legacyPbcListDeletes() throws Exception {
        backend.signIn();
        backend.ok("/posGroup/hasChildGroup", "false");
        backend.ok("/salepbc/getPBCs", "{\"pageNo\":1,\"list\":[{\"id\":55,\"creatorName\":\"Ann\",\"dimension\":0,\"status\":0,"
                + "\"permission\":0,\"likesCount\":0,\"createTime\":0}]}");
        backend.ok("/salepbc/delPBC", "null");
        Activity list = Backend.start(com.galtevel.okrmanagement.mvp.ui.pbc.PbcListActivity.class, new Intent());
        JSONObject body = backend.body("/salepbc/getPBCs");
        assertEquals(1, body.getInt("page"));
        assertEquals(0, body.getInt("witch"));
        Backend.settle();
        assertTrue(Backend.shown(list).contains("AnnPBC"));
        // With no subordinate group there is nothing under 下属PBC: the tabs stay hidden.
        assertFalse(Backend.shown(list).contains("下属PBC"));
        RecyclerView rows = list.findViewById(R.id.rlvPbcList);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(row.findViewById(R.id.cbComment).getLeft() > row.findViewById(R.id.cbLike).getRight());
        Backend.swipeLeft(rows.findViewHolderForAdapterPosition(0).itemView);
        // Open, 删除PBC is a menu button: a coloured block, its words on one line in its middle, apart from 草稿's.
        TextView delete = row.findViewById(R.id.tvDeletePbc);
        View draft = row.findViewById(R.id.tvStatus);
        Layout words = delete.getLayout();
        assertTrue(delete.getBackground() != null && words.getLineCount() == 1
                && Math.abs(words.getLineLeft(0) + words.getLineRight(0) - delete.getWidth()) <= 1);
        int[] at = new int[2], status = new int[2];
        delete.getLocationInWindow(at);
        draft.getLocationInWindow(status);
        assertTrue(at[0] + words.getLineLeft(0) - status[0] - draft.getWidth() >= 4 * delete.getResources().getDisplayMetrics().density);
        Backend.tap(delete);
        Backend.click(Backend.dialog(), list.getString(R.string.sure));
        assertEquals(55, backend.body("/salepbc/delPBC").getInt("marketingIds"));
        // A PBC's 编辑 opens the editor: a KPI's 权重, 编辑 and 删除 stand apart; a key work reads its lines, then 编辑 and 删除.
        backend.ok("/salepbc/getPBCDetail", new JSONObject("{\"id\":56,\"createTime\":0,\"permission\":1,\"status\":0,\"kpiMList\":"
                + "[{\"kpiName\":\"合同额\",\"weight\":60.0}]}").put("pbcTask", "[{\"taskName\":\"拓展华东市场\",\"weight\":40.0}]").toString());
        Bundle pbc = new Bundle();
        pbc.putLong("pbcId", 56L);
        Activity editor = Backend.start(com.galtevel.okrmanagement.mvp.ui.pbc.PbcAddActivity.class, Backend.withBundle(pbc));
        backend.awaitRequest("/salepbc/getPBCDetail");
        Backend.settle();
        View kpi = ((RecyclerView) editor.findViewById(R.id.rlvPbcKpi)).getChildAt(0);
        Backend.assertInLine(kpi.findViewById(R.id.tvKpiWeight), kpi.findViewById(R.id.tvEdit), kpi.findViewById(R.id.tvDelete));
        View work = ((RecyclerView) editor.findViewById(R.id.rlvPbcPriority)).getChildAt(0);
        assertEquals(List.of("1.拓展华东市场", "权重40.0%", "子任务(0)", "编辑", "删除"), Backend.texts(work));
    }
}
