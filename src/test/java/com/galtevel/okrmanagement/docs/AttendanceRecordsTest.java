/*
 * Walks the attendance screens against canned replies. It covers the month calendar and its rules,
 * the missed clock-in list with paging, the patch form's checks and picture upload, and the
 * assistant's patch and overtime approvals. Each test gives backend its replies first, starts or
 * navigates to a screen and waits for texts. It then checks what was shown, which screen was
 * started with which extras, and the JSON bodies sent. When a submit is refused, the test reads
 * the toast and asserts that nothing reached the path, then supplies the missing value and expects
 * the send.
 */
package com.galtevel.okrmanagement.docs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.workCheck.MissSignActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.PatchClockApplySubmitActivity;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.mvp.ui.workCheck.PatchClockApprovalActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.PatchClockApprovalListActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.OvertimeApproveActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.OvertimeApproveListActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.WorkCheckMonthCalendarActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.WorkCheckRuleActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Runs under Robolectric, so activities, toasts and popup windows are live Android objects inside
 * the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceRecordsTest {

    @Rule
    public final Backend backend = new Backend();

    /** The month calendar asks for the month's marks and shows today's clock records and shift; 查看规则 shows the captioned rules, whose 工作时间 folds away. */
    @Test
    public void monthCalendarShowsToday() throws Exception {
        backend.signIn();
        // A single now serves as the month mark's dayNum, the record's createTime and the bundle's
        // date, so today's clock-in falls on the day the screen opens to.
        long now = System.currentTimeMillis();
        backend.ok("/posAttendance/getMonthCal", "[{\"dayNum\":" + now + ",\"state\":0}]");
        backend.ok("/posAttendance/getRecords", "{\"workTime\":8,\"shift\":{\"name\":\"白班\",\"signTime\":{\"firstIn\":\"09:00\",\"firstOut\":\"18:00\"}},"
                + "\"list\":[{\"id\":\"c1\",\"type\":0,\"state\":0,\"createTime\":" + now + ",\"address\":\"总部大楼\"}]}");
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putLong("date", now);
        // The team given in the bundle comes back on screen as the 考勤组:研发部 line.
        bundle.putString("team", "研发部");
        Activity screen = Backend.start(WorkCheckMonthCalendarActivity.class, Backend.withBundle(bundle));
        Backend.waitShown(screen.getWindow().getDecorView(), "班次：白班 09:00~18:00");
        assertTrue(Backend.shown(screen).toString(),
                Backend.shown(screen).stream().anyMatch(t -> t.startsWith("今日打卡1次")));
        assertTrue(Backend.shown(screen).contains("考勤组:研发部"));
        // Both requests are read after the screen has shown their results, so by now both have
        // been sent.
        assertTrue(backend.request("/posAttendance/getMonthCal").getString("body").contains("startTime"));
        assertTrue(backend.request("/posAttendance/getRecords").getString("body").contains("\"invalid\":1"));
        // The rules reply is given only now; it just has to exist before 查看规则 opens the rules
        // screen.
        backend.ok("/posAttendance/getRuleInfo", "{\"team\":\"研发部\",\"signRule\":\"周一至周五 09:00-18:00\",\"lateRule\":\"迟到30分钟内不扣\","
                + "\"address\":[{\"address\":\"总部大楼\",\"latitude\":31.2305,\"longitude\":121.4738,\"limit\":300}]}");
        Backend.click(screen.getWindow().getDecorView(), "查看规则");
        Activity rules = Backend.next();
        assertEquals(WorkCheckRuleActivity.class, rules.getClass());
        View rulesRoot = rules.getWindow().getDecorView();
        Backend.waitShown(rulesRoot, "迟到30分钟内不扣");
        assertTrue(Backend.shown(rules).containsAll(Arrays.asList("工作时间", "周一至周五 09:00-18:00", "考勤范围", "总部大楼", "弹性规则：", "未设置", "迟到规则：")));
        // Clicking the 工作时间 caption folds its section, so its sign rule can no longer be found.
        Backend.click(rulesRoot, "工作时间");
        assertNull(Backend.find(rulesRoot, "周一至周五 09:00-18:00"));
    }

    /** The missed clock-ins are listed; one opens the patch form for that time. */
    @Test
    public void missedClockInOpensPatch() throws Exception {
        backend.signIn();
        long missed = 1700000000000L;
        backend.ok("/posAttendance/lackSignList", "{\"pageNo\":1,\"total\":1,\"list\":[" + missed + "]}");
        Activity screen = Backend.start(MissSignActivity.class, Backend.withBundle(new Bundle()));
        // The expected day is built with the app's own TimeUtils, so it matches the row's format
        // and time zone.
        String day = TimeUtils.long2String(missed, TimeUtils.DATA_FORMAT_YYYY_MM_DD);
        Backend.waitUntil(() -> Backend.shown(screen).stream().anyMatch(t -> t.startsWith(day)));
        assertTrue(backend.request("/posAttendance/lackSignList").getString("body").contains("\"page\":1"));
        TextView row = screen.findViewById(R.id.name_tv);
        // name_tv is the first row's text, tapped through the row that holds it.
        Backend.tap(Backend.row(row));
        Intent patch = shadowOf(screen).getNextStartedActivity();
        assertEquals(PatchClockApplySubmitActivity.class.getName(), patch.getComponent().getClassName());
        // baseTime carries the missed timestamp unchanged; a missing extra would read as the
        // default 0 and fail.
        assertEquals(missed, patch.getLongExtra("baseTime", 0));
    }

    /** Loading more missed clock-ins adds the next page below the first. */
    @Test
    public void missedClockInsLoadMore() throws Exception {
        backend.signIn();
        String first = TimeUtils.long2String(1700000000000L, TimeUtils.DATA_FORMAT_YYYY_MM_DD);
        String second = TimeUtils.long2String(1600000000000L, TimeUtils.DATA_FORMAT_YYYY_MM_DD);
        // A total of 2 with a single item leaves one more page to load.
        backend.ok("/posAttendance/lackSignList", "{\"pageNo\":1,\"total\":2,\"list\":[1700000000000]}");
        Activity screen = Backend.start(MissSignActivity.class, Backend.withBundle(new Bundle()));
        Backend.waitUntil(() -> Backend.shown(screen).stream().anyMatch(t -> t.startsWith(first)));
        // The page 2 reply is given only after page 1 shows, so the first load received page 1's
        // list.
        backend.ok("/posAttendance/lackSignList", "{\"pageNo\":2,\"total\":2,\"list\":[1600000000000]}");
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) screen.findViewById(R.id.smart_refresh_layout)).autoLoadMore();
        // After the forced load-more, the second day must appear and the first must remain, so the
        // rows are appended rather than replaced.
        Backend.waitUntil(() -> Backend.shown(screen).stream().anyMatch(t -> t.startsWith(second)));
        assertTrue(backend.request("/posAttendance/lackSignList").getString("body").contains("\"page\":2"));
        assertTrue(Backend.shown(screen).stream().anyMatch(t -> t.startsWith(first)));
    }

    /** A patch needs its reason when the rules ask for one; with it the patch is sent. */
    @Test
    public void patchNeedsReasonThenIsSent() throws Exception {
        backend.signIn();
        long day = 1700000000000L;
        // isRenewRemark true and isRenewPhoto false mean a reason is required and a picture is
        // not.
        backend.ok("/posAttendance/renewSignInfo", "{\"canRenew\":true,\"isRenewRemark\":true,\"isRenewPhoto\":false,\"flowList\":[]}");
        backend.ok("/posAttendance/renewSign", "null");
        Activity screen = Backend.start(PatchClockApplySubmitActivity.class, new Intent().putExtra("baseTime", day));
        // The form asks for its rules with the baseTime it was opened for.
        assertTrue(backend.awaitRequest("/posAttendance/renewSignInfo").getString("body").contains("\"baseTime\":" + day));
        Backend.settle();
        assertTrue(Backend.shown(screen).containsAll(Arrays.asList("补卡日期", "补卡时间", "补卡理由", "图片", "提交")));
        Backend.tap(screen.findViewById(R.id.tv_submit));
        assertEquals("请输入补卡理由", Backend.toast());
        // A null here means the refused submit sent nothing to renewSign.
        assertNull(backend.request("/posAttendance/renewSign"));
        ((EditText) screen.findViewById(R.id.et_clock_reason)).setText("忘记打卡");
        Backend.tap(screen.findViewById(R.id.tv_submit));
        JSONObject body = backend.body("/posAttendance/renewSign");
        assertEquals("忘记打卡", body.getString("reason"));
        // The patch's newTime is the baseTime the form was opened with, 1700000000000.
        assertEquals(day, body.getLong("newTime"));
        Backend.waitUntil(() -> "提交成功".equals(Backend.toast()));
    }

    /**
     * The smart assistant's 补卡审批 lists the patches to approve; a tap on a row (not on its
     * applicant's head) opens the patch, where a rejection needs an opinion and an approval is sent.
     * Its 加班审批 lists the overtime to approve; a row opens it, where 拒绝 needs a reason before
     * 提交 sends it.
     */
    @Test
    public void approverApprovesPatchAndOvertime() throws Exception {
        // The pending row shows this reply's reason and its renewInfo, 白班上班卡.
        backend.ok("/posAttendance/pageRenewSign", "{\"total\":1,\"list\":[{\"id\":\"r1\",\"userId\":\"12\",\"userName\":\"李四\","
                + "\"reason\":\"外出拜访\",\"checkState\":0,\"newTime\":1700000000000,\"renewInfo\":\"白班上班卡\"}]}");
        backend.ok("/posAttendance/renewDetail", "{\"id\":\"r1\",\"userName\":\"李四\",\"deptName\":\"销售部\",\"reason\":\"外出拜访\","
                + "\"checkState\":0,\"canCheck\":true,\"newTime\":1700000000000}");
        backend.ok("/posAttendance/dealRenewApply", "null");
        // One overtime body serves both list and detail. Its records of type 0 and 1 fill the 上班打卡
        // and 下班打卡 lines. From startTime to endTime is 1700007200000 − 1700000000000 = 7200000 ms,
        // two hours, which agrees with overTime 2.0, shown as 2.0小时.
        String overtime = "{\"id\":\"o1\",\"creator\":\"12\",\"creatorName\":\"李四\",\"startTime\":1700000000000,\"endTime\":1700007200000,"
                + "\"overTime\":2.0,\"overReason\":\"赶工\",\"checkState\":1,\"isCanCheck\":true,\"records\":[{\"type\":0,\"state\":0,"
                + "\"createTime\":1699990000000,\"address\":\"总部大楼\"},{\"type\":1,\"state\":0,\"createTime\":1700007200000,"
                + "\"address\":\"总部大楼\",\"latitude\":31.2305,\"longitude\":121.4738}]}";
        backend.ok("/posAttendance/listOverWork", "{\"total\":1,\"list\":[" + overtime + "]}");
        backend.ok("/posAttendance/getOverWorkDetail", overtime);
        backend.ok("/posAttendance/dealOverWork", "null");
        // Sign-in gets a smartAssistant reply listing one pending overtime and one pending patch.
        Activity main = backend.signIn("/idmOkrs/smartAssistant",
                "{\"hasGroup\":true,\"overWork\":[{\"num\":1}],\"renewSign\":[{\"type\":1,\"count\":1}]}");
        Backend.settle();
        Backend.click(main.getWindow().getDecorView(), "智能助手");
        Activity assistant = Backend.next();
        View assistantRoot = assistant.getWindow().getDecorView();
        Backend.waitShown(assistantRoot, "补卡审批");
        Backend.click(assistantRoot, "补卡审批");
        Backend.click(assistantRoot, "待审批");
        Activity patches = Backend.next();
        assertEquals(PatchClockApprovalListActivity.class, patches.getClass());
        Backend.waitShown(patches.getWindow().getDecorView(), "外出拜访");
        assertTrue(Backend.shown(patches).containsAll(Arrays.asList("补卡时间：", "补卡班次：", "白班上班卡", "补卡理由：")));
        // The tap lands on the row holding 外出拜访, not on the applicant's head.
        Backend.tap(Backend.row(Backend.find(patches.getWindow().getDecorView(), "外出拜访")));
        Activity screen = Backend.next();
        assertEquals(PatchClockApprovalActivity.class, screen.getClass());
        Backend.waitShown(screen.getWindow().getDecorView(), "李四");
        assertTrue(Backend.shown(screen).containsAll(Arrays.asList("所在部门：", "销售部", "补卡理由：", "外出拜访", "审批意见")));
        Backend.tap(screen.findViewById(R.id.tv_reject));
        // Rejecting without an opinion is refused with a toast, while agreeing needs none and
        // sends pass true.
        assertEquals("请输入审批意见", Backend.toast());
        Backend.tap(screen.findViewById(R.id.tv_agree));
        JSONObject body = backend.body("/posAttendance/dealRenewApply");
        assertEquals("r1", body.getString("id"));
        assertTrue(body.getBoolean("pass"));
        Backend.waitUntil(() -> "审批成功".equals(Backend.toast()));

        Backend.click(assistantRoot, "补卡审批");
        Backend.click(assistantRoot, "加班审批");
        Backend.click(assistantRoot, "待审批");
        Activity overtimes = Backend.next();
        assertEquals(OvertimeApproveListActivity.class, overtimes.getClass());
        Backend.waitShown(overtimes.getWindow().getDecorView(), "赶工");
        assertTrue(Backend.shown(overtimes).containsAll(Arrays.asList("加班时间：", "加班时长：", "2.0小时", "加班原因：")));
        Backend.tap(Backend.row(Backend.find(overtimes.getWindow().getDecorView(), "赶工")));
        Activity approve = Backend.next();
        assertEquals(OvertimeApproveActivity.class, approve.getClass());
        View approveRoot = approve.getWindow().getDecorView();
        Backend.waitShown(approveRoot, "赶工");
        assertTrue(Backend.shown(approve).containsAll(Arrays.asList("加班时长：", "2.0小时", "上班打卡：", "下班打卡：")));
        Backend.click(approveRoot, "拒绝");
        Backend.click(approveRoot, "提交");
        assertEquals("审批不通过需要填写审核原因", Backend.toast());
        // 拒绝 then 提交 without a reason is refused, and nothing reaches dealOverWork.
        assertNull(backend.request("/posAttendance/dealOverWork"));
        ((EditText) approve.findViewById(R.id.et_approve_cause)).setText("未见加班记录");
        Backend.click(approveRoot, "提交");
        JSONObject deal = backend.body("/posAttendance/dealOverWork");
        assertEquals("o1", deal.getString("id"));
        assertEquals("未见加班记录", deal.getString("remark"));
        // A rejection goes out as isPass false, with the typed reason as remark.
        assertEquals(false, deal.getBoolean("isPass"));
        Backend.waitUntil(() -> "提交成功".equals(Backend.toast()));
    }

    /** A picked picture is compressed, uploaded as an annex, and its file id goes with the patch. */
    @Test
    public void patchPictureIsUploaded() throws Exception {
        backend.signIn();
        // WRITE_EXTERNAL_STORAGE is granted first, so picking from the album does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // isRenewPhoto true makes a picture required, so the first submit is refused with 请上传图片.
        backend.ok("/posAttendance/renewSignInfo", "{\"canRenew\":true,\"isRenewPhoto\":true,\"flowList\":[]}");
        backend.ok("/fileManager/uploadAnnexes", "[{\"fileId\":\"77\",\"fileName\":\"proof.png\"}]");
        backend.ok("/posAttendance/renewSign", "null");
        Activity screen = Backend.start(PatchClockApplySubmitActivity.class, new Intent().putExtra("baseTime", 1700000000000L));
        Backend.settle();
        Backend.tap(screen.findViewById(R.id.tv_submit));
        assertEquals("请上传图片", Backend.toast());
        Backend.tap(screen.findViewById(R.id.iv_picture));
        // The picture icon opens a popup window, and its album button starts the picker for a
        // result.
        Backend.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.bt_pop_album));
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // A real 40 by 40 PNG is written to the cache directory, so the app gets a file it can
        // decode.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "proof.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's result returns the file's path in a one-item select_result list.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(picture.getPath()))));
        // The delete icon turning visible marks the picture as attached.
        Backend.waitUntil(() -> screen.findViewById(R.id.iv_delete_picture).getVisibility() == View.VISIBLE);
        Backend.tap(screen.findViewById(R.id.tv_submit));
        // Submitting uploads the picture first, and that upload body carries formId.
        assertTrue(backend.awaitRequest("/fileManager/uploadAnnexes").getString("body").contains("formId"));
        JSONObject body = backend.body("/posAttendance/renewSign");
        // The upload reply's fileId, 77, goes out as the patch's image.
        assertEquals("77", body.getString("image"));
    }
}
