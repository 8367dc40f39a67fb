/*
 * Robolectric tests drive the brief-report list, add and detail screens through a Backend rule.
 * Each test signs in and registers a reply per request path with ok or answer, then starts
 * BriefReportActivity. It moves to the screen under test with Backend.next or reads the started
 * intent, and checks the JSON body each request carried. Backend.settle runs before shown text or
 * toasts are read. REPORT is report 5 of user 1001, and its summary and plan strings are what the
 * assertions look for on screen and in saved bodies.
 */
package com.galtevel.okrmanagement.plans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.briefReport.BriefReportActivity;
import com.galtevel.okrmanagement.mvp.ui.briefReport.BriefReportAddActivity;
import com.galtevel.okrmanagement.mvp.ui.briefReport.BriefReportDetailActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BriefReportTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own Backend and the replies
     * it registers.
     */
    @Rule
    public final Backend backend = new Backend();

    /**
     * Tests derive variants with String.replace, so each replaced fragment must match this text
     * exactly; for example "\"userId\":1001" becomes 1002 to give the report another author.
     */
    private static final String REPORT = "{\"id\":5,\"type\":0,\"state\":1,\"permission\":1,\"userId\":1001,"
            + "\"userName\":\"Test User\",\"summary\":\"Closed two deals\",\"plan\":\"Visit the harbour\","
            + "\"beginTime\":1780000000000,\"endTime\":1780500000000,\"updateTime\":1780500000000}";

    /** My brief reports are listed and a submitted one opens its detail. */
    @Test
    public void reportListOpensDetail() throws Exception {
        backend.signIn();
        backend.ok("/posGroup/hasChildGroup", "true");
        // The list reply holds a single report, so adapter position 0 is that report's row.
        backend.ok("/posReport/listReport", "{\"pageNo\":1,\"list\":[" + REPORT + "]}");
        Activity reports = Backend.start(BriefReportActivity.class, new Intent());
        JSONObject body = backend.body("/posReport/listReport");
        // The list request names the signed-in user 1001, and isChild is false on first load even
        // though hasChildGroup answered true.
        assertEquals(1001, body.getInt("userId"));
        assertFalse(body.getBoolean("isChild"));
        Backend.settle();
        assertTrue(Backend.shown(reports).contains("Closed two deals"));
        RecyclerView rows = reports.findViewById(R.id.rlvBriefReport);
        Backend.tap(rows.findViewHolderForAdapterPosition(0).itemView);
        // The started intent is only read here, so the detail screen itself is not created.
        Intent detail = org.robolectric.Shadows.shadowOf(reports).getNextStartedActivity();
        assertEquals(BriefReportDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The id travels inside the bundle extra "b" as the long 5 under keyBriefReportId.
        assertEquals(5L, detail.getBundleExtra("b").getLong("keyBriefReportId"));
    }

    /** 写周报 from the list checks the week, refuses a report without a plan, then submits it. */
    @Test
    public void weeklyReportIsSubmitted() throws Exception {
        backend.signIn();
        backend.ok("/posGroup/hasChildGroup", "false");
        backend.ok("/posReport/listReport", "{\"pageNo\":1,\"list\":[]}");
        // hasReport answers null, and the saved body later carries no id, so the save makes a new
        // report.
        backend.ok("/posReport/hasReport", "null");
        backend.ok("/posReport/listSetting", "{\"list\":[]}");
        backend.ok("/posReport/saveOrUpdateReport", "null");
        Activity reports = Backend.start(BriefReportActivity.class, new Intent());
        Backend.tap(reports.findViewById(R.id.one_right_img));
        // The + icon opens a menu in a separate window, so the click searches all windows for
        // tvAddWeekly.
        Backend.clickIdInWindows(R.id.tvAddWeekly);
        Activity add = Backend.next();
        JSONObject has = backend.body("/posReport/hasReport");
        // Type 0 is the weekly kind here; the month test sends type 1.
        assertEquals(0, has.getInt("type"));
        Backend.settle();
        ((EditText) add.findViewById(R.id.etInputSummary)).setText("Closed two deals");
        ((EditText) add.findViewById(R.id.etInputPlan)).setText("Visit the harbour");
        List<String> f = Backend.shown(add);
        // Each label must be immediately followed by its text in shown order; if 本周工作总结 sits at
        // index 3, the summary must sit at 4. The next checks also put the plan after the summary
        // and 提交 last.
        assertEquals(f.toString(), f.indexOf("本周工作总结") + 1, f.indexOf("Closed two deals"));
        assertEquals(f.toString(), f.indexOf("下周工作计划") + 1, f.indexOf("Visit the harbour"));
        assertTrue(f.toString(), f.indexOf("Visit the harbour") > f.indexOf("Closed two deals"));
        assertEquals(f.toString(), f.size() - 1, f.indexOf("提交"));
        ((EditText) add.findViewById(R.id.etInputPlan)).setText("");
        Backend.tap(add.findViewById(R.id.tvSubmit));
        assertEquals("请输入工作计划", Backend.toast());
        ((EditText) add.findViewById(R.id.etInputPlan)).setText("Visit the harbour");
        Backend.tap(add.findViewById(R.id.tvSubmit));
        JSONObject saved = backend.body("/posReport/saveOrUpdateReport");
        assertEquals("Closed two deals", saved.getString("summary"));
        assertEquals("Visit the harbour", saved.getString("plan"));
        // beginTime must match the one sent to hasReport, so both requests name the same week.
        assertEquals(has.getLong("beginTime"), saved.getLong("beginTime"));
        // State 1 and no id mean a new, submitted report, unlike the month test, which keeps id 6
        // and state 0.
        assertEquals(1, saved.getInt("state"));
        assertFalse(saved.has("id"));
        // The test ends only once the add screen is finishing after its save.
        Backend.waitUntil(add::isFinishing);
    }

    /** A brief report opens with its summary and plan, and a comment on it is sent. */
    @Test
    public void reportDetailTakesComment() throws Exception {
        backend.signIn();
        backend.ok("/posReport/getReportDetail", REPORT);
        backend.ok("/idmOkrs/getMessages", "{\"evaluates\":0,\"likes\":0,\"evaluateList\":[]}");
        backend.ok("/idmOkrs/addEvaluate", "null");
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true); // as a finger's taps leave the screen
        Activity reports = Backend.start(BriefReportActivity.class, new Intent());
        // Opens detail for report id 5 directly instead of tapping a row, so only getReportDetail
        // is needed.
        BriefReportDetailActivity.Companion.startActivity(reports, 0, 5L, 0);
        Activity detail = Backend.next();
        assertEquals(5, backend.body("/posReport/getReportDetail").getInt("id"));
        Backend.settle();
        List<String> texts = Backend.shown(detail);
        assertTrue(texts.toString(), texts.contains("Closed two deals"));
        assertTrue(texts.toString(), texts.contains("Visit the harbour"));
        assertEquals(texts.toString(), texts.indexOf("本周工作总结") + 1, texts.indexOf("Closed two deals"));
        assertEquals(texts.toString(), texts.indexOf("下周工作计划") + 1, texts.indexOf("Visit the harbour"));
        // "评论0" reflects evaluates 0 in the getMessages reply and must appear after the plan.
        assertTrue(texts.toString(), texts.indexOf("Visit the harbour") < texts.indexOf("评论0"));
        // It opens on the report, not scrolled down to the comments.
        assertTrue(Backend.find(detail.getWindow().getDecorView(), "Closed two deals").getGlobalVisibleRect(new Rect()));
        Backend.tap(detail.findViewById(R.id.tvComment));
        Backend.settle();
        // The comment input is a dialog, and the latest one is the one tvComment just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etInput)).setText("Well done");
        Backend.tap(dialog.findViewById(R.id.tvSend));
        JSONObject comment = backend.body("/idmOkrs/addEvaluate");
        assertEquals("Well done", comment.getString("evaluateContent"));
        // relationShipId carries the report id, 5.
        assertEquals(5, comment.getInt("relationShipId"));
    }

    /** On another user's report, 关注 follows the report's author. */
    @Test
    public void followOnReportFollowsItsAuthor() throws Exception {
        backend.signIn();
        // Only the author id changes, to 1002, so addStoreUp must name that author rather than
        // report 5.
        backend.ok("/posReport/getReportDetail", REPORT.replace("\"userId\":1001", "\"userId\":1002"));
        backend.ok("/idmOkrs/getMessages", "{\"evaluates\":0,\"likes\":0,\"evaluateList\":[]}");
        backend.ok("/idmOkrs/addStoreUp", "null");
        Activity reports = Backend.start(BriefReportActivity.class, new Intent());
        BriefReportDetailActivity.Companion.startActivity(reports, 0, 5L, 0);
        Activity detail = Backend.next();
        // Waits for the detail request to be sent before settling and tapping 关注.
        backend.awaitRequest("/posReport/getReportDetail");
        Backend.settle();
        Backend.tap(detail.findViewById(R.id.tvFocus));
        assertEquals(1002, backend.body("/idmOkrs/addStoreUp").getInt("relationShipId"));
    }

    /** A month that has a report already loads it with a notice; saving updates that report, and a refused save stays open with the server's message. */
    @Test
    public void existingMonthReportIsUpdatedNotDuplicated() throws Exception {
        backend.signIn();
        // The replace turns the hasReport reply into report 6 of type 1 in state 0, an existing
        // month report.
        backend.ok("/posReport/hasReport", REPORT.replace("\"id\":5,\"type\":0,\"state\":1", "\"id\":6,\"type\":1,\"state\":0"));
        backend.ok("/posReport/listSetting", "{\"list\":[]}");
        backend.ok("/posReport/listWeekReport", "[]");
        // answer supplies the whole reply envelope, here with success false and a message, so the
        // save is refused.
        backend.answer("/posReport/saveOrUpdateReport", "{\"success\":false,\"failCode\":500,\"message\":\"Report is locked\",\"data\":null}");
        Activity reports = Backend.start(BriefReportActivity.class, new Intent());
        // Starts the add screen with type 1 and id 0.
        BriefReportAddActivity.Companion.startActivity(reports, 1, 0L);
        Activity add = Backend.next();
        assertEquals(1, backend.body("/posReport/hasReport").getInt("type"));
        Backend.settle();
        assertEquals("该月已有月报，无法新增", Backend.toast());
        // right_tv is the save action on this screen. The body must keep id 6 and state 0, so the
        // existing report is updated rather than duplicated.
        Backend.tap(add.findViewById(R.id.right_tv));
        JSONObject saved = backend.body("/posReport/saveOrUpdateReport");
        assertEquals(6, saved.getInt("id"));
        assertEquals(0, saved.getInt("state"));
        assertEquals("Closed two deals", saved.getString("summary"));
        Backend.settle();
        // The server's message is shown as a toast, and the refused save leaves the screen open.
        assertEquals("Report is locked", Backend.toast());
        assertFalse(add.isFinishing());
    }
}
