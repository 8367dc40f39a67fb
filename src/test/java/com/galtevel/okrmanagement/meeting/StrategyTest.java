/*
 * Robolectric tests that drive the strategy, participant, strategy map, personal PBC and meeting
 * agenda screens against a stubbed server and check both what each screen shows and the JSON it
 * sends. Each test signs in, registers canned responses with backend.ok before the screen that
 * requests them is started, then starts or follows an activity and waits for it to settle.
 * Navigation is checked either by taking the next activity with Backend.next or by reading the
 * next started intent from the shadow and feeding a result back with receiveResult. The Backend
 * rule holds each test's stubs and recorded requests, and assertRowsWhole is the one shared
 * helper, used for the PBC tables.
 */
package com.galtevel.okrmanagement.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.AgendaBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.mvp.ui.adapter.CsfDecondingAdapter;
import com.galtevel.okrmanagement.mvp.ui.common.ChoosePersonActivity;
import com.galtevel.okrmanagement.mvp.ui.common.SearchActivity;
import com.galtevel.okrmanagement.mvp.ui.meeting.CustomMeetingDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.meeting.MeetingCommentDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.PersonPbcActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.AddModifyDetailPersonalPBCActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.AddStrategyActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.DecodeTaskEditActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.ParticipantActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyBaseActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyDecodeActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyInputSCFActivity;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyMapActivity;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Robolectric runner supplies the Android framework on the JVM, which is what lets shadowOf
 * read started intents and inject activity results.
 */
@RunWith(RobolectricTestRunner.class)
public class StrategyTest {

    /**
     * JUnit builds a new instance of the test class for each test method, so every test gets its
     * own Backend and no stubs or recorded requests carry over between tests.
     */
    @Rule
    public final Backend backend = new Backend();

    /** The strategy list shows page 1; + creates a strategy from the template tapped and goes on to its participants. */
    @Test
    public void strategyListAndCreate() throws Exception {
        // The list is stubbed before the activity starts because the screen asks for page 1 as
        // soon as it opens; the responsible id 1001 asserted later is never typed on the add
        // screen.
        backend.signIn();
        backend.ok("/okrBoard/getStrategy", "{\"total\":1,\"list\":[{\"id\":\"s1\",\"strategyName\":\"年度战略\","
                + "\"responsibleName\":\"张三\",\"userNames\":\"李四\",\"createDate\":0,\"meetingType\":\"0\"}]}");
        // The save response returns id s2, which differs from every id in the list, so the final
        // assertion proves that the created strategy handed to the participants page comes from
        // the server's reply.
        backend.ok("/okrBoard/saveStrategy", "{\"id\":\"s2\",\"strategyName\":\"新战略\",\"meetingType\":\"0\"}");
        Activity list = Backend.start(StrategyDecodeActivity.class, new Intent());
        // awaitRequest yields the recorded request with its body still as a string, so the body is
        // parsed again to read the page number.
        JSONObject request = backend.awaitRequest("/okrBoard/getStrategy");
        assertEquals(1, new JSONObject(request.getString("body")).getInt("page"));
        Backend.settle();
        List<String> texts = Backend.shown(list);
        assertTrue(texts.toString(), texts.contains("年度战略"));
        // The host line is the fixed prefix 主持人: joined to the row's responsibleName, with nothing
        // between them.
        assertTrue(texts.toString(), texts.contains("主持人:张三"));

        // one_right_img is the + in the title bar, and it opens AddStrategyActivity.
        Backend.tap(list.findViewById(R.id.one_right_img));
        Activity add = Backend.next();
        assertEquals(AddStrategyActivity.class, add.getClass());
        ((EditText) add.findViewById(R.id.etTheme)).setText("新战略");
        // Picking the 及时会议 template must hide the group strategy section and makes the saved
        // meetingType "1", even though the listed strategy had "0".
        Backend.click(add.getWindow().getDecorView(), "及时会议");
        assertFalse(add.findViewById(R.id.llGroupStrategy).isShown());
        Backend.tap(add.findViewById(R.id.confirm_btn));
        JSONObject body = backend.body("/okrBoard/saveStrategy");
        assertEquals("新战略", body.getString("strategyName"));
        assertEquals("1001", body.getString("responsible"));
        assertEquals("1", body.getString("meetingType"));
        // The save reply arrives asynchronously, and only after the screen finishes is the
        // participants intent queued.
        Backend.waitUntil(add::isFinishing);
        // getNextStartedActivity reads the intent without launching ParticipantActivity, so the
        // forwarded bean can be inspected directly.
        Intent next = shadowOf(add).getNextStartedActivity();
        assertEquals(ParticipantActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("s2", ((StrategyDecodeActivity.StrategyDecodeBean) next.getBundleExtra("b")
                .getSerializable("strategyItem")).getId());
    }

    /** A strategy needs a theme: nothing is sent without one. */
    @Test
    public void strategyWithoutThemeIsRefused() throws Exception {
        backend.signIn();
        // No stub is registered here, so a saveStrategy request would be the only way this test
        // could reach the server for a save.
        Activity add = Backend.start(AddStrategyActivity.class, new Intent());
        Backend.tap(add.findViewById(R.id.confirm_btn));
        // The toast is read straight after the tap, and the check fails if validation shows any
        // other message.
        assertEquals("请输入主题", Backend.toast());
        Backend.settle();
        assertFalse(add.isFinishing());
        // Scanning the whole request log proves that no save was sent at all, rather than waiting
        // for a body that should never arrive.
        for (JSONObject r : backend.requests()) {
            assertFalse(r.toString(), r.getString("path").equals("/okrBoard/saveStrategy"));
        }
    }

    /** The participants page shows the meeting's people and its join QR; a tap on a person or 邀请 picks people, who are saved. */
    @Test
    public void participantsShownAndInvited() throws Exception {
        backend.signIn();
        // The detail lists exactly one participant, which is why the count line reads 当前1人.
        backend.ok("/posMeeting/getMeetingDetail", "{\"id\":5,\"meetingName\":\"战略会\",\"hostName\":\"Test User\","
                + "\"participantId\":\"2002\",\"participantName\":\"李四\"}");
        backend.ok("/posMeeting/saveOrUpdateMeeting", "{\"id\":5}");
        Bundle b = new Bundle();
        b.putLong("meetingId", 5);
        Activity page = Backend.start(ParticipantActivity.class, Backend.withBundle(b));
        JSONObject detail = backend.body("/posMeeting/getMeetingDetail");
        // The meetingId passed as a long in the bundle must come back unchanged as the id of the
        // detail request.
        assertEquals(5, detail.getLong("id"));
        Backend.settle();
        List<String> texts = Backend.shown(page);
        assertTrue(texts.toString(), texts.contains("李四"));
        assertTrue(texts.toString(), texts.contains("当前1人"));
        // The QR code is generated on the device, so a drawable is present even though no image is
        // ever served.
        assertNotNull(((ImageView) page.findViewById(R.id.img_qrcode)).getDrawable());

        // Tapping the participant's row opens ChoosePersonActivity; getNextStartedActivity removes
        // that intent from the shadow's queue, so the next read returns the 邀请 intent and not this
        // one.
        Backend.tap(Backend.row(Backend.find(page.getWindow().getDecorView(), "李四")));
        assertEquals(ChoosePersonActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        Backend.click(page.getWindow().getDecorView(), "邀请");
        Intent choose = shadowOf(page).getNextStartedActivity();
        ArrayList<UserBean> picked = new ArrayList<>();
        // Gson builds the picked user straight from JSON; the numeric userid 3003 must reach the
        // save request as the string "3003".
        picked.add(new Gson().fromJson("{\"userid\":3003,\"userName\":\"王五\"}", UserBean.class));
        // receiveResult delivers the picker's result under the key userBeanList, as if
        // ChoosePersonActivity had returned it.
        shadowOf(page).receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra("userBeanList", picked));
        JSONObject save = backend.body("/posMeeting/saveOrUpdateMeeting");
        // The participant fields must hold only the newly picked person, so "3003" alone is
        // expected, with no trace of the earlier 2002.
        assertEquals("3003", save.getString("participantId"));
        assertEquals("王五", save.getString("participantName"));
    }

    /** The strategy map heads its lists CSF and 中长期关键任务 with their counts, previews its table and the creator finalises it (预览 ▸ 定稿 ▸ 调整). */
    @Test
    public void strategyMapPreviewsAndFinalises() throws Exception {
        backend.signIn();
        backend.ok("/okrBoard/strategyTable", "{\"csfList\":[]}");
        // The finalize reply is the literal null, so the screen has to advance its button after a
        // reply that has no body.
        backend.ok("/okrBoard/strategyFinalize", "null");
        // Only getCsf is stubbed with two rows, yet the wait below expects the count (2条) twice,
        // once under each list head.
        backend.ok("/okrBoard/getCsf", "{\"total\":2,\"list\":[{\"id\":\"c1\",\"csf\":\"提升份额\"},{\"id\":\"c2\",\"csf\":\"降本\"}]}");
        Bundle b = new Bundle();
        // The creator is 1001 and status is 1, so this map offers the 预览/定稿/调整 button; the test
        // needs no other field of the bean.
        b.putSerializable("strategyItem", new Gson().fromJson("{\"id\":\"s1\",\"strategyName\":\"年度战略\","
                + "\"status\":1,\"creator\":1001,\"responsible\":\"1001\"}", StrategyDecodeActivity.StrategyDecodeBean.class));
        Activity map = Backend.start(StrategyMapActivity.class, Backend.withBundle(b));
        // indexOf is smaller than lastIndexOf only when the text appears at least twice; with
        // shown texts [CSF, (2条), 中长期关键任务, (2条)] this is 1 < 3, so both counts have rendered.
        Backend.waitUntil(() -> Backend.shown(map).indexOf("(2条)") < Backend.shown(map).lastIndexOf("(2条)"));
        List<String> heads = Backend.shown(map);
        // Each head must sit just before its count in the shown order, so the first (2条) belongs
        // to CSF and the last one to the key tasks.
        assertEquals(heads.toString(), "CSF", heads.get(heads.indexOf("(2条)") - 1));
        assertEquals(heads.toString(), "中长期关键任务", heads.get(heads.lastIndexOf("(2条)") - 1));
        TextView adjust = map.findViewById(R.id.tv_adjust);
        assertEquals("预览", adjust.getText().toString());
        // The first tap asks for page 1 of the strategy table and turns the label into 定稿.
        Backend.tap(adjust);
        JSONObject table = backend.body("/okrBoard/strategyTable");
        assertEquals("s1", table.getString("strategyId"));
        assertEquals(1, table.getInt("page"));
        assertEquals("定稿", adjust.getText().toString());
        Backend.tap(adjust);
        // Finalising needs a confirmation dialog, and the request is only sent after 确定 is
        // pressed.
        Backend.click(Backend.dialog(), "确定");
        // The body is compared as an exact string, so it must carry the strategy id and no other
        // field.
        assertEquals("{\"strategyId\":\"s1\"}", backend.awaitRequest("/okrBoard/strategyFinalize").getString("body"));
        Backend.waitUntil(() -> "调整".equals(adjust.getText().toString()));
    }

    /** The personal PBC list asks for my own PBCs and shows them; a draft's tables show every row whole under their heads, and a row's 删除 removes it; its search sends what was typed. */
    @Test
    public void personalPbcListShowsMineAndSearches() throws Exception {
        backend.signIn();
        backend.ok("/salepbc/getSalePBCs", "{\"total\":1,\"list\":[{\"id\":\"p1\",\"assessorName\":\"张三\",\"assessorPost\":\"销售经理\"}]}");
        Activity pbc = Backend.start(PersonPbcActivity.class, new Intent());
        JSONObject body = backend.body("/salepbc/getSalePBCs");
        // The first load filters to the signed-in user's own PBCs, with an empty name filter that
        // the search later fills in.
        assertTrue(body.getBoolean("isMine"));
        assertEquals(1, body.getInt("page"));
        assertEquals("", body.getString("assessorName"));
        Backend.settle();
        List<String> texts = Backend.shown(pbc);
        assertTrue(texts.toString(), texts.contains("张三"));
        assertTrue(texts.toString(), texts.contains("销售经理"));
        // A draft ("0") of mine, so both tables can be edited: three KPIs, the second with a long name, and two key works.
        String longKpi = "提升华东区域重点客户年度合同签约总额并确保回款及时到账以降低应收账款坏账风险比例";
        // This stub is registered after the list has loaded but before the row is tapped, because
        // the detail screen fetches it on opening.
        backend.ok("/salepbc/getSalePBCbyId", "{\"posMarketingPBCM\":{\"id\":\"p1\",\"assessorName\":\"张三\",\"status\":\"0\"},"
                + "\"listPosPerformanceAppraisalM\":[{\"assessmentType\":0,\"assessmentItems\":\"合同额\",\"weight\":40,\"indexRequirements\":\"签约总额\","
                + "\"gradingScale\":\"按完成率\",\"challenge\":300,\"normal\":200,\"minimal\":100,\"selfRating\":90,\"superiorScore\":85,\"finalScore\":88},"
                + "{\"assessmentType\":0,\"assessmentItems\":\"" + longKpi + "\",\"weight\":30},{\"assessmentType\":0,\"assessmentItems\":\"回款额\",\"weight\":30},"
                + "{\"assessmentType\":1,\"assessmentItems\":\"客户拜访\",\"weight\":50,\"indexRequirements\":\"每周拜访重点客户不少于五家并提交拜访记录\"},{\"assessmentType\":1,\"assessmentItems\":\"团队培训\",\"weight\":50,\"indexRequirements\":\"每季度组织一次团队销售技能培训并完成考核\"}]}");
        // The row opens the PBC, whose chosen tab (KPI) stands out from the bar behind it.
        Backend.click(pbc.getWindow().getDecorView(), "张三");
        Activity detail = Backend.next();
        Backend.settle();
        TextView kpi = Backend.find(detail.findViewById(R.id.tab_layout), "KPI");
        Drawable bar = detail.findViewById(R.id.appbar_layout).getBackground();
        // The app bar background may be a MaterialShapeDrawable or a plain ColorDrawable, and its
        // colour is read from whichever it is; the chosen tab's text colour must differ from it.
        assertNotEquals(kpi.getCurrentTextColor(), bar instanceof MaterialShapeDrawable
                ? ((MaterialShapeDrawable) bar).getFillColor().getDefaultColor() : ((ColorDrawable) bar).getColor());
        // Its KPI table reads across: a row's number, item, weight, requirement, targets, scale and scores in one line.
        View row = (View) Backend.find(detail.getWindow().getDecorView(), "合同额").getParent();
        // All nine cells must share one line, so the KPI row reads across without any column
        // wrapping.
        Backend.assertInLine(row.findViewById(R.id.column_one), row.findViewById(R.id.column_two), row.findViewById(R.id.column_three),
                row.findViewById(R.id.column_four), row.findViewById(R.id.column_five), row.findViewById(R.id.column_six),
                row.findViewById(R.id.column_seven), row.findViewById(R.id.column_eight), row.findViewById(R.id.column_nine));
        // Under a head naming each column, each of its rows stands whole in the list; the second row's 删除 removes that row.
        ListView kpis = (ListView) row.getParent();
        ViewGroup pager = detail.findViewById(R.id.vp_content);
        // The pager may keep more than one page attached, so the KPI page is picked as the direct
        // child whose table list is this very ListView.
        View page = Backend.first(pager, v -> v.getParent() == pager && v.findViewById(R.id.table_list_view) == kpis);
        Backend.assertAbove(Backend.find(page, "最终得分"), row.findViewById(R.id.column_nine));
        // Of the five items, the three with assessmentType 0 form the KPI table and the two with
        // type 1 go under 重点工作.
        assertRowsWhole(kpis, 3);
        // The operation list runs parallel to the table, so its child 1 belongs to the second row,
        // the one with the long KPI name.
        Backend.tap(((RecyclerView) page.findViewById(R.id.operation_recycler_view)).getChildAt(1).findViewById(R.id.delete_tv));
        Backend.settle();
        assertEquals(2, kpis.getAdapter().getCount());
        // The long item must be gone while 回款额 stays, which proves that the tapped row was removed
        // and not simply the last one.
        assertNull(Backend.find(kpis, longKpi));
        assertNotNull(Backend.find(kpis, "回款额"));
        // The 重点工作 table's rows stand whole too.
        Backend.click(detail.findViewById(R.id.tab_layout), "重点工作");
        Backend.settle();
        // As in the KPI table, the item text's parent is the row and that row's parent is the
        // ListView.
        assertRowsWhole((ListView) Backend.find(detail.getWindow().getDecorView(), "客户拜访").getParent().getParent(), 2);

        // The search bar belongs to the list screen, which is still alive beneath the detail
        // screen.
        Backend.tap(pbc.findViewById(R.id.llSearch));
        // peekNextStartedActivity leaves the intent queued, so Backend.next can still open the
        // search screen and the same intent can later carry its result.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Activity search = Backend.next();
        assertEquals(SearchActivity.class, search.getClass());
        EditText field = search.findViewById(R.id.etSearch);
        Ui.type(field, "李四");
        // Firing the IME search action is what makes the search screen finish with its result.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(search.isFinishing());
        // The search screen's result code and intent are handed back to the list by hand, because
        // Robolectric does not return results between activities.
        shadowOf(pbc).receiveResult(open, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // The lambda cannot throw the checked JSON exceptions, so they are rethrown as
        // AssertionError; the wait repeats until a getSalePBCs body carries the typed name.
        Backend.waitUntil(() -> {
            try {
                return "李四".equals(backend.body("/salepbc/getSalePBCs").getString("assessorName"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Fails unless list lays out that many rows, each whole above the list's bottom. */
    private static void assertRowsWhole(ListView list, int rows) {
        // A ListView creates child views only for rows it lays out, so an exact child count shows
        // that every expected row was given a view.
        assertEquals(rows, list.getChildCount());
        for (int i = 0; i < rows; i++) {
            // A row whose bottom passes the list's height is clipped; for example a 600 pixel list
            // whose third row ends at 640 fails with row 3 in the message.
            assertTrue("row " + (i + 1) + " is cut at the list's bottom", list.getChildAt(i).getBottom() <= list.getHeight());
        }
    }

    /** A passed PBC's assessor scores it at the screen's foot: 评分 puts 自评 on each KPI row, the ratings typed there stand in the table, and 确认评分 sends them with status 4. */
    @Test
    public void passedPbcIsSelfRated() throws Exception {
        backend.signIn();
        backend.ok("/salepbc/getSalePBCs", "{\"total\":1,\"list\":[{\"id\":\"p3\",\"assessorName\":\"张三\",\"assessorPost\":\"销售经理\"}]}");
        // Status "3" with permission 1 is the state in which the detail screen offers 评分 to the
        // assessor.
        backend.ok("/salepbc/getSalePBCbyId", "{\"posMarketingPBCM\":{\"id\":\"p3\",\"assessorName\":\"张三\",\"assessorPost\":\"销售经理\",\"auditor\":\"u2\","
                + "\"auditorName\":\"李四\",\"status\":\"3\",\"permission\":1,\"startDate\":1767225600000,\"endDate\":1798761599999},\"listPosPerformanceAppraisalM\":["
                + "{\"assessmentType\":0,\"assessmentItems\":\"合同额\",\"weight\":60},{\"assessmentType\":0,\"assessmentItems\":\"回款额\",\"weight\":40}]}");
        Activity pbc = Backend.start(PersonPbcActivity.class, new Intent());
        Backend.settle();
        Backend.click(pbc.getWindow().getDecorView(), "张三");
        Activity detail = Backend.next();
        Backend.settle();
        View screen = detail.getWindow().getDecorView();
        Backend.click(screen, "评分");
        ListView kpis = (ListView) Backend.find(screen, "合同额").getParent().getParent();
        ViewGroup pager = detail.findViewById(R.id.vp_content);
        // The per-row 自评 buttons live in the KPI page's operation list, which is found the same
        // way as in the previous test.
        RecyclerView operations = Backend.first(pager, v -> v.getParent() == pager && v.findViewById(R.id.table_list_view) == kpis)
                .findViewById(R.id.operation_recycler_view);
        String[] ratings = {"90", "85"};
        // Each pass opens the 自评 dialog for one row, types that row's rating, confirms it and
        // waits until the rating shows in that row's seventh column.
        for (int i = 0; i < 2; i++) {
            Backend.click(operations.getChildAt(i), "自评");
            Ui.type(Backend.dialog().findViewById(R.id.edit), ratings[i]);
            Backend.click(Backend.dialog(), "确认");
            // A copy of the loop index is taken because the lambda may only capture an effectively
            // final value.
            int row = i;
            Backend.waitUntil(() -> ratings[row].equals(((TextView) kpis.getChildAt(row).findViewById(R.id.column_seven)).getText().toString()));
        }
        Backend.click(screen, "确认评分");
        JSONObject body = backend.body("/salepbc/saveOrUpdateSalePBC");
        // marketingPBC and performanceAppraisalList arrive as JSON strings inside the body, so
        // each is parsed again before it is read.
        assertEquals("4", new JSONObject(body.getString("marketingPBC")).getString("status"));
        JSONArray items = new JSONArray(body.getString("performanceAppraisalList"));
        // A delta of 0 asks for the typed ratings exactly, in row order, with 90 on the first item
        // and 85 on the second.
        assertEquals(90, items.getJSONObject(0).getDouble("selfRating"), 0);
        assertEquals(85, items.getJSONObject(1).getDouble("selfRating"), 0);
    }

    /** A submitted PBC offers 通过 to its auditor, who is not its assessor. */
    @Test
    public void submittedPbcOffersPassToItsAuditor() throws Exception {
        backend.signIn();
        // The auditor here is 1001, with status "1" and permission 2, while the assessor is
        // someone else; the appraisal list is empty.
        backend.ok("/salepbc/getSalePBCbyId", "{\"posMarketingPBCM\":{\"id\":\"p4\",\"assessorName\":\"张三\",\"auditor\":\"1001\",\"status\":\"1\",\"permission\":2},\"listPosPerformanceAppraisalM\":[]}");
        Activity detail = Backend.start(AddModifyDetailPersonalPBCActivity.class, Backend.withBundle("id", "p4"));
        // The title is the assessor's name followed by 的个人PBC, so seeing it means the detail has
        // loaded.
        Backend.waitUntil(() -> "张三的个人PBC".equals(((TextView) detail.findViewById(R.id.title_tv)).getText().toString()));
        Backend.settle();
        assertTrue(detail.findViewById(R.id.pass_btn).isShown());
    }

    /** When a reload finds no CSF left, the map's CSF list is emptied. */
    @Test
    public void strategyMapReloadDropsRemovedCsfs() throws Exception {
        backend.signIn();
        backend.ok("/okrBoard/getCsf", "{\"total\":1,\"list\":[{\"id\":\"c1\",\"csf\":\"提升份额\"}]}");
        Bundle b = new Bundle();
        b.putSerializable("strategyItem", new Gson().fromJson("{\"id\":\"s1\",\"strategyName\":\"年度战略\",\"status\":1}",
                StrategyDecodeActivity.StrategyDecodeBean.class));
        Activity map = Backend.start(StrategyMapActivity.class, Backend.withBundle(b));
        // The wait uses the same repeated-count check as before, here for (1条), so the first load
        // has filled both lists before the stub is swapped.
        Backend.waitUntil(() -> Backend.shown(map).indexOf("(1条)") < Backend.shown(map).lastIndexOf("(1条)"));
        // Re-stubbing getCsf with an empty list changes only the reply the reload will get.
        backend.ok("/okrBoard/getCsf", "{\"total\":0,\"list\":[]}");
        // Posting CommonEvent with code 11 on the default EventBus is what makes the map reload
        // its CSFs in this test.
        EventBus.getDefault().post(new CommonEvent(11));
        Backend.waitUntil(() -> Backend.shown(map).contains("(0条)"));
        Backend.settle();
        // The old CSF row must have left recycler_csf, and not merely have had its count text
        // updated.
        assertNull(Backend.find(map.findViewById(R.id.recycler_csf), "提升份额"));
    }

    /** A strategy's CSFs are listed, a new one must be filled in, and all are saved together. */
    @Test
    public void strategyCsfsAreListedAndSaved() throws Exception {
        backend.signIn();
        backend.ok("/okrBoard/getCsf", "{\"total\":1,\"list\":[{\"id\":\"c1\",\"csf\":\"提升市场份额\"}]}");
        backend.ok("/okrBoard/saveCsf", "null");
        Activity csf = Backend.start(StrategyInputSCFActivity.class, Backend.withBundle("strategyId", "s1"));
        // The strategyId passed in the bundle must be sent as the filter of the CSF request.
        assertEquals("s1", backend.body("/okrBoard/getCsf").getString("strategyId"));
        Backend.settle();
        RecyclerView rows = csf.findViewById(R.id.recycler_view);
        assertEquals("提升市场份额", ((EditText) rows.getChildAt(0).findViewById(R.id.csf_et)).getText().toString());
        // Adding a CSF appends an empty row after the loaded one.
        Backend.tap(csf.findViewById(R.id.add_csf_tv));
        Backend.settle();
        Backend.tap(csf.findViewById(R.id.confirm_btn));
        // The message counts rows from 1, so the empty row at adapter position 1 is named as item
        // 2.
        assertEquals("请输入第2项战略CSF", Backend.toast());
        // findViewHolderForAdapterPosition addresses the new row by its adapter position rather
        // than by its child index.
        Ui.type(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.csf_et), "降本增效");
        Backend.settle();
        Backend.tap(csf.findViewById(R.id.confirm_btn));
        JSONObject save = backend.body("/okrBoard/saveCsf");
        assertEquals("s1", save.getString("strategyId"));
        String list = save.getString("csfList");
        // The saved list must keep the existing CSF's id c1 next to both texts, so existing rows
        // are resent with their ids along with the new one.
        assertTrue(list, list.contains("提升市场份额") && list.contains("降本增效") && list.contains("c1"));
        // The screen closes only once the save reply has come back.
        Backend.waitUntil(csf::isFinishing);
    }

    /** The strategy's 平衡计分卡 tab loads the BSC model and lists its cases. */
    @Test
    public void bscTabListsCases() throws Exception {
        backend.signIn();
        // Three entries share two exampleIds, 7 twice and 3 once, so they must group into two
        // cases, 案例1 and 案例2, with no 案例3.
        backend.ok("/posMeeting/getMeetingBSC", "{\"bscExampleList\":[{\"exampleId\":7,\"perspective\":\"财务\",\"indicator\":\"利润\"},"
                + "{\"exampleId\":7,\"perspective\":\"客户\"},{\"exampleId\":3,\"perspective\":\"内部\"}]}");
        Bundle b = new Bundle();
        b.putSerializable("strategyItem", new Gson().fromJson("{\"id\":\"s1\",\"strategyName\":\"年度战略\"}",
                StrategyDecodeActivity.StrategyDecodeBean.class));
        Activity base = Backend.start(StrategyBaseActivity.class, Backend.withBundle(b));
        ((TabLayout) base.findViewById(R.id.tab_base)).getTabAt(2).select();
        // The returned body is discarded; the call only waits until the request has been made.
        backend.awaitRequest("/posMeeting/getMeetingBSC").getString("body");
        Backend.settle();
        List<String> texts = Backend.shown(base);
        assertTrue(texts.toString(), texts.contains("案例1"));
        assertTrue(texts.toString(), texts.contains("案例2"));
        assertFalse(texts.toString(), texts.contains("案例3"));
    }

    /** The strategy's 指标分解 tab has no agenda to save to: 保存 sends nothing and the screen stays. */
    @Test
    public void strategyTargetTabSavesNothing() throws Exception {
        backend.signIn();
        Bundle b = new Bundle();
        b.putSerializable("strategyItem", new Gson().fromJson("{\"id\":\"s1\",\"strategyName\":\"年度战略\"}",
                StrategyDecodeActivity.StrategyDecodeBean.class));
        Activity base = Backend.start(StrategyBaseActivity.class, Backend.withBundle(b));
        ((TabLayout) base.findViewById(R.id.tab_base)).getTabAt(3).select();
        View save = base.findViewById(R.id.tvSave);
        int[] xy = new int[2];
        // Frames are drawn until the save button's x position lies inside the window, so the tap
        // reaches a button that is actually on screen.
        Backend.waitUntil(() -> { Backend.frame(base); save.getLocationInWindow(xy); return xy[0] >= 0 && xy[0] < base.getWindow().getDecorView().getWidth(); });
        Backend.tap(save);
        Backend.settle();
        // request returns null when no such call was recorded, so a null proves that 保存 sent
        // nothing.
        assertNull(backend.request("/posMeeting/saveOrUpdateAgendumItem"));
        assertFalse(base.isFinishing());
    }

    /** A meeting's 目标解码 agenda takes all 31 departments picked with 全选; the last department's cell of the table's last row ticks and is saved. */
    @Test
    public void targetAgendaTakesManyDepartments() throws Exception {
        backend.signIn();
        // The tree is 31 top-level departments with ids 1 to 31; the comma is only prefixed from
        // the second entry on, giving a valid JSON array.
        StringBuilder tree = new StringBuilder("[");
        for (int i = 1; i <= 31; i++) {
            tree.append(i > 1 ? "," : "").append("{\"deptM\":{\"id\":").append(i).append(",\"deptName\":\"部门").append(i).append("\",\"deptLevel\":1}}");
        }
        backend.ok("/deptManagement/getDepartmentTree", tree.append("]").toString());
        // The meeting carries a 目标解码 agenda of type 4 with item 51, and a 战略解码 agenda whose key
        // task tree runs 41, 42, 43, with 43 as its deepest node.
        backend.ok("/posMeeting/getMeetingDetail", "{\"id\":5,\"meetingName\":\"战略会\",\"hostId\":1001,\"agendumList\":["
                + "{\"id\":12,\"agendumName\":\"目标解码\",\"agendumType\":4,\"hostId\":1001,\"itemList\":[{\"id\":51,\"itemName\":\"指标分解\"}]},"
                + "{\"id\":11,\"agendumName\":\"战略解码\",\"agendumType\":2,\"hostId\":1001,\"itemList\":[{\"id\":21},{\"id\":22},{\"id\":23,\"treeNodeList\":"
                + "[{\"id\":41,\"children\":[{\"id\":42,\"content\":\"开拓市场\",\"children\":[{\"id\":43,\"content\":\"新开门店\"}]}]}]}]}]}");
        backend.ok("/posMeeting/saveOrUpdateAgendumItem", "{\"id\":51}");
        Bundle b = new Bundle();
        b.putLong("meetingId", 5);
        Activity meeting = Backend.start(CustomMeetingDetailActivity.class, Backend.withBundle(b));
        // 当前已选0个 marks the agenda page as ready before any department is picked.
        Backend.waitShown(meeting.getWindow().getDecorView(), "当前已选0个");
        Backend.tap(meeting.findViewById(R.id.tvSelectDept));
        // The department picker is started for a result, so its intent is taken from the
        // for-result queue and later reused to deliver that result.
        Intent pick = shadowOf(meeting).getNextStartedActivityForResult().intent;
        // Robolectric does not launch the picker, so it is started by hand with the very intent
        // the meeting sent.
        Activity picker = Backend.start(com.galtevel.okrmanagement.mvp.ui.mine.CommonDeptmSelectActivity.class, pick);
        // The wait goes on until all 31 departments from the tree are listed, so 全选 has every
        // department to pick.
        Backend.waitUntil(() -> ((RecyclerView) picker.findViewById(R.id.rlvDepartmentChild)).getAdapter().getItemCount() == 31);
        Backend.tap(picker.findViewById(R.id.checkboxAll));
        Backend.tap(picker.findViewById(R.id.tvConfirm));
        Backend.waitUntil(picker::isFinishing);
        // The picker's result code and intent are passed back to the meeting, which should then
        // report 31 chosen.
        shadowOf(meeting).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Backend.waitShown(meeting.getWindow().getDecorView(), "当前已选31个");
        // The finger drags the table to its right end, then taps the bottom right cell.
        View table = meeting.findViewById(R.id.smartTable);
        float w = table.getWidth(), h = table.getHeight();
        long now = android.os.SystemClock.uptimeMillis();
        // Ten drags each run from x = w - 2 to x = 2 in ten moves; at i = 10 the x is w - 2 - (w -
        // 4) = 2, and now advances 200 ms per drag so no two gestures overlap in time.
        for (int drag = 0; drag < 10; drag++, now += 200) {
            table.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, w - 2, h / 2, 0));
            for (int i = 1; i <= 10; i++) {
                table.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 10 * i, android.view.MotionEvent.ACTION_MOVE, w - 2 - (w - 4) * i / 10, h / 2, 0));
            }
            table.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 110, android.view.MotionEvent.ACTION_UP, 2, h / 2, 0));
        }
        // Once the table is scrolled fully right, a tap three pixels inside the bottom right
        // corner hits the last department's cell in the last row.
        table.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, w - 3, h - 3, 0));
        table.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, w - 3, h - 3, 0));
        Backend.tap(meeting.findViewById(R.id.tvSave));
        // The ticked cells are saved under textJson, keyed first by tree node id and then by
        // department column.
        JSONObject saved = backend.body("/posMeeting/saveOrUpdateAgendumItem").getJSONObject("textJson");
        // Node 43 is the deepest key task, so it is the table's last row, and column "30" is the
        // 31st department when columns count from 0; a tick is stored as 1.
        assertEquals(saved.toString(), 1, saved.getJSONObject("43").getInt("30"));
    }

    /** A meeting's 战略解码 agenda shows its CSFs, under a head naming them, and key-task table; a row's edit opens the decode editor with it (its adder opens 添加新项目(任务)); the edited task stays one row; a CSF's comment page reads and sends that CSF's comments. */
    @Test
    public void meetingStrategyAgendaShowsTaskTable() throws Exception {
        backend.signIn();
        // The key task tree nests five levels, ids 41 to 45 with levelNumber 0 to 4, and the root
        // task was created by 1001.
        backend.ok("/posMeeting/getMeetingDetail", "{\"id\":5,\"meetingName\":\"战略会\",\"hostId\":1001,\"agendumList\":["
                + "{\"id\":11,\"agendumName\":\"战略解码\",\"agendumType\":2,\"hostId\":1001,\"itemList\":["
                + "{\"id\":21,\"itemName\":\"战略\"},"
                + "{\"id\":22,\"itemName\":\"CSF\",\"treeNodeList\":[{\"id\":31,\"content\":\"提升份额\",\"levelNumber\":1}]},"
                + "{\"id\":23,\"itemName\":\"关键任务\",\"treeNodeList\":[{\"id\":41,\"content\":\"开拓市场\",\"levelNumber\":0,\"creatorId\":1001,\"children\":["
                + "{\"id\":42,\"levelNumber\":1,\"children\":[{\"id\":43,\"levelNumber\":2,\"children\":[{\"id\":44,\"levelNumber\":3,\"children\":["
                + "{\"id\":45,\"levelNumber\":4,\"children\":[]}]}]}]}]}]}]}]}");
        Bundle b = new Bundle();
        b.putLong("meetingId", 5);
        Activity meeting = Backend.start(CustomMeetingDetailActivity.class, Backend.withBundle(b));
        Backend.waitShown(meeting.getWindow().getDecorView(), "开拓市场");
        Backend.settle();
        assertTrue(Backend.shown(meeting).contains("提升份额"));
        // The CSF section opens with its head and then its count in brackets, here one CSF.
        assertEquals(List.of("CSF", "(1)"), Backend.texts(meeting.findViewById(R.id.layout_csf)).subList(0, 2));
        // rlvOperation holds the per-row actions of the key task table, and child 0 is the edit
        // action of the first row.
        Backend.tap(((RecyclerView) meeting.findViewById(R.id.rlvOperation)).getChildAt(0).findViewById(R.id.ivEdit));
        Intent edit = shadowOf(meeting).getNextStartedActivity();
        assertEquals(DecodeTaskEditActivity.class.getName(), edit.getComponent().getClassName());
        // The editor must receive the root task node 41 as a serialized TreeNodeBean in the bundle
        // extra.
        assertEquals(41, ((AgendaBean.TreeNodeBean) edit.getBundleExtra("b").getSerializable("meetingStrategyTableTreeNode")).getId());
        Activity editor = Backend.start(DecodeTaskEditActivity.class, edit);
        Backend.click(editor.getWindow().getDecorView(), "+添加新项目(任务)");
        assertEquals("添加新项目(任务)", ((TextView) Backend.dialog().findViewById(R.id.title_tv)).getText().toString());
        // The 取消 in the adder dialog may sit in any open window, so every window is searched for
        // it.
        Backend.clickInWindows("取消");
        ((EditText) editor.findViewById(R.id.tvTaskConent)).setText("开拓新市场");
        // The update reply returns node 41 with the new content, and the meeting rebuilds its
        // table from this reply.
        backend.ok("/posMeeting/saveOrUpdateTreeNode", "[{\"id\":41,\"content\":\"开拓新市场\",\"levelNumber\":0,\"creatorId\":1001}]");
        Backend.tap(editor.findViewById(R.id.tvSubmit));
        Backend.waitShown(meeting.getWindow().getDecorView(), "开拓新市场");
        // The edited task must replace its row instead of being appended, so its text appears
        // exactly once.
        assertEquals("the edited key task is listed twice", 1, Collections.frequency(Backend.shown(meeting), "开拓新市场"));
        // The CSF row's 评论 is hidden, so its comment page opens with the row's CSF as that 评论 sends it.
        backend.ok("/idmOkrs/getMessages", "{\"evaluates\":0,\"evaluateList\":[]}");
        backend.ok("/idmOkrs/addEvaluate", "null");
        Bundle csf = new Bundle();
        // The first CsfDecondingAdapter item is serialized into the bundle, just as the hidden 评论
        // would pass it.
        csf.putSerializable("meetingAgendaItemBean", ((CsfDecondingAdapter) ((RecyclerView) meeting.findViewById(R.id.recycler_csf)).getAdapter()).getItem(0));
        Activity comments = Backend.start(MeetingCommentDetailActivity.class, Backend.withBundle(csf));
        // The comment page loads the comments of CSF node 31.
        assertEquals(31, backend.body("/idmOkrs/getMessages").getLong("relationshipId"));
        Backend.tap(comments.findViewById(R.id.tvComment));
        ((EditText) Backend.dialog().findViewById(R.id.edit)).setText("加油");
        Backend.tap(Backend.dialog().findViewById(R.id.confirm_btn));
        // The new comment is sent against that same CSF id 31.
        assertEquals(31, backend.body("/idmOkrs/addEvaluate").getLong("relationShipId"));
    }

    /**
     * A row swiped open shows its menu and a tap closes it; a strategy tapped in the list
     * shows its 战略澄清 tab: the 差距分析 description, 差距分析分为： over its points (which the fold
     * hides), then CSF with 新增 over the strategy's CSFs.
     */
    @Test
    public void clarificationTabShowsCsfs() throws Exception {
        backend.signIn();
        backend.ok("/okrBoard/getStrategy", "{\"total\":1,\"list\":[{\"id\":\"s1\",\"strategyName\":\"年度战略\","
                + "\"responsibleName\":\"张三\",\"createDate\":0,\"meetingType\":\"0\"}]}");
        // commentCount is a number and likesCount a string, and they show as 评论2 and 点赞 3.
        backend.ok("/okrBoard/getCsf", "{\"total\":1,\"list\":[{\"id\":\"c1\",\"csf\":\"提升市场份额\",\"commentCount\":2,\"likesCount\":\"3\"}]}");
        Activity list = Backend.start(StrategyDecodeActivity.class, new Intent());
        Backend.waitShown(list.getWindow().getDecorView(), "年度战略");
        Backend.swipeLeft(list.findViewById(R.id.swipeMenu));
        int[] xy = new int[2];
        // The delete action's right edge must lie inside the window, so the swiped menu is fully
        // visible.
        list.findViewById(R.id.tv_remove).getLocationInWindow(xy);
        assertTrue(xy[0] + list.findViewById(R.id.tv_remove).getWidth() <= list.getWindow().getDecorView().getWidth());
        Backend.tap(list.findViewById(R.id.swipeMenu));
        // A tap on an open row only closes its menu, so no activity may start.
        assertEquals(null, shadowOf(list).getNextStartedActivity());
        Backend.click(list.getWindow().getDecorView(), "年度战略");
        Activity base = Backend.next();
        assertEquals(StrategyBaseActivity.class, base.getClass());
        JSONObject csf = backend.body("/okrBoard/getCsf");
        // This screen filters CSFs by parentId, unlike the CSF input screen, which sends
        // strategyId.
        assertEquals("s1", csf.getString("parentId"));
        assertEquals(1, csf.getInt("page"));
        Backend.waitShown(base.getWindow().getDecorView(), "提升市场份额");
        List<String> texts = Backend.shown(base);
        assertTrue(texts.toString(), texts.contains("评论2") && texts.contains("点赞 3") && texts.contains("差距分析"));
        // The description is the first entry of the strategyMakingDes string array, looked up from
        // resources rather than written out here.
        int description = texts.indexOf(base.getResources().getStringArray(R.array.strategyMakingDes)[0]);
        // The indexes must rise in this order: description, 差距分析分为：, the first gap point, CSF, 新增,
        // then the CSF itself.
        assertTrue(texts.toString(), description >= 0 && description < texts.indexOf("差距分析分为：")
                && texts.indexOf("差距分析分为：") < texts.indexOf("1、业绩差距") && texts.indexOf("1、业绩差距") < texts.indexOf("CSF")
                && texts.indexOf("CSF") < texts.indexOf("新增") && texts.indexOf("新增") < texts.indexOf("提升市场份额"));
        // The fold icon hides the gap points, so the first point disappears from the shown texts.
        Backend.tap(base.findViewById(R.id.ivPackUp));
        assertFalse(Backend.shown(base).contains("1、业绩差距"));
    }
}
