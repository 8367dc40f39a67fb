/*
 * Exercises the 督办 screens (list, new and edit form, detail and progress form) against canned
 * backend answers. Each test checks both the request bodies a screen sends and the text a user
 * sees. AI is the one shared record, and tests vary it by string replacement, for a closed status
 * or an added relationId, instead of writing new JSON. Tests that open a screen directly first
 * store user 1001 with Okr.user, because the list query and saved defaults use that id.
 * newAiFromMainNeedsPromiseDate signs in through backend.signIn instead.
 */
package com.galtevel.okrmanagement.okr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.galtevel.okrmanagement.mvp.ui.add.AddModifyAiActivity;
import com.galtevel.okrmanagement.mvp.ui.ai.AddProgressActivity;
import com.galtevel.okrmanagement.mvp.ui.ai.AiDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.ai.AiManageActivity;
import com.galtevel.okrmanagement.mvp.ui.common.SearchActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AiTest {

    @Rule
    public final Backend backend = new Backend();

    /**
     * Shared record: id 9 with responsible 1002 (李四), and tracker and applicant 1001, the stored
     * user. Using two different ids lets assertions tell the responsible user apart from the
     * current one.
     */
    private static final String AI = "{\"id\":9,\"aiName\":\"整改供应商问题\",\"aiStatus\":\"open\",\"aiResponsibles\":1002,"
            + "\"aiResponsiblesName\":\"李四\",\"aiTracker\":1001,\"aiTrackerName\":\"Test User\",\"aiApplyUser\":1001,"
            + "\"aiApplyUserName\":\"Test User\",\"aiApplyTime\":1796000000000,\"aiPromiseSolveDate\":1798675200000,"
            + "\"permission\":1,\"pinned\":false,\"relationName\":\"周例会\"}";

    /** Apps:督办 lists the ones I am responsible for, 来源 apart from its value under the name; 置顶 pins one and reloads the list, its rows closed. */
    @Test
    public void listShowsMineAndPins() throws Exception {
        Okr.user();
        backend.ok("/posAiManage/getAis", "{\"total\":1,\"pageCount\":1,\"list\":[" + AI + "]}");
        backend.ok("/posAiManage/countUnReadAi", "{\"response\":1,\"related\":0}");
        backend.ok("/posAiManage/pinAi", "null");
        Activity list = Backend.start(AiManageActivity.class, new Intent());
        JSONObject query = backend.body("/posAiManage/getAis");
        // The list is filtered by the stored user's id, 1001 from Okr.user, sent as
        // aiResponsiblesId.
        assertEquals(1001, query.getInt("aiResponsiblesId"));
        assertEquals(1, query.getInt("page"));
        assertEquals("", query.getString("aiName"));
        backend.awaitRequest("/posAiManage/countUnReadAi");
        Backend.settle();
        assertTrue(Backend.shown(list).toString(), Backend.shown(list).containsAll(List.of("李四", "进行中整改供应商问题", "置顶")));
        Backend.assertInLine(list.findViewById(R.id.tvSourceTag), list.findViewById(R.id.tvSource));
        // The tag's left edge must equal the user name's left edge in window coordinates, so 来源
        // lines up with the row's indent.
        int[] name = new int[2], source = new int[2], content = new int[2];
        list.findViewById(R.id.tvUserName).getLocationInWindow(name);
        list.findViewById(R.id.tvSourceTag).getLocationInWindow(source);
        assertEquals("来源 stands at the row's indent", name[0], source[0]);
        // Requests are counted before pinning, so the wait only matches a getAis reload sent after
        // the pin.
        int before = backend.requests().size();
        // The pin action sits behind the row, so the row is swiped left before tvPin can be
        // tapped.
        Backend.swipeLeft(Backend.row(list.findViewById(R.id.tvPin)));
        Backend.tap(list.findViewById(R.id.tvPin));
        JSONObject pin = backend.body("/posAiManage/pinAi");
        // The id is sent as the string "9", although the record holds the number 9.
        assertEquals("9", pin.getString("aiId"));
        assertTrue(pin.getBoolean("isPin"));
        Backend.waitUntil(() -> {
            try {
                List<JSONObject> all = backend.requests();
                return all.subList(before, all.size()).stream()
                        .anyMatch(r -> r.optString("path").equals("/posAiManage/getAis"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        Backend.settle();
        list.findViewById(R.id.contentLayout).getLocationInWindow(content);
        // An x of 0 for contentLayout means the reloaded row's content is back at the left edge
        // and is no longer shifted by the earlier swipe.
        assertEquals("the reloaded top row is still open", 0, content[0]);
        // 主题 searches by name; a blank search returns to the whole list, with no name sent.
        Backend.click(list.getWindow().getDecorView(), "主题");
        // The search screen is started for a result. Its intent is used both to start
        // SearchActivity and to hand that screen's result back to the list.
        Intent asked = shadowOf(list).getNextStartedActivityForResult().intent;
        Activity search = Backend.start(SearchActivity.class, asked);
        ((EditText) search.findViewById(R.id.etSearch)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search action with an empty etSearch must finish the search screen at once.
        assertTrue(search.isFinishing());
        // Requests are counted before the result is delivered, so the wait finds the reload that
        // the result causes.
        int searched = backend.requests().size();
        shadowOf(list).receiveResult(asked, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        Backend.waitUntil(() -> {
            try {
                List<JSONObject> all = backend.requests();
                return all.subList(searched, all.size()).stream()
                        .anyMatch(r -> r.optString("path").equals("/posAiManage/getAis"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The reload after a blank search carries an empty aiName again.
        assertEquals("", backend.body("/posAiManage/getAis").getString("aiName"));
        assertTrue(Backend.shown(list).toString(), Backend.shown(list).contains("主题"));
    }

    /** (+) ▸ 督办 from the main screen opens the new 督办 form, which asks for a promised date before saving. */
    @Test
    public void newAiFromMainNeedsPromiseDate() throws Exception {
        // signIn returns the main activity. Its add_tab opens a dialog whose tv_add_ai entry
        // starts the new 督办 form.
        Activity main = backend.signIn();
        backend.ok("/posAiManage/saveAi", "null");
        Backend.tap(main.findViewById(R.id.add_tab));
        Dialog sheet = ShadowDialog.getLatestDialog();
        Backend.tap(sheet.findViewById(R.id.tv_add_ai));
        Activity add = Backend.next();
        assertEquals(AddModifyAiActivity.class, add.getClass());
        assertTrue(Backend.shown(add).toString(), Backend.shown(add).contains("新增督办"));
        assertEquals("请输入主题", ((EditText) add.findViewById(R.id.no_et)).getHint().toString());
        assertEquals("责任人", Okr.caption(add.findViewById(R.id.select_responsible_person_tv)));
        assertEquals("提出人", Okr.caption(add.findViewById(R.id.select_raise_person_tv)));
        assertEquals("跟踪人", Okr.caption(add.findViewById(R.id.select_follow_person_tv)));
        ((EditText) add.findViewById(R.id.no_et)).setText("整改供应商问题");
        Backend.tap(add.findViewById(R.id.submit_btn));
        // A submit with only a subject is refused with a toast until a promise date has been set.
        assertTrue(Backend.toasted("请选择承诺解决时间"));
        Backend.tap(add.findViewById(R.id.promise_settle_time_tv));
        // Confirming the date picker with its btnSubmit is enough to fill the promise date.
        Backend.tap(Backend.inWindows(R.id.btnSubmit));
        Backend.tap(add.findViewById(R.id.submit_btn));
        JSONObject saved = backend.body("/posAiManage/saveAi");
        // A new 督办 is saved with an empty id, while an edit sends its id. The responsible user
        // defaults to the stored user 1001.
        assertEquals("", saved.getString("id"));
        assertEquals("整改供应商问题", saved.getString("aiName"));
        assertEquals("1001", saved.getString("aiResponsibles"));
        Backend.settle();
        assertTrue(Backend.toasted("保存成功"));
        assertTrue(add.isFinishing());
    }

    /** Editing loads the 督办 and saves it again under its id, with the status chosen. */
    @Test
    public void editAiLoadsAndSaves() throws Exception {
        Okr.user();
        backend.ok("/posAiManage/getAi", AI).ok("/posAiManage/saveAi", "null");
        // The record id arrives in the bundle under aiId and is sent on to getAi under the same
        // key.
        Activity edit = Backend.start(AddModifyAiActivity.class, Backend.withBundle("aiId", "9"));
        assertEquals("9", backend.body("/posAiManage/getAi").getString("aiId"));
        Backend.settle();
        assertTrue(Backend.shown(edit).toString(), Backend.shown(edit).containsAll(List.of("编辑督办", "整改供应商问题", "李四")));
        // add_more_tv reveals the extra pickers that the loop below checks for a visible word.
        Backend.tap(edit.findViewById(R.id.add_more_tv));
        assertEquals("可见人", Okr.caption(edit.findViewById(R.id.select_see_person_tv)));
        assertEquals("不可见人", Okr.caption(edit.findViewById(R.id.select_no_see_person_tv)));
        for (int picker : new int[]{R.id.select_model_child_tv, R.id.select_see_person_tv, R.id.select_no_see_person_tv, R.id.tvSelectProject}) {
            Okr.assertShowsWord(edit.findViewById(picker));
        }
        // Choosing 进行中 is saved as status "pending", replacing the loaded "open".
        Backend.click(edit.getWindow().getDecorView(), "进行中");
        Backend.tap(edit.findViewById(R.id.submit_btn));
        JSONObject saved = backend.body("/posAiManage/saveAi");
        assertEquals("9", saved.getString("id"));
        assertEquals("pending", saved.getString("aiStatus"));
        // Fields left untouched on the form, responsible 1002 and the apply time, are sent back as
        // loaded but as strings.
        assertEquals("1002", saved.getString("aiResponsibles"));
        assertEquals("1796000000000", saved.getString("aiApplyTime"));
    }

    /** A finished 督办 shows its detail and offers 重新激活, which reopens it. */
    @Test
    public void detailReopensFinishedAi() throws Exception {
        Okr.user();
        // Replacing "open" with "close" turns the shared record into a finished one, which is
        // shown as 已完成 and offers 重新激活.
        backend.ok("/posAiManage/getAi", AI.replace("\"open\"", "\"close\""));
        backend.ok("/posAiManage/getAiExtend", "[{\"id\":3,\"aiId\":9,\"aiExtendContent\":\"已联系供应商\",\"progress\":40}]");
        backend.ok("/posAiManage/reopenAi", "null");
        Activity detail = Backend.start(AiDetailActivity.class, Backend.withBundle("aiId", "9"));
        assertEquals("9", backend.body("/posAiManage/getAi").getString("aiId"));
        Backend.settle();
        // The wait makes sure the progress list has arrived before the shown text is checked.
        backend.awaitRequest("/posAiManage/getAiExtend");
        assertTrue(Backend.shown(detail).toString(), Backend.shown(detail).containsAll(List.of("已完成整改供应商问题", "李四", "承诺 2026-12-31 前解决", "重新激活")));
        Backend.tap(Backend.find(detail.getWindow().getDecorView(), "重新激活"));
        assertEquals("9", backend.body("/posAiManage/reopenAi").getString("aiId"));
        Backend.settle();
        assertTrue(Backend.toasted("激活成功"));
    }

    /** A comment on a 督办 raised in a meeting goes to its responsible user, not to the meeting. */
    @Test
    public void detailCommentGoesToResponsible() throws Exception {
        Okr.user();
        // Inserting relationId 77 before relationName marks the record as raised in a meeting. The
        // comment must still go to responsible 1002, not to relation 77.
        backend.ok("/posAiManage/getAi", AI.replace("\"relationName\"", "\"relationId\":77,\"relationName\""));
        backend.ok("/posAiManage/getAiExtend", "[]");
        // getMessages is answered with zero counts and an empty evaluation list.
        backend.ok("/idmOkrs/getMessages", "{\"evaluates\":0,\"likes\":0,\"evaluateList\":[]}");
        backend.ok("/idmOkrs/addEvaluate", "null");
        Activity detail = Backend.start(AiDetailActivity.class, Backend.withBundle("aiId", "9"));
        backend.awaitRequest("/posAiManage/getAiExtend");
        Backend.settle();
        Backend.tap(detail.findViewById(R.id.tvComment));
        Backend.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etInput)).setText("请本周内完成");
        Backend.tap(dialog.findViewById(R.id.tvSend));
        JSONObject comment = backend.body("/idmOkrs/addEvaluate");
        assertEquals("请本周内完成", comment.getString("evaluateContent"));
        // receiver is aiResponsibles 1002 from the record, not the stored user 1001 and not
        // relation 77.
        assertEquals(1002, comment.getLong("receiver"));
    }

    /** The detail's 添加进展 opens the progress form, which saves the entry and then the chosen status, and closes. */
    @Test
    public void addProgressSavesEntryAndStatus() throws Exception {
        Okr.user();
        backend.ok("/posAiManage/getAi", AI);
        backend.ok("/posAiManage/getAiExtend", "[{\"id\":3,\"aiId\":9,\"aiExtendContent\":\"已联系供应商\",\"progress\":40}]");
        backend.ok("/posAiManage/saveProgress", "null").ok("/posAiManage/updateStatus", "null");
        Activity detail = Backend.start(AiDetailActivity.class, Backend.withBundle("aiId", "9"));
        backend.awaitRequest("/posAiManage/getAiExtend");
        Backend.settle();
        // A progress entry is shown as its content followed by its progress in brackets: content
        // 已联系供应商 with progress 40 reads 已联系供应商(进度40%).
        assertTrue(Backend.shown(detail).toString(), Backend.shown(detail).containsAll(List.of("跟踪人", "提出人", "已联系供应商(进度40%)", "添加进展")));
        Backend.tap(detail.findViewById(R.id.tvAddProgress));
        Activity progress = Backend.next();
        assertEquals(AddProgressActivity.class, progress.getClass());
        assertEquals("描述", Okr.caption(progress.findViewById(R.id.desc_et)));
        assertEquals("请输入描述信息", ((TextView) progress.findViewById(R.id.emojiet_content)).getHint().toString());
        Backend.click(progress.getWindow().getDecorView(), "进行中");
        // Submitting with an empty description is refused with the same text as the field's hint.
        Backend.tap(progress.findViewById(R.id.submit_btn));
        assertTrue(Backend.toasted("请输入描述信息"));
        ((LimitNumTipEditText) progress.findViewById(R.id.desc_et)).setText("已完成现场检查");
        Backend.tap(progress.findViewById(R.id.submit_btn));
        JSONObject saved = backend.body("/posAiManage/saveProgress");
        assertEquals("9", saved.getString("aiId"));
        assertEquals("已完成现场检查", saved.getString("aiExtendContent"));
        // The 进行中 chosen before the refused submit is kept and sent as "pending".
        JSONObject status = backend.body("/posAiManage/updateStatus");
        assertEquals("pending", status.getString("aiStatus"));
        // The form closes some time after saving, so the test waits for it instead of asserting at
        // once.
        Backend.waitUntil(progress::isFinishing);
    }
}
