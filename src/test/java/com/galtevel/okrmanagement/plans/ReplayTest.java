/*
 * Exercises the replay list, detail and edit screens under Robolectric with canned backend
 * replies. Each test signs in, stubs the paths a screen calls, and starts from the list activity.
 * It then follows taps into dialogs or next activities and checks the request bodies each action
 * sends. Waits and settles come before each screen read because loading happens off the main flow.
 */
package com.galtevel.okrmanagement.plans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.replay.ReplayListActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Robolectric hosts the real activities in the JVM, so their view holders, dialogs and toasts can
 * be reached from the test.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplayTest {

    /**
     * A fresh Backend per test, because JUnit 4 creates a new instance for each test method.
     */
    @Rule
    public final Backend backend = new Backend();

    /** Replays are listed; the creator checks one and deletes it after confirming. */
    @Test
    public void replayListShowsAndDeletes() throws Exception {
        backend.signIn();
        backend.ok("/replay/getReplays", "{\"total\":1,\"list\":[{\"replayM\":{\"id\":42,\"creatorId\":1001,"
                + "\"replayName\":\"Q3 launch replay\",\"members\":\"1001\"}}]}");
        backend.ok("/replay/delReplay", "null");
        Activity list = Backend.start(ReplayListActivity.class, new Intent());
        JSONObject body = backend.body("/replay/getReplays");
        assertEquals(1, body.getInt("page"));
        // Filters travel as a JSON-encoded string inside the body. With no search typed, both
        // fields are expected as empty strings, not absent.
        JSONObject filters = new JSONObject(body.getString("filters"));
        assertEquals("", filters.getString("searchTitle"));
        assertEquals("", filters.getString("searchCreator"));
        Backend.settle();
        List<String> shown = Backend.shown(list);
        assertTrue(shown.toString(), shown.containsAll(List.of("标题", "发起人", "Q3 launch replay")));
        assertFalse(shown.toString(), shown.contains(list.getString(R.string.srl_content_empty)));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Row 0 must already be bound after settling; its checkbox marks the replay for the bulk
        // delete.
        Backend.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox));
        Backend.tap(list.findViewById(R.id.delete_btn));
        // Deleting needs confirmation in a dialog. The request is expected only after the confirm
        // button is clicked.
        Backend.click(Backend.dialog(), list.getString(R.string.sure));
        // The id goes out as the number 42 here, while the detail and edit requests send it as the
        // string "42".
        assertEquals(42, backend.body("/replay/delReplay").getInt("id"));
    }

    /** A replay opens from the list with its title and members, and a comment is sent. */
    @Test
    public void replayDetailShowsAndTakesComment() throws Exception {
        backend.signIn();
        backend.ok("/replay/getReplays", "{\"total\":1,\"list\":[{\"replayM\":{\"id\":42,\"creatorId\":7,"
                + "\"replayName\":\"Q3 launch replay\"}}]}");
        backend.ok("/replay/getReplayDetail", "{\"replay\":{\"replayM\":{\"id\":42,\"replayName\":\"Q3 launch replay\","
                + "\"lastUpdateDate\":1780000000000},\"creator\":{\"userid\":7,\"userName\":\"Ann\"},"
                + "\"members\":[{\"userid\":7,\"userName\":\"Ann\"},{\"userid\":1001,\"userName\":\"Test User\"}]},"
                + "\"evaluate\":[],\"overall\":[],\"conclusion\":[]}");
        backend.ok("/idmOkrs/getMessages", "{\"evaluates\":0,\"likes\":2,\"views\":5,\"evaluateList\":[]}");
        backend.ok("/idmOkrs/addEvaluate", "null");
        Activity list = Backend.start(ReplayListActivity.class, new Intent());
        backend.awaitRequest("/replay/getReplays");
        Backend.settle();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Tapping the row itself, not its checkbox, opens the detail screen.
        Backend.tap(rows.findViewHolderForAdapterPosition(0).itemView);
        Activity detail = Backend.next();
        assertEquals("42", backend.body("/replay/getReplayDetail").getString("id"));
        // Counts come from a separate request that follows the detail load, so the screen is read
        // only after both have been seen.
        backend.awaitRequest("/idmOkrs/getMessages");
        Backend.settle();
        List<String> texts = Backend.shown(detail);
        // Member names are joined with commas in the order the detail lists them, after the fixed
        // prefix.
        assertTrue(texts.toString(), texts.contains("复盘参与人员:Ann,Test User"));
        // The likes count 2 from getMessages is shown as "2点赞".
        assertTrue(texts.toString(), texts.contains("2点赞"));
        assertTrue(texts.toString(), texts.indexOf("Q3 launch replay") < texts.indexOf("2点赞"));
        assertTrue(texts.toString(), texts.indexOf("2点赞") < texts.indexOf("发送"));
        ((EditText) detail.findViewById(R.id.evaluate_et)).setText("Good lessons");
        // Sending is triggered by the layout around the input, not by a button inside it.
        Backend.tap(detail.findViewById(R.id.evaluate_layout));
        JSONObject comment = backend.body("/idmOkrs/addEvaluate");
        assertEquals("Good lessons", comment.getString("evaluateContent"));
        // The comment is tied to the replay by its id, sent as the string "42".
        assertEquals("42", comment.getString("relationShipId"));
    }

    /** 修改 opens step one with the replay's objective and members; 下一步 saves and goes to step two. */
    @Test
    public void modifyReplayStepOneSavesAndMovesOn() throws Exception {
        backend.signIn();
        backend.ok("/replay/getReplays", "{\"total\":1,\"list\":[{\"replayM\":{\"id\":42,\"creatorId\":1001,"
                + "\"replayName\":\"Q3 launch replay\",\"members\":\"1001\"}}]}");
        backend.ok("/replay/getReplay", "{\"replayM\":{\"id\":42,\"targetId\":9},\"objectiveM\":{\"objectiveName\":\"Grow Q3 sales\"},"
                + "\"members\":[{\"userid\":7,\"userName\":\"Ann\"},{\"userid\":1001,\"userName\":\"Test User\"}]}");
        backend.ok("/replay/saveOrMdfReplay", "{\"id\":\"42\"}");
        backend.ok("/replay/getReplayObjectiveProgressHistory", "[]");
        Activity list = Backend.start(ReplayListActivity.class, new Intent());
        backend.awaitRequest("/replay/getReplays");
        Backend.settle();
        // + starts a new replay: step one asks for its objective and members by their words.
        Backend.tap(list.findViewById(R.id.one_right_img));
        Activity add = Backend.next();
        Backend.settle();
        // Both fields must accept taps and show either text or a hint, so the user can tell what
        // each one asks for.
        for (int id : new int[]{R.id.select_parent_target_tv, R.id.select_inside_person_tv}) {
            TextView field = add.findViewById(id);
            Backend.assertTappable(field);
            assertTrue(field.getText().length() > 0 || field.getHint().length() > 0);
        }
        assertEquals("选择目标", ((TextView) add.findViewById(R.id.select_parent_target_tv)).getHint().toString());
        Backend.tap(add.findViewById(R.id.next_step_btn));
        // With no objective picked, 下一步 must stop at a toast rather than send a save.
        assertTrue(Backend.toasted("请选择目标"));
        // The add screen was never finished, but the list activity and its rows are still
        // reachable, so the test goes back to it to check a row.
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        Backend.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox));
        Backend.tap(list.findViewById(R.id.modify_btn));
        Activity edit = Backend.next();
        // The edit screen loads the checked replay by its id before showing anything.
        assertEquals("42", backend.body("/replay/getReplay").getString("id"));
        Backend.settle();
        List<String> texts = Backend.shown(edit);
        assertTrue(texts.toString(), texts.contains("Grow Q3 sales"));
        assertTrue(texts.toString(), texts.contains("Ann,Test User"));
        Backend.tap(edit.findViewById(R.id.next_step_btn));
        JSONObject saved = backend.body("/replay/saveOrMdfReplay");
        // Member user ids are joined in list order: Ann's 7, then 1001, giving "7,1001". The
        // target id 9 comes from the loaded replay, not from user input.
        assertEquals("7,1001", saved.getString("members"));
        assertEquals("9", saved.getString("targetId"));
        // Step two is reached once it asks for the objective's progress history with the replay id
        // "42".
        assertEquals("42", new JSONObject(backend.awaitRequest("/replay/getReplayObjectiveProgressHistory")
                .getString("body")).getString("id"));
    }
}
