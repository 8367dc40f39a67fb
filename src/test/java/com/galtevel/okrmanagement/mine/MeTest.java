/*
 * Tests the Me screens. They cover sending feedback, with and without a photo; editing the
 * profile, where only changed fields are sent; the push switch in settings, which must persist;
 * and the followed-people screen. Most tests prime replies, act on the screen and read the
 * recorded request bodies. Screens.requests filters the requests for a path by a piece of text.
 * The photo tests upload a picture first, then delete it or submit the feedback, checking which
 * file id goes with it.
 */
package com.galtevel.okrmanagement.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.galtevel.okrmanagement.Backend;
import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.galtevel.okrmanagement.mvp.ui.mine.AboutActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.CollectActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.EditUserInfoActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.OpinionFeedbackActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.SettingActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeTest {

    /**
     * A new Backend is made for each test method, since JUnit builds a new instance per test.
     */
    @Rule
    public final Backend backend = new Backend();

    /** Home avatar ▸ 意见反馈: the typed text is sent once, and success closes the screen. */
    @Test
    public void feedbackFromHomeAvatarIsSentOnce() throws Exception {
        Activity main = backend.signIn();
        backend.ok("/systemNote/submitFeedback", "null");
        Backend.tap(Backend.homeAvatar(main));
        Activity me = Backend.next();
        Backend.tap(me.findViewById(R.id.tvFeedback));
        Activity feedback = Backend.next();
        assertEquals(OpinionFeedbackActivity.class, feedback.getClass());
        ((LimitNumTipEditText) feedback.findViewById(R.id.feedback_et)).setText("列表加载慢");
        Backend.tap(feedback.findViewById(R.id.submit_btn));
        Backend.settle();
        // Exactly one matching request is expected, so a double send on one tap would fail here.
        assertEquals(1, Screens.requests(backend, "/systemNote/submitFeedback", "\"feedback\":\"列表加载慢\"").size());
        assertTrue(Backend.toasted("反馈成功"));
        assertTrue(feedback.isFinishing());
    }

    /** Blank feedback is refused on the screen; a refused submit keeps the screen open. */
    @Test
    public void feedbackBlankOrRefused() throws Exception {
        Activity feedback = Backend.start(OpinionFeedbackActivity.class, new Intent());
        ((LimitNumTipEditText) feedback.findViewById(R.id.feedback_et)).setText("   ");
        Backend.tap(feedback.findViewById(R.id.submit_btn));
        assertTrue(Backend.toasted("请输入意见反馈"));
        // The refusal is primed only after the blank case, which must not reach the server at all.
        backend.answer("/systemNote/submitFeedback", "{\"success\":false,\"failCode\":1,\"message\":\"忙\"}");
        ((LimitNumTipEditText) feedback.findViewById(R.id.feedback_et)).setText("再试");
        Backend.tap(feedback.findViewById(R.id.submit_btn));
        backend.awaitRequest("/systemNote/submitFeedback");
        Backend.settle();
        // A refused submit leaves the screen open so the user can try again.
        assertFalse(feedback.isFinishing());
    }

    /** 设置 ▸ 编辑资料 shows the loaded profile; only the changed phone is saved. */
    @Test
    public void editProfileSendsOnlyChangedField() throws Exception {
        // The loaded profile fills the form; later checks compare sends against these values.
        backend.ok("/user/queryUserByidAnonymous",
                "{\"loginName\":\"testuser\",\"userName\":\"张三\",\"tel\":\"13800000000\",\"mail\":\"a@b.cn\"}");
        backend.ok("/user/userUpdateInfo", "null");
        Activity setting = Backend.start(SettingActivity.class, new Intent());
        Backend.tap(setting.findViewById(R.id.tvEditInfo));
        Activity edit = Backend.next();
        assertEquals(EditUserInfoActivity.class, edit.getClass());
        Backend.settle();
        EditText phone = edit.findViewById(R.id.user_info_phone);
        assertEquals("13800000000", phone.getText().toString());
        assertEquals("张三", ((EditText) edit.findViewById(R.id.user_info_real_name)).getText().toString());
        java.util.List<String> shown = Backend.shown(edit);
        // The phone must follow its label directly in the shown order.
        assertEquals(shown.toString(), shown.indexOf("手机号") + 1, shown.indexOf("13800000000"));
        phone.setText("13900000000");
        Backend.click(edit.getWindow().getDecorView(), "保存");
        JSONObject body = backend.body("/user/userUpdateInfo");
        // Exactly one key is sent: name and mail were left as loaded, so only tel goes.
        assertEquals(1, body.length());
        assertEquals("13900000000", body.getString("tel"));
        Backend.settle();
        assertTrue(Backend.toasted("保存成功"));
        assertTrue(edit.isFinishing());
    }

    /** Tapping the phone field blanks it for a new number; saving without typing one keeps the stored phone. */
    @Test
    public void editProfileBlankedPhoneIsNotSent() throws Exception {
        backend.ok("/user/queryUserByidAnonymous",
                "{\"loginName\":\"testuser\",\"userName\":\"张三\",\"tel\":\"13800000000\",\"mail\":\"a@b.cn\"}");
        backend.ok("/user/userUpdateInfo", "null");
        Activity edit = Backend.start(EditUserInfoActivity.class, new Intent());
        Backend.settle();
        EditText phone = edit.findViewById(R.id.user_info_phone);
        // Tapping the phone field clears it so a new number can be typed.
        Backend.tap(phone);
        assertEquals("", phone.getText().toString());
        Backend.tap(edit.findViewById(R.id.btn_user_save));
        JSONObject body = backend.body("/user/userUpdateInfo");
        // Left blank, the phone is not sent at all, so the stored number stays.
        assertFalse(body.toString(), body.has("tel"));
    }

    /** A changed e-mail that is no address stops the save; a refused save shows the server's message. */
    @Test
    public void editProfileBadMailOrRefused() throws Exception {
        // Phone and mail load empty, so any mail typed counts as a change.
        backend.ok("/user/queryUserByidAnonymous", "{\"loginName\":\"testuser\",\"userName\":\"张三\",\"tel\":\"\",\"mail\":\"\"}");
        backend.answer("/user/userUpdateInfo", "{\"success\":false,\"failCode\":1,\"message\":\"姓名已存在\"}");
        Activity edit = Backend.start(EditUserInfoActivity.class, new Intent());
        Backend.settle();
        ((EditText) edit.findViewById(R.id.user_info_email)).setText("not-a-mail");
        Backend.tap(edit.findViewById(R.id.btn_user_save));
        Backend.settle();
        assertTrue(Backend.toasted("请输入正确的邮箱地址"));
        // No update request may carry the bad address.
        assertTrue(Screens.requests(backend, "/user/userUpdateInfo", "not-a-mail").isEmpty());
        ((EditText) edit.findViewById(R.id.user_info_email)).setText("");
        ((EditText) edit.findViewById(R.id.user_info_real_name)).setText("李四");
        Backend.tap(edit.findViewById(R.id.btn_user_save));
        backend.awaitRequest("/user/userUpdateInfo");
        Backend.settle();
        // The refusal's message is shown and the screen stays open.
        assertTrue(Backend.toasted("姓名已存在"));
        assertFalse(edit.isFinishing());
    }

    /** Turning message push off asks first and is kept; 关于 opens the about page. */
    @Test
    public void settingsPushToggleAndAbout() throws Exception {
        // The stored flag is set before the screen starts, so the box begins checked.
        LocalData.getInstance().setMessageNotifyEnable(true);
        Activity setting = Backend.start(SettingActivity.class, new Intent());
        CheckBox box = setting.findViewById(R.id.cb_message_notify);
        assertTrue(box.isChecked());
        Backend.tap(setting.findViewById(R.id.rl_message_notify));
        // Turning push off needs a confirmation, which is answered with 关闭.
        Backend.clickInWindows("关闭");
        assertFalse(box.isChecked());
        // A second settings screen reads the stored flag afresh, so this proves the off state was
        // kept.
        assertFalse(((CheckBox) Backend.start(SettingActivity.class, new Intent())
                .findViewById(R.id.cb_message_notify)).isChecked());
        // Turning push back on takes effect with no confirmation.
        Backend.tap(setting.findViewById(R.id.rl_message_notify));
        assertTrue(box.isChecked());
        assertTrue(LocalData.getInstance().getMessageNotifyEnable());
        Backend.tap(setting.findViewById(R.id.tvAbout));
        assertEquals(AboutActivity.class, Backend.next().getClass());
    }

    /** Home 关注 shows the followed people; a push for a followed project opens the 项目 tab. */
    @Test
    public void followedPeopleAndProjectsTab() throws Exception {
        Activity main = backend.signIn();
        backend.ok("/idmOkrs/getStoreUpUsers", "[{\"userid\":7,\"userName\":\"王关注\"}]");
        backend.ok("/posTask/getTaskList", "{\"list\":[{\"itemType\":0,\"taskM\":{\"id\":3,\"taskName\":\"关注的项目甲\"}}]}");
        Backend.tap(main.findViewById(R.id.follow_layout));
        Activity follow = Backend.next();
        assertEquals(CollectActivity.class, follow.getClass());
        Backend.settle();
        assertTrue(Backend.shown(follow).contains("王关注"));
        // Opening with keyShowTabName set to 项目 must select the second tab, index 1, and load
        // tasks with storeUp true.
        Activity pushed = Backend.start(CollectActivity.class, Backend.withBundle("keyShowTabName", "项目"));
        assertTrue(backend.awaitRequest("/posTask/getTaskList").getString("body").contains("\"storeUp\":true"));
        assertEquals(1, ((TabLayout) pushed.findViewById(R.id.tab_layout)).getSelectedTabPosition());
    }

    /** The + tile opens the picture menu; the album's photo joins the grid and goes with the feedback as its file id. */
    @Test
    public void feedbackGoesWithPickedPhoto() throws Exception {
        Activity main = backend.signIn();
        // ok returns the Backend, so replies can be chained; the upload answers with the file id
        // f77 as a JSON string.
        backend.ok("/fileManager/uploadAnnex", "\"f77\"").ok("/systemNote/submitFeedback", "null");
        // Granting storage access up front means no permission prompt stands between the tile and
        // the picture menu.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Backend.tap(Backend.homeAvatar(main));
        Activity meScreen = Backend.next();
        Backend.tap(meScreen.findViewById(R.id.tvFeedback));
        Activity feedback = Backend.next();
        // The user taps the text box to type (it takes the cursor, as on a device) and types.
        EditText text = feedback.findViewById(R.id.emojiet_content);
        Backend.tap(text);
        text.setText("截图见附件");
        // Robolectric's getCurrentFocus() answers only what its shadow is told: the view that holds the window's focus.
        android.view.View focused = feedback.getWindow().getDecorView().findFocus();
        assertEquals(text, focused);
        org.robolectric.Shadows.shadowOf(feedback).setCurrentFocus(focused);
        androidx.recyclerview.widget.RecyclerView grid = feedback.findViewById(R.id.file_recycler_view);
        // Before any photo is added, the grid's first child is the + tile.
        Backend.tap(grid.getChildAt(0).findViewById(R.id.image_view));
        Backend.settle();
        // The menu's root must show exactly these three labels in this order.
        assertEquals(java.util.Arrays.asList("相册", "拍摄", "取消"), Backend.texts(Backend.inWindows(R.id.bt_pop_album).getRootView()));
        Backend.clickInWindows("相册");
        // The picker's intent is taken unlaunched and started below by hand with the same intent.
        Intent pick = org.robolectric.Shadows.shadowOf(feedback).getNextStartedActivity();
        assertEquals(me.nereo.multi_image_selector.MultiImageSelectorActivity.class.getName(), pick.getComponent().getClassName());
        // A real 20 by 20 PNG is written so that a readable file exists at the picked path.
        java.io.File picture = java.io.File.createTempFile("pick", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The property is set only while the picker starts and cleared in finally, since system
        // properties are JVM-wide and would otherwise reach later tests.
        System.setProperty("okr.pick", picture.getPath());
        try {
            Activity picker = Backend.start(me.nereo.multi_image_selector.MultiImageSelectorActivity.class, pick);
            // The picker's result is handed back by hand, since Robolectric does not route results
            // between activities.
            org.robolectric.Shadows.shadowOf(feedback).receiveResult(pick, org.robolectric.Shadows.shadowOf(picker).getResultCode(),
                    org.robolectric.Shadows.shadowOf(picker).getResultIntent());
        } finally {
            System.clearProperty("okr.pick");
        }
        backend.awaitRequest("/fileManager/uploadAnnex");
        // Two items means the uploaded photo has joined the + tile.
        Backend.waitUntil(() -> grid.getAdapter().getItemCount() == 2);
        Backend.tap(feedback.findViewById(R.id.submit_btn));
        JSONObject sent = backend.body("/systemNote/submitFeedback");
        assertEquals("截图见附件", sent.getString("feedback"));
        // annexUrl carries the id the upload returned.
        assertEquals("f77", sent.getString("annexUrl"));
    }

    /** A photo deleted by long press leaves the grid once the server confirms, and its id no longer goes with the feedback. */
    @Test
    public void feedbackDeletedPhotoIsNotSent() throws Exception {
        backend.ok("/fileManager/uploadAnnex", "\"f77\"").ok("/fileManager/deleteFiles", "null").ok("/systemNote/submitFeedback", "null");
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity feedback = Backend.start(OpinionFeedbackActivity.class, new Intent());
        EditText text = feedback.findViewById(R.id.emojiet_content);
        Backend.tap(text);
        text.setText("截图已删");
        // Focus is handed to the shadow directly, just as the previous test does after checking
        // it.
        org.robolectric.Shadows.shadowOf(feedback).setCurrentFocus(text);
        androidx.recyclerview.widget.RecyclerView grid = feedback.findViewById(R.id.file_recycler_view);
        Backend.tap(grid.getChildAt(0).findViewById(R.id.image_view));
        Backend.clickInWindows("相册");
        Intent pick = org.robolectric.Shadows.shadowOf(feedback).getNextStartedActivity();
        java.io.File picture = java.io.File.createTempFile("pick", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker is skipped: a result is built with the picked path under EXTRA_RESULT and
        // delivered as RESULT_OK.
        org.robolectric.Shadows.shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                me.nereo.multi_image_selector.MultiImageSelectorActivity.EXTRA_RESULT, new java.util.ArrayList<>(java.util.List.of(picture.getPath()))));
        backend.awaitRequest("/fileManager/uploadAnnex");
        Backend.waitUntil(() -> grid.getAdapter().getItemCount() == 2);
        // Child 0 is now the photo, and a long press on it asks to delete.
        grid.getChildAt(0).findViewById(R.id.image_view).performLongClick();
        Backend.clickInWindows("确定");
        // The delete sends the upload's id f77 as fileIds.
        assertEquals("f77", backend.body("/fileManager/deleteFiles").getString("fileIds"));
        Backend.settle();
        // After the server confirms, only the + tile is left.
        assertEquals(1, grid.getAdapter().getItemCount());
        Backend.tap(feedback.findViewById(R.id.submit_btn));
        // With the photo gone, annexUrl is sent as an empty string.
        assertEquals("", backend.body("/systemNote/submitFeedback").getString("annexUrl"));
    }
}
