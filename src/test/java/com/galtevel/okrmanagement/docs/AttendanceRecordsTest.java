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
import com.galtevel.okrmanagement.mvp.ui.workCheck.WorkCheckMonthCalendarActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AttendanceRecordsTest {

    @Rule
    public final Backend backend = new Backend();

    /** Job 148: the month calendar asks for the month's marks and shows today's clock records and shift. */
    @Test
    public void monthCalendarShowsToday() throws Exception {
        backend.signIn();
        long now = System.currentTimeMillis();
        backend.ok("/posAttendance/getMonthCal", "[{\"dayNum\":" + now + ",\"state\":0}]");
        backend.ok("/posAttendance/getRecords", "{\"workTime\":8,\"shift\":{\"name\":\"白班\",\"signTime\":{\"firstIn\":\"09:00\",\"firstOut\":\"18:00\"}},"
                + "\"list\":[{\"id\":\"c1\",\"type\":0,\"state\":0,\"createTime\":" + now + ",\"address\":\"总部大楼\"}]}");
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putLong("date", now);
        bundle.putString("team", "研发部");
        Activity screen = Backend.start(WorkCheckMonthCalendarActivity.class, Backend.withBundle(bundle));
        Backend.waitShown(screen.getWindow().getDecorView(), "班次：白班 09:00~18:00");
        assertTrue(Backend.shown(screen).toString(),
                Backend.shown(screen).stream().anyMatch(t -> t.startsWith("今日打卡1次")));
        assertTrue(Backend.shown(screen).contains("考勤组:研发部"));
        assertTrue(backend.request("/posAttendance/getMonthCal").getString("body").contains("startTime"));
        assertTrue(backend.request("/posAttendance/getRecords").getString("body").contains("\"invalid\":1"));
    }

    /** Job 148: the missed clock-ins are listed; one opens the patch form for that time. */
    @Test
    public void missedClockInOpensPatch() throws Exception {
        backend.signIn();
        long missed = 1700000000000L;
        backend.ok("/posAttendance/lackSignList", "{\"pageNo\":1,\"total\":1,\"list\":[" + missed + "]}");
        Activity screen = Backend.start(MissSignActivity.class, Backend.withBundle(new Bundle()));
        String day = TimeUtils.long2String(missed, TimeUtils.DATA_FORMAT_YYYY_MM_DD);
        Backend.waitUntil(() -> Backend.shown(screen).stream().anyMatch(t -> t.startsWith(day)));
        assertTrue(backend.request("/posAttendance/lackSignList").getString("body").contains("\"page\":1"));
        TextView row = screen.findViewById(R.id.name_tv);
        Backend.tap(Backend.row(row));
        Intent patch = shadowOf(screen).getNextStartedActivity();
        assertEquals(PatchClockApplySubmitActivity.class.getName(), patch.getComponent().getClassName());
        assertEquals(missed, patch.getLongExtra("baseTime", 0));
    }

    /** Job 149: a patch needs its reason when the rules ask for one; with it the patch is sent. */
    @Test
    public void patchNeedsReasonThenIsSent() throws Exception {
        backend.signIn();
        long day = 1700000000000L;
        backend.ok("/posAttendance/renewSignInfo", "{\"canRenew\":true,\"isRenewRemark\":true,\"isRenewPhoto\":false,\"flowList\":[]}");
        backend.ok("/posAttendance/renewSign", "null");
        Activity screen = Backend.start(PatchClockApplySubmitActivity.class, new Intent().putExtra("baseTime", day));
        assertTrue(backend.awaitRequest("/posAttendance/renewSignInfo").getString("body").contains("\"baseTime\":" + day));
        Backend.settle();
        Backend.tap(screen.findViewById(R.id.tv_submit));
        assertEquals("请输入补卡理由", Backend.toast());
        assertNull(backend.request("/posAttendance/renewSign"));
        ((EditText) screen.findViewById(R.id.et_clock_reason)).setText("忘记打卡");
        Backend.tap(screen.findViewById(R.id.tv_submit));
        JSONObject body = backend.body("/posAttendance/renewSign");
        assertEquals("忘记打卡", body.getString("reason"));
        assertEquals(day, body.getLong("newTime"));
        Backend.waitUntil(() -> "提交成功".equals(Backend.toast()));
    }

    /** Job 150: an approver sees the patch; a rejection needs an opinion, an approval is sent. */
    @Test
    public void approverApprovesPatch() throws Exception {
        backend.signIn();
        backend.ok("/posAttendance/renewDetail", "{\"id\":\"r1\",\"userName\":\"李四\",\"deptName\":\"销售部\",\"reason\":\"外出拜访\","
                + "\"checkState\":0,\"canCheck\":true,\"newTime\":1700000000000}");
        backend.ok("/posAttendance/dealRenewApply", "null");
        Activity screen = Backend.start(PatchClockApprovalActivity.class, new Intent().putExtra("renewId", "r1"));
        Backend.waitShown(screen.getWindow().getDecorView(), "李四");
        assertTrue(Backend.shown(screen).contains("外出拜访"));
        Backend.tap(screen.findViewById(R.id.tv_reject));
        assertEquals("请输入审批意见", Backend.toast());
        Backend.tap(screen.findViewById(R.id.tv_agree));
        JSONObject body = backend.body("/posAttendance/dealRenewApply");
        assertEquals("r1", body.getString("id"));
        assertTrue(body.getBoolean("pass"));
        Backend.waitUntil(() -> "审批成功".equals(Backend.toast()));
    }

    /** Job 158: a picked picture is compressed, uploaded as an annex, and its file id goes with the patch. */
    @Test
    public void patchPictureIsUploaded() throws Exception {
        backend.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        backend.ok("/posAttendance/renewSignInfo", "{\"canRenew\":true,\"isRenewPhoto\":true,\"flowList\":[]}");
        backend.ok("/fileManager/uploadAnnexes", "[{\"fileId\":\"77\",\"fileName\":\"proof.png\"}]");
        backend.ok("/posAttendance/renewSign", "null");
        Activity screen = Backend.start(PatchClockApplySubmitActivity.class, new Intent().putExtra("baseTime", 1700000000000L));
        Backend.settle();
        Backend.tap(screen.findViewById(R.id.tv_submit));
        assertEquals("请上传图片", Backend.toast());
        Backend.tap(screen.findViewById(R.id.iv_picture));
        Backend.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.bt_pop_album));
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "proof.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(picture.getPath()))));
        Backend.waitUntil(() -> screen.findViewById(R.id.iv_delete_picture).getVisibility() == View.VISIBLE);
        Backend.tap(screen.findViewById(R.id.tv_submit));
        assertTrue(backend.awaitRequest("/fileManager/uploadAnnexes").getString("body").contains("formId"));
        JSONObject body = backend.body("/posAttendance/renewSign");
        assertEquals("77", body.getString("image"));
    }
}
