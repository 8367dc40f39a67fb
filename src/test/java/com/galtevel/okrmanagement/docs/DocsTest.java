/*
 * Robolectric tests for the document screens: the plan list with its unread badge, deleting from
 * My documents, including a delete the server fails, opening a system template from the main
 * screen through its preview into the editor, and the document store's rows. Each test signs in,
 * registers replies with ok (or answer for a non-JSON body), starts a screen, and then checks what
 * it shows and what request bodies it sends. myDocs finds the MyDocFragment inside
 * DocManEnterActivity for the two delete tests.
 */
package com.galtevel.okrmanagement.docs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.LoadingDialog;
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.DocManEnterActivity;
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.DocModelPreviewActivity;
import com.galtevel.okrmanagement.mvp.ui.docMan.fragment.MyDocFragment;
import com.galtevel.okrmanagement.mvp.ui.docPlan.activity.DocPlanActivity;
import com.galtevel.okrmanagement.mvp.ui.documentSotre.DocumentStoreActivity;
import com.galtevel.okrmanagement.mvp.ui.documentSotre.StoreFolderActivity;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

/**
 * Runs on Robolectric so screens, dialogs and toasts are driven inside the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class DocsTest {

    /**
     * A first-page list whose single entry, d1 of type "0", is a document titled 季度复盘; total 1
     * matches that single entry.
     */
    private static final String ONE_DOC = "{\"pageNo\":1,\"total\":1,\"list\":[{\"id\":\"d1\",\"type\":\"0\","
            + "\"docs\":{\"id\":\"d1\",\"title\":\"季度复盘\",\"lastUpdateTime\":1700000000000}}]}";

    @Rule
    public final Backend backend = new Backend();

    /** The plan screen lists my plans (onlyPlan) and badges the unread shared ones. */
    @Test
    public void planScreenListsPlans() throws Exception {
        backend.signIn();
        // getUnreadDocs answers the bare count 2, which the badge must show.
        backend.ok("/docs/listDocs", ONE_DOC).ok("/docs/getUnreadDocs", "2");
        Activity screen = Backend.start(DocPlanActivity.class, new Intent());
        Backend.waitShown(screen.getWindow().getDecorView(), "季度复盘");
        // The title being shown means listDocs has already been asked, so request suffices here,
        // while the unread count is awaited because it may come later.
        JSONObject list = backend.request("/docs/listDocs");
        assertTrue(list.getString("body"), list.getString("body").contains("\"onlyPlan\":\"true\""));
        assertTrue(backend.awaitRequest("/docs/getUnreadDocs").getString("body").contains("\"onlyPlan\":\"true\""));
        TextView badge = screen.findViewById(R.id.tv_read);
        // Waits until the badge is both visible and reads exactly 2.
        Backend.waitUntil(() -> badge.getVisibility() == View.VISIBLE && "2".contentEquals(badge.getText()));
        // The count sits on the 共享 tab, after its word, not alone under the tabs.
        View tab = ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).view;
        TextView share = Backend.find(tab, "共享");
        // Each array receives the [x, y] window position of its view.
        int[] wordAt = new int[2];
        int[] tabAt = new int[2];
        int[] count = new int[2];
        share.getLocationInWindow(wordAt);
        tab.getLocationInWindow(tabAt);
        badge.getLocationInWindow(count);
        // The badge's left edge must lie at or beyond the word's right edge, and the badge must
        // fit inside the tab across and down, so a badge placed under the tabs fails.
        assertTrue(count[0] >= wordAt[0] + share.getWidth() && count[0] + badge.getWidth() <= tabAt[0] + tab.getWidth()
                && count[1] >= tabAt[1] && count[1] + badge.getHeight() <= tabAt[1] + tab.getHeight());
    }

    /** My documents list; a row's menu deletes the document after confirming. */
    @Test
    public void myDocumentIsDeleted() throws Exception {
        backend.signIn();
        // The delete is answered with "null", since only its request body and the toast are
        // checked.
        backend.ok("/docs/listDocs", ONE_DOC).ok("/docs/getUnreadDocs", "0").ok("/docs/deleteFolderOrDocs", "null");
        FragmentActivity screen = Backend.start(DocManEnterActivity.class, new Intent());
        View mine = myDocs(screen).getView();
        Backend.waitShown(mine, "季度复盘");
        // iv_more is looked up in the row holding the title, so it is that document's menu that
        // opens.
        Backend.tap(((View) Backend.find(mine, "季度复盘").getParent()).findViewById(R.id.iv_more));
        List<String> menu = Backend.texts(Backend.dialog());
        // frequency counts duplicates, so the menu must hold 删除 and 重命名 exactly once each.
        assertEquals(menu.toString(), 1, Collections.frequency(menu, "删除"));
        assertEquals(menu.toString(), 1, Collections.frequency(menu, "重命名"));
        Backend.click(Backend.dialog(), "删除");
        // The delete is sent only after the 确定 of the confirm dialog.
        Backend.click(Backend.dialog(), "确定");
        JSONObject delete = backend.awaitRequest("/docs/deleteFolderOrDocs");
        assertTrue(delete.getString("body"), delete.getString("body").contains("\"id\":\"d1\""));
        // isFolder is sent as the string "false", not a JSON boolean.
        assertTrue(delete.getString("body").contains("\"isFolder\":\"false\""));
        Backend.settle();
        // The settle lets the reply reach the screen before the toast is read.
        assertEquals("删除成功", Backend.toast());
    }

    /** A delete the server answers with an error page ends with the loading dialog closed. */
    @Test
    public void failedDeleteClosesLoading() throws Exception {
        backend.signIn();
        backend.ok("/docs/listDocs", ONE_DOC).ok("/docs/getUnreadDocs", "0")
                .answer("/docs/deleteFolderOrDocs", "<html>502 Bad Gateway</html>");
        FragmentActivity screen = Backend.start(DocManEnterActivity.class, new Intent());
        View mine = myDocs(screen).getView();
        Backend.waitShown(mine, "季度复盘");
        Backend.tap(((View) Backend.find(mine, "季度复盘").getParent()).findViewById(R.id.iv_more));
        Backend.click(Backend.dialog(), "删除");
        Backend.click(Backend.dialog(), "确定");
        backend.awaitRequest("/docs/deleteFolderOrDocs");
        Backend.settle();
        // The latest dialog has to be the loading dialog, and it must be closed once the failed
        // reply is handled.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog);
        assertFalse(loading.isShowing());
    }

    /** From the main screen, (+) ▸ 文档 opens the documents with the system templates by category; a template opens its preview. */
    @Test
    public void templateOpensPreview() throws Exception {
        // signIn returns the main screen, which holds the (+) tab.
        Activity main = backend.signIn();
        backend.ok("/docs/listDocs", ONE_DOC).ok("/docs/getUnreadDocs", "0");
        // One system category, 会议纪要 (f1), holding one template, 周会模板 (t1).
        backend.ok("/docs/getSystemDocsTemplate", "[{\"id\":\"f1\",\"type\":\"3\",\"folder\":{\"id\":\"f1\",\"name\":\"会议纪要\"},"
                + "\"children\":[{\"id\":\"t1\",\"title\":\"周会模板\",\"type\":2}]}]");
        Backend.tap(main.findViewById(R.id.add_tab));
        Backend.tap(Ui.dialogWith(R.id.tv_add_doc).findViewById(R.id.tv_add_doc));
        Activity docs = Backend.next();
        assertEquals(DocManEnterActivity.class, docs.getClass());
        JSONObject models = backend.awaitRequest("/docs/getSystemDocsTemplate");
        // The documents screen asks for templates with onlyPlan "false", where the plan screen
        // sends "true".
        assertTrue(models.getString("body").contains("\"onlyPlan\":\"false\""));
        Backend.waitUntil(() -> Ui.dialogWith(R.id.rl_new_file) != null);
        View sheet = Ui.dialogWith(R.id.rl_new_file);
        Backend.waitShown(sheet, "周会模板");
        assertTrue(Backend.texts(sheet).contains("会议纪要"));
        Backend.click(sheet, "周会模板");
        Activity preview = Backend.next();
        assertEquals(DocModelPreviewActivity.class, preview.getClass());
        // The preview is handed the template's id as docId in the bundle extra "b".
        assertEquals("t1", preview.getIntent().getBundleExtra("b").getString("docId"));
        Backend.waitShown(preview.getWindow().getDecorView(), "使用模板");
        assertFalse("编辑 shows to one who didn't make the template", Backend.shown(preview).contains("编辑"));
        // The system templates' maker (user 1) edits it: 保存, a category and 确认 upload its cover, a
        // file not on the phone: 文件不存在, not a crash.
        SPUtils.getInstance("OKR").put("user_account", "{\"userid\":1,\"loginName\":\"testuser\"}");
        backend.ok("/docs/getDocsDetail", "{\"id\":\"t1\",\"title\":\"周会模板\",\"type\":2,\"createUser\":1,\"image\":\"c1\",\"content\":\"\"}");
        Backend.pageLoaded(preview);
        Backend.waitShown(preview.getWindow().getDecorView(), "编辑");
        Backend.click(preview.getWindow().getDecorView(), "编辑");
        Activity editor = Backend.next();
        Backend.pageLoaded(editor);
        // A user taps 保存 once the document shows: the editor asks for its comments only once its detail is in.
        backend.awaitRequest("/idmOkrs/getMessages");
        // Any guide overlay is tapped away so the taps that follow reach the editor's own views.
        Backend.tapThroughGuide(editor);
        Backend.tap(editor.findViewById(R.id.ivSave));
        Backend.tap(Ui.dialogWith(R.id.tv_select_classify).findViewById(R.id.tv_select_classify));
        Activity classify = Backend.next();
        // The category screen lists the template's category, 会议纪要, to pick.
        Backend.waitShown(classify.getWindow().getDecorView(), "会议纪要");
        Backend.click(classify.getWindow().getDecorView(), "会议纪要");
        Backend.settle();
        Backend.tap(Ui.dialogWith(R.id.tv_confirm).findViewById(R.id.tv_confirm));
        // The cover image c1 is not on the phone, so confirming must toast 文件不存在; the toast text
        // is shown if it differs.
        assertTrue(Backend.toast(), Backend.toasted("文件不存在"));
    }

    /** The store's tabs (screens only, no server); a row opens a folder, a ticked row offers the download. */
    @Test
    public void documentStoreRowsAndDownload() throws Exception {
        backend.signIn();
        // No replies are set: the store's rows come with the screens themselves.
        FragmentActivity store = Backend.start(DocumentStoreActivity.class, new Intent());
        Backend.settle();
        assertTrue(Backend.texts(store.findViewById(R.id.tabTitle)).containsAll(java.util.Arrays.asList("公司", "个人", "与我共享")));
        // The first attached fragment is taken as the company tab's page.
        View page = store.getSupportFragmentManager().getFragments().get(0).getView();
        androidx.recyclerview.widget.RecyclerView list = page.findViewById(R.id.rlvFileList);
        // Clicking the 救死扶伤 row opens a folder screen.
        Backend.click(list, "救死扶伤");
        assertEquals(StoreFolderActivity.class.getName(), shadowOf(store).getNextStartedActivity().getComponent().getClassName());
        // The download button stays hidden until a row is ticked.
        assertEquals(View.GONE, page.findViewById(R.id.btnDownload).getVisibility());
        Backend.tap(list.getChildAt(0).findViewById(R.id.checkBox));
        assertEquals(View.VISIBLE, page.findViewById(R.id.btnDownload).getVisibility());
    }

    /**
     * Returns the first MyDocFragment attached to the screen; if there is none it throws an
     * AssertionError so the test fails with a message rather than a NullPointerException.
     */
    private static Fragment myDocs(FragmentActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyDocFragment) {
                return f;
            }
        }
        throw new AssertionError("no MyDocFragment");
    }
}
