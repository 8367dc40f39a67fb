/*
 * Robolectric tests cover private chat over a websocket. The app's ChatWebSocketClientService is
 * started in-process and bound for screens, while Peer, a second WebSocketClient, connects to the
 * same relay as another user. Text typed in the chat screens must reach Peer's queue as JSON
 * frames, and Peer's say frames must appear on screen or as a notification. A card message in the
 * history is accepted through an HTTP request. The service and peer are kept in fields, so stop
 * closes them after each test, whether it passed or failed.
 */
package com.galtevel.okrmanagement.social;

import static com.galtevel.okrmanagement.social.AssistantsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.im.ChatDetailFormalActivity;
import com.galtevel.okrmanagement.mvp.ui.im.ChatDetailNewActivity;
import com.galtevel.okrmanagement.mvp.ui.im.service.ChatWebSocketClientService;
import com.galtevel.okrmanagement.utils.StatusBarUtil;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.net.URI;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

/** Chat over the stand-in server's websocket relay, with a second client playing the peer. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Rule
    public final Backend backend = new Backend();

    /**
     * Stays null in tests that never call startChatService, which stop relies on.
     */
    private ServiceController<ChatWebSocketClientService> service;
    private Peer peer;

    /** The other person's chat client: announces itself as user id and collects what it receives. */
    static final class Peer extends WebSocketClient {
        /**
         * Frames arrive on the websocket thread. A blocking queue lets the test thread wait for
         * them with poll and a timeout.
         */
        final LinkedBlockingQueue<String> received = new LinkedBlockingQueue<>();
        final String id;

        Peer(String id) throws Exception {
            super(new URI("wss://127.0.0.1:" + (port() + 1) + "/imSocket"));
            this.id = id;
            // The wss connection uses the default SSLContext's socket factory. connectBlocking
            // waits up to 10 seconds and the test fails if the socket does not open, so say can be
            // called right after construction.
            setSocketFactory(SSLContext.getDefault().getSocketFactory());
            assertTrue(connectBlocking(10, TimeUnit.SECONDS));
        }

        static int port() {
            String address = System.getProperty("okr.server");
            // Takes the text after the first colon, so okr.server must be host:port without a
            // scheme. If the property is missing, substring is called on null and throws.
            return Integer.parseInt(address.substring(address.indexOf(':') + 1));
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
            // The first frame, type 1 with empty content, announces this connection as user id
            // before anything is said.
            send("{\"type\":1,\"data\":{\"content\":\"\",\"messageType\":0,\"user\":{\"id\":\"" + id + "\",\"userType\":1}}}");
        }

        @Override
        public void onMessage(String message) {
            // Every incoming frame is queued in arrival order, and the tests take the first one as
            // the app's message.
            received.add(message);
        }

        /**
         * Close and error are ignored, so a lost connection shows up only as a poll that returns
         * null.
         */
        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
        }

        /** Sends a text message to user to, as the app's clients do. */
        void say(String to, String text) {
            // text is placed into the JSON unescaped, so callers pass plain words without quotes
            // or backslashes.
            send("{\"type\":3,\"data\":{\"content\":\"" + text + "\",\"messageType\":1,\"user\":{\"id\":\"" + id
                    + "\",\"userType\":1},\"reviceUser\":{\"id\":\"" + to + "\",\"userType\":1}}}");
        }
    }

    /** Starts the app's chat service as login does, and lets screens bind to it. */
    private ChatWebSocketClientService startChatService() {
        // create followed by startCommand runs the service as a started service. Its binder is
        // registered with the shadow application, so screens that bind get this same instance.
        service = Robolectric.buildService(ChatWebSocketClientService.class).create().startCommand(0, 1);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ChatWebSocketClientService.class), service.get().onBind(null));
        // The app's client must be open before the test goes on, so that frames the peer sends
        // afterwards have a connected receiver. settle then drains queued main-thread work.
        Backend.waitUntil(() -> service.get().client != null && service.get().client.isOpen());
        Backend.settle();
        return service.get();
    }

    @After
    public void stop() throws Exception {
        // Each of the two is null when the test did not create it; voiceChatScreenSendsText, for
        // example, starts no service.
        if (peer != null) {
            peer.closeBlocking();
        }
        if (service != null) {
            service.destroy();
        }
    }

    /** A 1:1 chat shows its history, sends typed text to the peer and shows the peer's reply. */
    @Test
    public void privateChatSendsAndReceives() throws Exception {
        backend.signIn();
        // The history holds one message from 21 to 1001. The chat screen asks for it and for
        // Carol's name.
        backend.ok("/user/queryUserByid", "{\"userid\":21,\"userName\":\"Carol\"}")
                .ok("/imchat/findChatMessage", "{\"list\":[{\"id\":\"c1\",\"content\":\"Earlier note\",\"messageType\":1,\"sendUser\":\"21\","
                        + "\"messageTime\":1700000000000,\"user\":{\"id\":\"21\",\"userType\":1},"
                        + "\"reviceUser\":{\"id\":\"1001\",\"userType\":1}}],\"total\":1}");
        startChatService();
        peer = new Peer("21");
        Activity chat = Backend.start(ChatDetailFormalActivity.class, Backend.withBundle("userId", "21"));
        Backend.waitUntil(() -> shown(chat).contains("Earlier note"));
        assertTrue(shown(chat).contains("Carol"));
        // The recorded request's body field is itself a JSON string, so it is parsed again; it
        // must carry sendUser 21.
        JSONObject history = new JSONObject(backend.request("/imchat/findChatMessage").getString("body"));
        assertEquals("21", history.getString("sendUser"));
        // The title bar (返回, the peer's name, more) lies below the status bar, and the messages below it.
        int[] list = new int[2];
        // Each title-bar view must be shown, start at or below the status bar height, and end at
        // or above the top of the message list.
        chat.findViewById(R.id.rcv_msg_list).getLocationInWindow(list);
        for (int id : new int[]{R.id.chat_left_tv, R.id.chat_title_tv, R.id.chat_right_img}) {
            View view = chat.findViewById(id);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            assertTrue(view + " at " + at[1], view.isShown() && at[1] >= StatusBarUtil.getStatusBarHeight(chat)
                    && at[1] + view.getHeight() <= list[1]);
        }

        // The user opens the + panel, then types: 发送 stays on the window.
        Backend.tap(chat.findViewById(R.id.iv_more));
        // The + panel is opened first, so that sending is tested while the extension layout is on
        // screen.
        assertTrue(chat.findViewById(R.id.layout_extension).isShown());
        ((EditText) chat.findViewById(R.id.et_chat_message)).setText("Lunch at noon?");
        Backend.tap(chat.findViewById(R.id.tv_btn_send));
        // Waits up to 10 seconds for the peer's first frame. A null result fails when it is parsed
        // on the next line.
        String got = peer.received.poll(10, TimeUnit.SECONDS);
        JSONObject frame = new JSONObject(got);
        assertEquals("Lunch at noon?", frame.getString("content"));
        // The sender id 1001 is the signed-in user.
        assertEquals("1001", frame.getJSONObject("user").getString("id"));
        Backend.waitUntil(() -> shown(chat).contains("Lunch at noon?"));
        // My message: its text left of my avatar at the right; the peer's: the avatar left of the text.
        View mine = Backend.find(chat.getWindow().getDecorView(), "Lunch at noon?");
        View theirs = Backend.find(chat.getWindow().getDecorView(), "Earlier note");
        View myAvatar = Backend.row(mine).findViewById(R.id.right_user_img);
        View peerAvatar = Backend.row(theirs).findViewById(R.id.left_user_img);
        // My message's text must end at or before my avatar's left edge, and the peer's avatar
        // must end at or before their text. For example, text at x=100 that is 200 wide needs my
        // avatar at x=300 or more.
        assertTrue(left(mine) + mine.getWidth() <= left(myAvatar) && left(peerAvatar) + peerAvatar.getWidth() <= left(theirs));

        // The peer answers 1001 while the chat is open, and the reply must show up in the message
        // list.
        peer.say("1001", "Sure, see you");
        Backend.waitUntil(() -> shown(chat).contains("Sure, see you"));
    }

    private static int left(View view) {
        // Gives the view's x in window coordinates, used for the left and right ordering above.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0];
    }

    /** The voice form of the chat screen binds its voice views, sends typed text to the peer and shows it. */
    @Test
    public void voiceChatScreenSendsText() throws Exception {
        backend.signIn();
        // No chat service is started in this test, yet the typed text must still reach the peer.
        peer = new Peer("21");
        Activity chat = Backend.start(ChatDetailNewActivity.class, Backend.withBundle("userId", "21"));
        assertTrue(chat.findViewById(R.id.voice_img).isShown());
        EditText input = chat.findViewById(R.id.content_et);
        // Text is typed only once the input field is enabled.
        Backend.waitUntil(input::isEnabled);

        input.setText("Call me later");
        Backend.tap(chat.findViewById(R.id.send_btn));
        JSONObject frame = new JSONObject(peer.received.poll(10, TimeUnit.SECONDS));
        assertEquals("Call me later", frame.getString("content"));
        assertEquals("1001", frame.getJSONObject("user").getString("id"));
        Backend.waitUntil(() -> shown(chat).contains("Call me later"));
    }

    /** A message for a chat that is not open shows a notification that opens that chat. */
    @Test
    public void backgroundMessageNotifies() throws Exception {
        backend.signIn();
        startChatService();
        // No chat with peer 33 is open on screen, so its message must come out as a notification
        // instead.
        peer = new Peer("33");
        peer.say("1001", "Are you there?");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // The test waits for a notification under id 10001, then checks its title, its text and
        // the intent it opens.
        Backend.waitUntil(() -> shadowOf(manager).getNotification(10001) != null);
        android.app.Notification note = shadowOf(manager).getNotification(10001);
        assertEquals("个人消息", shadowOf(note).getContentTitle().toString());
        assertEquals("Are you there?", shadowOf(note).getContentText().toString());
        Intent open = shadowOf(note.contentIntent).getSavedIntent();
        assertEquals(ChatDetailFormalActivity.class.getName(), open.getComponent().getClassName());
        // The intent opens the sender's chat, with 33 as userId in bundle "b".
        assertEquals("33", open.getBundleExtra("b").getString("userId"));
    }

    /** A report-group invitation card in a chat is accepted through /posGroup/setRequestHistory. */
    @Test
    public void acceptRelationshipCard() throws Exception {
        backend.signIn();
        // The card is JSON nested as a string inside content, hence the escaped quotes. It is sent
        // in the history with messageType 30.
        String card = "{\\\"id\\\":88,\\\"groupType\\\":1,\\\"msgType\\\":1,"
                + "\\\"receiveMsg\\\":\\\"Carol invites you to her report group\\\"}";
        backend.ok("/user/queryUserByid", "{\"userid\":21,\"userName\":\"Carol\"}")
                .ok("/imchat/findChatMessage", "{\"list\":[{\"id\":\"c9\",\"content\":\"" + card + "\",\"messageType\":30,\"sendUser\":\"21\","
                        + "\"messageTime\":1700000000000,\"user\":{\"id\":\"21\",\"userType\":1},"
                        + "\"reviceUser\":{\"id\":\"1001\",\"userType\":1}}],\"total\":1}")
                .ok("/posGroup/setRequestHistory", "null");
        startChatService();
        Activity chat = Backend.start(ChatDetailFormalActivity.class, Backend.withBundle("userId", "21"));
        Backend.waitUntil(() -> shown(chat).contains("Carol invites you to her report group"));
        android.view.View confirm = null;
        androidx.recyclerview.widget.RecyclerView list = chat.findViewById(R.id.rcv_msg_list);
        // The last row holding a tvConfirm view is the one tapped. With a single history message,
        // there is exactly one such row.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.tvConfirm) != null) {
                confirm = list.getChildAt(i).findViewById(R.id.tvConfirm);
            }
        }
        Backend.tap(confirm);
        JSONObject body = backend.body("/posGroup/setRequestHistory");
        // The body ties the accept to message c9 and card id 88, with status 1 and type 1.
        assertEquals("c9", body.getString("messageId"));
        assertEquals(88, body.getLong("id"));
        assertEquals(1, body.getInt("status"));
        assertEquals(1, body.getInt("type"));
        // After the accept, the chat screen must finish and the toast 审核成功 must be shown.
        Backend.waitUntil(chat::isFinishing);
        assertEquals("审核成功", Backend.toast());
    }
}
