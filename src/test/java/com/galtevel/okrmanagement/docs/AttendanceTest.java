/*
 * Robolectric tests that drive the attendance screens against canned server replies and check both
 * what the screens show and what bodies they send: clock-in at and away from the office, the
 * statistics, apply and settings tabs, the automatic clock-in, team tracks and the tracking
 * switch. Each test signs in, registers a reply with ok for each path the screen will ask for,
 * opens a screen, then taps and waits through Backend's helpers. The phone's location comes from
 * the okr.location system property, set to HERE before each test and cleared after it, with fine
 * and coarse location granted. Sign times are built from System.currentTimeMillis(), so the shift
 * always starts one hour and ends two hours after the run's moment.
 */
package com.galtevel.okrmanagement.docs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.activity.LocationTrackActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.LocusSettingActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.UserLocusListActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.WorkCheckManageActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.WorkCheckMonthCalendarActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.WorkCheckRuleActivity;
import com.galtevel.okrmanagement.mvp.ui.workCheck.ReClockApplyActivity;
import com.galtevel.okrmanagement.service.LocationService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Robolectric runner runs activities, dialogs and services on a simulated Android main looper
 * inside the JVM, which is why the tests poll with waitUntil and settle rather than sleeping.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {

    /** The run's location (the location stand-in reads it), at the office below. */
    private static final String HERE = "31.2304,121.4737,上海市黄浦区人民大道200号";
    /**
     * The office sign address as the rule reply's JSON: it lies 0.0001 degrees north and east of
     * HERE, roughly 15 m away, which the screens are expected to count as inside its range (the
     * clock-in test waits for 已进入考勤范围总部大楼).
     */
    private static final String OFFICE = "{\"latitude\":31.2305,\"longitude\":121.4738,\"limit\":300,\"address\":\"总部大楼\"}";

    /**
     * JUnit builds a new test instance, and so a new Backend, for every test method and applies it
     * as a rule around that test.
     */
    @Rule
    public final Backend backend = new Backend();

    /**
     * Runs before each test: points the location reading at HERE and grants the two foreground
     * location permissions so the screens' permission checks pass; background location is added
     * only by trackingOnReportsPlace.
     */
    @Before
    public void locate() {
        System.setProperty("okr.location", HERE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * System properties are shared by the whole JVM, so clearing okr.location here keeps HERE, or
     * the other-city value set by fieldClockInStaysForbiddenAsClockTicks, from reaching the next
     * test.
     */
    @After
    public void forget() {
        System.clearProperty("okr.location");
    }

    /** Apps ▸ 打卡 at the office offers a clock-in, which is signed with the place; 查看规则 opens the rules. */
    @Test
    public void clockInAtOffice() throws Exception {
        // Sign-in comes before the replies; the attendance screen opened afterward makes the
        // requests those replies answer.
        backend.signIn();
        // One timestamp drives every reply: the shift's in is now + 3,600,000 ms (one hour) and
        // its out now + 7,200,000 ms, so at now the next action is the on-duty clock-in that the
        // label check expects.
        long now = System.currentTimeMillis();
        // isFielded 1 allows field clock-ins, and the only sign address is OFFICE, which the user
        // is within.
        backend.ok("/posAttendance/getRule", "{\"team\":{\"name\":\"研发部\",\"isFielded\":1,\"signAddress\":[" + OFFICE + "]},"
                + "\"standard\":{\"signTime\":[{\"in\":" + (now + 3_600_000) + ",\"out\":" + (now + 7_200_000) + "}]}}");
        // webTime equals the phone's time here, unlike the half-hour gap in
        // fieldClockInForbiddenAwayFromOffice, so no time warning is expected to interrupt.
        backend.ok("/posAttendance/getRecords", "{\"list\":[],\"webTime\":" + now + "}");
        backend.ok("/posAttendance/checkSign", "{\"state\":0,\"time\":" + now + "}");
        backend.ok("/posAttendance/sign", "{\"id\":\"c1\",\"type\":0,\"state\":0,\"createTime\":" + now + "}");
        backend.ok("/posContrast/getContrastMain", "{\"list\":[]}");
        // Opens 打卡 from the apps list; the screen must be WorkCheckManageActivity for the later
        // view ids to exist.
        Activity screen = Backend.openApp("打卡");
        assertEquals(WorkCheckManageActivity.class, screen.getClass());
        Backend.waitShown(screen.getWindow().getDecorView(), "考勤组:研发部");
        // Waiting for the in-range text matters: until the location is matched to OFFICE, the
        // button cannot yet offer the in-office clock-in.
        Backend.waitShown(screen.getWindow().getDecorView(), "已进入考勤范围总部大楼");
        assertTrue(((TextView) screen.findViewById(R.id.clock_tv)).getText().toString().startsWith("上班打卡"));
        // The records reply is replaced before the tap, holding the c1 clock-in the sign reply
        // returns, so the reload after signing shows a done clock-in.
        backend.ok("/posAttendance/getRecords", "{\"list\":[{\"id\":\"c1\",\"type\":0,\"state\":0,\"createTime\":" + now + "}],\"webTime\":" + now + "}");
        Backend.tap(screen.findViewById(R.id.clock_tv));
        // address is the matched sign address's name, not HERE's street, while latitude is HERE's
        // 31.2304 rather than the office's 31.2305; fielded 0 because the user is inside the
        // range.
        JSONObject sign = backend.body("/posAttendance/sign");
        assertEquals(0, sign.getInt("type"));
        assertEquals("总部大楼", sign.getString("address"));
        assertEquals(31.2304, sign.getDouble("latitude"), 1e-6);
        assertEquals(0, sign.getInt("fielded"));
        Backend.waitUntil(() -> "打卡成功".equals(Backend.toast()));
        // After a successful clock-in the screen asks about the daily plan; the dialog is
        // dismissed so the rows beneath can be checked.
        Backend.waitUntil(() -> Backend.find(Backend.dialog(), "您还没有填写日计划，是否去填写？") != null);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        // The reloaded day: the done clock-in offers no 打卡 and no 处理打卡 (the next row offers the clock-out).
        java.util.function.Predicate<View> clockedAt = v -> v.isShown() && v instanceof TextView && ((TextView) v).getText().toString().startsWith("打卡时间");
        Backend.waitUntil(() -> Backend.first(screen.getWindow().getDecorView(), clockedAt) != null);
        // Takes the texts of the row around the first shown 打卡时间 label, so the check covers only
        // the done clock-in's row and not the clock-out row below it.
        java.util.List<String> row = Backend.texts(Backend.row(Backend.first(screen.getWindow().getDecorView(), clockedAt)));
        assertTrue(row.toString(), !row.contains("打卡") && !row.contains("处理打卡"));
        Backend.click(screen.getWindow().getDecorView(), "查看规则");
        // getNextStartedActivity reads the intent Robolectric recorded; the rules screen is not
        // actually started.
        assertEquals(WorkCheckRuleActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** The 统计, 申请 and 设置 buttons of 打卡 switch to their pages: the month's summary is asked for and each figure shows beside its caption, 打卡月历 opens the month calendar, 补卡申请 opens the patch form's screen; back leaves 打卡. */
    @Test
    public void tabsReachStatisticsApplyAndSettings() throws Exception {
        backend.signIn();
        long now = System.currentTimeMillis();
        // No standard sign times are given: this test never clocks in, it only needs the team for
        // the header.
        backend.ok("/posAttendance/getRule", "{\"team\":{\"name\":\"研发部\",\"isFielded\":1,\"signAddress\":[" + OFFICE + "]}}");
        backend.ok("/posAttendance/getRecords", "{\"list\":[],\"webTime\":" + now + "}");
        backend.ok("/posAttendance/checkSign", "{\"state\":0,\"time\":" + now + "}");
        // Every list is empty and both totals are 0, so 7.5 from aveWorkTime is the only figure
        // the test can look for.
        backend.ok("/posAttendance/summary", "{\"team\":\"研发部\",\"aveWorkTime\":7.5,\"workRecord\":[],\"workDay\":[],\"standardSum\":[],"
                + "\"restDay\":[],\"late\":[],\"lateTime\":0,\"before\":[],\"cardLock\":[],\"absenteeism\":[],\"fielded\":[],\"overTime\":[],\"overTimeTotal\":0}");
        Activity screen = Backend.openApp("打卡");
        View root = screen.getWindow().getDecorView();
        Backend.waitShown(root, "考勤组:研发部");
        // The 打卡 tab is the one checked when the screen opens.
        assertTrue(((android.widget.RadioButton) screen.findViewById(R.id.clock_in_rb)).isChecked());
        // The 打卡 tab shows no calendar button (it needs the 统计 page's figures).
        assertFalse(screen.findViewById(R.id.right_tv).isShown());
        Backend.click(root, "统计");
        // The summary is asked for only once 统计 is clicked, and its body must carry the month's
        // startTime.
        assertTrue(backend.awaitRequest("/posAttendance/summary").getString("body").contains("startTime"));
        Backend.waitShown(root, "7.5小时");
        // captions and figures pair by index, both holding 11 entries in the same order; a caption
        // moved in one array but not the other fails the matching check.
        String[] captions = {"平均工时", "出勤天数", "出勤班次", "休息天数", "迟到", "早退", "缺卡", "补卡", "旷工", "外勤", "加班"};
        int[] figures = {R.id.average_time_tv, R.id.work_day_tv, R.id.work_shift_tv, R.id.rest_day_tv, R.id.late_tv, R.id.before_tv,
                R.id.miss_tv, R.id.patch_tv, R.id.absenteeism_tv, R.id.out_field_tv, R.id.over_time_tv};
        // The clock-in page's rows hold late_tv, miss_tv and out_field_tv too: look inside the 统计 page.
        View statistics = null;
        // Picks the StatisticsFragment among the attached pages (the last match if several); if
        // none is attached, statistics stays null and the loop below fails with a
        // NullPointerException.
        for (androidx.fragment.app.Fragment page : ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (page instanceof com.galtevel.okrmanagement.mvp.ui.workCheck.StatisticsFragment) {
                statistics = page.getView();
            }
        }
        for (int i = 0; i < figures.length; i++) {
            // Each figure's parent must also hold its caption, so a figure placed beside the wrong
            // caption fails under that caption's name.
            assertTrue(captions[i], Backend.texts((View) statistics.findViewById(figures[i]).getParent()).contains(captions[i]));
        }
        Backend.click(root, "打卡月历");
        // 打卡月历 lives on the 统计 page, so it is clicked while that page shows.
        assertEquals(WorkCheckMonthCalendarActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        Backend.click(root, "申请");
        // Settling lets the 申请 page come in before its 补卡申请 entry is looked for.
        Backend.settle();
        Backend.click(root, "补卡申请");
        assertEquals(ReClockApplyActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        Backend.click(root, "设置");
        Backend.settle();
        assertTrue(Backend.shown(screen).contains("设置"));
        // The 设置 radio button must be the checked one, not merely a 设置 text shown somewhere on the
        // screen.
        assertTrue(((android.widget.RadioButton) screen.findViewById(R.id.setting_rb)).isChecked());
        Backend.tap(screen.findViewById(R.id.left_tv));
        // left_tv acts as back and finishes the whole 打卡 screen, whichever tab is shown.
        assertTrue(screen.isFinishing());
    }

    /** Away from the office, a team that asks field clock-ins for a remark opens the field clock-in, which signs once the remark is typed. */
    @Test
    public void fieldClockInNeedsRemark() throws Exception {
        backend.signIn();
        long now = System.currentTimeMillis();
        // isFieldedRemark 1 asks field clock-ins for a remark; the only sign address is in
        // Beijing, more than a thousand kilometres from HERE, so the user is out of range and a
        // field clock-in is the only kind offered.
        backend.ok("/posAttendance/getRule", "{\"team\":{\"name\":\"研发部\",\"isFielded\":1,\"isFieldedRemark\":1,\"signAddress\":["
                + "{\"latitude\":39.9042,\"longitude\":116.4074,\"limit\":300,\"address\":\"北京分部\"}]},"
                + "\"standard\":{\"signTime\":[{\"in\":" + (now + 3_600_000) + ",\"out\":" + (now + 7_200_000) + "}]}}");
        backend.ok("/posAttendance/getRecords", "{\"list\":[],\"webTime\":" + now + "}");
        // getWebTime is answered with the bare millisecond count rather than a JSON object.
        backend.ok("/posAttendance/getWebTime", String.valueOf(now));
        backend.ok("/posAttendance/checkSign", "{\"state\":0,\"time\":" + now + "}");
        backend.ok("/posAttendance/sign", "{\"id\":\"c3\",\"type\":0,\"state\":0,\"createTime\":" + now + "}");
        Activity manage = Backend.openApp("打卡");
        // Polls until the label turns to 外勤打卡, which needs both the rule and the location to have
        // arrived; the null check covers the moments before the layout is in place.
        Backend.waitUntil(() -> manage.findViewById(R.id.clock_tv) != null
                && ((TextView) manage.findViewById(R.id.clock_tv)).getText().toString().startsWith("外勤打卡"));
        Backend.tap(manage.findViewById(R.id.clock_tv));
        // The tap starts the field clock-in screen, which Backend.next returns.
        Activity field = Backend.next();
        assertEquals(com.galtevel.okrmanagement.mvp.ui.workCheck.ClockInActivity.class, field.getClass());
        View root = field.getWindow().getDecorView();
        Backend.waitUntil(() -> ((TextView) field.findViewById(R.id.clock_btn)).getText().toString().endsWith("外勤打卡"));
        // The remark hint reads 必填 because isFieldedRemark is 1.
        assertEquals("必填", ((TextView) field.findViewById(R.id.remark_et)).getHint().toString());
        assertTrue(Backend.shown(field).containsAll(java.util.Arrays.asList("外勤", "(不在", "考勤范围内)", "重新定位")));
        Backend.tap(field.findViewById(R.id.clock_btn));
        // A tap with the remark still empty is answered with 请填写备注.
        assertEquals("请填写备注", Backend.toast());
        Backend.tap(field.findViewById(R.id.remark_et));
        ((TextView) field.findViewById(R.id.remark_et)).setText("拜访客户");
        Backend.tap(field.findViewById(R.id.clock_btn));
        JSONObject sign = backend.body("/posAttendance/sign");
        assertEquals("拜访客户", sign.getString("remark"));
        // fielded 1 marks a clock-in made outside every sign address.
        assertEquals(1, sign.getInt("fielded"));
    }

    /** Away from every sign address, a team that forbids field clock-ins offers no clock-in, and a tap sends nothing; a server time half an hour off the phone's is told first. */
    @Test
    public void fieldClockInForbiddenAwayFromOffice() throws Exception {
        backend.signIn();
        long now = System.currentTimeMillis();
        // isFielded 0 forbids field clock-ins, and the user at HERE is far from the Beijing
        // address.
        backend.ok("/posAttendance/getRule", "{\"team\":{\"name\":\"研发部\",\"isFielded\":0,\"signAddress\":["
                + "{\"latitude\":39.9042,\"longitude\":116.4074,\"limit\":300,\"address\":\"北京分部\"}]},"
                + "\"standard\":{\"signTime\":[{\"in\":" + (now + 3_600_000) + ",\"out\":" + (now + 7_200_000) + "}]}}");
        // webTime is now − 1,800,000 ms, half an hour behind the phone, which is what brings up
        // the 手机时间异常 dialog.
        backend.ok("/posAttendance/getRecords", "{\"list\":[],\"webTime\":" + (now - 1_800_000) + "}");
        backend.ok("/posAttendance/checkSign", "{\"state\":0,\"time\":" + now + "}");
        // Started directly, without the apps list; the same replies serve either route.
        Activity screen = Backend.start(WorkCheckManageActivity.class, new Intent());
        Backend.waitShown(screen.getWindow().getDecorView(), "管理员设置外勤不能打卡");
        // The server's time is half an hour behind the phone's: 打卡 says so, its title above its text, 确认 last.
        Backend.waitUntil(() -> Backend.find(Backend.dialog(), "手机时间异常") != null);
        java.util.List<String> tip = Backend.texts(Backend.dialog());
        // Exactly three texts in this order: title, the line beginning 服务器时间, then 确认; any extra
        // text or button fails the size check.
        assertTrue(tip.toString(), tip.size() == 3 && tip.get(0).equals("手机时间异常") && tip.get(1).startsWith("服务器时间") && tip.get(2).equals("确认"));
        // The dialog is closed first so the button's label and the tap below reach the screen
        // itself.
        Backend.click(Backend.dialog(), "确认");
        TextView clock = screen.findViewById(R.id.clock_tv);
        assertTrue(clock.getText().toString(), clock.getText().toString().startsWith("无法打卡"));
        Backend.tap(clock);
        Backend.settle();
        // request returning null shows the tap sent no sign at all.
        assertEquals(null, backend.request("/posAttendance/sign"));
    }

    /** In another city, a team that forbids field clock-ins keeps 打卡 blocked as its clock ticks. */
    @Test
    public void fieldClockInStaysForbiddenAsClockTicks() throws Exception {
        // Overrides HERE with a Beijing point before any screen reads it; forget clears it after
        // the test.
        System.setProperty("okr.location", "39.9042,116.4074,北京市东城区");
        long now = System.currentTimeMillis();
        // The same one-to-two-hours-ahead shift as the other tests, held in a string so it can go
        // into the rule reply.
        String shift = "{\"in\":" + (now + 3_600_000) + ",\"out\":" + (now + 7_200_000) + "}";
        backend.signIn();
        // ok returns the Backend, so replies chain; checkSign here carries only its state, with no
        // time.
        backend.ok("/posAttendance/getRecords", "{\"list\":[],\"webTime\":" + now + "}").ok("/posAttendance/checkSign", "{\"state\":0}")
                .ok("/posAttendance/getRule", "{\"standard\":{\"signTime\":[" + shift + "]},\"team\":{\"name\":\"销售部\",\"isFielded\":0,\"signAddress\":[" + OFFICE + "]}}");
        Activity screen = Backend.openApp("打卡");
        Backend.waitShown(screen.getWindow().getDecorView(), "管理员设置外勤不能打卡");
        Backend.settle(); // the button's clock ticks meanwhile
        String label = ((TextView) screen.findViewById(R.id.clock_tv)).getText().toString();
        // Checked after the settle, so the label is still 无法打卡 once its clock has ticked and not
        // only on first draw.
        assertTrue(label, label.startsWith("无法打卡"));
        Backend.tap(screen.findViewById(R.id.clock_tv));
        Backend.settle();
        // The tap on the blocked button must send no sign request.
        assertEquals(null, backend.request("/posAttendance/sign"));
    }

    /** On start the main screen signs an automatic clock-in when the user is at the office. */
    @Test
    public void speedClockInOnStart() throws Exception {
        // The sign reply is set before signing in because the automatic clock-in fires while the
        // main screen starts during sign-in.
        backend.ok("/posAttendance/sign", "{\"id\":\"c2\",\"type\":0,\"state\":0}");
        // This signIn also answers autoSign: type 0, auto true, with OFFICE as the sign address,
        // and returns the main screen.
        Activity main = backend.signIn("/posAttendance/autoSign", "{\"type\":0,\"auto\":true,\"address\":[" + OFFICE + "]}");
        JSONObject sign = backend.body("/posAttendance/sign");
        assertEquals("总部大楼", sign.getString("address"));
        // longitude is HERE's 121.4737, not the office's 121.4738: the sign carries the phone's
        // own position.
        assertEquals(121.4737, sign.getDouble("longitude"), 1e-6);
        Backend.waitUntil(() -> "极速打卡成功".equals(Backend.toast()));
        // The main screen's speed_clock_view must also show the on-duty speed clock-in.
        assertTrue(Backend.texts(main.findViewById(R.id.speed_clock_view)).contains("上班极速打卡成功"));
    }

    /** Apps ▸ 考勤轨迹 lists each user's last track time; a row opens that user's track with its segments, whose sheet switches to the raw track. */
    @Test
    public void teamTrackOpensUserTrack() throws Exception {
        backend.signIn();
        // One user, u7, whose time list holds a single last track time.
        backend.ok("/posTrack/listUsers", "{\"total\":1,\"list\":[{\"id\":\"u7\",\"name\":\"张三\",\"permission\":1,\"time\":[1700000000000]}]}");
        // Two segments one hour apart (1,700,000,000,000 and 1,700,003,600,000 ms), each with its
        // own address.
        backend.ok("/posTrack/listTrackShow", "[{\"track\":{\"createTime\":1700000000000,\"address\":\"总部大楼\",\"latitude\":31.2305,\"longitude\":121.4738}},"
                + "{\"track\":{\"createTime\":1700003600000,\"address\":\"客户园区\",\"latitude\":31.24,\"longitude\":121.48}}]");
        Activity screen = Backend.openApp("考勤轨迹");
        assertEquals(UserLocusListActivity.class, screen.getClass());
        Backend.waitShown(screen.getWindow().getDecorView(), "张三");
        // The user list is asked for from page 1.
        assertTrue(backend.request("/posTrack/listUsers").getString("body").contains("\"page\":1"));
        Backend.click(screen.getWindow().getDecorView(), "张三");
        Backend.settle();
        Activity track = Backend.next();
        assertEquals(LocationTrackActivity.class, track.getClass());
        // The track screen asks for the segments of the tapped row's user, u7.
        JSONObject asked = backend.body("/posTrack/listTrackShow");
        assertEquals("u7", asked.getString("userId"));
        Backend.waitShown(track.getWindow().getDecorView(), "客户园区");
        assertTrue(Backend.shown(track).contains("总部大楼"));
        // One list row for each of the two segments.
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) track.findViewById(R.id.rv_new)).getChildCount());
        // listTracks is answered only now because the raw track is asked for only when the sheet
        // is switched.
        backend.ok("/posTrack/listTracks", "[{\"createTime\":1700000000000,\"address\":\"总部大楼\",\"latitude\":31.2305,\"longitude\":121.4738}]");
        Backend.click(track.getWindow().getDecorView(), "精简轨迹");
        // The raw track is asked for the same user, u7.
        assertEquals("u7", backend.body("/posTrack/listTracks").getString("userId"));
        Backend.waitShown(track.getWindow().getDecorView(), "原始轨迹");
    }

    /** A raw track with a failed fix (latitude and longitude 0) keeps the map on the real path, not zoomed out to the fix. */
    @Test
    public void rawTrackLeavesOutZeroFix() throws Exception {
        backend.signIn();
        backend.ok("/posTrack/listUsers", "{\"total\":1,\"list\":[{\"id\":\"u7\",\"name\":\"张三\",\"permission\":1,\"time\":[1700000000000]}]}");
        // No segments, so the raw track supplies every point on the map.
        backend.ok("/posTrack/listTrackShow", "[]");
        // Four points, the second at latitude and longitude 0 with an empty address, between real
        // points in Shanghai.
        backend.ok("/posTrack/listTracks", "[{\"createTime\":1700000000000,\"address\":\"总部大楼\",\"latitude\":31.2305,\"longitude\":121.4738},"
                + "{\"createTime\":1700001800000,\"address\":\"\",\"latitude\":0,\"longitude\":0},"
                + "{\"createTime\":1700003600000,\"address\":\"客户园区\",\"latitude\":31.24,\"longitude\":121.48},"
                + "{\"createTime\":1700007200000,\"address\":\"仓库\",\"latitude\":31.25,\"longitude\":121.49}]");
        Activity screen = Backend.openApp("考勤轨迹");
        Backend.waitShown(screen.getWindow().getDecorView(), "张三");
        Backend.click(screen.getWindow().getDecorView(), "张三");
        Backend.settle();
        Activity track = Backend.next();
        Backend.click(track.getWindow().getDecorView(), "精简轨迹");
        // Waiting for 仓库, the last point, makes sure the whole raw track has been drawn.
        Backend.waitShown(track.getWindow().getDecorView(), "仓库");
        com.tencent.tencentmap.mapsdk.maps.model.LatLng centre =
                ((com.tencent.tencentmap.mapsdk.maps.MapView) track.findViewById(R.id.mapView)).getMap().getCameraPosition().target;
        // The real points span latitudes 31.2305 to 31.25 and longitudes 121.4738 to 121.49, whose
        // middle is about 31.240, 121.482, within the 0.05 tolerance; bounds that took in 0,0
        // would centre near 15.6, 60.7 instead.
        assertEquals(31.24, centre.latitude, 0.05);
        assertEquals(121.48, centre.longitude, 0.05);
    }

    /** Switching tracking on saves the setting and starts the service, which reports the place. */
    @Test
    public void trackingOnReportsPlace() throws Exception {
        backend.signIn();
        // Background location is granted as well, for tracking that runs from a service.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        long now = System.currentTimeMillis();
        // Today is a work day whose window runs from an hour before now to an hour after it, so
        // now falls inside it; tracking starts off (openTrack false).
        backend.ok("/posTrack/getTodaySetting", "{\"work\":true,\"startTime\":" + (now - 3_600_000) + ",\"endTime\":" + (now + 3_600_000)
                + ",\"setting\":\"工作日 全天\",\"userSetting\":{\"openTrack\":false}}");
        // Both save paths are answered with "null", since only their request bodies are checked.
        backend.ok("/posTrack/saveUserSetting", "null").ok("/posTrack/saveTracks", "null");
        // Waits for the getTodaySetting request the main screen makes after sign-in before opening
        // the settings screen.
        backend.awaitRequest("/posTrack/getTodaySetting");
        Backend.settle(); // the main screen has its own answer before the user goes on
        Activity screen = Backend.start(LocusSettingActivity.class, new Intent());
        Backend.waitShown(screen.getWindow().getDecorView(), "工作日 全天");
        Backend.click(screen.getWindow().getDecorView(), "开启轨迹");
        // The switch shows as on at once, before the save request is checked.
        assertTrue(((CheckBox) screen.findViewById(R.id.switch_cb)).isChecked());
        assertTrue(backend.awaitRequest("/posTrack/saveUserSetting").getString("body").contains("\"openTrack\":true"));
        Intent service;
        // Skips over other services started since sign-in until LocationService's intent turns up;
        // if none was started, getNextStartedService returns null and the loop fails with a
        // NullPointerException.
        do {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!LocationService.class.getName().equals(service.getComponent().getClassName()));
        // Robolectric only records started services, so the service is built from that intent,
        // created and handed a start command (flags 0, start id 1) to run it.
        Robolectric.buildService(LocationService.class, service).create().startCommand(0, 1);
        JSONObject track = backend.body("/posTrack/saveTracks");
        // The saved track carries HERE's latitude and street address, not the office's.
        assertEquals(31.2304, track.getDouble("latitude"), 1e-6);
        assertEquals("上海市黄浦区人民大道200号", track.getString("address"));
    }
}
