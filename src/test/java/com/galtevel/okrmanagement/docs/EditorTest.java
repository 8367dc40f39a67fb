package com.galtevel.okrmanagement.docs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocEditorActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    @Rule
    public final Backend backend = new Backend();

    /**
     * Once the editor page has loaded, the document's detail is fetched and its
     * comment drawer shows the comment count; a like on the document goes through CommonPresenter.
     */
    @Test
    public void documentLoadsWithCommentsAndLike() throws Exception {
        backend.signIn();
        backend.ok("/docs/getDocsDetail", "{\"id\":\"501\",\"title\":\"周报\",\"content\":\"\",\"createUser\":1001,\"relationId\":\"-1\"}");
        backend.ok("/idmOkrs/getMessages", "{\"evaluates\":1,\"likes\":2,\"evaluateList\":[]}");
        backend.ok("/idmOkrs/addLike", "null");
        Bundle bundle = new Bundle();
        bundle.putString("docId", "501");
        bundle.putInt("docType", 0);
        bundle.putBoolean("editEnable", true);
        Activity editor = Backend.start(DocEditorActivity.class, Backend.withBundle(bundle));
        Backend.pageLoaded(editor);
        JSONObject detail = backend.awaitRequest("/docs/getDocsDetail");
        assertTrue(detail.getString("body"), detail.getString("body").contains("\"id\":\"501\""));
        Backend.settle();
        Backend.tapThroughGuide(editor);
        Backend.tap(editor.findViewById(R.id.tv_comment));
        // The drawer slides open as the screen draws its frames, which the host draws only when
        // asked: once the slide's time has passed, a frame is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Backend.frame(editor);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((DrawerLayout) editor.findViewById(R.id.drawerLayout)).isDrawerOpen(Gravity.RIGHT));
        View drawer = editor.findViewById(R.id.navigation_view);
        Backend.waitShown(drawer, "全部评论(1)");
        assertTrue(backend.request("/idmOkrs/getMessages").getString("body").contains("\"relationshipId\":\"501\""));
        Backend.tap(drawer.findViewById(R.id.checkboxLike));
        JSONObject like = backend.awaitRequest("/idmOkrs/addLike");
        assertTrue(like.getString("body"), like.getString("body").contains("\"relationShipId\":501"));
        assertEquals("3", ((TextView) drawer.findViewById(R.id.tvLikeNumFooter)).getText().toString());
    }
}
