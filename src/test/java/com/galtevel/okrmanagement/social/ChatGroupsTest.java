/*
 * Robolectric tests drive the app's group-chat screens against the Backend rule. Each test
 * registers replies for /okrChat endpoints, starts an activity and acts on its views, then checks
 * the JSON bodies the app sent and the activities it started. Creating a group chains createGroup
 * into addGroupUser, using the id from the first reply. The chat menu leads to my groups, the join
 * search and applications, and a group's detail screen covers pin, rename, member removal and
 * dissolving. The row and text helpers come from AssistantsTest, and tests that need a signed-in
 * user call backend.signIn first.
 */
package com.galtevel.okrmanagement.social;

import static com.galtevel.okrmanagement.social.AssistantsTest.row;
import static com.galtevel.okrmanagement.social.AssistantsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.ChatTaskBean;
import com.galtevel.okrmanagement.bean.TaskDetailBean;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.mvp.ui.task.ShareSelectContactActivity;
import com.galtevel.okrmanagement.mvp.ui.common.ChoosePersonActivity;
import com.google.gson.Gson;
import com.galtevel.okrmanagement.mvp.ui.im.ApplyJoinChatTeamActivity;
import com.galtevel.okrmanagement.mvp.ui.im.ChatDetailFormalActivity;
import com.galtevel.okrmanagement.mvp.ui.im.PersonApplyJoinActivity;
import com.galtevel.okrmanagement.mvp.ui.im.ChatOperationListActivity;
import com.galtevel.okrmanagement.mvp.ui.im.ChatTeamDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.im.CreateChatTeamActivity;
import com.galtevel.okrmanagement.mvp.ui.im.MyChatTeamActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Group chats: create, list my groups, manage a group. */
@RunWith(RobolectricTestRunner.class)
public class ChatGroupsTest {

    /**
     * JUnit builds a new instance of the class for each test method, so every test gets a fresh
     * Backend and replies registered in one test never reach another.
     */
    @Rule
    public final Backend backend = new Backend();

    /** A named group with a picked member is created, its member added, and its chat opened. */
    @Test
    public void createGroupAddsMembersAndOpensChat() throws Exception {
        backend.signIn();
        // createGroup answers with the id "g9". That same id is expected later in the addGroupUser
        // body and in the chat intent, so changing it here means changing those checks too.
        backend.ok("/okrChat/createGroup", "\"g9\"").ok("/okrChat/addGroupUser", "true");
        Activity screen = Backend.start(CreateChatTeamActivity.class, new Intent());
        EditText name = screen.findViewById(R.id.name_et);
        // The name field must start empty, showing only its hint, so that the text set next is the
        // whole groupName checked later.
        assertEquals("", name.getText().toString());
        assertEquals("请输入群组名称", String.valueOf(name.getHint()));
        name.setText("Launch crew");
        // The picked user has userid 21, which must later appear as the string "21" in the users
        // sent to addGroupUser.
        UserBean picked = new Gson().fromJson("{\"userid\":21,\"userName\":\"Carol\"}", UserBean.class);
        ArrayList<UserBean> users = new ArrayList<>();
        users.add(picked);
        Ui.click(Ui.screen(screen), "邀请");
        // Tapping 邀请 must launch ChoosePersonActivity for a result. Robolectric does not run the
        // started activity, so the result is handed back by hand on the next line.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ChoosePersonActivity.class.getName(), pick.getComponent().getClassName());
        // The picked list goes back under the extra key "userBeanList". With one user, the member
        // header must read 群组成员(1人).
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("userBeanList", users));
        assertTrue(shown(screen).contains("群组成员(1人)"));
        Backend.tap(screen.findViewById(R.id.create_btn));
        // One tap on create must produce both requests: createGroup first, then addGroupUser
        // carrying the id from the first reply.
        JSONObject create = backend.body("/okrChat/createGroup");
        assertEquals("Launch crew", create.getString("groupName"));
        JSONObject add = backend.body("/okrChat/addGroupUser");
        assertEquals("g9", add.getString("groupId"));
        // users holds a JSON array encoded as a string. Both sides go through JSONArray so spacing
        // does not matter, and the id is compared as the string "21", not the number.
        assertEquals(new JSONArray("[\"21\"]").toString(), new JSONArray(add.getString("users")).toString());
        Intent chat = Ui.started(screen, ChatDetailFormalActivity.class);
        // The chat screen receives its target in the bundle extra "b", under the key groupId.
        assertEquals("g9", chat.getBundleExtra("b").getString("groupId"));
    }

    /** The chat menu counts my groups; 我的群组 lists them (with no time the rows don't have) and a group opens its chat. */
    @Test
    public void myGroupsListedAndOpened() throws Exception {
        // The reply holds one group with total 1. The menu count must read 我的群组(1), and the list
        // must show the group's name.
        backend.ok("/okrChat/findMyGroup", "{\"list\":[{\"groupId\":\"g3\",\"groupName\":\"Design desk\"}],\"total\":1}");
        Activity menu = Backend.start(ChatOperationListActivity.class, new Intent());
        Backend.waitUntil(() -> shown(menu).contains("我的群组(1)"));
        Backend.tap(menu.findViewById(R.id.my_chat_team_layout));
        Activity groups = Backend.next();
        assertEquals(MyChatTeamActivity.class, groups.getClass());
        Backend.waitUntil(() -> shown(groups).contains("Design desk"));
        // The rows carry no time, so no 时间 label may show. The whole screen text serves as the
        // failure message.
        assertFalse(shown(groups), shown(groups).contains("时间"));
        // Tapping the first row must start the group chat with groupId g3.
        Backend.tap(row(groups, R.id.recycler_view, 0));
        Intent chat = shadowOf(groups).getNextStartedActivity();
        assertEquals(ChatDetailFormalActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("g3", chat.getBundleExtra("b").getString("groupId"));
        // The menu activity is still alive after the group list was started, so its other entries
        // are tapped on it directly. Each tap is followed by Backend.next to get the screen that
        // entry opened.
        Backend.tap(menu.findViewById(R.id.join_chat_team_layout));
        Activity join = Backend.next();
        assertEquals(ApplyJoinChatTeamActivity.class, join.getClass());
        // The join screen's search box must start empty, with the hint 搜索群组.
        EditText search = join.findViewById(R.id.search_edit);
        assertEquals("", search.getText().toString());
        assertEquals("搜索群组", String.valueOf(search.getHint()));
        Backend.tap(menu.findViewById(R.id.person_apply_layout));
        assertEquals(PersonApplyJoinActivity.class, Backend.next().getClass());
    }

    /**
     * A group I created shows its members; pin, rename and dissolve send their requests;
     * 移除 lists the members with 确认 under them, and removes the one whose box is tapped.
     */
    @Test
    public void manageOwnGroup() throws Exception {
        backend.signIn();
        // createUser equals 1001, the id these tests treat as the signed-in user, so the group
        // counts as mine and 解散群组 must show. The session reply has topping 0, so the pin tap must
        // send 1.
        backend.ok("/okrChat/getGroup", "{\"id\":\"g4\",\"groupName\":\"Ops\",\"createUser\":\"1001\","
                + "\"users\":[{\"userid\":1001,\"userName\":\"Test User\"},{\"userid\":21,\"userName\":\"Carol\"}]}")
                .ok("/okrChat/getSingleSession", "{\"objType\":2,\"objectId\":\"g4\",\"topping\":0}")
                .ok("/okrChat/topping", "true").ok("/okrChat/updateGroupName", "true").ok("/okrChat/outGroup", "true");
        Activity screen = Backend.start(ChatTeamDetailActivity.class, Backend.withBundle("groupId", "g4"));
        // The screen is waited on because the two users from getGroup must first arrive and give
        // the header 群组成员(2人).
        Backend.waitUntil(() -> shown(screen).contains("群组成员(2人)"));
        assertTrue(shown(screen).contains("Carol"));
        assertTrue(shown(screen).contains("解散群组"));

        // topping was 0 in getSingleSession, so the tap must send topping 1 with objectId g4.
        Backend.tap(screen.findViewById(R.id.topping_img));
        JSONObject pin = backend.body("/okrChat/topping");
        assertEquals(1, pin.getInt("topping"));
        assertEquals("g4", pin.getString("objectId"));

        Backend.tap(screen.findViewById(R.id.chat_team_name_tv));
        // Tapping the name opens a dialog found by its edit field's id. The rename is checked in
        // the request body and again on screen.
        View dialog = Ui.dialog(R.id.edit);
        ((EditText) dialog.findViewById(R.id.edit)).setText("Ops night");
        Backend.tap(dialog.findViewById(R.id.confirm_btn));
        JSONObject rename = backend.body("/okrChat/updateGroupName");
        assertEquals("Ops night", rename.getString("groupName"));
        Backend.waitUntil(() -> shown(screen).contains("Ops night"));

        // getGroupUsers is registered only now, just before 移除. Its rows use the keys userId and
        // nickname, unlike getGroup's userid and userName.
        backend.ok("/okrChat/getGroupUsers", "[{\"userId\":\"1001\",\"nickname\":\"Test User\"},{\"userId\":\"21\",\"nickname\":\"Carol\"}]");
        Ui.click(Ui.screen(screen), "移除");
        Activity remove = Backend.next();
        Backend.waitUntil(() -> shown(remove).contains("Carol"));
        int[] member = new int[2];
        int[] confirm = new int[2];
        // The row holding Carol is found from her text so its position can be compared with the 確认
        // button.
        View carol = Backend.row(Backend.find(Ui.screen(remove), "Carol"));
        carol.getLocationInWindow(member);
        remove.findViewById(R.id.confirm_btn).getLocationInWindow(confirm);
        // The row's bottom edge must not pass the button's top edge. For example, a row at y=300
        // with height 60 needs 确认 at y=360 or lower.
        assertTrue("确认 stands above the members", member[1] + carol.getHeight() <= confirm[1]);
        // deleteGroupUser gets its reply before the tap, so the reply is in place when the request
        // goes out.
        backend.ok("/okrChat/deleteGroupUser", "true");
        Backend.tap(carol.findViewById(R.id.checkbox));
        Backend.tap(remove.findViewById(R.id.confirm_btn));
        // Removal needs a second confirmation in a 确定 dialog. Only after that is the body sent,
        // with userIds as the string ["21"].
        Ui.click(Ui.dialog("确定"), "确定");
        assertEquals("[\"21\"]", backend.body("/okrChat/deleteGroupUser").getString("userIds"));

        // exit_tv sends outGroup for g4 after its own 确定 dialog, and the detail screen must then
        // finish.
        Backend.tap(screen.findViewById(R.id.exit_tv));
        Ui.click(Ui.dialog("确定"), "确定");
        assertEquals("g4", backend.body("/okrChat/outGroup").getString("groupId"));
        Backend.waitUntil(screen::isFinishing);
    }

    /** A group needs a name and at least one member before anything is sent. */
    @Test
    public void createGroupRefusesIncomplete() throws Exception {
        // No createGroup reply is registered, because the test proves that nothing is sent.
        backend.signIn();
        Activity screen = Backend.start(CreateChatTeamActivity.class, new Intent());
        // An empty name is refused first, with its toast. The member check is reached only after a
        // name is set.
        Backend.tap(screen.findViewById(R.id.create_btn));
        Backend.waitUntil(() -> "请输入群组名称".equals(Backend.toast()));
        ((EditText) screen.findViewById(R.id.name_et)).setText("Lonely");
        Backend.tap(screen.findViewById(R.id.create_btn));
        Backend.waitUntil(() -> "请至少选择一个组员".equals(Backend.toast()));
        // settle lets pending work run before the check. A null from request means no createGroup
        // request was recorded.
        Backend.settle();
        assertEquals(null, backend.request("/okrChat/createGroup"));
    }
}
