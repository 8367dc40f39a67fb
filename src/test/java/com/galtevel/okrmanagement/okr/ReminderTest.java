/*
 * Drives the important-reminder screens through Robolectric against the Backend rule: each test
 * sets canned answers for the request paths, then starts or taps the real activities. It then
 * checks the JSON bodies the screens sent and the texts, toasts and next activities that follow.
 * `Okr.user()` runs before every test and signs in the user whose id 1001 the requests carry, so
 * 1001 is "me" in every reminder built by `reminder`. The tests cover listing, adding, handling,
 * passing and linking reminders, and the leader tab's paging. `lastLeaderPage` and `leaderQuery`
 * pick the leader tab's requests out of the recorded traffic.
 */
package com.galtevel.okrmanagement.okr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.galtevel.okrmanagement.Backend;
import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.galtevel.okrmanagement.mvp.ui.importantReminder.AddImportantReminderActivity;
import com.galtevel.okrmanagement.mvp.ui.importantReminder.ImportantReminderDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.importantReminder.ImportantReminderListActivity;
import com.galtevel.okrmanagement.mvp.ui.importantReminder.LeaderImportantReminderListFragment;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.greenrobot.eventbus.EventBus;
import com.galtevel.okrmanagement.mvp.ui.importantReminder.SelectRelationListActivity;
import com.galtevel.okrmanagement.popwindow.SoundRecordPopupWindow;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * Each test starts from a fresh Backend, so answers set with `ok` in one test do not carry into
 * the next.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    @Rule
    public final Backend backend = new Backend();

    @Before
    public void signedIn() throws Exception {
        // Must run before any screen starts, since the list query's `creator` and the
        // creator/liable checks on the detail screen are compared against this user's id 1001.
        Okr.user();
    }

    /**
     * Builds the JSON for reminder id 4 with the given status, creator and person-liable ids. With
     * status "1" the list reads 待确认, and with "0" it reads 待处理. Passing 1001 as creator or as
     * personLiable decides which role the signed-in user has on the detail screen.
     */
    private static String reminder(String status, int creator, int personLiable) {
        return "{\"id\":\"4\",\"reminderContent\":\"周五前提交预算\",\"status\":\"" + status + "\",\"creator\":" + creator
                + ",\"personLiable\":" + personLiable + ",\"personLiableName\":\"李四\",\"createTime\":1796000000000}";
    }

    /** 要事提醒 lists the reminders I raised that are open; one awaiting confirmation offers 前往确认. */
    @Test
    public void myRemindersAreListed() throws Exception {
        backend.ok("/okrImportantReminder/getImportantReminders", "{\"total\":1,\"list\":[" + reminder("1", 1001, 1002) + "]}");
        Activity list = Backend.start(ImportantReminderListActivity.class, new Intent());
        // The "my reminders" query is keyed by creator, and status "0,1" asks for the pending and
        // awaiting-confirmation states together.
        JSONObject query = backend.body("/okrImportantReminder/getImportantReminders");
        assertEquals("1001", query.getString("creator"));
        assertEquals("0,1", query.getString("status"));
        // Lets the queued answer reach the adapter; the texts asserted below exist only after
        // this.
        Backend.settle();
        assertTrue(Backend.shown(list).toString(), Backend.shown(list).containsAll(List.of("周五前提交预算", "李四", "待确认", "前往确认")));
        // The list is opened from a fresh Intent, so no 返回 action may show on its rows.
        assertFalse(Backend.shown(list).toString(), Backend.shown(list).contains("返回"));
        // Taps the whole row that holds the content text, not just the text view, as a user tap on
        // the list item would.
        Backend.tap(Backend.row(Backend.find(list.getWindow().getDecorView(), "周五前提交预算")));
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ImportantReminderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail activity receives the reminder id as a string inside the bundle extra "b".
        assertEquals("4", detail.getBundleExtra("b").getString("id"));
    }

    /** A new reminder (list ▸ +) needs content and a responsible person, then is saved and closes. */
    @Test
    public void newReminderIsSaved() throws Exception {
        // "null" as the save answer: the screen only needs a successful reply to toast and finish.
        backend.ok("/okrImportantReminder/saveImportantReminder", "null");
        Activity add = Backend.start(AddImportantReminderActivity.class, new Intent());
        // The first tap with an empty form must fail on content before anything else is checked.
        Backend.tap(add.findViewById(R.id.add_btn));
        assertTrue(Backend.toasted("请输入要事提醒内容"));
        ((LimitNumTipEditText) add.findViewById(R.id.content_et)).setText("周五前提交预算");
        // With content filled, the next check in order is the responsible person, so this tap is
        // refused with a different toast.
        Backend.tap(add.findViewById(R.id.add_btn));
        assertTrue(Backend.toasted("请先选择负责人"));
        Backend.tap(add.findViewById(R.id.select_responsible_person_tv));
        // The person picker is launched for a result; the intent is kept so the result can be
        // routed back to this exact request.
        Intent choose = shadowOf(add).getNextStartedActivityForResult().intent;
        UserBean user = GsonUtils.fromJson("{\"userid\":1002,\"userName\":\"李四\"}", UserBean.class);
        // Returns user 1002 (李四) under the "userBean" extra, which is how the add screen reads the
        // chosen person.
        shadowOf(add).receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra("userBean", user));
        assertTrue(Backend.shown(add).contains("李四"));
        Backend.tap(add.findViewById(R.id.add_btn));
        // The saved body carries the picked user's id as personLiable, here "1002" from the
        // UserBean above.
        JSONObject saved = backend.body("/okrImportantReminder/saveImportantReminder");
        assertEquals("周五前提交预算", saved.getString("reminderContent"));
        assertEquals("1002", saved.getString("personLiable"));
        Backend.settle();
        assertTrue(Backend.toasted("新增成功"));
        assertTrue(add.isFinishing());
    }

    /** Leaving 新增要事提醒 clears the sound folder; a link in it to a folder elsewhere goes, that folder's files stay. */
    @Test
    public void leavingNewReminderKeepsLinkedFolder() throws Exception {
        // The temporary folder lies outside the sound folder, so it must survive the cleanup.
        File elsewhere = Files.createTempDirectory("kept").toFile();
        File kept = new File(elsewhere, "a.mp3");
        assertTrue(kept.createNewFile());
        File sounds = new File(SoundRecordPopupWindow.fileDir);
        sounds.mkdirs();
        // The sound folder holds only a symbolic link to the outside folder; the cleanup must
        // remove the link without following it into a.mp3.
        Files.createSymbolicLink(new File(sounds, "kept").toPath(), elsewhere.toPath());
        // The storage permission is granted before the activity is built, so the activity runs
        // with it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Runs the add screen through its whole lifecycle down to destroy, where the sound folder
        // is expected to be cleared.
        Robolectric.buildActivity(AddImportantReminderActivity.class, new Intent()).setup().pause().stop().destroy();
        // a.mp3 surviving shows the link was not followed, and the sound folder being gone shows
        // the folder itself was removed.
        assertTrue(kept.exists());
        assertFalse(sounds.exists());
    }

    /** The person liable handles a pending reminder with a note; it is sent and the screen closes. */
    @Test
    public void liablePersonHandlesReminder() throws Exception {
        // Status "0" with personLiable 1001 makes the signed-in user the liable person of a
        // pending reminder.
        backend.ok("/okrImportantReminder/getImportantReminderById", reminder("0", 1002, 1001));
        backend.ok("/okrImportantReminder/confirmImportantReminder", "null");
        Activity detail = Backend.start(ImportantReminderDetailActivity.class, Backend.withBundle("id", "4"));
        // The detail screen asks for the reminder by the id it was started with.
        assertEquals("4", backend.body("/okrImportantReminder/getImportantReminderById").getString("id"));
        Backend.settle();
        // 当前暂无关联 shows while the reminder has no linked item.
        assertTrue(Backend.shown(detail).toString(), Backend.shown(detail).containsAll(List.of("周五前提交预算", "待处理", "当前暂无关联")));
        // The handle button opens a dialog outside the activity's view tree, which is why its
        // fields are found with `inWindows`.
        Backend.tap(detail.findViewById(R.id.settle_btn));
        ((LimitNumTipEditText) Backend.inWindows(R.id.content_et)).setText("预算已提交");
        Backend.tap(Backend.inWindows(R.id.submit_btn));
        // The confirm request sends the reminder id together with the note typed into the dialog
        // as feedbackContent.
        JSONObject sent = backend.body("/okrImportantReminder/confirmImportantReminder");
        assertEquals("4", sent.getString("id"));
        assertEquals("预算已提交", sent.getString("feedbackContent"));
        Backend.settle();
        assertTrue(Backend.toasted("操作成功"));
        assertTrue(detail.isFinishing());
    }

    /** Only the creator may pass (archive) or return a reminder awaiting confirmation. */
    @Test
    public void creatorPassesAwaitingReminder() throws Exception {
        // First case: creator 1002 and person liable 1003, so the signed-in user 1001 has neither
        // role.
        backend.ok("/okrImportantReminder/getImportantReminderById", reminder("1", 1002, 1003));
        Activity other = Backend.start(ImportantReminderDetailActivity.class, Backend.withBundle("id", "4"));
        // Called only to make sure the detail request went out; its body is not checked here.
        backend.body("/okrImportantReminder/getImportantReminderById");
        Backend.settle();
        // A third party sees neither pass nor return on a reminder awaiting confirmation.
        assertEquals(View.GONE, other.findViewById(R.id.pass_btn).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.back_btn).getVisibility());

        // Registering the path again replaces the earlier answer, so the second detail screen
        // loads a reminder created by 1001 itself.
        backend.ok("/okrImportantReminder/getImportantReminderById", reminder("1", 1001, 1002));
        backend.ok("/okrImportantReminder/fileImportantReminder", "null");
        Activity mine = Backend.start(ImportantReminderDetailActivity.class, Backend.withBundle("id", "4"));
        Backend.settle();
        // As creator, the return button shows alongside pass.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.back_btn).getVisibility());
        Backend.tap(mine.findViewById(R.id.pass_btn));
        ((LimitNumTipEditText) Backend.inWindows(R.id.content_et)).setText("同意");
        Backend.tap(Backend.inWindows(R.id.submit_btn));
        // Passing posts to the file endpoint with the dialog's text as feedbackContent.
        assertEquals("同意", backend.body("/okrImportantReminder/fileImportantReminder").getString("feedbackContent"));
    }

    /** The person liable links a reminder to an objective picked in 选择关联. */
    @Test
    public void reminderIsLinkedToObjective() throws Exception {
        // The signed-in user is liable for a pending reminder, which is the role that may link it.
        backend.ok("/okrImportantReminder/getImportantReminderById", reminder("0", 1002, 1001));
        // The relation picker's list answer has one objective, id 7, which becomes the link target
        // below.
        backend.ok("/objectiveManagement/getObjectiveList", "{\"total\":1,\"list\":[{\"userName\":\"张三\","
                + "\"objectiveM\":{\"objectiveId\":7,\"objectiveName\":\"提升销售额\",\"permission\":1}}]}");
        backend.ok("/okrImportantReminder/relationImportantReminder", "null");
        Activity detail = Backend.start(ImportantReminderDetailActivity.class, Backend.withBundle("id", "4"));
        backend.awaitRequest("/okrImportantReminder/getImportantReminderById");
        Backend.settle();
        // The operation icon sits in a window outside the activity's content, so it is found with
        // `inWindows`.
        Backend.tap(Backend.inWindows(R.id.operation_img));
        Okr.pickFromMenu("关联");
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        // Robolectric does not launch the started activity itself, so the picker is started by
        // hand with the very intent the detail screen sent.
        Activity select = Backend.start(SelectRelationListActivity.class, pick);
        backend.awaitRequest("/objectiveManagement/getObjectiveList");
        Backend.settle();
        Backend.tap(Backend.row(Backend.find(select.getWindow().getDecorView(), "提升销售额")));
        // The right-hand title action confirms the selection and finishes the picker with its
        // result.
        Backend.tap(select.findViewById(R.id.right_tv));
        assertTrue(select.isFinishing());
        // Feeds the picker's own result code and intent back to the detail screen, completing the
        // startActivityForResult round trip.
        shadowOf(detail).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        JSONObject link = backend.body("/okrImportantReminder/relationImportantReminder");
        assertEquals("4", link.getString("id"));
        // handleObjectId is the picked objective's id, 7, and handleObjectModel "3" goes with it.
        assertEquals("7", link.getString("handleObjectId"));
        assertEquals("3", link.getString("handleObjectModel"));
        Backend.settle();
        assertTrue(Backend.toasted("操作成功"));
    }

    /** The 领导要事 tab asks for the open reminders I am liable for; a pending one offers 前往处理. */
    @Test
    public void leaderRemindersAreListed() throws Exception {
        // The reminder is pending (status "0") with 1001 liable, so on the leader tab it reads
        // 待处理.
        backend.ok("/okrImportantReminder/getImportantReminders", "{\"total\":1,\"list\":[" + reminder("0", 1002, 1001) + "]}");
        Activity list = Backend.start(ImportantReminderListActivity.class, new Intent());
        // Waits for the first tab's query so the leader tab's request can be told apart from it
        // afterwards.
        backend.awaitRequest("/okrImportantReminder/getImportantReminders");
        ((TabLayout) list.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Switching tabs loads asynchronously; `leaderQuery` stays null until a request keyed by
        // personLiable 1001 has been recorded.
        Backend.waitUntil(() -> leaderQuery() != null);
        // The leader tab uses the same status filter, "0,1", as the first tab.
        assertEquals("0,1", leaderQuery().getString("status"));
        Backend.settle();
        assertTrue(Backend.shown(list).toString(), Backend.shown(list).containsAll(List.of("待处理", "前往处理")));
    }

    /** A list-changed event after a second 领导要事 page was loaded reloads the list from page 1. */
    @Test
    public void leaderRemindersReloadFromFirstPage() throws Exception {
        // Ten copies of the same pending reminder fill the first page.
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            rows.append(i > 0 ? "," : "").append(reminder("0", 1002, 1001));
        }
        // A total of 20 against the ten rows returned means the answer claims more rows than it
        // carries, so a load-more has a second page to ask for.
        backend.ok("/okrImportantReminder/getImportantReminders", "{\"total\":20,\"list\":[" + rows + "]}");
        FragmentActivity list = Backend.start(ImportantReminderListActivity.class, new Intent());
        backend.awaitRequest("/okrImportantReminder/getImportantReminders");
        ((TabLayout) list.findViewById(R.id.tab_layout)).getTabAt(1).select();
        Backend.waitUntil(() -> leaderQuery() != null);
        Backend.settle();
        // Finds the leader fragment among the activity's fragments; if several match, the last one
        // wins.
        Fragment leader = null;
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof LeaderImportantReminderListFragment) {
                leader = f;
            }
        }
        ((SmartRefreshLayout) leader.getView().findViewById(R.id.smart_refresh_layout)).autoLoadMore();
        // `autoLoadMore` triggers asynchronously; waiting on page 2 ensures the second page was
        // really asked for before the event.
        Backend.waitUntil(() -> lastLeaderPage() == 2);
        Backend.settle();
        // The event is posted on the default EventBus, which the list fragments listen to.
        EventBus.getDefault().post(new CommonEvent<>(18));
        Backend.settle();
        // The leader request after the event is back at page 1: the reload reset the paging rather
        // than going on to page 3.
        assertEquals(1, lastLeaderPage());
    }

    /**
     * Returns the page of the last recorded reminder-list request whose body has personLiable
     * 1001, or 0 if there is none. The first tab's request has no personLiable, and `optInt` gives
     * 0 for it, so it never matches. For requests in page order 1, 2, 1 it returns 1.
     */
    private int lastLeaderPage() {
        try {
            int page = 0;
            // The requests come back in the order they were sent; each later match overwrites
            // `page`, which makes the result the last one.
            for (JSONObject r : backend.requests()) {
                JSONObject body = r.getString("path").equals("/okrImportantReminder/getImportantReminders") ? new JSONObject(r.getString("body")) : null;
                if (body != null && body.optInt("personLiable") == 1001) {
                    page = body.optInt("page");
                }
            }
            return page;
        } catch (Exception e) {
            // Wraps JSON errors as AssertionError so the method can be called from the lambdas
            // given to `waitUntil`, which cannot throw checked exceptions.
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the body of the first recorded reminder-list request with personLiable 1001, or null
     * while none exists; `waitUntil` polls it for exactly that null-to-non-null change. Requests
     * without personLiable read as 0 through `optInt` and are skipped.
     */
    private JSONObject leaderQuery() {
        try {
            for (JSONObject r : backend.requests()) {
                JSONObject body = r.getString("path").equals("/okrImportantReminder/getImportantReminders") ? new JSONObject(r.getString("body")) : null;
                if (body != null && body.optInt("personLiable") == 1001) {
                    return body;
                }
            }
            return null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
