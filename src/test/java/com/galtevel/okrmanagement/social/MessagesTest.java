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
import com.galtevel.okrmanagement.mvp.ui.main.fragment.NewsNewFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Rule
    public final Backend backend = new Backend();

    static Fragment news(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof NewsNewFragment) {
                return f;
            }
        }
        throw new AssertionError("no NewsNewFragment");
    }

    /** Job 28: the Messages tab lists my conversations; tapping one opens its chat. */
    @Test
    public void messagesTabListsConversations() throws Exception {
        Activity main = backend.signIn("/okrChat/getConversation",
                "[{\"objType\":2,\"objectId\":\"g7\",\"name\":\"Team Alpha\",\"content\":\"hello all\",\"unRead\":3}]");
        main.findViewById(R.id.news_tab).performClick();
        Backend.waitUntil(() -> Backend.shown(main).contains("Team Alpha"));
        assertTrue(Backend.shown(main).contains("hello all"));
        assertTrue(backend.request("/okrChat/getConversation").getString("body").contains("\"name\":\"\""));
        RecyclerView list = news(main).getView().findViewById(R.id.recycler_view);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent chat = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ChatDetailFormalActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("g7", chat.getBundleExtra("b").getString("groupId"));
    }
}
