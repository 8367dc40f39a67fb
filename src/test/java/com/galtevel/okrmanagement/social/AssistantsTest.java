/*
 * Opens each messages-tab assistant screen under Robolectric with scripted JSON replies. It checks
 * what each screen shows, which screen or tab each tap leads to, and the bodies sent on reply,
 * approve and refuse. Two helpers serve the tests: row waits for a recycler row to be bound and
 * returns its view, and shown joins a screen's shown texts with | so one contains check covers the
 * whole screen. The task assistant tests scroll the list so views are reused, checking that a
 * reused row shows its own state.
 */
package com.galtevel.okrmanagement.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.main.fragment.CommonPushListActivity;
import com.galtevel.okrmanagement.mvp.ui.main.fragment.MutualHelpMsgActivity;
import com.galtevel.okrmanagement.mvp.ui.main.fragment.SmartAssistantActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingAssistantActivity;
import com.galtevel.okrmanagement.mvp.ui.task.TaskAssistantActivity;
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Messages tab assistants: smart assistant, smart notices, interactions, task and meeting assistants. */
@RunWith(RobolectricTestRunner.class)
public class AssistantsTest {

    @Rule
    public final Backend backend = new Backend();

    static View row(Activity activity, int recyclerId, int position) {
        // Waits until the recycler has a holder at that adapter position before reading it,
        // because rows bind only after the reply is shown.
        RecyclerView list = activity.findViewById(recyclerId);
        Backend.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String shown(Activity activity) {
        // Joining with | lets one contains check see every shown text; a match can span two texts
        // only if the searched text contains |.
        return String.join("|", Backend.shown(activity));
    }

    /**
     * Home's 智能助手 card opens the smart assistant, which groups its reminders; a
     * business-centre item opens its task; the empty schedule card opens the 日程 tab and, for a
     * user with no group, the row under 组织管理 reads 暂无组织，点击前往通讯录 and opens the 通讯录 tab.
     */
    @Test
    public void smartAssistantOpensReminder() throws Exception {
        // signIn gets the smart-assistant reply: a group exists and one common reminder with
        // relationId 42, the task id expected in TaskDetailActivity's extras.
        Activity main = backend.signIn("/idmOkrs/smartAssistant",
                "{\"hasGroup\":true,\"common\":[{\"modelId\":1,\"relationId\":\"42\",\"content\":\"Quote approved\"}]}");
        Backend.settle();
        Backend.click(main.getWindow().getDecorView(), "智能助手");
        Activity screen = Backend.next();
        assertEquals(SmartAssistantActivity.class, screen.getClass());
        Backend.waitUntil(() -> shown(screen).contains("商务中心"));
        // Row 0 is the group header; tapping it shows its reminder as row 1, whose tap must start
        // TaskDetailActivity with taskId 42 as a long in bundle b.
        Backend.tap(row(screen, R.id.rlv_smart_assistant, 0));
        Backend.waitUntil(() -> shown(screen).contains("Quote approved"));
        Backend.tap(row(screen, R.id.rlv_smart_assistant, 1));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(42L, next.getBundleExtra("b").getLong("taskId"));

        Backend.click(screen.getWindow().getDecorView(), "点击前往日程添加");
        // The schedule card must check my_tab on main, and the assistant screen must then finish.
        assertTrue("the empty schedule card opened no 日程 tab", ((RadioButton) main.findViewById(R.id.my_tab)).isChecked());
        Backend.waitUntil(screen::isFinishing);
        // A second reply with hasGroup false, given before reopening, makes the 组织管理 row read the
        // no-group prompt that leads to collect_tab.
        backend.ok("/idmOkrs/smartAssistant", "{\"hasGroup\":false}");
        Backend.tap(main.findViewById(R.id.index_tab));
        Backend.click(main.getWindow().getDecorView(), "智能助手");
        Activity again = Backend.next();
        Backend.waitUntil(() -> shown(again).contains("组织管理"));
        Backend.tap(row(again, R.id.rlv_smart_assistant, 0));
        Backend.click(again.getWindow().getDecorView(), "暂无组织，点击前往通讯录");
        assertTrue("组织管理 opened no 通讯录 tab", ((RadioButton) main.findViewById(R.id.collect_tab)).isChecked());
    }

    /** Smart notices list the current month's notices from /idmOkrs/listSmartCommonInfo. */
    @Test
    public void smartNoticesListMonth() throws Exception {
        backend.ok("/idmOkrs/listSmartCommonInfo",
                "{\"list\":[{\"modelId\":1,\"relationId\":\"9\",\"content\":\"Invoice 7 sent\"}],\"total\":1}");
        // With importTips true, 重要提示 must show and the request must carry important true, page 1
        // and an endTime after startTime.
        Activity screen = Backend.start(CommonPushListActivity.class,
                new Intent().putExtra("importTips", true));
        Backend.waitUntil(() -> shown(screen).contains("Invoice 7 sent"));
        assertTrue(shown(screen).contains("重要提示"));
        JSONObject body = new JSONObject(backend.request("/idmOkrs/listSmartCommonInfo").getString("body"));
        assertEquals(true, body.getBoolean("important"));
        assertEquals(1, body.getInt("page"));
        assertTrue(body.getLong("endTime") > body.getLong("startTime"));
    }

    /** Interactions are listed and a reply to a comment is sent to /idmOkrs/addEvaluate. */
    @Test
    public void interactionReplySendsEvaluate() throws Exception {
        // The comment's evaluate has id 77 and userId 12, and the item has evaId e5; the reply
        // must send them as relationShipId, receiver and parentId.
        backend.ok("/idmOkrs/listInteracts", "{\"list\":[{\"id\":\"m1\",\"evaId\":\"e5\",\"relationId\":\"3\","
                + "\"modelId\":14,\"type\":0,\"title\":\"Ann commented on #Bridge#\",\"createTime\":1700000000000,"
                + "\"evaluate\":{\"id\":77,\"userId\":12,\"evaluateContent\":\"Nice work\"}}]}");
        FragmentActivity screen = Backend.start(MutualHelpMsgActivity.class, new Intent());
        // The evaluate content is shown wrapped in typographic double quotes.
        Backend.waitUntil(() -> shown(screen).contains("\u201CNice work\u201D"));
        Backend.tap(row(screen, R.id.rlvTaskAssistant, 0).findViewById(R.id.tvReplyNow));
        Backend.settle();
        // The reply dialog is found by its fragment tag 评论; its input and send button are reached
        // through its Dialog's window.
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("评论");
        ((EditText) dialog.getDialog().findViewById(R.id.etInput)).setText("Thanks");
        Backend.click(dialog.getDialog().getWindow().getDecorView(), "发送");
        JSONObject body = backend.body("/idmOkrs/addEvaluate");
        assertEquals("Thanks", body.getString("evaluateContent"));
        assertEquals("77", body.getString("relationShipId"));
        assertEquals("12", body.getString("receiver"));
        assertEquals("e5", body.getString("parentId"));
    }

    /**
     * The task assistant shows a progress update (with no time it doesn't have) to approve,
     * also on a row reused after scrolling past messages; approving sends pass=true, and the approved
     * row's view reused for a row still to handle offers 拒绝 again.
     */
    @Test
    public void taskAssistantApprovesProgress() throws Exception {
        // Sixteen rows: ids 0 to 7 are plain messages with a createTime, ids 8 to 15 progress
        // updates without one, each with taskId equal to its id and description piles plus the id;
        // a comma follows each row but the last, which closes the array.
        StringBuilder rows = new StringBuilder("{\"list\":[");
        for (int i = 0; i < 16; i++) {
            rows.append(i < 8 ? "{\"id\":" + i + ",\"title\":\"Task news\",\"message\":\"m\",\"createTime\":1700000000000,"
                    + "\"messageBean\":{\"show\":{\"taskName\":\"Road\"}}}" : "{\"id\":" + i + ",\"taskId\":" + i
                    + ",\"title\":\"Progress update\",\"messageStandbyBean\":{\"show\":{\"creator\":\"Bob\",\"taskName\":\"Bridge\","
                    + "\"oldProgress\":10,\"newProgress\":40,\"description\":\"piles " + i + "\"}}}").append(i < 15 ? "," : "]}");
        }
        backend.ok("/posTask/listTaskAssistant", rows.toString());
        Activity screen = Backend.start(TaskAssistantActivity.class, new Intent());
        // The first message row's time text is kept, to check that no progress row shows it once
        // views are reused.
        CharSequence time = ((TextView) row(screen, R.id.rlvTaskAssistant, 0).findViewById(R.id.time_tv)).getText();
        RecyclerView list = screen.findViewById(R.id.rlvTaskAssistant);
        // Scrolls 100 px per check until the list can't scroll down, so message rows' views are
        // reused for progress rows.
        Backend.waitUntil(() -> {
            list.scrollBy(0, 100);
            return !list.canScrollVertically(1);
        });
        // The progress rows shown reuse the message rows' views: each shows its update, 确认 and no time.
        for (int i = 0; i < list.getChildCount(); i++) {
            Backend.assertTappable(list.getChildAt(i).findViewById(R.id.tvConfirm));
            // Each visible row must offer a tappable 确认 and show neither the kept time nor 时间
            // anywhere.
            assertFalse(shown(screen), Backend.texts(list.getChildAt(i)).contains(time.toString()) || shown(screen).contains("时间"));
        }
        backend.ok("/posTask/delTaskProgress", "null");
        // The row holding piles 15 is the last one, with taskId 15; approving it must send that id
        // with pass true and then show 已同意.
        Backend.tap(Backend.row(Backend.find(screen.getWindow().getDecorView(), "进展描述：piles 15")).findViewById(R.id.tvConfirm));
        JSONObject body = backend.body("/posTask/delTaskProgress");
        assertEquals(15, body.getLong("taskId"));
        assertTrue(body.getBoolean("pass"));
        Backend.waitUntil(() -> shown(screen).contains("已同意"));
        // Scrolled back up, the approved row's view comes back for a row still to handle: 拒绝, not 已同意.
        View approved = Backend.row(Backend.find(screen.getWindow().getDecorView(), "已同意"));
        Backend.waitUntil(() -> {
            list.scrollBy(0, -100);
            return !list.canScrollVertically(-1) || approved.getParent() == list && Backend.texts(approved).contains("确认");
        });
        assertTrue(Backend.texts(approved).toString(), Backend.texts(approved).contains("确认") && Backend.texts(approved).contains("拒绝"));
    }

    /** The meeting assistant lists meeting notices from /posConference/listConferenceAssistant. */
    @Test
    public void meetingAssistantListsNotices() throws Exception {
        backend.ok("/posConference/listConferenceAssistant",
                "{\"list\":[{\"id\":\"a1\",\"title\":\"Weekly sync moved\",\"conferenceName\":\"Weekly sync\",\"createTime\":1700000000000}]}");
        Activity screen = Backend.start(MeetingAssistantActivity.class, new Intent());
        Backend.waitUntil(() -> shown(screen).contains("Weekly sync moved"));
        JSONObject body = new JSONObject(backend.request("/posConference/listConferenceAssistant").getString("body"));
        // The request must carry toNew true.
        assertTrue(body.getBoolean("toNew"));
    }

    /** Refusing sends pass=false; a refused request keeps the buttons and says why (or 审核失败). */
    @Test
    public void taskAssistantRefuseFailureKeepsRow() throws Exception {
        // answer gives delTaskProgress a failing reply with an empty message, so the toast must
        // read 审核失败.
        backend.ok("/posTask/listTaskAssistant", "{\"list\":[{\"id\":5,\"taskId\":31,\"title\":\"Progress update\","
                + "\"messageStandbyBean\":{\"show\":{\"creator\":\"Bob\",\"taskName\":\"Bridge\",\"oldProgress\":10,"
                + "\"newProgress\":40,\"description\":\"piles done\"}}}],\"total\":1}")
                .answer("/posTask/delTaskProgress", "{\"success\":false,\"failCode\":1,\"message\":\"\",\"data\":null}");
        Activity screen = Backend.start(TaskAssistantActivity.class, new Intent());
        Backend.waitUntil(() -> shown(screen).contains("进展描述：piles done"));
        Backend.tap(row(screen, R.id.rlvTaskAssistant, 0).findViewById(R.id.tvRefuse));
        JSONObject body = backend.body("/posTask/delTaskProgress");
        assertEquals(false, body.getBoolean("pass"));
        Backend.waitUntil(() -> "审核失败".equals(Backend.toast()));
        // After the failure row 0 must still show 确认, so a refused request leaves the buttons in
        // place.
        assertTrue(row(screen, R.id.rlvTaskAssistant, 0).findViewById(R.id.tvConfirm).isShown());
    }

    /** An interaction whose title has no #-marked part is listed like the others. */
    @Test
    public void interactionWithoutMarkIsListed() throws Exception {
        // The title has no #-marked part and read is true; the item must still be listed.
        backend.ok("/idmOkrs/listInteracts", "{\"list\":[{\"id\":\"m1\",\"relationId\":\"3\",\"modelId\":1,\"type\":1,"
                + "\"read\":true,\"title\":\"Weekly summary ready\",\"createTime\":1700000000000}]}");
        Activity screen = Backend.start(MutualHelpMsgActivity.class, new Intent());
        Backend.waitUntil(() -> shown(screen).contains("Weekly summary ready"));
    }

    /** Loading more interactions asks for those after the last one shown and appends them. */
    @Test
    public void interactionsLoadMoreAfterLast() throws Exception {
        backend.ok("/idmOkrs/listInteracts", "{\"list\":[{\"id\":\"m1\",\"relationId\":\"3\",\"modelId\":1,\"type\":1,"
                + "\"read\":true,\"title\":\"#Bridge# was updated\",\"createTime\":1700000000000}]}");
        Activity screen = Backend.start(MutualHelpMsgActivity.class, new Intent());
        Backend.waitUntil(() -> shown(screen).contains("#Bridge# was updated"));
        backend.ok("/idmOkrs/listInteracts", "{\"list\":[{\"id\":\"m2\",\"relationId\":\"4\",\"modelId\":1,\"type\":1,"
                + "\"read\":false,\"title\":\"#Road# was closed\",\"createTime\":1700000100000}]}");
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) screen.findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        Backend.waitUntil(() -> shown(screen).contains("#Road# was closed"));
        JSONObject body = new JSONObject(backend.request("/idmOkrs/listInteracts").getString("body"));
        // The load-more request must carry the last shown id m1 with toNew true, and the earlier
        // item must stay shown, so the page is appended rather than replacing the list.
        assertEquals("m1", body.getString("id"));
        assertTrue(body.getBoolean("toNew"));
        assertTrue(shown(screen).contains("#Bridge# was updated"));
    }
}
