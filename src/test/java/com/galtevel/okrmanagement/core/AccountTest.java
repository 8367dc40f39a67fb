/*
 * Drives the account screens under Robolectric against the Backend rule: each test sets the
 * answers for the endpoints it needs, then starts a screen, types into fields and taps views. It
 * then checks the recorded requests (path, method, JSON body), the toasts, the latest dialog's
 * text and the screen opened next. Answers have to be in place before the tap that sends their
 * request. Some tests swap an answer between two taps to go from a refusal to a success on the
 * same screen. The settings and about tests begin with backend.signIn, while the register and
 * reset flows start from the login screen or their own screen.
 */
package com.galtevel.okrmanagement.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.mvp.ui.login.ForgetPwdActivity;
import com.galtevel.okrmanagement.mvp.ui.login.LoginActivity;
import com.galtevel.okrmanagement.mvp.ui.login.RegisterActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.AboutActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.SettingActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowViewRootImpl;

import java.nio.file.Paths;

/** Register, reset and change the password, update, log out, cancel the account. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * A new rule comes with each test instance, so answers set in one test are given only to that
     * test's requests; awaitRequest, body and request read what the app sent to it.
     */
    @Rule
    public final Backend backend = new Backend();

    /** Types text into the field id, whose hint tells the user what it takes. */
    private static void type(Activity screen, int id, String text) {
        EditText field = screen.findViewById(id);
        // Fails with the field's resource entry name when the hint is null or empty, so every
        // field a test fills also proves the screen says what it takes.
        assertTrue(screen.getResources().getResourceEntryName(id) + " has no hint",
                field.getHint() != null && field.getHint().length() > 0);
        field.setText(text);
    }

    /** The latest toast, once the main looper has shown what it queued. */
    private static String toast() {
        // Runs everything already posted to the main looper, so a toast queued by the last tap's
        // handler has been made before Backend.toast reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return Backend.toast();
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No dialog gives "", so a contains check fails with a message rather than a null pointer;
        // otherwise the decor view's texts are joined by single spaces, so one check can span
        // several views.
        return dialog == null ? "" : String.join(" ", Backend.texts(dialog.getWindow().getDecorView()));
    }

    /**
     * Login ▸ 注册, the server's company suggestions drop down on their own background, and
     * the one picked goes with its id.
     */
    @Test
    public void registerByPhoneWithSuggestedCompany() throws Exception {
        // The screens' windows are shown, as on a device (Robolectric marks them gone unless asked),
        // which the field's drop-down needs.
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
        // The finally block clears the property even when the flow fails, so later tests get
        // Robolectric's default window visibility again.
        try {
            registerWithSuggestedCompany();
        } finally {
            System.clearProperty("robolectric.areWindowsMarkedVisible");
        }
    }

    private void registerWithSuggestedCompany() throws Exception {
        // Loads the example answers from the directory named by the okr.data system property; the
        // three ok calls below add the register endpoints' answers.
        backend.answers(Paths.get(System.getProperty("okr.data")));
        // One suggestion with id "77"; the assertion on companyId below proves the picked row's
        // id, not only its name, reaches the request.
        backend.ok("/posUser/queryDomainByLikeName", "[{\"id\":\"77\",\"domainName\":\"示例科技\"}]");
        // ok returns the rule itself, so answers chain on one line.
        backend.ok("/posUser/sendVerifyCode", "null").ok("/posUser/regUserByPhone", "null");
        Activity login = Backend.start(LoginActivity.class, new Intent());
        Backend.tap(login.findViewById(R.id.tv_register));
        Activity register = Backend.next();
        assertEquals(RegisterActivity.class, register.getClass());
        // Both the password and the confirm-password check boxes must carry the same show-password
        // label.
        for (int box : new int[]{R.id.switch_pwd_cb, R.id.switch_confirm_pwd_cb}) {
            assertEquals("显示密码", ((android.widget.TextView) register.findViewById(box)).getText().toString());
        }
        type(register, R.id.phone_number_edit, "13800000001");
        Backend.tap(register.findViewById(R.id.tv_count_time));
        // The code request's body names the registration purpose INSTALLERREG; the
        // forgotten-password flow sends PWDFINDBACK instead.
        assertTrue(backend.awaitRequest("/posUser/sendVerifyCode").getString("body").contains("INSTALLERREG"));
        // The front screen has the window focus on a device (Robolectric gives it none), which the
        // field's drop-down needs.
        ((ShadowViewRootImpl) Shadow.extract(register.getWindow().getDecorView().getParent())).callWindowFocusChanged(true);
        // Tapping focuses the field; typing then sends the name query, and the popup shows only
        // after that answer arrives and isPopupShowing turns true.
        AutoCompleteTextView company = register.findViewById(R.id.company_edit);
        Backend.tap(company);
        type(register, R.id.company_edit, "示例");
        backend.awaitRequest("/posUser/queryDomainByLikeName");
        Backend.waitUntil(company::isPopupShowing);
        // The drop-down is its own window; the last of Backend.windows() is taken as the newest,
        // which is the one the popup just opened.
        View suggestion = Backend.find(Backend.windows().get(Backend.windows().size() - 1), "示例科技");
        // The code makes the drop-down's own background transparent: the row paints its own.
        Drawable row = suggestion == null ? null : ((View) suggestion.getParent()).getBackground();
        assertTrue("the suggestions are drawn over the form's fields", row != null && row.getOpacity() == PixelFormat.OPAQUE);
        Backend.tap(suggestion);
        type(register, R.id.user_name_edit, "王一");
        type(register, R.id.password_edit, "abc12345");
        type(register, R.id.password_ag_edit, "abc12345");
        type(register, R.id.check_number_edit, "246810");
        // The agreement box; without it the register button stops at the agreement toast, as
        // registerRulesAndRefusal shows.
        Backend.tap(register.findViewById(R.id.checkbox));
        Backend.tap(register.findViewById(R.id.btn_register));
        JSONObject body = backend.body("/posUser/regUserByPhone");
        assertEquals("77", body.getString("companyId"));
        assertEquals("13800000001", body.getString("account"));
        assertEquals("246810", body.getString("verCode"));
        // The screen finishes on success, and only then is the success toast read.
        Backend.waitUntil(register::isFinishing);
        assertEquals("账号注册成功,请返回登录", Backend.toast());
    }

    /** Registration rules: the agreement and matching passwords are required; a refusal shows the server's message. */
    @Test
    public void registerRulesAndRefusal() throws Exception {
        // A full refusal (success false, failCode 1, a message); its message must come back as the
        // toast while the screen stays open.
        backend.answer("/posUser/regUserByPhone", "{\"success\":false,\"failCode\":1,\"message\":\"手机号已注册\",\"data\":null}");
        Activity register = Backend.start(RegisterActivity.class, new Intent());
        type(register, R.id.phone_number_edit, "13800000002");
        type(register, R.id.company_edit, "新公司");
        type(register, R.id.user_name_edit, "李二");
        type(register, R.id.password_edit, "abc12345");
        // Differs from the password only in its last character, so only the match check can reject
        // it.
        type(register, R.id.password_ag_edit, "abc12346");
        type(register, R.id.check_number_edit, "111111");
        Backend.tap(register.findViewById(R.id.btn_register));
        // The agreement is checked before the passwords: the first tap fails on the agreement even
        // though the passwords also differ.
        assertEquals("请阅读并同意隐私声明政策", toast());
        Backend.tap(register.findViewById(R.id.checkbox));
        Backend.tap(register.findViewById(R.id.btn_register));
        assertEquals("密码不一致,请确认后输入", toast());
        type(register, R.id.password_ag_edit, "abc12345");
        Backend.tap(register.findViewById(R.id.btn_register));
        JSONObject body = backend.body("/posUser/regUserByPhone");
        // The company was typed, not picked from suggestions, so no companyId is sent.
        assertFalse(body.has("companyId"));
        Backend.waitUntil(() -> "手机号已注册".equals(Backend.toast()));
        assertFalse(register.isFinishing());
    }

    /** Login ▸ 忘记密码: SMS code, new password (the page headed 重置密码), success page back to login. */
    @Test
    public void forgottenPasswordIsReset() throws Exception {
        backend.answers(Paths.get(System.getProperty("okr.data")));
        backend.ok("/posUser/sendVerifyCode", "null").ok("/posUser/resetUserPwd", "null");
        Activity login = Backend.start(LoginActivity.class, new Intent());
        Backend.tap(login.findViewById(R.id.tv_forget));
        Activity forget = Backend.next();
        assertEquals(ForgetPwdActivity.class, forget.getClass());
        // 下一步 stays off until both the phone and the code are typed.
        assertFalse("下一步 opens the new-password page with nothing typed", forget.findViewById(R.id.tvNextStep).isEnabled());
        type(forget, R.id.etTel, "13800000003");
        Backend.tap(forget.findViewById(R.id.tvGetVerifyCode));
        // The code request carries the reset purpose PWDFINDBACK.
        assertTrue(backend.awaitRequest("/posUser/sendVerifyCode").getString("body").contains("PWDFINDBACK"));
        type(forget, R.id.etVerify, "135790");
        Backend.tap(forget.findViewById(R.id.tvNextStep));
        // Lets the new-password page come in before its texts are read.
        Backend.settle();
        assertEquals("手机号 13800000003", ((TextView) forget.findViewById(R.id.tvPageDesc)).getText().toString());
        // The first shown text is the page's title.
        assertEquals("重置密码", Backend.shown(forget).get(0));
        assertFalse("确认 sends the reset with no password", forget.findViewById(R.id.tvConfirm).isEnabled());
        type(forget, R.id.etPwd, "newpass99");
        Backend.tap(forget.findViewById(R.id.tvConfirm));
        JSONObject body = backend.body("/posUser/resetUserPwd");
        assertEquals("13800000003", body.getString("account"));
        assertEquals("135790", body.getString("verCode"));
        assertEquals("newpass99", body.getString("password"));
        // On success the same page retitles itself, and the same tvConfirm button then leads back
        // to the login screen.
        Backend.waitUntil(() -> "重置密码成功".equals(((TextView) forget.findViewById(R.id.tvPageTitle)).getText().toString()));
        Backend.tap(forget.findViewById(R.id.tvConfirm));
        assertEquals(LoginActivity.class, Backend.next().getClass());
    }

    /** Shortening the phone number after the code is typed turns 下一步 off again. */
    @Test
    public void forgottenPasswordNeedsWholePhone() throws Exception {
        // Started directly, not from login; no answers are needed since no request is made.
        Activity forget = Backend.start(ForgetPwdActivity.class, new Intent());
        Backend.settle();
        type(forget, R.id.etTel, "13800000003");
        type(forget, R.id.etVerify, "135790");
        // An 11-digit phone plus a code turns the button on; the enabled state is worked out again
        // on each change, so cutting the phone to 7 digits turns it off.
        assertTrue(forget.findViewById(R.id.tvNextStep).isEnabled());
        type(forget, R.id.etTel, "1380000");
        assertFalse("下一步 stays on with a partial phone number", forget.findViewById(R.id.tvNextStep).isEnabled());
    }

    /** 设置 ▸ 修改密码 (确认 off until typed) sends old and new password; a refusal shows the server's message; 忘记旧密码's page hides it. */
    @Test
    public void passwordIsChanged() throws Exception {
        // Signs in first; the settings screen needs a logged-in user.
        backend.signIn();
        Activity setting = Backend.start(SettingActivity.class, new Intent());
        Backend.tap(setting.findViewById(R.id.tvResetPw));
        Activity change = Backend.next();
        assertFalse("确认 is on before the old password is typed", change.findViewById(R.id.tvConfirm).isEnabled());
        type(change, R.id.etPwdOld, "password1");
        // "short" has 5 characters, below the minimum of 8, so the length toast shows and no
        // request is sent.
        type(change, R.id.etPwdNew, "short");
        type(change, R.id.etPwdNewConfirm, "short");
        Backend.tap(change.findViewById(R.id.tvConfirm));
        assertEquals("密码至少8位(字母,数字,特殊字符至少两种)", toast());
        // The refusal is set before the valid attempt, so that attempt gets the server's message.
        backend.answer("/user/userUpdateInfo", "{\"success\":false,\"failCode\":1,\"message\":\"原密码错误\",\"data\":null}");
        type(change, R.id.etPwdNew, "password22");
        type(change, R.id.etPwdNewConfirm, "password22");
        Backend.tap(change.findViewById(R.id.tvConfirm));
        JSONObject body = backend.body("/user/userUpdateInfo");
        assertEquals("password1", body.getString("oldPwd"));
        assertEquals("password22", body.getString("newPwd"));
        Backend.waitUntil(() -> "原密码错误".equals(Backend.toast()));
        // Replaces the refusal with a success; the fields still hold the same passwords, so
        // tapping again resends them.
        backend.ok("/user/userUpdateInfo", "null");
        Backend.tap(change.findViewById(R.id.tvConfirm));
        Backend.waitUntil(() -> "修改密码成功".equals(((TextView) change.findViewById(R.id.tvPageTitle)).getText().toString()));
        // Opens the change screen again from settings and asks for 忘记旧密码's page.
        Backend.tap(setting.findViewById(R.id.tvResetPw));
        Activity forgot = Backend.next();
        Backend.click(forgot.getWindow().getDecorView(), "忘记旧密码");
        ViewGroup pages = forgot.findViewById(R.id.flContent);
        // The page added last to flContent is the forgot page; an opaque background keeps the
        // change form from showing through it.
        Drawable page = pages.getChildAt(pages.getChildCount() - 1).getBackground();
        assertTrue("修改密码 shows through 忘记旧密码's page", page != null && page.getOpacity() == PixelFormat.OPAQUE);
    }

    /** 设置 ▸ 检查版本: a newer version is offered with its notes; 取消 remembers the refusal. */
    @Test
    public void newerVersionIsOffered() throws Exception {
        backend.signIn();
        // A newer version of 12.5 MB that is not forced; its notes, number and size must all show
        // in the dialog.
        backend.ok("/okrBoard/getLatestAppVersion",
                "{\"versionNo\":\"1.6.0\",\"fileSize\":12.5,\"description\":\"修复若干问题\",\"forceUpdate\":0,\"link\":\"https://127.0.0.1/app.apk\"}");
        Activity setting = Backend.start(SettingActivity.class, new Intent());
        Backend.tap(setting.findViewById(R.id.tvCheckVersion));
        backend.awaitRequest("/okrBoard/getLatestAppVersion");
        Backend.waitUntil(() -> dialogText().contains("修复若干问题"));
        assertTrue(dialogText(), dialogText().contains("1.6.0"));
        assertTrue(dialogText(), dialogText().contains("12.5M"));
        Backend.assertTappable(Backend.find(Backend.dialog(), "立即更新"));
        // 取消 stores 1.6.0 in LocalData as a refused version, which the next line reads back.
        Backend.click(Backend.dialog(), "取消");
        assertTrue(LocalData.getInstance().getCancelUpdateVersion("1.6.0"));
    }

    /** 设置 ▸ 退出登录 tells the server, forgets the password and opens the login screen. */
    @Test
    public void logoutReturnsToLogin() throws Exception {
        backend.signIn();
        Activity setting = Backend.start(SettingActivity.class, new Intent());
        Backend.tap(setting.findViewById(R.id.tvLoginOut));
        // Logout is a GET to /logout/cas.
        assertEquals("GET", backend.awaitRequest("/logout/cas").getString("method"));
        // The stored password is cleared while the user name stays, so the login form can be
        // refilled with the name.
        assertEquals("", LocalData.getInstance().getLoginUserPwd());
        assertEquals("testuser", LocalData.getInstance().getLoginUserName());
        assertEquals(LoginActivity.class, Backend.next().getClass());
    }

    /** 关于 ▸ 注销账号, confirmed, locks the user's own account and logs out. */
    @Test
    public void accountIsCancelled() throws Exception {
        backend.signIn();
        backend.ok("/user/lockedUserStatus", "null");
        Activity about = Backend.start(AboutActivity.class, new Intent());
        Backend.tap(about.findViewById(R.id.tvCancelAccount));
        assertTrue(dialogText(), dialogText().contains("是否继续注销"));
        // 取消 and 确认 stand side by side in one line.
        Backend.assertInLine(Backend.dialog().findViewById(R.id.cancel_btn), Backend.dialog().findViewById(R.id.confirm_btn));
        Backend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
        JSONObject body = backend.body("/user/lockedUserStatus");
        // The lock request holds the signed-in user's id, 1001, in its userid array and sets
        // canLockSelf.
        assertEquals(1001, body.getJSONArray("userid").getLong(0));
        assertTrue(body.getBoolean("canLockSelf"));
        // Waits until an activity start is queued, then takes it; that start must be the login
        // screen, and the password must be gone.
        Backend.waitUntil(() -> shadowOf(about).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", LocalData.getInstance().getLoginUserPwd());
    }
}
