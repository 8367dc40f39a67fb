/*
 * Robolectric tests of the older meeting screens: the meeting list, a meeting's detail with its
 * agendas and materials, the minutes, the meeting info page and the step bar drawn in list rows.
 * Each test signs in and sets canned answers for the /posMeeting paths. It then starts a screen
 * directly, passing ids in a Bundle wrapped by Backend.withBundle. It checks the shown texts,
 * their vertical order and the posted request bodies. Shown texts are compared as whole strings,
 * so a row's status word and its name read as one text such as 已完成旧例会. Some tests register an
 * answer again mid-test, so the next call of the same path gets a failure or a new page.
 */
package com.galtevel.okrmanagement.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View.MeasureSpec;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.HorizontalStepView;
import com.galtevel.okrmanagement.mvp.ui.ai.AiManageActivity;
import com.galtevel.okrmanagement.mvp.ui.meeting.CustomMeetingDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.meeting.FastCreateMeetingActivity;
import com.galtevel.okrmanagement.mvp.ui.meeting.MeetingListActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LegacyMeetingTest {

    @Rule
    public final Backend backend = new Backend();

    /** The old meeting list shows the meetings of page 1 but leaves drafts out; a row's menu (the meeting's name first, 取消 last) ▸ 会议纪要 shows each conclusion's title over its points. */
    @Test
    public void legacyListHidesDrafts() throws Exception {
        backend.signIn();
        // Status 2 is expected to read 已完成 before the name; the status 0 row would read 草稿未发草稿 and
        // must not appear.
        backend.ok("/posMeeting/getMeetingList", "{\"list\":[{\"id\":5,\"meetingName\":\"旧例会\",\"status\":2,\"hostName\":\"王五\"},"
                + "{\"id\":6,\"meetingName\":\"未发草稿\",\"status\":0,\"hostName\":\"王五\"}]}");
        Activity list = Backend.start(MeetingListActivity.class, new Intent());
        // The first list request is read right after start: page 1, with isTemplate false.
        JSONObject body = backend.body("/posMeeting/getMeetingList");
        assertEquals(1, body.getInt("page"));
        assertFalse(body.getBoolean("isTemplate"));
        // Settling lets the list answer be bound before the texts are read.
        Backend.settle();
        List<String> texts = Backend.shown(list);
        assertTrue(texts.toString(), texts.contains("已完成旧例会"));
        // The host label has two spaces between its characters, and the match is on the exact
        // string.
        assertTrue(texts.toString(), texts.contains("主  持  人:王五"));
        assertFalse(texts.toString(), texts.contains("草稿未发草稿"));

        // textJson is a JSON string nested inside the JSON answer, hence the double escaping; it
        // holds a title and a list of points.
        backend.ok("/posMeeting/getMeetingMinutes", "{\"id\":5,\"meetingName\":\"旧例会\",\"agendumList\":[{\"id\":11,\"agendumName\":\"开场\","
                + "\"itemList\":[{\"id\":21,\"textJson\":\"{\\\"title\\\":\\\"结论一\\\",\\\"list\\\":[\\\"要点甲\\\",\\\"要点乙\\\"]}\"}]}]}");
        // ivMore opens the row menu in its own window, so the menu is read from the newest window
        // rather than the activity.
        Backend.tap(list.findViewById(R.id.ivMore));
        Backend.settle();
        List<String> menu = Backend.texts(Backend.windows().get(Backend.windows().size() - 1));
        // The meeting's name must be the first menu text and 取消 the last.
        assertTrue("the menu reads " + menu, menu.indexOf("旧例会") == 0 && menu.indexOf("取消") == menu.size() - 1);
        // clickInWindows searches every open window, since the menu is not part of the activity's
        // view tree.
        Backend.clickInWindows("会议纪要");
        Activity minutes = Backend.next();
        Backend.waitShown(minutes.getWindow().getDecorView(), "结论一");
        List<String> minuteTexts = Backend.shown(minutes);
        // The points must directly follow the title in shown order, as one text numbered "1." and
        // "2." and joined by a newline.
        assertEquals(minuteTexts.toString(), minuteTexts.indexOf("结论一") + 1, minuteTexts.indexOf("1.要点甲\n2.要点乙"));
    }

    /** A row of the old meeting list opens that meeting's detail. */
    @Test
    public void legacyRowOpensItsMeeting() throws Exception {
        backend.signIn();
        backend.ok("/posMeeting/getMeetingList", "{\"list\":[{\"id\":5,\"meetingName\":\"旧例会\",\"status\":2,\"hostName\":\"王五\"}]}");
        backend.ok("/posMeeting/getMeetingDetail", "{\"id\":5,\"meetingName\":\"旧例会\",\"hostId\":1001,\"agendumList\":["
                + "{\"id\":11,\"agendumName\":\"开场\",\"hostId\":1001,\"itemList\":[]}]}");
        Activity list = Backend.start(MeetingListActivity.class, new Intent());
        Backend.waitShown(list.getWindow().getDecorView(), "主  持  人:王五");
        // Tapping the host label opens the row's meeting.
        Backend.click(list.getWindow().getDecorView(), "主  持  人:王五");
        Activity detail = Backend.next();
        assertEquals(CustomMeetingDetailActivity.class, detail.getClass());
        // The detail is asked for with the row's id, 5.
        assertEquals(5, backend.body("/posMeeting/getMeetingDetail").getLong("id"));
    }

    /** A failed page of the old meeting list is asked for again on the next pull-up. */
    @Test
    public void legacyFailedPageIsAskedAgain() throws Exception {
        backend.signIn();
        // Builds ten rows with ids 1 to 10; for i = 1 it writes
        // {"id":1,"meetingName":"例会1","status":2}, and later rows get a leading comma.
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 10; i++) {
            rows.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"meetingName\":\"例会").append(i).append("\",\"status\":2}");
        }
        backend.ok("/posMeeting/getMeetingList", "{\"list\":[" + rows + "]}");
        Activity list = Backend.start(MeetingListActivity.class, new Intent());
        Backend.waitShown(list.getWindow().getDecorView(), "已完成例会1");
        SmartRefreshLayout refresh = list.findViewById(R.id.smart_refresh_layout);
        // From here the list call fails with a server error envelope.
        backend.answer("/posMeeting/getMeetingList", "{\"success\":false,\"failCode\":500,\"message\":\"busy\",\"data\":null}");
        refresh.autoLoadMore();
        // Waits until page 2 has been asked for, as checked by Ui.pageAsked, before the answer is
        // changed back.
        Backend.waitUntil(() -> Ui.pageAsked(backend, "/posMeeting/getMeetingList", 2));
        Backend.settle();
        // The next call succeeds with one more row, id 11.
        backend.ok("/posMeeting/getMeetingList", "{\"list\":[{\"id\":11,\"meetingName\":\"例会11\",\"status\":2}]}");
        refresh.autoLoadMore();
        RecyclerView shown = list.findViewById(R.id.recycler_view);
        // Ten rows plus the one retried row make 11 items.
        Backend.waitUntil(() -> shown.getAdapter().getItemCount() == 11);
        // The retry asks for page 2 again, not 3: the failed page was not counted as loaded.
        assertEquals(2, backend.body("/posMeeting/getMeetingList").getInt("page"));
    }

    /** In an old meeting's file material, 下载 fetches the ticked file. */
    @Test
    public void legacyTickedFileIsDownloaded() throws Exception {
        backend.signIn();
        backend.ok("/posMeeting/getMeetingDetail", "{\"id\":5,\"meetingName\":\"旧例会\",\"hostId\":1001,\"agendumList\":["
                + "{\"id\":11,\"agendumName\":\"开场\",\"hostId\":1001,\"itemList\":[{\"id\":21,\"itemType\":1,\"itemName\":\"附件\"}]}]}");
        backend.ok("/posMeeting/getFileInfoList", "{\"list\":[{\"fileId\":\"f1\",\"fileName\":\"甲.pdf\"},{\"fileId\":\"f2\",\"fileName\":\"乙.pdf\"}]}");
        // The detail reads the meeting id as a long named meetingId from the bundle.
        Bundle b = new Bundle();
        b.putLong("meetingId", 5);
        Activity detail = Backend.start(CustomMeetingDetailActivity.class, Backend.withBundle(b));
        Backend.waitShown(detail.getWindow().getDecorView(), "乙.pdf");
        // Only the checkbox in the row of 乙.pdf is ticked, so only f2 should be fetched.
        Backend.tap(Backend.row(Backend.find(detail.getWindow().getDecorView(), "乙.pdf")).findViewById(R.id.checkbox));
        Backend.tap(detail.findViewById(R.id.tvDownLoad));
        // The trailing "&" makes the match exact, so an id that merely starts with f2 would not
        // pass.
        assertTrue(backend.awaitRequest("/fileManager/downloadFile").getString("query").contains("fileId=f2&"));
    }

    /** Refreshing an old meeting's pictures after all were removed leaves the grid empty. */
    @Test
    public void legacyPicturesRefreshToNone() throws Exception {
        backend.signIn();
        backend.ok("/posMeeting/getMeetingDetail", "{\"id\":5,\"meetingName\":\"旧例会\",\"hostId\":1001,\"agendumList\":["
                + "{\"id\":11,\"agendumName\":\"开场\",\"hostId\":1001,\"itemList\":[{\"id\":22,\"itemType\":2,\"itemName\":\"照片\",\"fileId\":\"p1,p2\"}]}]}");
        // The refreshed item has an empty fileId, where the detail answer had two ids, p1 and p2.
        backend.ok("/posMeeting/getAgendumItemDetail", "{\"id\":22,\"itemType\":2,\"itemName\":\"照片\",\"fileId\":\"\"}");
        Bundle b = new Bundle();
        b.putLong("meetingId", 5);
        Activity detail = Backend.start(CustomMeetingDetailActivity.class, Backend.withBundle(b));
        // Waits for both pictures of the first load before refreshing.
        Backend.waitUntil(() -> detail.findViewById(R.id.rlvPictureList) != null
                && ((RecyclerView) detail.findViewById(R.id.rlvPictureList)).getChildCount() == 2);
        // The grid sits directly inside the SmartRefreshLayout whose refresh reloads the item.
        RecyclerView grid = detail.findViewById(R.id.rlvPictureList);
        ((SmartRefreshLayout) grid.getParent()).autoRefresh();
        // The refresh calls getAgendumItemDetail; settling then lets its answer be bound.
        backend.awaitRequest("/posMeeting/getAgendumItemDetail");
        Backend.settle();
        // Two pictures before and none after shows the grid drops old pictures when the new list
        // is empty.
        assertEquals(0, grid.getChildCount());
    }

    /** A meeting's info page (menu ▸ 会议信息) loads it and saves it back as a republish. */
    @Test
    public void legacyMeetingInfoLoadsAndSaves() throws Exception {
        backend.signIn();
        // An existing meeting, status 1, with one participant whose id is 2002.
        backend.ok("/posMeeting/getMeetingDetail", "{\"id\":5,\"meetingName\":\"旧例会\",\"status\":1,\"hostId\":1001,"
                + "\"hostName\":\"Test User\",\"location\":\"二楼\",\"creatorId\":1001,\"participantId\":\"2002\",\"participantName\":\"李四\"}");
        backend.ok("/posMeeting/saveOrUpdateMeeting", "{\"id\":5}");
        Bundle b = new Bundle();
        b.putLong("meetingId", 5);
        b.putString("meetingName", "旧例会");
        b.putBoolean("editEnable", true);
        Activity info = Backend.start(FastCreateMeetingActivity.class, Backend.withBundle(b));
        // The info screen loads the meeting by the id from the bundle as it starts.
        JSONObject detail = backend.body("/posMeeting/getMeetingDetail");
        assertEquals(5, detail.getLong("id"));
        Backend.settle();
        assertEquals("旧例会", ((EditText) info.findViewById(R.id.etMeetingTopic)).getText().toString());
        assertEquals("Test User", ((TextView) info.findViewById(R.id.tvMeetingHost)).getText().toString());
        assertTrue(Backend.shown(info).contains("李四"));
        ((EditText) info.findViewById(R.id.etMeetingSite)).setText("三楼");
        // tvPublish posts the whole meeting, including the edited location.
        Backend.tap(info.findViewById(R.id.tvPublish));
        JSONObject save = backend.body("/posMeeting/saveOrUpdateMeeting");
        assertEquals("三楼", save.getString("location"));
        // Saving this already existing meeting is flagged as a republish, and the loaded
        // participant id is sent back unchanged.
        assertTrue(save.getBoolean("republish"));
        assertEquals("2002", save.getString("participantId"));
        // The screen finishes once the save answer arrives.
        Backend.waitUntil(info::isFinishing);
    }

    /** An old meeting's detail shows its agendas side by side (the one tapped shows its pages, a text material each heading over its paragraph, its 会议结论 each conclusion's title over its points) and its 督办 count opens the meeting's 督办 list. */
    @Test
    public void legacyMeetingDetailAgendasAndTasks() throws Exception {
        backend.signIn();
        // Three agendas; the second holds a text material whose textJson is an array of title and
        // content, and an itemType 3 conclusion whose textJson is a title with points.
        backend.ok("/posMeeting/getMeetingDetail", "{\"id\":5,\"meetingName\":\"旧例会\",\"hostId\":1001,\"taskCount\":3,\"agendumList\":["
                + "{\"id\":11,\"agendumName\":\"开场\",\"hostId\":1001,\"itemList\":[]},"
                + "{\"id\":12,\"agendumName\":\"第二议程\",\"hostId\":1001,\"itemList\":[{\"id\":21,\"itemName\":\"汇报材料\",\"textJson\":\"[{\\\"title\\\":\\\"背景\\\",\\\"content\\\":\\\"市场\\\"}]\"},"
                + "{\"id\":22,\"itemType\":3,\"textJson\":\"{\\\"title\\\":\\\"结论一\\\",\\\"list\\\":[\\\"要点甲\\\"]}\"}]},"
                + "{\"id\":13,\"agendumName\":\"第三议程\",\"hostId\":1001,\"itemList\":[]}]}");
        Bundle b = new Bundle();
        b.putLong("meetingId", 5);
        Activity detail = Backend.start(CustomMeetingDetailActivity.class, Backend.withBundle(b));
        Backend.waitShown(detail.getWindow().getDecorView(), "第三议程");
        RecyclerView agendas = detail.findViewById(R.id.rlvAgenda);
        // All three agendas are laid out as children, and the third ends within the list's width,
        // so they sit side by side in view.
        assertEquals(3, agendas.getChildCount());
        assertTrue(agendas.getChildAt(2).getRight() <= agendas.getWidth());
        Backend.click(detail.getWindow().getDecorView(), "第二议程");
        Backend.waitShown(detail.getWindow().getDecorView(), "汇报材料");
        Backend.waitShown(detail.getWindow().getDecorView(), "背景");
        Backend.assertAbove(Backend.find(detail.getWindow().getDecorView(), "背景"),
                Backend.find(detail.getWindow().getDecorView(), "　　市场"));
        // Tapping 会议结论 switches the view to the conclusions; frame lets the switch be drawn before
        // waiting for 结论一.
        Backend.click(detail.getWindow().getDecorView(), "会议结论");
        Backend.frame(detail);
        Backend.waitShown(detail.getWindow().getDecorView(), "结论一");
        Backend.assertAbove(Backend.find(detail.getWindow().getDecorView(), "结论一"),
                Backend.find(detail.getWindow().getDecorView(), "1.要点甲"));

        TextView tasks = detail.findViewById(R.id.tvImgRightDotNum);
        // taskCount 3 shows as the number on the 督办 dot.
        assertEquals("3", tasks.getText().toString());
        Backend.tap(detail.findViewById(R.id.rightImgDotLayout));
        // The started intent is only inspected; the bundle extra "b" carries the meeting's id and
        // name as relationId and relationName.
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(AiManageActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(5, open.getBundleExtra("b").getLong("relationId"));
        assertEquals("旧例会", open.getBundleExtra("b").getString("relationName"));
    }

    /** A meeting row's step bar given a single step (no line to draw) measures to its row as one of several steps does. */
    @Test
    public void singleStepBarMeasures() throws Exception {
        backend.signIn();
        backend.ok("/posMeeting/getMeetingList", "{\"list\":[{\"id\":5,\"meetingName\":\"旧例会\",\"status\":2,\"hostName\":\"王五\"}]}");
        Activity list = Backend.start(MeetingListActivity.class, new Intent());
        Backend.waitShown(list.getWindow().getDecorView(), "已完成旧例会");
        HorizontalStepView steps = list.findViewById(R.id.step_view);
        // List.of gives an unmodifiable list, so the single step is copied into an ArrayList
        // before being handed to setSteps.
        steps.setSteps(new ArrayList<>(List.of("立项")), 0);
        // Measured with exact specs of 600 by 90, a bar with one step, and so no line to draw,
        // must still report the full 600 width.
        steps.measure(MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(90, MeasureSpec.EXACTLY));
        assertEquals(600, steps.getMeasuredWidth());
    }
}
