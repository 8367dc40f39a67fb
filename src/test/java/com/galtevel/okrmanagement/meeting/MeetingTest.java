/*
 * End-to-end Robolectric tests for the meeting screens: the list, the booking form, the detail
 * with its agenda and minutes tabs, votes, surveys, daily plans, pictures and file comments. Each
 * test sets the server's reply for each path through the backend rule before the screen that asks
 * for it starts. It then drives the screen by taps, clicks and scrolls and settles the UI, and
 * checks both the request bodies sent and the texts and layout shown. The helpers draftForm,
 * agendaTab and meetingIntent build the shared starting points, and JUnit gives every test a fresh
 * rule instance, so no state carries over between tests.
 */
package com.galtevel.okrmanagement.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.CreateVoteActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingCreateActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingDailyDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingDetailNewActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingDocActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingFileCommentActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingListNewActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingPeriodHistoryActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingVoteResultActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.SurveysCountActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.SurveysCreateActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.SurveysSubmitActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.UserLabelBean;
import com.galtevel.okrmanagement.utils.TimeUtils;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * RobolectricTestRunner runs real activities on the JVM with shadowed Android classes, so shadowOf
 * can read started intents, results and dialogs without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingTest {

    @Rule
    public final Backend backend = new Backend();

    /** The list shows page 1 of the meetings; an instant meeting opens its detail. */
    @Test
    public void listShowsMeetingsAndFastMeetingOpensDetail() throws Exception {
        // Sign in before the list starts, because the list's first page request fires as soon as
        // the activity is created.
        backend.signIn();
        // One finished meeting (state 2) that does not repeat (periodType -1), with a pageCount of
        // 1 so no further page is offered. The list should show its state and name joined into a
        // single text.
        backend.ok("/posConference/pageConference",
                "{\"list\":[{\"id\":\"7\",\"name\":\"周会\",\"state\":2,\"hostName\":\"张三\",\"periodType\":-1}],\"pageCount\":1}");
        // The fast-meeting reply is the bare id "42". The assertions below expect this id to reach
        // the detail intent unchanged.
        backend.ok("/posConference/fastConference", "42");
        Activity list = Backend.start(MeetingListNewActivity.class, new Intent());
        // The recorded request keeps its body as a string, so it is parsed again to read the page
        // number. The first load must ask for page 1, not 0.
        JSONObject request = backend.awaitRequest("/posConference/pageConference");
        assertEquals(1, new JSONObject(request.getString("body")).getInt("page"));
        // The reply is handled asynchronously, so the UI is settled before the shown texts are
        // read. Otherwise the adapter could still be empty.
        Backend.settle();
        List<String> texts = Backend.shown(list);
        // Passing the list of shown texts as the message prints everything on screen when the
        // expected line is missing.
        assertTrue(texts.toString(), texts.contains("已完成周会"));
        // The host label is matched with its two spaces between characters exactly as the list
        // renders it.
        assertTrue(texts.toString(), texts.contains("主  持  人:张三"));

        Backend.tap(list.findViewById(R.id.tv_fast_meeting));
        backend.awaitRequest("/posConference/fastConference");
        // The fast-meeting reply arrives asynchronously, so the test polls with peek, which leaves
        // the intent in place. The get call that follows consumes it.
        Backend.waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(MeetingDetailNewActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen reads its extras from a bundle stored under "b", not from top-level
        // intent extras.
        assertEquals("42", detail.getBundleExtra("b").getString("meetingId"));
    }

    /** A failed page of the list is asked for again on the next pull-up. */
    @Test
    public void failedPageIsAskedAgain() throws Exception {
        // Same single-meeting page as the first test, but pageCount 3 lets the list offer more
        // pages on pull-up.
        backend.signIn();
        backend.ok("/posConference/pageConference",
                "{\"list\":[{\"id\":\"7\",\"name\":\"周会\",\"state\":2,\"hostName\":\"张三\",\"periodType\":-1}],\"pageCount\":3}");
        Activity list = Backend.start(MeetingListNewActivity.class, new Intent());
        Backend.waitShown(list.getWindow().getDecorView(), "已完成周会");
        SmartRefreshLayout refresh = list.findViewById(R.id.smartRefreshLayout);
        // answer sets a full response envelope, here a failure with failCode 500 and null data, so
        // the next page request fails.
        backend.answer("/posConference/pageConference", "{\"success\":false,\"failCode\":500,\"message\":\"busy\",\"data\":null}");
        refresh.autoLoadMore();
        // Wait until the list has actually asked for page 2 before replacing the reply. Otherwise
        // the success reply below could answer this first attempt.
        Backend.waitUntil(() -> Ui.pageAsked(backend, "/posConference/pageConference", 2));
        Backend.settle();
        // From now on the page path succeeds, with a different meeting so its appearance proves
        // the retried page was shown.
        backend.ok("/posConference/pageConference",
                "{\"list\":[{\"id\":\"8\",\"name\":\"月会\",\"state\":2,\"hostName\":\"张三\",\"periodType\":-1}],\"pageCount\":3}");
        // A second pull-up after the failure. If the list had advanced its page counter on the
        // failed load, it would now ask for page 3.
        refresh.autoLoadMore();
        Backend.waitShown(list.getWindow().getDecorView(), "已完成月会");
        // The latest page request must still be page 2, which shows the failed page was retried
        // rather than skipped.
        assertEquals(2, backend.body("/posConference/pageConference").getInt("page"));
    }

    /** Conferees picked for a draft are whom its agenda's survey goes to, without the 邀请 cell. */
    @Test
    public void pickedConfereesReachTheAgendaSurvey() throws Exception {
        backend.signIn();
        // A draft (state 0) whose one agenda already holds a survey. The form is expected to load
        // it for editing because the bundle carries its id.
        backend.ok("/posConference/conferenceDetail", "{\"id\":\"7\",\"name\":\"周会\",\"state\":0,\"hostId\":\"1001\","
                + "\"agendaList\":[{\"id\":\"a1\",\"name\":\"季度回顾\",\"papers\":[{\"id\":\"p1\",\"title\":\"会后反馈\"}]}]}");
        Bundle b = new Bundle();
        b.putString("meetingId", "7");
        Activity create = Backend.start(MeetingCreateActivity.class, Backend.withBundle(b));
        backend.awaitRequest("/posConference/conferenceDetail");
        Backend.settle();
        HashMap<String, String> picked = new HashMap<>();
        // The picked conferees arrive as an EventBus event, code 181, with string keys for the
        // request code and comma-style id and name fields. Here one user id is given.
        picked.put("keyRequestCode", "5001");
        picked.put("keyUserIds", "2002");
        picked.put("keyUserNames", "李四");
        // The post is delivered to whatever the form has registered for CommonEvent. The settle
        // after it lets the form rebuild its people rows.
        EventBus.getDefault().post(new CommonEvent<Object>(181, picked));
        Backend.settle();
        RecyclerView form = create.findViewById(R.id.rlvConferee);
        // RecyclerView binds only rows near the viewport, so scrolling to the last item makes the
        // agenda and its survey row exist before clicking them.
        form.scrollToPosition(form.getAdapter().getItemCount() - 1);
        Backend.settle();
        // Clicking the survey's title opens the survey screen with the current conferees in its
        // bundle.
        Backend.click(create.getWindow().getDecorView(), "会后反馈");
        Intent survey = shadowOf(create).getNextStartedActivity();
        List<?> users = (List<?>) survey.getBundleExtra("b").getSerializable("userList");
        // Exactly one user: the conferee picked above. The extra cell used for inviting must not
        // be sent as a user.
        assertEquals(1, users.size());
        assertEquals("2002", ((UserLabelBean) users.get(0)).getUserId());
    }

    /** A loaded draft, saved again, keeps its secretaries. */
    @Test
    public void loadedDraftKeepsItsSecretaries() throws Exception {
        // The loaded draft carries one secretary. The form has to show that name after loading,
        // before anything is changed.
        Activity create = draftForm("\"secretary\":[{\"userId\":\"3003\",\"userName\":\"王五\"}]");
        assertTrue(Backend.shown(create).toString(), Backend.shown(create).contains("王五"));
        RecyclerView form = create.findViewById(R.id.rlvConferee);
        form.scrollToPosition(form.getAdapter().getItemCount() - 1);
        Backend.settle();
        // Saving sends the whole form again. The secretary must survive the load-to-save round
        // trip instead of being dropped by the form's own state.
        Backend.tap(create.findViewById(R.id.tvSaveDraft));
        JSONObject body = backend.body("/posConference/saveOrUpdateConference");
        assertEquals("3003", body.getJSONArray("secretary").getJSONObject(0).getString("userId"));
    }

    /** A loaded draft whose agenda's only daily plan is removed is saved without it. */
    @Test
    public void removedDailyPlanIsNotSavedAgain() throws Exception {
        // One agenda with exactly one daily-plan setting. Removing it should leave that agenda
        // with an empty list.
        Activity create = draftForm("\"agendaList\":[{\"id\":\"a1\",\"name\":\"晨会\",\"threeSettings\":[{\"id\":\"s1\",\"userNames\":\"李四\"}]}]");
        RecyclerView form = create.findViewById(R.id.rlvConferee);
        form.scrollToPosition(form.getAdapter().getItemCount() - 1);
        Backend.settle();
        // The row holding the daily plan is found by its displayed user name, then walked up to
        // its list row.
        View row = Backend.row(Backend.find(create.getWindow().getDecorView(), "李四"));
        // The remove action is hidden behind a left swipe, so the row is swiped open before its
        // remove button is tapped.
        Backend.swipeLeft(row);
        Backend.tap(row.findViewById(R.id.tvRemove));
        Backend.settle();
        Backend.tap(create.findViewById(R.id.tvSaveDraft));
        JSONObject body = backend.body("/posConference/saveOrUpdateConference");
        // getJSONArray throws when the key is absent. The save must therefore still send
        // threeSettings, as an empty array, for this agenda.
        assertEquals(0, body.getJSONArray("agendaList").getJSONObject(0).getJSONArray("threeSettings").length());
    }

    /**
     * (+) ▸ 会议 opens the booking form (no 重复规则 for a meeting that doesn't repeat; the
     * agenda row reads 议程1：, its name field with a hint and its menu in one line, then the tip);
     * saving a draft sends the form and closes it.
     */
    @Test
    public void bookMeetingFromAddSheetSavesDraft() throws Exception {
        // signIn returns the main screen, whose add tab opens the sheet with the meeting entry.
        Activity main = backend.signIn();
        // The save reply has no data ("null"). The test checks only the request and that the form
        // closes afterwards.
        backend.ok("/posConference/saveOrUpdateConference", "null");
        Backend.tap(main.findViewById(R.id.add_tab));
        Dialog sheet = ShadowDialog.getLatestDialog();
        Backend.tap(sheet.findViewById(R.id.tv_add_meeting));
        // The activity started by the sheet's meeting entry is the booking form, not the detail.
        Activity create = Backend.next();
        assertEquals(MeetingCreateActivity.class, create.getClass());
        // find yields null when no view shows the text, so this asserts that no repeat-rule row is
        // shown for a new, non-repeating meeting.
        assertEquals(null, Backend.find(create.getWindow().getDecorView(), "重复规则"));
        ((EditText) create.findViewById(R.id.etMeetingSite)).setText("三楼会议室");
        // 保存草稿 ends the form, under the people and agenda: the user scrolls down to it.
        RecyclerView form = create.findViewById(R.id.rlvConferee);
        // The save-draft button lies beyond the people and agenda rows, so the list is scrolled to
        // its end first.
        form.scrollToPosition(form.getAdapter().getItemCount() - 1);
        Backend.settle();
        EditText agenda = create.findViewById(R.id.etAgendaTitle);
        View agendaRow = Backend.row(agenda);
        // The agenda name field starts empty, so a non-empty hint is the only cue shown to the
        // user.
        assertTrue(!TextUtils.isEmpty(agenda.getHint()));
        // The first text in the agenda row must be its numbered label, here for the first agenda.
        assertEquals("议程1：", Backend.texts(agendaRow).get(0));
        // Label, name field and delete icon must sit on one line, in that order, within the agenda
        // row.
        Backend.assertInLine(Backend.find(agendaRow, "议程1："), agenda, agendaRow.findViewById(R.id.iv_delete));
        Backend.tap(create.findViewById(R.id.tvSaveDraft));
        JSONObject body = backend.body("/posConference/saveOrUpdateConference");
        // With no name typed, the form names the meeting after the signed-in user followed by 的会议.
        assertEquals("Test User的会议", body.getString("name"));
        assertEquals("三楼会议室", body.getString("address"));
        // The host defaults to the signed-in user's id, the same 1001 the other tests use as host.
        assertEquals("1001", body.getString("hostId"));
        // State 0 is a draft, matching the drafts loaded by draftForm.
        assertEquals(0, body.getInt("state"));
        // A new form starts with one agenda, the empty row checked above, and it is sent even
        // though its name is blank.
        assertEquals(1, body.getJSONArray("agendaList").length());
        // The form finishes itself once the save reply arrives. Polling is needed because the
        // reply is handled asynchronously.
        Backend.waitUntil(create::isFinishing);
    }

    /** The detail loads the meeting (a periodic one: 保存 asks, in words apart, whether to update it alone, it and the later ones, or all) and 结束会议 finishes it. */
    @Test
    public void detailFinishesMeeting() throws Exception {
        backend.signIn();
        // A running meeting (state 1) that repeats (periodType 0), hosted by the signed-in user,
        // with allAiNum 3 for the count badge in the title bar.
        backend.ok("/posConference/conferenceDetail",
                "{\"id\":\"7\",\"name\":\"周会\",\"state\":1,\"hostId\":\"1001\",\"hostName\":\"Test User\",\"allAiNum\":3,\"periodType\":0}");
        backend.ok("/posConference/finishConference", "null");
        Activity detail = Backend.start(MeetingDetailNewActivity.class, meetingIntent("7"));
        JSONObject request = backend.awaitRequest("/posConference/conferenceDetail");
        // The detail asks for the meeting by the id passed in the "b" bundle.
        assertEquals("7", new JSONObject(request.getString("body")).getString("id"));
        Backend.settle();
        // Because the meeting repeats, saving does not send at once: it opens a sheet asking which
        // meetings of the series to update.
        Backend.tap(detail.findViewById(R.id.tvSave));
        View sheet = Backend.dialog();
        List<String> choices = Backend.texts(sheet);
        // The sheet lists exactly the three update choices in this order, then the cancel text,
        // with no other texts.
        assertEquals(Arrays.asList(((TextView) sheet.findViewById(R.id.tv_update_current)).getText().toString(),
                ((TextView) sheet.findViewById(R.id.tv_update_after)).getText().toString(),
                ((TextView) sheet.findViewById(R.id.tv_update_all)).getText().toString(), "取消"), choices);
        // A set of the four texts has size 4 only if no two choices read the same.
        assertEquals(choices.toString(), 4, new HashSet<>(choices).size());
        // Cancel closes the sheet without saving, so no save reply is set for this test.
        Backend.tap(sheet.findViewById(R.id.tv_cancel));
        TextView stop = detail.findViewById(R.id.tv_stop);
        assertEquals("结束会议", stop.getText().toString());
        TextView count = detail.findViewById(R.id.title_layout).findViewById(R.id.tvImgRightDotNum);
        // The badge is filled from allAiNum after loading, so the test polls until it reads "3".
        Backend.waitUntil(() -> "3".contentEquals(count.getText()));
        // Positions are valid only after a layout pass, so a frame is run before reading window
        // locations.
        Backend.frame(detail);
        int[] at = new int[2], stopAt = new int[2];
        count.getLocationInWindow(at);
        stop.getLocationInWindow(stopAt);
        // Gap from the badge's right edge to where the stop label's content starts (its left plus
        // its left padding). For example, a stop at x=300 with 8 px padding and a badge at x=250
        // that is 20 px wide gives 308 − 270 = 38 px.
        int gap = stopAt[0] + stop.getTotalPaddingLeft() - (at[0] + count.getWidth());
        // The bound is 12 dp in pixels, for example 24 px at density 2, so the check holds on any
        // screen density.
        assertTrue("the 督办 count runs into 结束会议 (" + gap + " px apart)", gap >= 12 * detail.getResources().getDisplayMetrics().density);
        Backend.tap(stop);
        JSONObject finish = backend.awaitRequest("/posConference/finishConference");
        // The finish request carries only the meeting id, compared as the exact JSON text.
        assertEquals("{\"id\":\"7\"}", finish.getString("body"));
        // The detail closes after the meeting is finished.
        Backend.waitUntil(detail::isFinishing);
    }

    /** A finished meeting offers 激活 instead, which activates it; a refused activation says so. */
    @Test
    public void finishedMeetingIsActivated() throws Exception {
        backend.signIn();
        // A finished meeting (state 2). The same stop button now offers activation instead of
        // finishing.
        backend.ok("/posConference/conferenceDetail",
                "{\"id\":\"8\",\"name\":\"月会\",\"state\":2,\"hostId\":\"1001\"}");
        // The first activation is refused through a failure envelope, so the screen must report
        // failure rather than success.
        backend.answer("/posConference/activateConference", "{\"success\":false,\"failCode\":1,\"message\":\"no\"}");
        Activity detail = Backend.start(MeetingDetailNewActivity.class, meetingIntent("8"));
        Backend.settle();
        TextView stop = detail.findViewById(R.id.tv_stop);
        assertEquals("激活", stop.getText().toString());
        Backend.tap(stop);
        // The activate request sends only the id, like finishing does.
        assertEquals("{\"id\":\"8\"}", backend.awaitRequest("/posConference/activateConference").getString("body"));
        // The failure toast appears after the reply arrives, so the test polls for it.
        Backend.waitUntil(() -> "激活失败".equals(Backend.toast()));
        // Replacing the reply with success lets the same button be retried. It must still be
        // enabled after a refusal.
        backend.ok("/posConference/activateConference", "null");
        Backend.tap(stop);
        // The retry reports success with its own toast.
        Backend.waitUntil(() -> "激活成功".equals(Backend.toast()));
    }

    /** The agenda tab lists agendas with their materials; 新增议程 saves a new agenda. */
    @Test
    public void agendaTabListsAndAddsAgenda() throws Exception {
        backend.signIn();
        backend.ok("/posConference/conferenceDetail",
                "{\"id\":\"7\",\"name\":\"周会\",\"state\":1,\"hostId\":\"1001\",\"allPermission\":true}");
        backend.ok("/posConference/agendaList", "[{\"id\":\"a1\",\"name\":\"季度回顾\"}]");
        backend.ok("/posConference/agendaDetail", "{\"votes\":[{\"id\":\"v1\",\"title\":\"选址\",\"voteNum\":3}]}");
        backend.ok("/posConference/saveOrUpdateAgenda", "null");
        Intent intent = meetingIntent("7");
        // defaultTable 1 makes the detail open on its agenda tab, so the agenda requests fire
        // without tapping the tab.
        intent.getBundleExtra("b").putInt("defaultTable", 1);
        Activity detail = Backend.start(MeetingDetailNewActivity.class, intent);
        JSONObject list = backend.awaitRequest("/posConference/agendaList");
        // The agenda list is asked for by conferenceId, not by id.
        assertEquals("7", new JSONObject(list.getString("body")).getString("conferenceId"));
        // Each listed agenda's detail is then fetched by its own id. Here only a1 is listed.
        assertEquals("a1", backend.body("/posConference/agendaDetail").getString("id"));
        Backend.settle();
        List<String> texts = Backend.shown(detail);
        // The agenda is shown with its position and name joined, so the first agenda reads
        // 议程1：季度回顾.
        assertTrue(texts.toString(), texts.contains("议程1：季度回顾"));
        // The vote's voteNum of 3 is shown as a count of people who have voted.
        assertTrue(texts.toString(), texts.contains("3人已投"));

        RecyclerView agendas = detail.findViewById(R.id.rlvAgendaList);
        // The add-agenda entry comes after the agendas, so the list is scrolled to its last item
        // first.
        agendas.scrollToPosition(agendas.getAdapter().getItemCount() - 1);
        Backend.settle();
        Backend.click(detail.getWindow().getDecorView(), "新增议程");
        // Adding opens a dialog with a single text field and a confirm button.
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edit)).setText("风险讨论");
        Backend.tap(edit.findViewById(R.id.confirm_btn));
        JSONObject save = backend.awaitRequest("/posConference/saveOrUpdateAgenda");
        // The new agenda is sent with only its meeting id and name, and no id, so the server
        // creates it.
        assertEquals("{\"conferenceId\":\"7\",\"name\":\"风险讨论\"}", save.getString("body"));
    }

    /** A vote published from an agenda (each option a field with a hint, its remove icon beside it) is sent with its options and opens its result. */
    @Test
    public void createVotePublishesAndOpensResult() throws Exception {
        backend.signIn();
        // The save reply is the new vote's id as a JSON string. The result screen that opens next
        // is for this vote.
        backend.ok("/posVote/saveOrUpdateVote", "\"v9\"");
        Bundle b = new Bundle();
        b.putString("meetingId", "7");
        b.putString("agendaId", "a1");
        // A null vote id makes the form create a new vote rather than load an existing one.
        b.putString("voteId", null);
        // publishEnable puts the publish button in use. Both vote tests tap it.
        b.putBoolean("publishEnable", true);
        Activity vote = Backend.start(CreateVoteActivity.class, Backend.withBundle(b));
        ((EditText) vote.findViewById(R.id.etVoteTitle)).setText("聚餐地点");
        RecyclerView options = vote.findViewById(R.id.rlvVoteItem);
        // The form starts with at least two option rows laid out, the first two children of the
        // option list.
        Ui.type(options.getChildAt(0).findViewById(R.id.etInput), "火锅");
        Ui.type(options.getChildAt(1).findViewById(R.id.etInput), "烧烤");
        View option = options.getChildAt(0);
        // Option fields start empty, so the check needs a non-empty hint.
        assertTrue(!TextUtils.isEmpty(((EditText) option.findViewById(R.id.etInput)).getHint()));
        // Each option's field and its remove icon must share one line.
        Backend.assertInLine(option.findViewById(R.id.etInput), option.findViewById(R.id.ivRemove));
        Backend.tap(vote.findViewById(R.id.tvPublish));
        JSONObject body = backend.body("/posVote/saveOrUpdateVote");
        assertEquals("聚餐地点", body.getString("title"));
        // The agenda id from the bundle is sent as relationId, which ties the vote to that agenda.
        assertEquals("a1", body.getString("relationId"));
        // Options are sent in row order, so the second typed option is at index 1.
        assertEquals("烧烤", body.getJSONArray("optionList").getJSONObject(1).getString("textValue"));
        Backend.waitUntil(() -> shadowOf(vote).peekNextStartedActivity() != null);
        // After publishing, the form opens the result screen of the saved vote.
        assertEquals(MeetingVoteResultActivity.class.getName(), shadowOf(vote).getNextStartedActivity().getComponent().getClassName());
    }

    /** A vote needs a title and two filled options; nothing is sent before. */
    @Test
    public void voteWithoutTitleOrOptionIsRefused() throws Exception {
        backend.signIn();
        Bundle b = new Bundle();
        b.putString("agendaId", "a2");
        b.putBoolean("publishEnable", true);
        // No meeting id and no vote id: only the agenda a2, so any save that did go out would name
        // a2.
        Activity vote = Backend.start(CreateVoteActivity.class, Backend.withBundle(b));
        Backend.settle();
        Backend.tap(vote.findViewById(R.id.tvPublish));
        // Checks run in order. With an empty title, the title toast comes first, even though the
        // options are also empty.
        assertEquals("请输入投票标题", Backend.toast());
        ((EditText) vote.findViewById(R.id.etVoteTitle)).setText("时间");
        Backend.tap(vote.findViewById(R.id.tvPublish));
        // With a title but no option text, the option toast is shown instead.
        assertEquals("请输入选项值", Backend.toast());
        Backend.settle();
        // Requests may be sent by other screen code, so this scans them all. A vote save naming
        // agenda a2 fails the test.
        for (JSONObject r : backend.requests()) {
            assertTrue(!r.getString("path").equals("/posVote/saveOrUpdateVote") || !r.getString("body").contains("a2"));
        }
    }

    /** A survey created from an agenda goes to the conferees and opens the answer page. */
    @Test
    public void createSurveyPublishesAndOpensSubmit() throws Exception {
        backend.signIn();
        backend.ok("/posPaper/saveOrUpdatePaper", "\"p5\"");
        ArrayList<UserLabelBean> users = new ArrayList<>();
        // The recipients arrive as a serializable list in the bundle, as the booking form passes
        // them.
        users.add(new UserLabelBean("2002", "李四", false));
        Bundle b = new Bundle();
        b.putSerializable("userList", users);
        b.putString("agendaId", "a1");
        b.putBoolean("publishEnable", true);
        Activity survey = Backend.start(SurveysCreateActivity.class, Backend.withBundle(b));
        ((EditText) survey.findViewById(R.id.et_surveys_title)).setText("会后反馈");
        // Adding a question creates its row. Settling makes it laid out before typing into it.
        Backend.tap(survey.findViewById(R.id.tv_add_answer));
        Backend.settle();
        RecyclerView topics = survey.findViewById(R.id.rlvSurveysItem);
        Ui.type(topics.getChildAt(0).findViewById(R.id.et_topic_title), "改进建议");
        Backend.tap(survey.findViewById(R.id.tvPublish));
        JSONObject body = backend.body("/posPaper/saveOrUpdatePaper");
        assertEquals("会后反馈", body.getString("title"));
        // The recipients' ids are sent as one userId string. With a single recipient it is just
        // that id.
        assertEquals("2002", body.getString("userId"));
        // As for votes, the agenda id travels as relationId.
        assertEquals("a1", body.getString("relationId"));
        // Questions go in examList in row order, each carrying its typed title.
        assertEquals("改进建议", body.getJSONArray("examList").getJSONObject(0).getString("title"));
        Backend.waitUntil(() -> shadowOf(survey).peekNextStartedActivity() != null);
        Intent next = shadowOf(survey).getNextStartedActivity();
        // After publishing, the answer page for the new survey opens.
        assertEquals(SurveysSubmitActivity.class.getName(), next.getComponent().getClassName());
    }

    /** 添加议程资料 ▸ 材料收集 on an agenda publishes a collection box to the meeting's people. */
    @Test
    public void agendaCollectBoxIsPublished() throws Exception {
        backend.signIn();
        backend.ok("/posConference/conferenceDetail", "{\"id\":\"7\",\"name\":\"周会\",\"state\":1,\"hostId\":\"1001\","
                + "\"hostName\":\"Test User\",\"allPermission\":true,\"conferee\":[{\"userId\":\"2002\",\"userName\":\"李四\"}]}");
        backend.ok("/posConference/agendaList", "[{\"id\":\"a1\",\"name\":\"季度回顾\"}]");
        // An empty agenda detail, so the agenda shows no materials and only its add link.
        backend.ok("/posConference/agendaDetail", "{}");
        backend.ok("/posCollect/collectSetting", "null");
        Intent intent = meetingIntent("7");
        intent.getBundleExtra("b").putInt("defaultTable", 1);
        Activity detail = Backend.start(MeetingDetailNewActivity.class, intent);
        backend.awaitRequest("/posConference/agendaDetail");
        Backend.settle();
        Ui.clickSpan(detail.getWindow().getDecorView(), "添加议程资料");
        Backend.settle();
        // The add-materials link opens a chooser dialog. The collection entry is picked from it.
        Backend.click(Backend.dialog(), "材料收集");
        Backend.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The radio choice is made before saving, on the settings sheet opened by the collection
        // entry.
        Backend.tap(sheet.findViewById(R.id.rbNo));
        ((EditText) sheet.findViewById(R.id.et_topic_title)).setText("周报材料");
        Backend.tap(sheet.findViewById(R.id.tvSave));
        JSONObject body = backend.body("/posCollect/collectSetting");
        assertEquals("周报材料", body.getString("title"));
        // The agenda id is sent as relationId.
        assertEquals("a1", body.getString("relationId"));
        // Recipients are comma-joined: the conferee first, then the host, with no spaces.
        assertEquals("2002,1001", body.getString("userId"));
    }

    /**
     * A member's daily plan collected by a meeting reads name, date, 点赞 and 评论 apart in the agenda's 日计划 group,
     * its swiped-open 移除 takes a tap and, once used, closes the row; it opens for its day, 工时 and 费用 beside their values;
     * a second tap while an open row's tap slides it closed leaves it closed.
     */
    @Test
    public void memberDailyPlanIsShown() throws Exception {
        // The daily plan detail reply: 7.5 total hours and one task. It is set before the agenda
        // tab so it is ready when the plan opens.
        backend.ok("/posContrast/getDayContrast", "{\"id\":\"d1\",\"userId\":\"2002\",\"userName\":\"李四\",\"allHour\":7.5,"
                + "\"dataList\":[{\"id\":\"t1\",\"title\":\"客户拜访\"}]}");
        // An epoch time in milliseconds for the plan. The request below must send the start of
        // that day, not this instant.
        long planTime = 1_700_000_000_000L;
        Activity detail = agendaTab("{\"threeData\":[{\"id\":\"d1\",\"userId\":\"2002\",\"userName\":\"李四\",\"planTime\":" + planTime + "}]}");
        // The first view with the user-name id anchors the daily-plan row inside the agenda's
        // group.
        View row = Backend.row(Backend.first(detail.getWindow().getDecorView(), v -> v.getId() == R.id.tvUserName));
        // The content's left edge must equal the row's left padding, so the content is neither
        // shifted nor hidden behind the row's start.
        assertEquals("the row's indent hides its start", row.getPaddingLeft(), row.findViewById(R.id.layout_content).getLeft());
        Backend.assertInLine(row.findViewById(R.id.tvUserName), row.findViewById(R.id.tvUpdateTime));
        Backend.assertInLine(row.findViewById(R.id.cb_like_num), row.findViewById(R.id.tvComment));
        // Swiping reveals the remove action, and its location is read right after.
        Backend.swipeLeft(row);
        int[] at = new int[2], content = new int[2];
        row.getLocationInWindow(at);
        Backend.tap(row.findViewById(R.id.tvRemove));
        // Removing asks for confirmation. Cancelling keeps the plan, so only the row's own open or
        // closed state changes.
        Backend.click(Backend.dialog(), "取消");
        Backend.settle();
        // A frame is needed so the content's window position reflects the row's final scroll.
        Backend.frame(detail);
        row.findViewById(R.id.layout_content).getLocationInWindow(content);
        // Compares the content's window x with the row's window x plus its left padding, which is
        // where the content sits when the row is not scrolled.
        assertEquals("the row stays open after its 移除 is used", at[0] + row.getPaddingLeft(), content[0]);
        // Clicking the name opens the plan's day view.
        Backend.click(row.findViewById(R.id.tvUserName), "李四");
        Activity daily = Backend.next();
        assertEquals(MeetingDailyDetailActivity.class, daily.getClass());
        JSONObject body = backend.body("/posContrast/getDayContrast");
        assertEquals("2002", body.getString("userId"));
        // TimeUtils.getDayStartTime turns the plan time into its day's start, which the request
        // must send as time.
        assertEquals(TimeUtils.getDayStartTime(planTime), body.getLong("time"));
        Backend.settle();
        List<String> texts = Backend.shown(daily);
        assertTrue(texts.toString(), texts.contains("李四的日计划"));
        // allHour 7.5 is shown with an h suffix.
        assertTrue(texts.toString(), texts.contains("7.5h"));
        assertTrue(texts.toString(), texts.contains("客户拜访"));
        // Work-time tag, work-time value, fee tag and fee value must sit in one line, in this
        // order.
        Backend.assertInLine(daily.findViewById(R.id.tvWorkTimeTag), daily.findViewById(R.id.tvWorkTimeValue),
                daily.findViewById(R.id.tvFeeTag), daily.findViewById(R.id.tvFeeValue));
        // The row is found again, because the list may have rebound its views while the day view
        // was open.
        row = Backend.row(Backend.first(detail.getWindow().getDecorView(), v -> v.getId() == R.id.tvUserName));
        Backend.swipeLeft(row);
        Backend.click(row, "李四");
        // The second click comes while the first one's closing slide may still be running.
        Backend.click(row, "李四");
        Backend.frame(detail);
        // A scrollX of 0 means the row has no offset left, so it is fully closed.
        assertEquals("a tap while the row slides closed leaves it part open", 0, row.getScrollX());
    }

    /** Pictures picked for an agenda are compressed and, once confirmed, uploaded to that agenda. */
    @Test
    public void pickedAgendaPicturesAreUploadedToTheAgenda() throws Exception {
        backend.signIn();
        // An agenda with an empty detail on a meeting with full rights, so the add-materials link
        // is offered.
        backend.ok("/posConference/conferenceDetail", "{\"id\":\"7\",\"state\":1,\"hostId\":\"1001\",\"allPermission\":true}");
        backend.ok("/posConference/agendaList", "[{\"id\":\"a9\",\"name\":\"现场照片\"}]");
        backend.ok("/posConference/agendaDetail", "{}");
        // The upload reply returns one stored file. Only the request body is checked here.
        backend.ok("/fileManager/uploadAnnexes", "[{\"fileId\":\"f1\",\"fileName\":\"p.jpg\"}]");
        // Granting write access up front lets the picture flow go on to the picker without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = meetingIntent("7");
        intent.getBundleExtra("b").putInt("defaultTable", 1);
        Activity detail = Backend.start(MeetingDetailNewActivity.class, intent);
        backend.awaitRequest("/posConference/agendaDetail");
        Backend.settle();
        Ui.clickSpan(detail.getWindow().getDecorView(), "添加议程资料");
        Backend.settle();
        Backend.click(Backend.dialog(), "图片");
        // The picture choice opens a second dialog. Its button starts the image picker.
        Backend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.get));
        Backend.settle();
        // The picker intent is reused below both to start the picker and to return its result to
        // the detail.
        Intent pick = shadowOf(detail).getNextStartedActivity();
        assertEquals(MultiImageSelectorActivity.class.getName(), pick.getComponent().getClassName());

        // A real 20×20 PNG on disk, so the picture read and compressed after picking is a valid
        // image.
        File picture = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The property holds the picture's path only while the picker starts. finally clears it
        // even if starting fails.
        System.setProperty("okr.pick", picture.getPath());
        try {
            Activity picker = Backend.start(MultiImageSelectorActivity.class, pick);
            // Passing the picker's own result code and intent to the detail's result handling, as
            // Android would on return.
            shadowOf(detail).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        } finally {
            System.clearProperty("okr.pick");
        }
        // The upload waits for a confirmation dialog, which appears only after the picked pictures
        // have been processed.
        Backend.waitUntil(() -> Backend.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认上传选择的附件？") != null);
        Backend.click(Backend.dialog(), "确定");
        String upload = backend.awaitRequest("/fileManager/uploadAnnexes").getString("body");
        // The upload must name the agenda the pictures were added to.
        assertTrue(upload, upload.contains("a9"));
        assertTrue(upload, upload.contains("35"));
    }

    /** An agenda's online document opens; a meeting file's 评论 opens its comment page, which lists its comments (like count and 评论 apart at its foot) and sends a new one to the uploader. */
    @Test
    public void fileCommentIsSent() throws Exception {
        // File messages: one comment and two likes, with an empty comment list.
        backend.ok("/idmOkrs/getMessages", "{\"evaluates\":1,\"likes\":2,\"evaluateList\":[]}");
        backend.ok("/idmOkrs/readEvaluate", "null");
        backend.ok("/idmOkrs/addEvaluate", "null");
        // Two agenda files: type 0 is an online document, and type 1 is an uploaded file whose
        // uploader id receives new comments.
        Activity detail = agendaTab("{\"docsFiles\":[{\"id\":\"d5\",\"name\":\"会议记录\",\"type\":0},"
                + "{\"id\":\"f7\",\"name\":\"方案.pdf\",\"type\":1,\"userId\":\"2002\"}]}");
        View agenda = detail.getWindow().getDecorView();
        View file = Backend.row(Backend.find(agenda, "方案.pdf"));
        // The file row's like and comment controls must share one line.
        Backend.assertInLine(file.findViewById(R.id.tvLike), file.findViewById(R.id.tvComment));
        // Clicking the document's name opens it in the document screen.
        Backend.click(agenda, "会议记录");
        Activity doc = Backend.next();
        assertEquals(MeetingDocActivity.class, doc.getClass());
        // The document screen is ready once its back text is shown. The agenda screen is then used
        // again, below.
        Backend.waitShown(doc.getWindow().getDecorView(), "返回");
        Backend.tap(file.findViewById(R.id.tvComment));
        Activity page = Backend.next();
        assertEquals(MeetingFileCommentActivity.class, page.getClass());
        // Comments are loaded by relationshipId, the file's id.
        assertEquals("f7", backend.body("/idmOkrs/getMessages").getString("relationshipId"));
        Backend.settle();
        List<String> texts = Backend.shown(page);
        assertTrue(texts.toString(), texts.contains("方案.pdf"));
        // A zero width would hide the file name even though the text is set, so the width is
        // checked apart from the text.
        assertTrue("the file's name has no width", page.findViewById(R.id.tv_name).getWidth() > 0);
        // The comment count in the heading comes from evaluates, 1 here.
        assertTrue(texts.toString(), texts.contains("全部评论(1)"));
        Backend.assertInLine(page.findViewById(R.id.tvLikeNumFooter), page.findViewById(R.id.tvComment));
        // The footer's comment control opens the input dialog.
        Backend.tap(page.findViewById(R.id.tvComment));
        Backend.settle();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.etInput)).setText("请补充预算");
        Backend.tap(input.findViewById(R.id.tvSend));
        JSONObject sent = backend.body("/idmOkrs/addEvaluate");
        assertEquals("请补充预算", sent.getString("evaluateContent"));
        // The send uses relationShipId with a capital S, unlike the load's relationshipId, so each
        // key must be matched exactly.
        assertEquals("f7", sent.getString("relationShipId"));
        // The comment goes to the file's uploader, 2002, taken from the file's userId.
        assertEquals("2002", sent.getString("receiver"));
    }

    /** A periodic meeting's history lists the earlier meetings of its series. */
    @Test
    public void periodHistoryListsSeries() throws Exception {
        backend.signIn();
        backend.ok("/posConference/pageConference",
                "{\"list\":[{\"id\":\"31\",\"name\":\"晨会\",\"state\":2,\"hostName\":\"张三\",\"periodType\":0}],\"pageCount\":1}");
        Intent intent = new Intent();
        // Unlike the detail screens, the history reads meetingId as a plain extra, not from a "b"
        // bundle.
        intent.putExtra("meetingId", "30");
        Activity history = Backend.start(MeetingPeriodHistoryActivity.class, intent);
        JSONObject body = backend.body("/posConference/pageConference");
        // The page request asks for the series by conferenceId, using the meeting id passed in.
        assertEquals("30", body.getString("conferenceId"));
        Backend.settle();
        List<String> texts = Backend.shown(history);
        // A finished repeating meeting (periodType 0) reads with its state and a repeating marker
        // before its name.
        assertTrue(texts.toString(), texts.contains("已完成周期晨会"));
    }

    /** A meeting opened from the list shows its 会议议程 and 会议纪要 tabs when tapped. */
    @Test
    public void agendaAndMinutesTabsOpenFromTheList() throws Exception {
        backend.signIn();
        backend.ok("/posConference/pageConference",
                "{\"list\":[{\"id\":\"7\",\"name\":\"周会\",\"state\":1,\"hostName\":\"张三\",\"periodType\":-1}],\"pageCount\":1}");
        backend.ok("/posConference/conferenceDetail",
                "{\"id\":\"7\",\"name\":\"周会\",\"state\":1,\"hostId\":\"1001\",\"allPermission\":true}");
        backend.ok("/posConference/agendaList", "[{\"id\":\"a1\",\"name\":\"季度回顾\"}]");
        backend.ok("/posConference/agendaDetail", "{}");
        Activity list = Backend.start(MeetingListNewActivity.class, new Intent());
        // The host line marks the loaded row and is also the target tapped to open the meeting.
        Backend.waitShown(list.getWindow().getDecorView(), "主  持  人:张三");
        Backend.click(list.getWindow().getDecorView(), "主  持  人:张三");
        Activity detail = Backend.next();
        assertEquals(MeetingDetailNewActivity.class, detail.getClass());
        // The detail loads the meeting the list row stands for.
        assertEquals("7", backend.body("/posConference/conferenceDetail").getString("id"));
        Backend.settle();
        View screen = detail.getWindow().getDecorView();
        Backend.click(screen, "会议议程");
        // The agenda list is requested when the agenda tab is tapped, since no defaultTable is
        // passed here.
        assertEquals("7", backend.body("/posConference/agendaList").getString("conferenceId"));
        Backend.waitShown(screen, "议程1：季度回顾");
        Backend.click(screen, "会议纪要");
        Backend.settle();
        // The minutes tab is shown once its supervision heading appears.
        Backend.waitShown(screen, "会议督办");
        // The comment entry on the minutes tab must react to taps, not just be visible.
        Backend.assertTappable(Backend.find(screen, "评论"));
    }

    /** A vote opened from its agenda shows its state, type and 匿名 tags apart and its options; the option tapped is cast. */
    @Test
    public void voteIsCastFromShownOptions() throws Exception {
        // An open vote (state 0, type 0) with two options, set up to be fetched when the result
        // screen opens.
        backend.ok("/posVote/getVote", "{\"id\":\"v1\",\"title\":\"选址\",\"state\":0,\"type\":0,"
                + "\"optionList\":[{\"id\":\"o1\",\"textValue\":\"东门\"},{\"id\":\"o2\",\"textValue\":\"西门\"}]}");
        backend.ok("/posVote/vote", "null");
        Activity detail = agendaTab("{\"votes\":[{\"id\":\"v1\",\"title\":\"选址\",\"voteNum\":3}]}");
        // The vote count text in the agenda opens the vote's result screen.
        Backend.click(detail.getWindow().getDecorView(), "3人已投");
        Activity vote = Backend.next();
        assertEquals(MeetingVoteResultActivity.class, vote.getClass());
        assertEquals("v1", backend.body("/posVote/getVote").getString("id"));
        View screen = vote.getWindow().getDecorView();
        Backend.waitShown(screen, "西门");
        assertTrue(Backend.texts(screen).contains("东门"));
        // The state, type and anonymity tags must sit on one line.
        Backend.assertInLine(vote.findViewById(R.id.tvVoteStatus), vote.findViewById(R.id.tvVoteType), vote.findViewById(R.id.tvVoteAnonymity));
        Backend.click(screen, "西门");
        Backend.click(screen, "提交");
        JSONObject cast = backend.body("/posVote/vote");
        assertEquals("v1", cast.getString("id"));
        // Only the tapped option's id is cast, as a one-element array.
        assertEquals("[\"o2\"]", cast.getJSONArray("optionIds").toString());
    }

    /** A survey opened from its agenda shows its questions; the choice tapped is submitted and the tally opens, its 匿名, 创建时间, 总答题数 and 详情 apart. */
    @Test
    public void surveyIsOpenedAndAnswered() throws Exception {
        // An open survey owned by user 1001, with one question of testType 0 and two choices.
        backend.ok("/posPaper/getPaper", "{\"id\":\"p1\",\"title\":\"会后反馈\",\"state\":0,\"userId\":\"1001\","
                + "\"examList\":[{\"id\":\"e1\",\"title\":\"满意度\",\"testType\":0,"
                + "\"examOptions\":[{\"id\":\"x1\",\"optionValue\":\"满意\"},{\"id\":\"x2\",\"optionValue\":\"一般\"}]}]}");
        backend.ok("/posPaper/doPaper", "null");
        Activity detail = agendaTab("{\"papers\":[{\"id\":\"p1\",\"title\":\"会后反馈\",\"state\":0,"
                + "\"userId\":\"1001\",\"creatorName\":\"王五\"}]}");
        // The creator name on the survey row opens the answer page.
        Backend.click(detail.getWindow().getDecorView(), "王五");
        Activity survey = Backend.next();
        assertEquals(SurveysSubmitActivity.class, survey.getClass());
        assertEquals("p1", backend.body("/posPaper/getPaper").getString("id"));
        View screen = survey.getWindow().getDecorView();
        Backend.waitShown(screen, "满意度");
        Backend.click(screen, "一般");
        Backend.click(screen, "提交");
        JSONObject answer = backend.body("/posPaper/doPaper");
        assertEquals("p1", answer.getString("paperId"));
        // The chosen option's id is sent as selectValue, with paperId naming the survey.
        assertEquals("x2", answer.getString("selectValue"));
        // Submitting closes the answer page and then opens the tally page.
        Backend.waitUntil(survey::isFinishing);
        Activity count = Backend.next();
        assertEquals(SurveysCountActivity.class, count.getClass());
        // The stubbed survey has no answer count, so the tally shows zero answers.
        Backend.waitShown(count.getWindow().getDecorView(), "总答题数：0");
        // The anonymity tag, create time, answer count and detail link must share one line, in
        // that order.
        Backend.assertInLine(count.findViewById(R.id.tvAnonymity), count.findViewById(R.id.tv_create_time),
                count.findViewById(R.id.tv_count_num), count.findViewById(R.id.tv_count_detail));
    }

    /** Signs in and opens a running meeting's detail on its agenda tab: one agenda, whose detail is agendaDetail. */
    /** Opening the comments of a file the user already liked sends no like and keeps the count. */
    @Test
    public void likedFileCommentsLoadWithoutSendingALike() throws Exception {
        // The reply already holds a like by user 1001. The screen must treat the file as liked and
        // not send another like when it loads.
        backend.ok("/idmOkrs/getMessages", "{\"evaluates\":0,\"likes\":3,\"like\":{\"userId\":1001},\"evaluateList\":[]}");
        backend.ok("/idmOkrs/readEvaluate", "null");
        backend.ok("/idmOkrs/addLike", "null");
        backend.ok("/idmOkrs/delLike", "null");
        Activity detail = agendaTab("{\"docsFiles\":[{\"id\":\"f7\",\"name\":\"方案.pdf\",\"type\":1,\"userId\":\"2002\"}]}");
        View file = Backend.row(Backend.find(detail.getWindow().getDecorView(), "方案.pdf"));
        Backend.tap(file.findViewById(R.id.tvComment));
        Activity page = Backend.next();
        assertEquals(MeetingFileCommentActivity.class, page.getClass());
        backend.awaitRequest("/idmOkrs/getMessages");
        Backend.settle();
        // request yields null when no request was made to the path, so no like was sent while
        // loading.
        assertNull("loading sent a like", backend.request("/idmOkrs/addLike"));
        // The footer keeps the server's like count, 3, with no local increment.
        assertEquals("3", ((TextView) page.findViewById(R.id.tvLikeNumFooter)).getText().toString());
    }

    /** The booking form of draft 7 as loaded for editing, its detail holding fields besides its name and host. */
    private Activity draftForm(String fields) throws Exception {
        // The fields are spliced in after hostId with a comma already supplied, so they must be
        // one or more JSON members with no leading or trailing comma.
        backend.signIn();
        backend.ok("/posConference/conferenceDetail", "{\"id\":\"7\",\"name\":\"周会\",\"state\":0,\"hostId\":\"1001\"," + fields + "}");
        backend.ok("/posConference/saveOrUpdateConference", "null");
        // Passing the meeting id makes the form load this draft instead of starting empty.
        Activity create = Backend.start(MeetingCreateActivity.class, meetingIntent("7"));
        backend.awaitRequest("/posConference/conferenceDetail");
        Backend.settle();
        return create;
    }

    /**
     * Opens a running meeting with full rights on its agenda tab. The single agenda a1's detail is
     * the JSON passed in, so each test controls only what that agenda holds. It returns after the
     * agenda detail has been requested and the UI settled, so rows from that JSON are ready to
     * find.
     */
    private Activity agendaTab(String agendaDetail) throws Exception {
        backend.signIn();
        backend.ok("/posConference/conferenceDetail",
                "{\"id\":\"7\",\"name\":\"周会\",\"state\":1,\"hostId\":\"1001\",\"allPermission\":true}");
        backend.ok("/posConference/agendaList", "[{\"id\":\"a1\",\"name\":\"季度回顾\"}]");
        backend.ok("/posConference/agendaDetail", agendaDetail);
        Intent intent = meetingIntent("7");
        intent.getBundleExtra("b").putInt("defaultTable", 1);
        Activity detail = Backend.start(MeetingDetailNewActivity.class, intent);
        backend.awaitRequest("/posConference/agendaDetail");
        Backend.settle();
        return detail;
    }

    /** The Intent the meeting list builds for a meeting's detail (SysUtils: extras under "b"). */
    static Intent meetingIntent(String meetingId) {
        // The id goes into a bundle under "b", the shape the detail and booking screens read it
        // from.
        return Backend.withBundle("meetingId", meetingId);
    }
}
