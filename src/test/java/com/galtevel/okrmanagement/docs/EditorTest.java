package com.galtevel.okrmanagement.docs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.EditorToolsView;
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

    /**
     * In the editor's @ picker, documents paged on to their second page are asked for again from
     * the first page when a new word is typed.
     */
    @Test
    public void atSearchAsksDocsFromFirstPage() throws Exception {
        backend.signIn();
        backend.ok("/docs/getDocsDetail", "{\"id\":\"501\",\"title\":\"周报\",\"content\":\"\",\"createUser\":1001,\"relationId\":\"-1\"}");
        StringBuilder docs = new StringBuilder("{\"total\":15,\"list\":[");
        for (int i = 1; i <= 10; i++) {
            docs.append(i > 1 ? "," : "").append("{\"id\":").append(600 + i).append(",\"title\":\"周报").append(i).append("\"}");
        }
        backend.ok("/docs/searchDocs", docs.append("]}").toString());
        Bundle bundle = new Bundle();
        bundle.putString("docId", "501");
        bundle.putBoolean("editEnable", true);
        Activity editor = Backend.start(DocEditorActivity.class, Backend.withBundle(bundle));
        Backend.pageLoaded(editor);
        EditorToolsView tools = editor.findViewById(R.id.editor_tools);
        tools.setVisibility(View.VISIBLE);
        tools.onAtSearch("周");
        Backend.waitShown(tools, "周报10");
        // The picker has room for a few rows above the keyboard; scrolling to its end loads page 2.
        RecyclerView docList = tools.findViewById(R.id.rlvAtDoc);
        docList.getLayoutParams().height = 100;
        docList.requestLayout();
        Backend.settle();
        docList.smoothScrollBy(0, 10_000);
        Backend.waitUntil(() -> docsAsked().optInt("page") == 2);
        tools.onAtSearch("月");
        Backend.waitUntil(() -> "月".equals(docsAsked().optString("title")));
        assertEquals(1, docsAsked().getInt("page"));
    }

    /**
     * In the editor's @ picker each search picks from all the users: 张 shows only the 张s, and 李
     * after the narrower 张三 still finds 李四.
     */
    @Test
    public void atSearchPicksFromAllUsers() throws Exception {
        backend.signIn();
        backend.ok("/docs/getDocsDetail", "{\"id\":\"501\",\"title\":\"周报\",\"content\":\"\",\"createUser\":1001,\"relationId\":\"-1\"}");
        backend.ok("/posGroup/getUserListAndStatus", "{\"total\":3,\"list\":[{\"userId\":1101,\"userName\":\"张三\"},"
                + "{\"userId\":1102,\"userName\":\"张五\"},{\"userId\":1103,\"userName\":\"李四\"}]}");
        Bundle bundle = new Bundle();
        bundle.putString("docId", "501");
        bundle.putBoolean("editEnable", true);
        Activity editor = Backend.start(DocEditorActivity.class, Backend.withBundle(bundle));
        Backend.pageLoaded(editor);
        Backend.tapThroughGuide(editor);
        EditorToolsView tools = editor.findViewById(R.id.editor_tools);
        tools.setVisibility(View.VISIBLE);
        tools.onAtSearch("张");
        Backend.click(tools, "人员");
        View users = tools.findViewById(R.id.rlvAtUser);
        Backend.waitShown(users, "张五");
        assertNull(Backend.find(users, "李四"));
        tools.onAtSearch("张三");
        tools.onAtSearch("李");
        Backend.waitShown(users, "李四");
    }

    private JSONObject docsAsked() {
        try {
            return new JSONObject(backend.awaitRequest("/docs/searchDocs").getString("body"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
