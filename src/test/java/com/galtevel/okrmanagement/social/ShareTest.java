/*
 * Tests sharing a project from its detail screen into chat, with the real
 * ChatWebSocketClientService running under Robolectric. openShare signs in, starts the service and
 * binds it, opens project 5's detail, and taps share to reach the contact choice screen. From
 * there each test picks either a person or one of my groups, types a note in the send dialog, and
 * checks what was sent. The outgoing message is read from the Backend's recorded requests, where
 * socket frames appear with method WS. The service controller is kept in a field so it can be
 * destroyed after each test, whatever the outcome.
 */
package com.galtevel.okrmanagement.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity;
import com.galtevel.okrmanagement.mvp.ui.im.ChatDetailFormalActivity;
import com.galtevel.okrmanagement.mvp.ui.im.MyChatTeamActivity;
import com.galtevel.okrmanagement.mvp.ui.im.service.ChatWebSocketClientService;
import com.galtevel.okrmanagement.mvp.ui.task.ShareSelectContactActivity;
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Rule
    public final Backend backend = new Backend();

    /**
     * Set by startChatService and destroyed in stop; it stays null in any test that fails before
     * the service starts.
     */
    private ServiceController<ChatWebSocketClientService> service;

    @After
    public void stop() {
        if (service != null) {
            service.destroy();
        }
    }

    /** Runs the chat service the login started, and lets screens bind to it, once its socket is open. */
    private void startChatService() {
        // Creates the service and delivers one start command (flags 0, startId 1), standing in for
        // the start the login requests.
        service = Robolectric.buildService(ChatWebSocketClientService.class).create().startCommand(0, 1);
        Application app = RuntimeEnvironment.getApplication();
        // Registers the service's own binder for bindService calls, so screens that bind to it get
        // the running instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ChatWebSocketClientService.class), service.get().onBind(null));
        // Nothing is sent until the socket client exists and is open; waiting here keeps the frame
        // checks from racing the connection.
        Backend.waitUntil(() -> service.get().client != null && service.get().client.isOpen());
    }

    /**
     * Depth-first search for a TextView whose text equals text exactly, returning the first hit.
     * Any view that is not VISIBLE is skipped along with all of its children, so hidden copies of
     * a label never match.
     */
    private static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the list row showing text, once it is shown. */
    private static void clickRow(View root, String text) {
        // The row is searched twice: once as the wait condition, then again to get the view, since
        // the lambda cannot hand it out.
        Backend.waitUntil(() -> find(root, text) != null);
        View view = find(root, text);
        ViewParent parent = view.getParent();
        // Climbs until the next parent is the RecyclerView, then taps that direct child, the whole
        // row. If the text is not inside a RecyclerView, or is itself a direct child of one, the
        // text view itself is tapped.
        while (parent instanceof View && !(parent instanceof RecyclerView)) {
            if (parent.getParent() instanceof RecyclerView) {
                view = (View) parent;
                break;
            }
            parent = parent.getParent();
        }
        Backend.tap(view);
    }

    /** The newest showing dialog holding a view with id. */
    private static Dialog dialog(int id) {
        // A one-element array lets the wait lambda pass out the dialog it found.
        Dialog[] found = new Dialog[1];
        Backend.waitUntil(() -> {
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            // Walks from the newest dialog back, and isShowing drops dialogs that were shown
            // before but have since been dismissed.
            for (int i = dialogs.size() - 1; i >= 0; i--) {
                if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) {
                    found[0] = dialogs.get(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The first chat message frame (type 3) the chat server has received, once there is one. */
    private JSONObject awaitChatFrame() throws Exception {
        // Scans every recorded request on each wait pass and returns the first frame of type 3.
        // Earlier frames of other types, or requests that are not WS, are passed over.
        JSONObject[] found = new JSONObject[1];
        Backend.waitUntil(() -> {
            try {
                for (JSONObject r : backend.requests()) {
                    if ("WS".equals(r.getString("method"))) {
                        JSONObject frame = new JSONObject(r.getString("body"));
                        // optInt gives 0 for a frame with no type, so such frames never match.
                        if (frame.optInt("type") == 3) {
                            found[0] = frame;
                            return true;
                        }
                    }
                }
                return false;
            } catch (Exception e) {
                // getString and the JSONObject constructor throw the checked JSONException, which
                // the wait condition cannot pass on, so it is rethrown as an AssertionError.
                throw new AssertionError(e);
            }
        });
        return found[0];
    }

    /** Signs in with the chat running, opens project 5's detail as the list does and taps share. */
    private Activity openShare() throws Exception {
        backend.signIn();
        startChatService();
        // The task reply names the signed-in user, 1001, as both responsible and creator, and
        // gives project 5 its name, which the card checks later.
        backend.ok("/posTask/getTask", "{\"taskM\":{\"id\":5,\"permission\":0,\"taskType\":0,\"taskComplexName\":\"新厂房建设\","
                        + "\"responsibleId\":1001,\"creatorId\":1001},\"responsibleName\":\"王五\",\"creatorName\":\"Test User\"}")
                .ok("/imchat/findChatMessage", "{\"list\":[],\"total\":0}");
        // The detail screen reads its task id, 5, from the "b" bundle extra.
        Bundle b = new Bundle();
        b.putLong("taskId", 5);
        Activity detail = Backend.start(TaskDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class).putExtra("b", b));
        // Waits for the task to load and the screen to settle before tapping share; the share
        // button acts on the loaded task.
        backend.awaitRequest("/posTask/getTask");
        Backend.settle();
        Backend.tap(detail.findViewById(R.id.ivShare));
        Activity share = Backend.next();
        assertEquals(ShareSelectContactActivity.class, share.getClass());
        return share;
    }

    /** In the share dialog addressed to name, types note and sends. */
    private static void sendNote(String name, String note) {
        Dialog dialog = dialog(R.id.tvSend);
        // The dialog must show the chosen addressee, a person's name or a group's name, before the
        // note is typed.
        assertNotNull(find(dialog.getWindow().getDecorView(), name));
        ((EditText) dialog.findViewById(R.id.etLeaveMsg)).setText(note);
        Backend.click(dialog.getWindow().getDecorView(), "发送");
    }

    /** The task card of project 5 a chat frame carries, with the note. */
    private static void assertProjectCard(JSONObject data, String note) throws Exception {
        // A project card is messageType 6. Its content is itself a JSON string, parsed again below
        // to read the task fields.
        assertEquals(6, data.getInt("messageType"));
        assertEquals("1001", data.getJSONObject("user").getString("id"));
        JSONObject card = new JSONObject(data.getString("content"));
        assertEquals(5, card.getLong("taskId"));
        assertEquals("新厂房建设", card.getString("taskName"));
        assertEquals(note, card.getString("taskLeaveMessage"));
    }

    /**
     * From a project's detail, share picks a contact in the contact picker; with a note,
     * the chat session is opened with them (/okrChat/addChatSession) and the project goes to them
     * as a task card over the chat socket.
     */
    @Test
    public void shareProjectToContact() throws Exception {
        Activity share = openShare();
        // The person-sharing path needs three replies: the picker list, the session call, and
        // Carol's user lookup.
        backend.ok("/posGroup/getUserListAndStatus", "{\"list\":[{\"userId\":21,\"userName\":\"Carol\",\"sortLetters\":\"C\"}],\"total\":1}")
                .ok("/okrChat/addChatSession", "null")
                .ok("/user/queryUserByid", "{\"userid\":21,\"userName\":\"Carol\"}");
        Backend.tap(share.findViewById(R.id.tvCreateChat));
        Activity picker = Backend.next();
        assertEquals(SelectContactsActivity.class, picker.getClass());
        // The people picker shows its list, not the refresh layout's missing-content warning
        Backend.waitShown(picker.getWindow().getDecorView(), "Carol");
        // The picker must show its contact list rather than the refresh layout's missing-content
        // warning text.
        assertFalse(String.join("|", Backend.shown(picker)).contains("SmartRefreshLayout"));
        Backend.click(picker.getWindow().getDecorView(), "Carol");
        Backend.tap(picker.findViewById(R.id.right_tv));
        sendNote("Carol", "请跟进");

        // The session pairs the receiver, "21" as a string, with the sender, 1001 as a number.
        JSONObject session = new JSONObject(backend.awaitRequest("/okrChat/addChatSession").getString("body"));
        assertEquals("21", session.getString("reviceUser"));
        assertEquals(1001, session.getLong("userId"));
        Backend.waitUntil(() -> shadowOf(share).peekNextStartedActivity() != null);
        assertEquals(ChatDetailFormalActivity.class, Backend.next().getClass());
        JSONObject data = awaitChatFrame().getJSONObject("data");
        // In a person-to-person frame the receiver is named inside data as reviceUser.
        assertEquals("21", data.getJSONObject("reviceUser").getString("id"));
        assertProjectCard(data, "请跟进");
    }

    /** A group chosen from my groups gets the project card in its chat, with no session request. */
    @Test
    public void shareProjectToGroup() throws Exception {
        Activity share = openShare();
        backend.ok("/okrChat/findMyGroup", "{\"list\":[{\"groupId\":\"g3\",\"groupName\":\"Design desk\"}],\"total\":1}")
                .ok("/okrChat/getGroup", "{\"id\":\"g3\",\"groupName\":\"Design desk\",\"users\":[{\"userid\":1001,\"userName\":\"Test User\"}]}");
        Backend.tap(share.findViewById(R.id.tvSelectGroup));
        // The group list is opened for a result. Robolectric only records the intent, so the test
        // starts MyChatTeamActivity with it by hand.
        Intent pick = shadowOf(share).getNextStartedActivityForResult().intent;
        Activity groups = Backend.start(MyChatTeamActivity.class, pick);
        clickRow(groups.getWindow().getDecorView(), "Design desk");
        // Choosing a row finishes the group list, and its result code and intent are then fed back
        // to the share screen as the activity result.
        assertTrue(groups.isFinishing());
        shadowOf(share).receiveResult(pick, shadowOf(groups).getResultCode(), shadowOf(groups).getResultIntent());
        sendNote("Design desk", "本周评审");

        Backend.waitUntil(() -> shadowOf(share).peekNextStartedActivity() != null);
        Activity chat = Backend.next();
        assertEquals(ChatDetailFormalActivity.class, chat.getClass());
        JSONObject frame = awaitChatFrame();
        // A group frame carries the group id, g3, on the frame itself, not inside data.
        assertEquals("g3", frame.getString("groupId"));
        assertProjectCard(frame.getJSONObject("data"), "本周评审");
        // Sharing to a group skips the session call, so no such request was recorded.
        assertNull(backend.request("/okrChat/addChatSession"));
    }
}
