/*
 * Drives the objective, key-result, subject and activity screens through Robolectric against the
 * Backend rule. Each test sets canned answers per request path, starts or taps the real
 * activities, then checks the JSON bodies sent and the texts, colours, layout and toasts that
 * result. `DETAIL` is one objective (id 7, responsible 1001, progress 45) shared by the list,
 * edit, detail and finish tests. `keyResultDetailUpdatesProgress` splices a key result into it.
 * `enterProgress` drives the actual-progress dialog that the objective and key-result details
 * share. Most tests call `Okr.user()` first, so that "Test User" with id 1001 is the signed-in
 * user the forms prefill and the requests carry.
 */
package com.galtevel.okrmanagement.okr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import android.widget.EditText;
import android.widget.TextView;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.galtevel.okrmanagement.mvp.ui.add.AddModifyTargetActivity;
import com.galtevel.okrmanagement.mvp.ui.target.ActivityAndTopicListActivity;
import com.galtevel.okrmanagement.mvp.ui.target.AddModifyActivityActivity;
import com.galtevel.okrmanagement.mvp.ui.target.AddModifyKeyResultActivity;
import com.galtevel.okrmanagement.mvp.ui.target.AddModifySubjectActivity;
import com.galtevel.okrmanagement.mvp.ui.target.KeyResultDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.target.TargetDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.target.TargetManageActivity;
import com.galtevel.okrmanagement.mvp.ui.target.TargetSettingScoreActivity;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TargetTest {

    /**
     * A fresh Backend per test, so canned answers set in one test do not reach another.
     */
    @Rule
    public final Backend backend = new Backend();

    /** Apps:目标 opens the objective list, which asks for page 1 of the tag type and shows the rows. */
    @Test
    public void objectiveListShowsRows() throws Exception {
        // One list row: keyResultNum 2 and remainingDays 5 should show as 关键结果数:2 and 剩余5天.
        backend.ok("/objectiveManagement/getObjectiveList", "{\"total\":1,\"list\":[{\"userName\":\"张三\","
                + "\"objectiveCycle\":\"2026年\",\"expectedProcess\":30,\"keyResultNum\":2,\"remainingDays\":5,"
                + "\"objectiveM\":{\"objectiveId\":7,\"objectiveName\":\"提升销售额\",\"objectiveProcess\":45,\"permission\":1}}]}");
        // Started with "from" set to needDoFragment, as the Apps entry opens it.
        Activity list = Backend.start(TargetManageActivity.class, Backend.withBundle("from", "needDoFragment"));
        // `awaitRequest` returns the recorded request, whose body is a JSON string parsed on the
        // next line.
        JSONObject request = backend.awaitRequest("/objectiveManagement/getObjectiveList");
        JSONObject body = new JSONObject(request.getString("body"));
        assertEquals(1, body.getInt("page"));
        assertEquals("1", body.getString("type"));
        // The first load has no name filter, so objectiveName is sent as an empty string rather
        // than left out.
        assertEquals("", body.getString("objectiveName"));
        Backend.settle();
        List<String> texts = Backend.shown(list);
        assertTrue(texts.toString(), texts.contains("提升销售额"));
        assertTrue(texts.toString(), texts.contains("关键结果数:2"));
        assertTrue(texts.toString(), texts.contains("剩余5天"));
        // Its search asks for objectives alone and shows the answer's rows on one page; a row opens the objective.
        backend.ok("/idmOkrs/getDomainData", "{\"3\":{\"total\":1,\"list\":[{\"userName\":\"李四\",\"keyResultNum\":1,"
                + "\"objectiveM\":{\"objectiveId\":8,\"objectiveName\":\"降低成本\",\"permission\":1}}]}}");
        // The search answer is keyed by module "3", matching the module passed here. The helper
        // searches 成本, taps the 降低成本 row and returns the intent that was started.
        Intent opened = backend.searchModule(list, "成本", 3, "降低成本");
        assertEquals(TargetDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The opened detail gets the searched objective's id, 8, not the list's 7, inside bundle
        // extra "b".
        assertEquals("8", opened.getBundleExtra("b").getString("objectiveId"));
    }

    /** A new search on the objective search screen that finds nothing leaves none of the last search's rows. */
    @Test
    public void objectiveSearchFindingNothingClearsRows() throws Exception {
        // An empty list keeps the objective screen's own rows out of the search assertions.
        backend.ok("/objectiveManagement/getObjectiveList", "{\"total\":0,\"list\":[]}");
        Activity list = Backend.start(TargetManageActivity.class, Backend.withBundle("from", "needDoFragment"));
        backend.awaitRequest("/objectiveManagement/getObjectiveList");
        backend.ok("/idmOkrs/getDomainData", "{\"3\":{\"total\":1,\"list\":[{\"userName\":\"李四\",\"keyResultNum\":1,"
                + "\"objectiveM\":{\"objectiveId\":8,\"objectiveName\":\"降低成本\",\"permission\":1}}]}}");
        // The second right-hand icon opens the search screen; `Backend.next` hands back the
        // activity it started.
        Backend.tap(list.findViewById(R.id.two_right_img));
        Activity search = Backend.next();
        EditText field = search.findViewById(R.id.search_et);
        field.setText("成本");
        Backend.tap(search.findViewById(R.id.tvSearch));
        // The first search must show its row before the second search, or the final absence check
        // would prove nothing.
        Backend.waitShown(search.getWindow().getDecorView(), "降低成本");
        // Replaces the search answer with an empty one before the second search is made.
        backend.ok("/idmOkrs/getDomainData", "{\"3\":{\"total\":0,\"list\":[]}}");
        field.setText("营收");
        Backend.tap(search.findViewById(R.id.tvSearch));
        // Waits until the recorded search request carries 营收, so the check below runs against the
        // second search and not the first one's leftover reply.
        Backend.waitUntil(() -> {
            try {
                return "营收".equals(new JSONObject(backend.request("/idmOkrs/getDomainData").getString("body")).getString("searchContent"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Lets the empty answer reach the list before checking that the earlier row is gone.
        Backend.settle();
        assertFalse(Backend.shown(search).toString(), Backend.shown(search).contains("降低成本"));
    }

    /**
     * Objective 7 with type 1, status 1, visibility 1, progress 45 and responsible 1001, and an
     * empty key-result list that tests may replace by string substitution.
     */
    private static final String DETAIL = "{\"userName\":\"张三\",\"expectedProcess\":30,\"remainingDays\":5,\"keyResultsDTOList\":[],"
            + "\"objectiveM\":{\"objectiveId\":7,\"objectiveName\":\"提升销售额\",\"objectiveType\":1,\"objectiveStatus\":1,"
            + "\"objectiveCycleType\":1,\"objectivePlannedStartTime\":1767196800000,\"objectivePlannedEndTime\":1798732799000,"
            + "\"objectiveResponsible\":1001,\"objectiveVisiblity\":1,\"objectiveProcess\":45,\"permission\":1}}";

    /** Opens the detail's actual-progress editor and confirms value with its note. */
    private static void enterProgress(Activity detail, String value, String note) {
        // Opens the progress dialog from the detail's edit icon.
        Backend.tap(detail.findViewById(R.id.edit_actual_progress_img));
        // Takes the dialog's texts from the root of the window holding top_edit, so the list holds
        // the dialog alone, in screen order.
        List<String> dialog = Backend.texts(Backend.inWindows(R.id.top_edit).getRootView());
        // The dialog must show exactly these four texts, title and range hint first and then the
        // two buttons.
        assertEquals(List.of("实际进度", "取值范围为0到100", "取消", "确认"), dialog);
        ((EditText) Backend.inWindows(R.id.top_edit)).setText(value);
        ((EditText) Backend.inWindows(R.id.bottom_edit)).setText(note);
        // Confirms with the value in the top field and the note in the bottom field; each caller
        // then reads the updateProgress body.
        Backend.tap(Backend.inWindows(R.id.confirm_btn));
    }

    /** List ▸ + opens the new-objective form with its type and visibility chosen; a name is required, then the objective is saved and the form closes. */
    @Test
    public void newObjectiveFromListIsSaved() throws Exception {
        // Signs in first, so the form can prefill the responsible person and the save can carry
        // 1001.
        Okr.user();
        backend.ok("/objectiveManagement/getObjectiveList", "{\"total\":0,\"list\":[]}");
        backend.ok("/objectiveManagement/saveObjective", "null");
        Activity list = Backend.start(TargetManageActivity.class, Backend.withBundle("from", "needDoFragment"));
        // The first right-hand icon on the list opens the add form.
        Backend.tap(list.findViewById(R.id.one_right_img));
        Activity add = Backend.next();
        assertEquals(AddModifyTargetActivity.class, add.getClass());
        assertTrue(Backend.shown(add).contains("新增目标"));
        assertEquals("请输入目标名称", ((EditText) add.findViewById(R.id.target_name_et)).getHint().toString());
        List<String> f = Backend.shown(add);
        // "Test User" must come directly after the 负责人 label in the shown texts, that is, the
        // signed-in user is prefilled as responsible.
        assertEquals(f.toString(), f.indexOf("负责人") + 1, f.indexOf("Test User"));
        // the chosen type and visibility (the first of each) read white on their mark, the others not
        View types = add.findViewById(R.id.type_flow_layout), scopes = add.findViewById(R.id.tag_flow_layout);
        // White text marks the selected tag, so 公司 and 公开 read as chosen and 部门 does not.
        assertEquals(Color.WHITE, Backend.find(types, "公司").getCurrentTextColor());
        assertEquals(Color.WHITE, Backend.find(scopes, "公开").getCurrentTextColor());
        assertNotEquals(Color.WHITE, Backend.find(types, "部门").getCurrentTextColor());
        // Saving with an empty name is refused with the same text the field shows as its hint.
        Backend.tap(add.findViewById(R.id.add_btn));
        assertTrue(Backend.toasted("请输入目标名称"));
        ((EditText) add.findViewById(R.id.target_name_et)).setText("扩大市场份额");
        Backend.tap(add.findViewById(R.id.add_btn));
        JSONObject saved = backend.body("/objectiveManagement/saveObjective");
        assertEquals("扩大市场份额", saved.getString("objectiveName"));
        // The defaults chosen on opening are sent as type "1" and cycle type "1", with the
        // signed-in user 1001 as responsible.
        assertEquals("1", saved.getString("objectiveType"));
        assertEquals("1", saved.getString("objectiveCycleType"));
        assertEquals("1001", saved.getString("objectiveResponsible"));
        Backend.settle();
        assertTrue(Backend.toasted("保存成功"));
        assertTrue(add.isFinishing());
    }

    /** 编辑信息 loads the objective into the form and saves the change under its id. */
    @Test
    public void editObjectiveLoadsAndUpdates() throws Exception {
        Okr.user();
        // `ok` returns the Backend, so the detail and update answers are registered in one chain.
        backend.ok("/objectiveManagement/getObjectiveDetail", DETAIL).ok("/objectiveManagement/updateObjectiveInfo", "null");
        // An objectiveId in the bundle turns the add form into an edit form, which loads the
        // objective first.
        Activity edit = Backend.start(AddModifyTargetActivity.class, Backend.withBundle("objectiveId", "7"));
        assertEquals("7", backend.body("/objectiveManagement/getObjectiveDetail").getString("objectiveId"));
        Backend.settle();
        assertEquals("提升销售额", ((EditText) edit.findViewById(R.id.target_name_et)).getText().toString());
        // More fields become visible only after add_more_tv is tapped, so the captions below are
        // checked after it.
        Backend.tap(edit.findViewById(R.id.add_more_tv));
        assertEquals("目标成员", Okr.caption(edit.findViewById(R.id.select_inside_person_tv)));
        assertEquals("负责人", Okr.caption(edit.findViewById(R.id.select_responsible_person_tv)));
        // Each of the three pickers must show its word, checked through `Okr.assertShowsWord`.
        for (int picker : new int[]{R.id.select_parent_target_tv, R.id.select_inside_person_tv, R.id.select_relation_topic_tv}) {
            Okr.assertShowsWord(edit.findViewById(picker));
        }
        ((EditText) edit.findViewById(R.id.target_name_et)).setText("提升销售额20%");
        Backend.tap(edit.findViewById(R.id.add_btn));
        JSONObject saved = backend.body("/objectiveManagement/updateObjectiveInfo");
        // The update carries the loaded id 7 and the loaded visibility 1 unchanged, together with
        // the new name.
        assertEquals("7", saved.getString("objectiveId"));
        assertEquals("提升销售额20%", saved.getString("objectiveName"));
        assertEquals("1", saved.getString("objectiveVisiblity"));
        Backend.settle();
        assertTrue(edit.isFinishing());
    }

    /** A row of the list opens the detail, which shows the objective and updates its actual progress. */
    @Test
    public void detailShowsObjectiveAndUpdatesProgress() throws Exception {
        Okr.user();
        // The list row is the same JSON as the detail answer, so the row shows 提升销售额 to tap.
        backend.ok("/objectiveManagement/getObjectiveList", "{\"total\":1,\"list\":[" + DETAIL + "]}");
        backend.ok("/objectiveManagement/getObjectiveDetail", DETAIL).ok("/objectiveManagement/updateProgress", "null");
        Activity list = Backend.start(TargetManageActivity.class, Backend.withBundle("from", "needDoFragment"));
        backend.awaitRequest("/objectiveManagement/getObjectiveList");
        Backend.settle();
        Backend.tap(Backend.row(Backend.find(list.getWindow().getDecorView(), "提升销售额")));
        Activity detail = Backend.next();
        assertEquals(TargetDetailActivity.class, detail.getClass());
        // The detail fetches by the tapped row's objectiveId, 7.
        assertEquals("7", backend.body("/objectiveManagement/getObjectiveDetail").getString("objectiveId"));
        Backend.settle();
        // From DETAIL: type 1 reads 公司, status 1 reads 进行中, progress 45 reads 45%, and
        // remainingDays 5 reads 5天.
        assertTrue(Backend.shown(detail).toString(), Backend.shown(detail).containsAll(List.of("提升销售额", "公司", "张三", "进行中", "45%", "5天")));
        TabLayout tabs = detail.findViewById(R.id.tab_layout);
        // Every tab's custom label must fit on a single line.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView label = tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_item_textview);
            assertEquals(label.getText().toString(), 1, label.getLineCount());
        }
        Okr.assertWordsApart(detail.getWindow().getDecorView());
        assertEquals("实际", Okr.caption(detail.findViewById(R.id.actual_progress)));
        assertEquals("预期", Okr.caption(detail.findViewById(R.id.estimate_progress)));
        // Enters 60 with a note on an objective whose current progress is 45.
        enterProgress(detail, "60", "新签两家客户");
        JSONObject update = backend.body("/objectiveManagement/updateProgress");
        assertEquals("60", update.getString("value"));
        assertEquals("新签两家客户", update.getString("content"));
        assertEquals("7", update.getString("relationId"));
        // oldValue is the progress before the change, 45 from DETAIL, sent next to the new value
        // "60" and relationId 7.
        assertEquals(45.0, update.getDouble("oldValue"), 0);
    }

    /** The owner's menu ▸ 完结目标, confirmed, finishes the objective and closes the detail; progress over 100 is refused. */
    @Test
    public void ownerFinishesObjective() throws Exception {
        Okr.user();
        backend.ok("/objectiveManagement/getObjectiveDetail", DETAIL).ok("/objectiveManagement/finishObjective", "null");
        Activity detail = Backend.start(TargetDetailActivity.class, Backend.withBundle("objectiveId", "7"));
        backend.awaitRequest("/objectiveManagement/getObjectiveDetail");
        Backend.settle();
        // 120 lies above the allowed 0–100 range, so confirming is refused with a toast and the
        // dialog stays open.
        Backend.tap(detail.findViewById(R.id.edit_actual_progress_img));
        ((EditText) Backend.inWindows(R.id.top_edit)).setText("120");
        Backend.tap(Backend.inWindows(R.id.confirm_btn));
        assertTrue(Backend.toasted("实际进度取值范围为0到100"));
        // The dialog is cancelled so that the menu can be used next.
        Backend.tap(Backend.inWindows(R.id.cancel_btn));
        Backend.tap(detail.findViewById(R.id.one_right_img));
        Okr.pickFromMenu("完结目标");
        // The confirmation dialog is found through the root of a window holding a content view,
        // and its 确定 button is tapped.
        Backend.tap(Backend.find(Backend.inWindows(android.R.id.content).getRootView(), "确定"));
        // Finishing sends only the objective id, 7.
        assertEquals("7", backend.body("/objectiveManagement/finishObjective").getString("objectiveId"));
        Backend.settle();
        assertTrue(Backend.toasted("目标已完结"));
        assertTrue(detail.isFinishing());
    }

    /** 添加关键结果 needs an end date, then saves the key result on the objective. */
    @Test
    public void keyResultIsAdded() throws Exception {
        Okr.user();
        // The indicator list answers empty, as the add form asks for it as well.
        backend.ok("/objectiveManagement/saveKeyResults", "null").ok("/posIndicator/listIndicator", "[]");
        Bundle bundle = new Bundle();
        bundle.putString("objectiveId", "7");
        bundle.putString("from", "TargetDetailActivity");
        // The bundle names the parent objective 7 and the screen it came from, and sets
        // relationshipModule 3.
        bundle.putInt("relationshipModule", 3);
        Activity add = Backend.start(AddModifyKeyResultActivity.class, Backend.withBundle(bundle));
        assertTrue(Backend.shown(add).contains("新增关键结果"));
        List<String> f = Backend.shown(add);
        // As on the objective form, the signed-in user directly follows 负责人.
        assertEquals(f.toString(), f.indexOf("负责人") + 1, f.indexOf("Test User"));
        assertEquals("权值", Okr.caption(add.findViewById(R.id.weight_et)));
        ((LimitNumTipEditText) add.findViewById(R.id.key_result_et)).setText("新签客户10家");
        ((EditText) add.findViewById(R.id.weight_et)).setText("40");
        // A negative target value starts as a lone "-".
        EditText target = add.findViewById(R.id.target_value_et);
        // The field must accept "-" alone so that a negative number can be typed; appending 5 then
        // gives "-5".
        target.setText("-");
        target.append("5");
        // All fields but the end date are filled, so the refusal names the end time.
        Backend.tap(add.findViewById(R.id.confirm_btn));
        assertTrue(Backend.toasted("请选择结束时间"));
        Backend.tap(add.findViewById(R.id.end_time_tv));
        // Opens the date picker and accepts the date it offers as it stands.
        Backend.tap(Backend.inWindows(R.id.btnSubmit));
        Backend.tap(add.findViewById(R.id.confirm_btn));
        JSONObject saved = backend.body("/objectiveManagement/saveKeyResults");
        assertEquals("7", saved.getString("objectiveId"));
        assertEquals("新签客户10家", saved.getString("krName"));
        assertEquals("40", saved.getString("krWeight"));
        assertEquals("1001", saved.getString("krResponsible"));
        // The negative target typed above is sent as "-5".
        assertEquals("-5", saved.getString("krProcessFinishvalue"));
        Backend.settle();
        assertTrue(Backend.toasted("保存成功"));
        assertTrue(add.isFinishing());
    }

    /** A finished objective's key results are scored; a blank score is refused, a full set is saved. */
    @Test
    public void finishedObjectiveIsScored() throws Exception {
        Okr.user();
        // One key result, krId 11, with no score set yet.
        backend.ok("/objectiveManagement/getObjectiveScoreInfo", "{\"total\":1,\"list\":[{\"krId\":11,\"krName\":\"新签客户10家\",\"krWeight\":40}]}");
        backend.ok("/objectiveManagement/saveScore", "null");
        Bundle bundle = new Bundle();
        bundle.putString("objectiveId", "7");
        // objectiveStatus 2 and objectiveScore 0 go in the bundle with the objective id.
        bundle.putInt("objectiveStatus", 2);
        bundle.putDouble("objectiveScore", 0);
        Activity score = Backend.start(TargetSettingScoreActivity.class, Backend.withBundle(bundle));
        assertEquals("7", backend.body("/objectiveManagement/getObjectiveScoreInfo").getString("objectiveId"));
        Backend.settle();
        assertTrue(Backend.shown(score).toString(), Backend.shown(score).containsAll(List.of("新签客户10家", "查看规则")));
        Backend.tap(score.findViewById(R.id.confirm_btn));
        // A missing score is refused with a toast that names the key result in brackets.
        assertTrue(Backend.toasted("请设置关键结果[新签客户10家]的评分"));
        ((EditText) score.findViewById(R.id.score_et)).setText("85");
        Backend.tap(score.findViewById(R.id.confirm_btn));
        JSONObject saved = backend.body("/objectiveManagement/saveScore");
        assertEquals("7", saved.getString("objectiveId"));
        // `scores` is a JSON text, not an object, so the test looks for the score entry in the
        // string; the score is sent as the string "85".
        assertTrue(saved.getString("scores"), saved.getString("scores").contains("\"krScore\":\"85\""));
        Backend.settle();
        assertTrue(Backend.toasted("评分成功"));
    }

    /** My to-do list asks for the open CSF tasks I am responsible for and counts them in the tab. */
    @Test
    public void todoTasksAreListedAndCounted() throws Exception {
        Okr.user();
        // One key result with status "1", which should read 没问题 in the list.
        backend.ok("/objectiveManagement/getKRList", "{\"total\":1,\"list\":[{\"krResponsibleName\":\"张三\","
                + "\"keyResultsM\":{\"krId\":11,\"krName\":\"拜访重点客户\",\"krStatus\":\"1\",\"krEndTime\":1798675200000}}]}");
        // The activity answer has total 2 but no rows, so its tab count comes from total and not
        // from the rows shown.
        backend.ok("/okrBoard/getTodoActivitys", "{\"total\":2,\"list\":[]}");
        Activity todo = Backend.start(ActivityAndTopicListActivity.class, new Intent());
        JSONObject query = backend.body("/objectiveManagement/getKRList");
        // The task query asks for statuses 1, 2 and 3 together, limited to items the user is
        // responsible for.
        assertEquals("1,2,3", query.getString("status"));
        assertEquals("true", query.getString("responsible"));
        backend.awaitRequest("/okrBoard/getTodoActivitys");
        Backend.settle();
        // The tab labels read 任务(1) from the task total 1 and 活动(2) from the activity total 2.
        assertTrue(Backend.shown(todo).toString(), Backend.shown(todo).containsAll(List.of("任务(1)", "活动(2)", "拜访重点客户", "没问题", "张三")));
    }

    /** 编辑信息 of a subject loads it (its priority chosen) and saves the change under its id and key result. */
    @Test
    public void subjectIsEdited() throws Exception {
        Okr.user();
        // The loaded subject has level 2 and 1001 as responsible.
        backend.ok("/objectiveManagement/getSubjectDetail", "{\"subjectResponsibleName\":\"张三\",\"subjectM\":{\"subjectName\":\"客户回访\","
                + "\"subjectResponsible\":1001,\"subjectStartTime\":1796000000000,\"subjectEndTime\":1798675200000,\"subjectLevel\":2}}");
        backend.ok("/objectiveManagement/updateSubject", "null");
        Bundle bundle = new Bundle();
        // operation "edit" with both the key-result id 11 and the subject id 21 opens the form in
        // edit mode.
        bundle.putString("operation", "edit");
        bundle.putString("krId", "11");
        bundle.putString("subjectId", "21");
        Activity edit = Backend.start(AddModifySubjectActivity.class, Backend.withBundle(bundle));
        assertEquals("21", backend.body("/objectiveManagement/getSubjectDetail").getString("subjectId"));
        Backend.settle();
        assertTrue(Backend.shown(edit).toString(), Backend.shown(edit).containsAll(List.of("编辑课题", "客户回访", "张三")));
        List<String> f = Backend.shown(edit);
        // Each value must directly follow its label in the shown texts, proving the form was
        // filled from the answer.
        assertEquals(f.toString(), f.indexOf("课题名称") + 1, f.indexOf("客户回访"));
        assertEquals(f.toString(), f.indexOf("负责人") + 1, f.indexOf("张三"));
        // its priority 中 reads chosen (white on its mark), 低 not
        assertEquals(Color.WHITE, Backend.find(edit.findViewById(R.id.level_flow_layout), "中").getCurrentTextColor());
        assertNotEquals(Color.WHITE, Backend.find(edit.findViewById(R.id.level_flow_layout), "低").getCurrentTextColor());
        // Reveals the further fields, including the participants picker and the owning item's row.
        Backend.tap(edit.findViewById(R.id.add_more_tv));
        assertEquals("参与人员", Okr.caption(edit.findViewById(R.id.select_relation_person_tv)));
        TextView belong = edit.findViewById(R.id.belong_object_tv);
        // The belong-to value must share a line with its row's first text, its label.
        Backend.assertInLine((TextView) ((ViewGroup) belong.getParent()).getChildAt(0), belong);
        // The subject name field must sit above the description field.
        Backend.assertAbove(edit.findViewById(R.id.topic_name_et), edit.findViewById(R.id.desc_et));
        ((EditText) edit.findViewById(R.id.topic_name_et)).setText("重点客户回访");
        Backend.tap(edit.findViewById(R.id.confirm_btn));
        JSONObject saved = backend.body("/objectiveManagement/updateSubject");
        assertEquals("21", saved.getString("subjectId"));
        assertEquals("11", saved.getString("krId"));
        assertEquals("重点客户回访", saved.getString("subjectName"));
        // Fields not edited go back as loaded: level "2" and the loaded end time.
        assertEquals("2", saved.getString("subjectLevel"));
        assertEquals(1798675200000L, saved.getLong("subjectEndTime"));
        Backend.settle();
        assertTrue(Backend.toasted("保存成功"));
        assertTrue(edit.isFinishing());
    }

    /** A key result's row in its objective opens its detail, which shows it to its owner, who updates its actual progress. */
    @Test
    public void keyResultDetailUpdatesProgress() throws Exception {
        Okr.user();
        // Key result 11 owned by 1001 (Test User), with status "1", progress 20 and 3 days left.
        String kr = "{\"krResponsibleName\":\"Test User\",\"remainingDays\":3,"
                + "\"keyResultsM\":{\"krId\":11,\"krName\":\"新签客户10家\",\"krStatus\":\"1\",\"krResponsible\":\"1001\","
                + "\"krProcess\":20,\"krEndTime\":1798675200000}}";
        // Splices the key result into DETAIL's empty list, so the objective shows one key-result
        // row.
        backend.ok("/objectiveManagement/getObjectiveDetail", DETAIL.replace("\"keyResultsDTOList\":[]", "\"keyResultsDTOList\":[" + kr + "]"));
        backend.ok("/objectiveManagement/getKRDetail", kr);
        backend.ok("/objectiveManagement/updateProgress", "null");
        Activity objective = Backend.start(TargetDetailActivity.class, Backend.withBundle("objectiveId", "7"));
        backend.awaitRequest("/objectiveManagement/getObjectiveDetail");
        Backend.settle();
        View row = Backend.row(Backend.find(objective.getWindow().getDecorView(), "新签客户10家"));
        // The row's operation icon shows because the signed-in user owns this key result.
        assertEquals(View.VISIBLE, row.findViewById(R.id.operation_img).getVisibility());
        Okr.assertWordsApart(objective.getWindow().getDecorView());
        // Tapping the row opens the key-result detail, which fetches it by krId 11.
        Backend.tap(row);
        Activity detail = Backend.next();
        assertEquals(KeyResultDetailActivity.class, detail.getClass());
        assertEquals("11", backend.body("/objectiveManagement/getKRDetail").getString("krId"));
        Backend.settle();
        assertTrue(Backend.shown(detail).toString(), Backend.shown(detail).containsAll(List.of("新签客户10家", "没问题", "Test User", "20%")));
        // The owner sees the edit icon for actual progress.
        assertEquals(android.view.View.VISIBLE, detail.findViewById(R.id.edit_actual_progress_img).getVisibility());
        enterProgress(detail, "50", "已签5家");
        JSONObject update = backend.body("/objectiveManagement/updateProgress");
        assertEquals("11", update.getString("relationId"));
        assertEquals("50", update.getString("value"));
        // The progress update for a key result carries its krId as relationId and moduleId 5.
        assertEquals(5, update.getInt("moduleId"));
    }

    /** A finished key result's detail reads 完成 as its status. */
    @Test
    public void finishedKeyResultReadsFinished() throws Exception {
        Okr.user();
        // Only the core fields are given: status "4" with progress 100.
        backend.ok("/objectiveManagement/getKRDetail", "{\"keyResultsM\":{\"krId\":11,\"krName\":\"新签客户10家\",\"krStatus\":\"4\",\"krResponsible\":\"1001\",\"krProcess\":100}}");
        Activity detail = Backend.start(KeyResultDetailActivity.class, Backend.withBundle("krId", "11"));
        backend.awaitRequest("/objectiveManagement/getKRDetail");
        Backend.settle();
        assertEquals("完成", ((TextView) detail.findViewById(R.id.status_tv)).getText().toString());
    }

    /** The owner of an activity changes its status from the detail's menu ▸ 修改状态. */
    @Test
    public void activityStatusIsChanged() throws Exception {
        Okr.user();
        // An activity with status "1" (进行中) owned by the signed-in user.
        backend.ok("/objectiveManagement/getActivityInfo", "{\"activityResponsibleName\":\"Test User\",\"activityM\":{\"activityId\":31,"
                + "\"activityName\":\"走访华东客户\",\"activityResponsible\":1001,\"activityStatus\":\"1\",\"activityLevel\":2,"
                + "\"activityStartTime\":1796000000000,\"activityEndTime\":1798675200000}}");
        backend.ok("/objectiveManagement/updateStatus", "null");
        Bundle bundle = new Bundle();
        // operation "detail" opens the screen read-only, as the activity's detail.
        bundle.putString("operation", "detail");
        bundle.putString("krId", "11");
        bundle.putString("activityId", "31");
        Activity detail = Backend.start(AddModifyActivityActivity.class, Backend.withBundle(bundle));
        assertEquals("31", backend.body("/objectiveManagement/getActivityInfo").getString("activityId"));
        Backend.settle();
        assertTrue(Backend.shown(detail).toString(), Backend.shown(detail).containsAll(List.of("活动详情", "走访华东客户", "进行中", "Test User")));
        Backend.tap(detail.findViewById(R.id.add_more_tv));
        TextView belong = detail.findViewById(R.id.belong_object_tv);
        // As on the subject form, the belong-to value shares a line with its label.
        Backend.assertInLine((TextView) ((ViewGroup) belong.getParent()).getChildAt(0), belong);
        Backend.tap(detail.findViewById(R.id.one_right_img));
        Okr.pickFromMenu("修改状态");
        // Picks 已结束 in the status list, found through the root of the window that holds the
        // confirm button.
        Backend.tap(Backend.row(Backend.find(Backend.inWindows(R.id.confirm_tv).getRootView(), "已结束")));
        Backend.tap(Backend.inWindows(R.id.confirm_tv));
        JSONObject status = backend.body("/objectiveManagement/updateStatus");
        // A status change for an activity is sent with moduleId 7, the activity id as relationId,
        // and value "2" for 已结束.
        assertEquals(7, status.getInt("moduleId"));
        assertEquals("31", status.getString("relationId"));
        assertEquals("2", status.getString("value"));
    }

    /** An activity edited from its detail is saved with its members, not its responsible person in their place. */
    @Test
    public void editedActivityKeepsMembers() throws Exception {
        Okr.user();
        // The activity has members 1002 and 1003 besides its responsible person 1001.
        backend.ok("/objectiveManagement/updateActivity", "null").ok("/objectiveManagement/getActivityInfo", "{\"activityM\":{\"activityId\":31,"
                + "\"activityName\":\"走访华东客户\",\"activityResponsible\":1001,\"activityMembers\":\"1002,1003\",\"activityLevel\":2,"
                + "\"activityStartTime\":1796000000000,\"activityEndTime\":1798675200000}}");
        Bundle bundle = new Bundle();
        bundle.putString("operation", "detail");
        bundle.putString("activityId", "31");
        Activity detail = Backend.start(AddModifyActivityActivity.class, Backend.withBundle(bundle));
        backend.awaitRequest("/objectiveManagement/getActivityInfo");
        Backend.settle();
        Backend.tap(detail.findViewById(R.id.one_right_img));
        // 编辑信息 turns the detail into an edit form without leaving the screen.
        Okr.pickFromMenu("编辑信息");
        Backend.tap(detail.findViewById(R.id.confirm_btn));
        // Saving unchanged must send the loaded members, "1002,1003", and not the responsible
        // person's id.
        assertEquals("1002,1003", backend.body("/objectiveManagement/updateActivity").getString("activityMembers"));
    }

    /** 查看规则 of a scored key result opens its rules, with the score box holding the cursor as on a device. */
    @Test
    public void viewRulesOpensPopup() throws Exception {
        Okr.user();
        // Four rules for key result 11, each a score range with its description.
        backend.ok("/objectiveManagement/getObjectiveScoreInfo", "{\"total\":1,\"list\":[{\"krId\":11,\"krName\":\"新签客户10家\",\"krWeight\":40,"
                + "\"ruleMList\":[{\"krId\":11,\"scoreLevel\":\"0-30\",\"scoreDesc\":\"未签约\"},{\"krId\":11,\"scoreLevel\":\"31-60\",\"scoreDesc\":\"签约3家\"},"
                + "{\"krId\":11,\"scoreLevel\":\"61-90\",\"scoreDesc\":\"签约6家\"},{\"krId\":11,\"scoreLevel\":\"91-100\",\"scoreDesc\":\"签约10家\"}]}]}");
        Bundle bundle = new Bundle();
        bundle.putString("objectiveId", "7");
        bundle.putInt("objectiveStatus", 2);
        // No objectiveScore is given in this bundle.
        Activity score = Backend.start(TargetSettingScoreActivity.class, Backend.withBundle(bundle));
        Backend.waitShown(score.getWindow().getDecorView(), "查看规则");
        EditText box = score.findViewById(R.id.score_et);
        // The score box must be tappable before focus is put in it.
        Backend.assertTappable(box);
        box.requestFocus(); // as the user's tap into the box gives it the cursor
        // Robolectric's getCurrentFocus() answers only what its shadow is told: the view that holds the window's focus.
        View focused = score.getWindow().getDecorView().findFocus();
        assertEquals(box, focused);
        // Tells the shadow which view holds focus, so the activity's `getCurrentFocus` returns the
        // score box, as it would on a device.
        shadowOf(score).setCurrentFocus(focused);
        // Clicks the 查看规则 text itself while the score box still holds the focus.
        Backend.click(score.getWindow().getDecorView(), "查看规则");
        List<View> windows = Backend.windows();
        // The popup is the newest window, so its texts come from the last window in the list.
        List<String> popup = Backend.texts(windows.get(windows.size() - 1));
        // The popup shows its title and then each rule's range and description in the order they
        // were loaded.
        assertEquals(List.of("查看规则", "0-30", "未签约", "31-60", "签约3家", "61-90", "签约6家", "91-100", "签约10家"), popup);
    }
}
