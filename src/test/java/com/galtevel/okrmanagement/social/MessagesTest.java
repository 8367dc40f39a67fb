/*
 * Checks the Messages tab, the main screen's news_tab, under Robolectric. The first test checks
 * that the conversation list fills from /okrChat/getConversation and opens a chat. The second
 * checks that the tab's fixed header rows and its add button start the right screens. Both sign in
 * with extra endpoint replies passed to signIn, switch to the tab, and find views through the
 * NewsNewFragment that news locates. Started screens are read off Robolectric's record of started
 * activities rather than run, except the add button's chat list, which is opened to test its own
 * rows.
 */
package com.galtevel.okrmanagement.social;

import org.json.JSONObject;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.im.ChatDetailFormalActivity;
import com.galtevel.okrmanagement.mvp.ui.im.ChatOperationListActivity;
import com.galtevel.okrmanagement.mvp.ui.im.CreateChatTeamActivity;
import com.galtevel.okrmanagement.mvp.ui.im.MyChatTeamActivity;
import com.galtevel.okrmanagement.mvp.ui.main.fragment.MutualHelpMsgActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingAssistantActivity;
import com.galtevel.okrmanagement.mvp.ui.task.ProjectUpMessageActivity;
import com.galtevel.okrmanagement.mvp.ui.task.TaskAssistantActivity;
import com.galtevel.okrmanagement.mvp.ui.main.fragment.NewsNewFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Rule
    public final Backend backend = new Backend();

    /**
     * Returns the Messages tab's fragment from the main activity's support fragment manager. It
     * throws an AssertionError rather than returning null, so callers can use getView at once.
     * PushTest reuses it for the unread marks.
     */
    static Fragment news(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof NewsNewFragment) {
                return f;
            }
        }
        throw new AssertionError("no NewsNewFragment");
    }

    /** The Messages tab lists my conversations; tapping one opens its chat. */
    @Test
    public void messagesTabListsConversations() throws Exception {
        // The conversation reply is passed straight to signIn, so it is in place before the main
        // screen first asks for it.
        Activity main = backend.signIn("/okrChat/getConversation",
                "[{\"objType\":2,\"objectId\":\"g7\",\"name\":\"Team Alpha\",\"content\":\"hello all\",\"unRead\":3}]");
        Backend.settle();
        Backend.tap(main.findViewById(R.id.news_tab));
        Backend.waitUntil(() -> Backend.shown(main).contains("Team Alpha"));
        assertTrue(Backend.shown(main).contains("hello all"));
        // The conversation query is posted with its name field empty; the check reads the raw
        // recorded body.
        assertTrue(backend.request("/okrChat/getConversation").getString("body").contains("\"name\":\"\""));
        RecyclerView list = news(main).getView().findViewById(R.id.recycler_view);
        // Position 1, not 0, holds the single conversation; the adapter keeps something ahead of
        // it at position 0.
        Backend.tap(list.findViewHolderForAdapterPosition(1).itemView);
        Intent chat = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ChatDetailFormalActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is opened with the conversation's objectId, g7, as groupId inside the "b"
        // bundle.
        assertEquals("g7", chat.getBundleExtra("b").getString("groupId"));
    }

    /**
     * The Messages tab's header rows (互动, 项目助手, 会议助手, 上挂项目) show
     * their words and open their screens; + opens 发起聊天, whose rows open group
     * creation and my groups.
     */
    @Test
    public void headerRowsAndPlusOpenTheirScreens() throws Exception {
        // The group reply has an empty list but total 2, and the 我的群组(2) label below shows that
        // the count comes from total, not from the list's size.
        Activity main = backend.signIn("/okrChat/findMyGroup", "{\"list\":[],\"total\":2}");
        Backend.settle();
        Backend.tap(main.findViewById(R.id.news_tab));
        android.view.View tab = news(main).getView();
        // The two arrays are parallel: the row at index i must start the screen at index i, and
        // the row text serves as the failure message.
        String[] rows = {"互动", "项目助手", "会议助手", "上挂项目"};
        Class<?>[] screens = {MutualHelpMsgActivity.class, TaskAssistantActivity.class,
                MeetingAssistantActivity.class, ProjectUpMessageActivity.class};
        for (int i = 0; i < rows.length; i++) {
            Backend.waitShown(tab, rows[i]);
            Backend.click(tab, rows[i]);
            // Taking the next started activity also removes it, so each pass of the loop sees only
            // what its own click started.
            Intent next = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
            assertEquals(rows[i], screens[i].getName(), next.getComponent().getClassName());
        }
        Backend.tap(tab.findViewById(R.id.add_img));
        Activity chats = Backend.next();
        assertEquals(ChatOperationListActivity.class, chats.getClass());
        Backend.click(chats.getWindow().getDecorView(), "创建群组");
        assertEquals(CreateChatTeamActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(chats).getNextStartedActivity().getComponent().getClassName());
        Backend.waitShown(chats.getWindow().getDecorView(), "我的群组(2)");
        Backend.click(chats.getWindow().getDecorView(), "我的群组(2)");
        assertEquals(MyChatTeamActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(chats).getNextStartedActivity().getComponent().getClassName());
    }
}
