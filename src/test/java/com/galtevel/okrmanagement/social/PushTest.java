/*
 * Tests push-notification handling and the unread badge against the Backend rule's replies. A push
 * can arrive two ways: as a pending body in a static field read while the main screen starts, or
 * as a direct call to AppLifecyclesImpl.handleNotifyClick. Either way the result is checked
 * through the requests the app sends and the activities started on the application, which the
 * tests read from Robolectric's application shadow. The badge test sets the unread counts and one
 * conversation at sign-in, then checks the summed badge, its position, the per-row mark, and the
 * clear call.
 */
package com.galtevel.okrmanagement.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.app.AppLifecyclesImpl;
import com.galtevel.okrmanagement.bean.PushMsgBean;
import com.galtevel.okrmanagement.constant.PageConstant;
import com.galtevel.okrmanagement.mvp.ui.main.fragment.SmartAssistantActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingFileCommentActivity;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push notifications and the unread badge. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Rule
    public final Backend backend = new Backend();

    /** A tapped push waiting when the main screen starts is marked read and opens its page. */
    @Test
    public void pendingPushOpensSmartAssistant() throws Exception {
        backend.ok("/idmOkrs/readMessage", "null");
        // The pending push is put in place before signIn, so it is waiting when the main screen
        // starts. Its payload is a JSON string nested under extra.hide.
        PageConstant.UMENG_MESSAGE_BODY = new JSONObject().put("extra", new JSONObject()
                .put("hide", "{\"msgType\":24,\"relationId\":\"m77\",\"showType\":\"1\"}")).toString();
        Activity main = backend.signIn();
        JSONObject read = backend.body("/idmOkrs/readMessage");
        // The read call sends the push's relationId, m77, as id, and messageType 2 rather than the
        // push's own msgType 24.
        assertEquals("m77", read.getString("id"));
        assertEquals(2, read.getInt("messageType"));
        // The page is started from the application, not the main activity, so the application's
        // shadow is the one checked.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SmartAssistantActivity.class.getName(), opened.getComponent().getClassName());
        // The pending body is cleared once it has been handled.
        assertEquals("", PageConstant.UMENG_MESSAGE_BODY);
    }

    /** A meeting-minutes push looks its file up first; an unknown module opens nothing. */
    @Test
    public void meetingMinutesPushLooksUpFile() throws Exception {
        backend.signIn();
        Application app = RuntimeEnvironment.getApplication();
        // Drains whatever the sign-in started, so the checks below see only the activities the
        // pushes start.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what the start opened
        }
        backend.ok("/posConference/docsFileDetail", "{\"id\":\"d5\",\"type\":1,\"fileName\":\"minutes.pdf\"}");
        Gson gson = new Gson();
        // For msgType 34 the file id travels in keyTwoId, d5, and the file detail must be fetched
        // before anything opens.
        AppLifecyclesImpl.handleNotifyClick(app, gson.fromJson(
                "{\"msgType\":34,\"showType\":\"5\",\"keyId\":\"c1\",\"keyTwoId\":\"d5\"}", PushMsgBean.MsgDataBean.class), "");
        assertEquals("d5", backend.body("/posConference/docsFileDetail").getString("id"));
        // The comment screen opens only after the file lookup's reply, so the test waits rather
        // than reading at once.
        Backend.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MeetingFileCommentActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // msgType 9999 is not handled; after settling, no activity may have been started.
        AppLifecyclesImpl.handleNotifyClick(app, gson.fromJson("{\"msgType\":9999,\"relationId\":\"x\"}",
                PushMsgBean.MsgDataBean.class), "");
        Backend.settle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The tab badge adds assistant and chat unread counts; clearing sends /idmOkrs/clearMessage. */
    @Test
    public void unreadBadgeAndClear() throws Exception {
        // The badge should read 7, which is 2 + 1 + 0 from the unread reply plus 4 from Carol's
        // conversation.
        Activity main = backend.signIn("/idmOkrs/getUnread", "{\"assistantUnRead\":2,\"evaluateUnRead\":1,\"taskRelationUnRead\":0}",
                "/okrChat/getConversation", "[{\"objType\":1,\"objectId\":\"21\",\"name\":\"Carol\",\"unRead\":4}]",
                "/idmOkrs/clearMessage", "null");
        TextView badge = main.findViewById(R.id.unread_tv);
        Backend.waitUntil(() -> "7".equals(badge.getText().toString()));
        // The count sits on the 消息 tab, after its word (not at the tab's start beside 首页).
        TextView news = main.findViewById(R.id.news_tab);
        int[] tab = new int[2];
        int[] count = new int[2];
        news.getLocationInWindow(tab);
        badge.getLocationInWindow(count);
        // The word's right edge is the tab's x, plus its left compound padding (which includes any
        // left drawable), plus the right of its first text line.
        float wordEnd = tab[0] + news.getCompoundPaddingLeft() + news.getLayout().getLineRight(0);
        // The badge must start at or after the word's end and end within the tab's width. A badge
        // at the tab's left edge, beside 首页, would fail.
        assertTrue("count at " + count[0] + ", 消息 ends at " + wordEnd, count[0] >= wordEnd
                && count[0] + badge.getWidth() <= tab[0] + news.getWidth() && badge.isShown());
        Backend.tap(main.findViewById(R.id.news_tab));
        Backend.waitUntil(() -> {
            // tvTaskRed may not be inflated yet while the tab loads, so a null view simply means
            // the wait goes on. It should show the assistant count, 2.
            TextView taskRed = MessagesTest.news(main).getView().findViewById(R.id.tvTaskRed);
            return taskRed != null && "2".equals(taskRed.getText().toString());
        });
        Backend.tap(MessagesTest.news(main).getView().findViewById(R.id.tv_clear));
        Ui.click(Ui.dialog("确定"), "确定");
        JSONObject clear = backend.body("/idmOkrs/clearMessage");
        // The clear call is made for the signed-in user, 1001.
        assertEquals(1001, clear.getLong("userId"));
    }
}
