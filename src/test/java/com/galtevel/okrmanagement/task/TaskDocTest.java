/*
 * Checks the task doc screen, which hosts an editor page in a WebView and drives it through
 * evaluated JavaScript. Opened from a project's outputs list it is editable. The doc is fetched
 * only after the page reports loaded, and a save reads the editor's store and turns it into the
 * update body. Opened from a tapped push it is read-only and is fetched the same way after load.
 */
package com.galtevel.okrmanagement.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.app.AppLifecyclesImpl;
import com.galtevel.okrmanagement.bean.PushMsgBean;
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.task.TaskDocDetailActivity;

import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class TaskDocTest {

    @Rule
    public final Backend backend = new Backend();

    /**
     * An online doc in a project's outputs opens the task doc screen with its id; once the
     * editor page reports loaded it fetches the doc, and a save sends the editor's content.
     */
    @Test
    public void outputDocLoadsAndSaves() throws Exception {
        backend.signIn();
        // Output item d63 is an online doc of type 0; its docsId is the id the doc screen later
        // fetches and saves.
        backend.ok("/posTask/getTask", "{\"taskM\":{\"id\":5,\"permission\":0,\"taskType\":0,\"taskComplexName\":\"新厂房建设\","
                        + "\"responsibleId\":1001},\"responsibleName\":\"王五\"}")
                .ok("/posTask/listTaskOutput", "{\"mustDocs\":\"\",\"list\":[{\"type\":0,\"docsId\":\"d63\",\"name\":\"施工方案\","
                        + "\"userName\":\"李四\",\"time\":1765000000000}]}")
                .ok("/posTask/getTaskDocsDetail", "{\"id\":\"d63\",\"title\":\"施工方案\",\"content\":\"\",\"expandKey\":\"\",\"createUser\":1001}")
                .ok("/idmOkrs/getMessages", "{\"evaluates\":0,\"likes\":0,\"evaluateList\":[]}")
                .ok("/posTask/updateTaskDocsDetail", "null");
        Bundle b = new Bundle();
        b.putLong("taskId", 5);
        Activity detail = Backend.start(TaskDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class).putExtra("b", b));
        // Waits for the outputs load, then for the first row to be bound, because that row's
        // layoutContent is the tap target.
        backend.awaitRequest("/posTask/listTaskOutput");
        RecyclerView outputs = detail.findViewById(R.id.rlvOutput);
        Backend.waitUntil(() -> outputs.getChildCount() > 0 && outputs.getChildAt(0).findViewById(R.id.layoutContent) != null);
        Backend.tap(outputs.getChildAt(0).findViewById(R.id.layoutContent));
        Activity doc = Backend.next();
        assertTrue(String.valueOf(doc), doc instanceof TaskDocDetailActivity);
        Backend.settle();
        // No doc fetch yet: the screen holds it until the editor page has finished loading.
        assertNull(backend.request("/posTask/getTaskDocsDetail"));

        WebView web = (WebView) Backend.first(doc.findViewById(R.id.ll_content), v -> v instanceof WebView);
        ShadowWebView page = shadowOf(web);
        // The outputs list opens the doc for editing.
        assertEquals("window.store.dispatch({type:'editor/setReadonly',payload:false})", page.getLastEvaluatedJavascript());
        // Robolectric loads no real page, so the test calls onPageFinished itself; this is what
        // sets off the fetch of d63.
        page.getWebViewClient().onPageFinished(web, "file:///android_asset/index.html");
        JSONObject asked = new JSONObject(backend.awaitRequest("/posTask/getTaskDocsDetail").getString("body"));
        assertEquals("d63", asked.getString("id"));
        // The loaded doc is handed to the editor page, which then is told it holds no edits.
        Backend.waitUntil(() -> String.valueOf(page.getLastEvaluatedJavascript()).contains("editor/setModified"));

        Backend.tap(doc.findViewById(R.id.ivSave));
        // A save first asks the page for its whole store state; the body is built in the callback,
        // so nothing is sent until that value arrives.
        assertEquals("window.store.getState()", page.getLastEvaluatedJavascript());
        ValueCallback<String> state = page.getLastEvaluatedJavascriptCallback();
        // The state is fed back by hand: title " 施工方案二 " in a paragraph, keys 0 and 1 expanded,
        // one tree node 基坑开挖, and rich text 先放线 for key 0.
        state.onReceiveValue("{\"editor\":{\"expandedKeys\":[\"0\",\"1\"],\"modified\":true,"
                + "\"title\":[{\"type\":\"paragraph\",\"children\":[{\"text\":\" 施工方案二 \"}]}],"
                + "\"treeData\":[{\"key\":\"0\",\"path\":[0],\"title\":[{\"type\":\"paragraph\",\"children\":[{\"text\":\"基坑开挖\"}]}]}],"
                + "\"richTextData\":{\"0\":\"先放线\"}}}");
        JSONObject saved = new JSONObject(backend.awaitRequest("/posTask/updateTaskDocsDetail").getString("body"));
        assertEquals("d63", saved.getString("id"));
        // The title is the paragraph's text trimmed: " 施工方案二 " becomes "施工方案二".
        assertEquals("施工方案二", saved.getString("title"));
        // expandedKeys ["0","1"] are joined with commas into "0,1".
        assertEquals("0,1", saved.getString("expandKey"));
        // content is itself a JSON string holding treeData and richTextData as the page gave them.
        JSONObject content = new JSONObject(saved.getString("content"));
        assertEquals("基坑开挖", content.getJSONArray("treeData").getJSONObject(0).getJSONArray("title")
                .getJSONObject(0).getJSONArray("children").getJSONObject(0).getString("text"));
        assertEquals("先放线", content.getJSONObject("richTextData").getString("0"));
        Backend.waitUntil(() -> "保存成功".equals(Backend.toast()));
    }

    /** A tapped task-doc push (someone commented) opens that doc read-only, fetched once the page loads. */
    @Test
    public void pushOpensDocReadOnly() throws Exception {
        backend.signIn();
        Application app = RuntimeEnvironment.getApplication();
        // Signing in may start activities; emptying the queue first means the next started
        // activity checked is the one the push opens.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what the start opened
        }
        backend.ok("/posTask/getTaskDocsDetail", "{\"id\":\"d64\",\"title\":\"验收报告\",\"content\":\"\",\"createUser\":1001}");
        // The push data carries msgType 31, showType "1" and the doc id d64 as keyId, the id later
        // fetched.
        AppLifecyclesImpl.handleNotifyClick(app, new Gson().fromJson(
                "{\"msgType\":31,\"showType\":\"1\",\"keyId\":\"d64\"}", PushMsgBean.MsgDataBean.class), "");
        Activity doc = Backend.next();
        assertTrue(String.valueOf(doc), doc instanceof TaskDocDetailActivity);
        WebView web = (WebView) Backend.first(doc.findViewById(R.id.ll_content), v -> v instanceof WebView);
        ShadowWebView page = shadowOf(web);
        // Opened from a push, the editor is set read-only before the page has loaded.
        assertEquals("window.store.dispatch({type:'editor/setReadonly',payload:true})", page.getLastEvaluatedJavascript());
        page.getWebViewClient().onPageFinished(web, "file:///android_asset/index.html");
        assertEquals("d64", new JSONObject(backend.awaitRequest("/posTask/getTaskDocsDetail").getString("body")).getString("id"));
    }
}
