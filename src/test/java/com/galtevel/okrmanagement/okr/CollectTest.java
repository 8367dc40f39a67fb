/*
 * Tests the collection screens (center list, new and edit form, progress list and management list)
 * against canned backend answers, checking request fields and shown text. A @Before step stores
 * user 1001 for each test, and that id matches the creator "1001" in the center's record. New and
 * edit share one form and one createCollect call, told apart only by whether an id is sent. People
 * are chosen by delivering a UserBean list as the picker's activity result, without running the
 * picker screen.
 */
package com.galtevel.okrmanagement.okr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.GsonUtils;
import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.mvp.ui.add.AddModifyCollectionActivity;
import com.galtevel.okrmanagement.mvp.ui.collectCenter.CollectCenterActivity;
import com.galtevel.okrmanagement.mvp.ui.collectCenter.CollectManageActivity;
import com.galtevel.okrmanagement.mvp.ui.collectCenter.CollectProgressListActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CollectTest {

    @Rule
    public final Backend backend = new Backend();

    @Before
    public void signedIn() throws Exception {
        // Runs before each test. Okr.user stores the login bean that the screens read as the
        // current user.
        Okr.user();
    }

    /** The center lists my collections (all statuses); its creator can remind and cancel a checked one. */
    @Test
    public void centerListsRemindsAndCancels() throws Exception {
        backend.ok("/posCollect/getCollects", "{\"total\":1,\"list\":[{\"id\":5,\"collectSubject\":\"季度目标收集\","
                + "\"collectName\":\"张三\",\"collectStatus\":0,\"progress\":\"1/3\",\"creator\":\"1001\"}]}");
        backend.ok("/posCollect/remind", "null").ok("/posCollect/collectCancel", "null");
        Activity center = Backend.start(CollectCenterActivity.class, new Intent());
        // The unfiltered list is asked for with status sent as the string "-1".
        assertEquals("-1", backend.body("/posCollect/getCollects").getString("status"));
        Backend.settle();
        // collectStatus 0 is shown as 收集中, and progress "1/3" is shown as given.
        assertTrue(Backend.shown(center).toString(), Backend.shown(center).containsAll(List.of("季度目标收集", "收集中", "1/3")));
        Backend.tap(center.findViewById(R.id.operation_inform_tv));
        assertEquals("5", backend.body("/posCollect/remind").getString("id"));
        Backend.settle();
        assertTrue(Backend.toasted("已提醒"));
        // Cancelling acts on checked rows, so the checkbox is ticked first. The ids are then sent
        // as the JSON array string "[5]".
        Backend.tap(center.findViewById(R.id.check_box));
        Backend.tap(center.findViewById(R.id.operation_btn));
        assertEquals("[5]", backend.body("/posCollect/collectCancel").getString("ids"));
        Backend.settle();
        assertTrue(Backend.toasted("作废成功"));
    }

    /** 修改收集 loads the collection, and 提交 saves it again under its id, then closes. */
    @Test
    public void editCollectionLoadsAndSaves() throws Exception {
        backend.ok("/posCollect/getCollectById", "{\"collectSubject\":\"季度目标收集\",\"collectEndDate\":1798675200000,"
                + "\"collectUsers\":\"1002,1003\",\"collectUserNames\":\"李四,王五\"}");
        backend.ok("/posCollect/createCollect", "null");
        Activity edit = Backend.start(AddModifyCollectionActivity.class, Backend.withBundle("collectId", "5"));
        // The bundle key collectId is sent on to getCollectById as id.
        assertEquals("5", backend.body("/posCollect/getCollectById").getString("id"));
        Backend.settle();
        assertTrue(Backend.shown(edit).toString(), Backend.shown(edit).containsAll(List.of("编辑收集", "季度目标收集", "李四,王五")));
        ((EditText) edit.findViewById(R.id.topic_name_et)).setText("年度目标收集");
        Backend.tap(edit.findViewById(R.id.operation_btn));
        JSONObject saved = backend.body("/posCollect/createCollect");
        assertEquals("5", saved.getString("id"));
        assertEquals("年度目标收集", saved.getString("collectSubject"));
        // The loaded deadline and user ids pass through unchanged when only the subject is edited.
        assertEquals(1798675200000L, saved.getLong("collectEndDate"));
        assertEquals("1002,1003", saved.getString("collectUsers"));
        Backend.waitUntil(edit::isFinishing);
    }

    /** A new collection (center ▸ +) needs subject, deadline and people, then is created without an id. */
    @Test
    public void newCollectionIsCreated() throws Exception {
        backend.ok("/posCollect/getCollects", "{\"total\":0,\"list\":[]}").ok("/posCollect/createCollect", "null");
        Activity center = Backend.start(CollectCenterActivity.class, new Intent());
        // one_right_img is the center's add button, and the new form opens as the next activity.
        Backend.tap(center.findViewById(R.id.one_right_img));
        Activity add = Backend.next();
        assertEquals(AddModifyCollectionActivity.class, add.getClass());
        assertTrue(Backend.shown(add).contains("新建收集"));
        Okr.assertShowsWord(add.findViewById(R.id.topic_name_et));
        Okr.assertShowsWord(add.findViewById(R.id.deadline_time_tv));
        Okr.assertShowsWord(add.findViewById(R.id.select_target_person_tv));
        // Validation runs in order (subject, deadline, people) with one toast per submit, so each
        // field is filled only after its toast has been checked.
        Backend.tap(add.findViewById(R.id.operation_btn));
        assertTrue(Backend.toasted("请输入主题名称"));
        ((EditText) add.findViewById(R.id.topic_name_et)).setText("年度目标收集");
        Backend.tap(add.findViewById(R.id.operation_btn));
        assertTrue(Backend.toasted("请选择截止时间"));
        Backend.tap(add.findViewById(R.id.deadline_time_tv));
        Backend.tap(Backend.inWindows(R.id.btnSubmit));
        Backend.tap(add.findViewById(R.id.operation_btn));
        assertTrue(Backend.toasted("请选择收集对象"));
        Backend.tap(add.findViewById(R.id.select_target_person_tv));
        // The target picker is started for a result. The test answers it with RESULT_OK and a
        // userBeanList of two users, which the form joins with a comma for display and for
        // collectUsers.
        Intent choose = shadowOf(add).getNextStartedActivityForResult().intent;
        ArrayList<UserBean> people = new ArrayList<>(List.of(
                GsonUtils.fromJson("{\"userid\":1002,\"userName\":\"李四\"}", UserBean.class),
                GsonUtils.fromJson("{\"userid\":1003,\"userName\":\"王五\"}", UserBean.class)));
        shadowOf(add).receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra("userBeanList", people));
        assertTrue(Backend.shown(add).contains("李四,王五"));
        Backend.tap(add.findViewById(R.id.operation_btn));
        JSONObject created = backend.body("/posCollect/createCollect");
        // A new collection has no id key at all, unlike the edit, which sends "5".
        assertTrue(created.toString(), !created.has("id"));
        assertEquals("年度目标收集", created.getString("collectSubject"));
        assertEquals("1002,1003", created.getString("collectUsers"));
        // Only a positive value is checked, since the date comes from confirming the picker and is
        // not fixed by the test.
        assertTrue(created.getLong("collectEndDate") > 0);
        Backend.waitUntil(add::isFinishing);
    }

    /** 填报进度 shows who has filled in the collection (asked for under "id"). */
    @Test
    public void progressListShowsPeople() throws Exception {
        backend.ok("/posCollect/collectView", "{\"total\":1,\"list\":[{\"userName\":\"李四\",\"status\":\"已提交\",\"finishTime\":\"2026-12-01\"}]}");
        Activity progress = Backend.start(CollectProgressListActivity.class, Backend.withBundle("collectId", "5"));
        JSONObject body = backend.body("/posCollect/collectView");
        // The progress list sends the collection id under "id" and starts at page 1.
        assertEquals("5", body.getString("id"));
        assertEquals(1, body.getInt("page"));
        Backend.settle();
        assertTrue(Backend.shown(progress).toString(), Backend.shown(progress).containsAll(List.of("李四", "已提交", "2026-12-01")));
    }

    /** 收集管理 lists the collected objectives; 转为有效OKR validates one and reloads. */
    @Test
    public void manageTurnsObjectiveIntoOkr() throws Exception {
        // The objective sits nested in objectiveM, and the convert action uses its objectiveId 12.
        backend.ok("/objectiveManagement/getObjectiveByCollectId", "{\"total\":1,\"list\":[{\"userName\":\"李四\","
                + "\"objectiveM\":{\"objectiveId\":12,\"objectiveName\":\"扩大市场\",\"objectiveStatus\":0}}]}");
        backend.ok("/objectiveManagement/objectiveValid", "null");
        Activity manage = Backend.start(CollectManageActivity.class, Backend.withBundle("collectId", "5"));
        assertEquals("5", backend.body("/objectiveManagement/getObjectiveByCollectId").getString("collectId"));
        Backend.settle();
        assertTrue(Backend.shown(manage).toString(), Backend.shown(manage).containsAll(List.of("扩大市场", "李四")));
        View convert = Backend.find(manage.getWindow().getDecorView(), "转为有效OKR");
        Backend.tap(convert);
        // objectiveValid receives objectiveId 12 as the string "12" under "id".
        assertEquals("12", backend.body("/objectiveManagement/objectiveValid").getString("id"));
        Backend.settle();
        assertTrue(Backend.toasted("操作成功"));
    }
}
