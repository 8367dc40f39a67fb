/*
 * Walks from the home avatar through Me and 设置 to the password change screen, checks its fields
 * and hint, and verifies that the typed old and new passwords are posted to /user/userUpdateInfo.
 */
package com.galtevel.okrmanagement.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.login.ForgetPwdActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    @Rule
    public final Backend backend = new Backend();

    /** Me ▸ 设置 ▸ 修改密码 shows its fields by their words; the typed passwords are sent and success says so. */
    @Test
    public void passwordChangedFromMeSettings() throws Exception {
        // signIn returns the main screen, which the navigation starts from.
        Activity main = backend.signIn();
        backend.ok("/user/userUpdateInfo", "null");
        Backend.tap(Backend.homeAvatar(main));
        Activity me = Backend.next();
        Backend.click(me.getWindow().getDecorView(), "设置");
        Activity setting = Backend.next();
        Backend.click(setting.getWindow().getDecorView(), "修改密码");
        Activity change = Backend.next();
        assertEquals(ForgetPwdActivity.class, change.getClass());
        // Settling lets the screen set its title before it is read.
        Backend.settle();
        assertEquals("修改密码", ((TextView) change.findViewById(R.id.tvPageTitle)).getText().toString());
        EditText old = change.findViewById(R.id.etPwdOld);
        EditText now = change.findViewById(R.id.etPwdNew);
        EditText again = change.findViewById(R.id.etPwdNewConfirm);
        assertEquals("", old.getText().toString());
        assertEquals("请输入旧密码", old.getHint().toString());
        // Each input and the forgot-old-password link must accept taps.
        Backend.assertTappable(old);
        Backend.assertTappable(now);
        Backend.assertTappable(again);
        Backend.assertTappable(change.findViewById(R.id.tvForgetOldPwd));
        old.setText("password1");
        now.setText("password22");
        again.setText("password22");
        // 确认 is found by its label and posts the typed passwords.
        Backend.click(change.getWindow().getDecorView(), "确认");
        JSONObject body = backend.body("/user/userUpdateInfo");
        assertEquals("password1", body.getString("oldPwd"));
        assertEquals("password22", body.getString("newPwd"));
        // Success shows as the page title changing to 修改密码成功, not as a toast, so the test polls
        // for that title.
        Backend.waitUntil(() -> "修改密码成功".equals(((TextView) change.findViewById(R.id.tvPageTitle)).getText().toString()));
    }
}
