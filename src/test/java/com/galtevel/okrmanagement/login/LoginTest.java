/*
 * Robolectric tests of the start-up and login path. They use recorded answers loaded from the
 * directory named by the okr.data system property rather than per-test canned answers. The tests
 * follow splash, then the privacy screen, then login, then the main screen. They also check that
 * the login captcha row starts hidden and that an empty user name is refused before anything is
 * sent.
 */
package com.galtevel.okrmanagement.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.login.CheckPrivacyPolicyActivity;
import com.galtevel.okrmanagement.mvp.ui.login.LoginActivity;
import com.galtevel.okrmanagement.mvp.ui.login.SplashActivity;
import com.galtevel.okrmanagement.mvp.ui.main.MainActivity;
import com.galtevel.okrmanagement.mvp.ui.tenders.WebViewActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public final Backend backend = new Backend();

    /** The first start asks for the terms and the privacy policy; both accepted lead to login. */
    @Test
    public void acceptTermsThenPrivacyOpensLogin() throws Exception {
        // If okr.data is not set, getProperty returns null and Paths.get throws a
        // NullPointerException before any screen starts.
        backend.answers(Paths.get(System.getProperty("okr.data")));
        Backend.start(SplashActivity.class, new Intent());
        Activity privacy = Backend.next();
        assertEquals(CheckPrivacyPolicyActivity.class, privacy.getClass());
        // Two rounds: sure_tv first opens the terms and then the privacy page as WebViewActivity,
        // and sb_sure accepts each; the third tap of sure_tv then leads to login.
        for (int i = 0; i < 2; i++) {
            Backend.tap(privacy.findViewById(R.id.sure_tv));
            Activity page = Backend.next();
            assertEquals(WebViewActivity.class, page.getClass());
            Backend.tap(page.findViewById(R.id.sb_sure));
            // Settling lets the accepted page close and the privacy screen update before its
            // button is tapped again.
            Backend.settle();
        }
        Backend.tap(privacy.findViewById(R.id.sure_tv));
        assertEquals(LoginActivity.class, Backend.next().getClass());
    }

    /**
     * The captcha row stays hidden until /user/isNeedChecked asks for it; a typed name and
     * password are sent to /user/login, and success opens the main screen.
     */
    @Test
    public void loginOpensMain() throws Exception {
        backend.answers(Paths.get(System.getProperty("okr.data")));
        Activity login = Backend.start(LoginActivity.class, new Intent());
        // The captcha row must not be visible before isNeedChecked has asked for it.
        assertFalse("the captcha row shows before isNeedChecked asks for it", login.findViewById(R.id.verify_code_layout).isShown());
        ((EditText) login.findViewById(R.id.name_et)).setText("testuser");
        ((EditText) login.findViewById(R.id.pwd_et)).setText("password1");
        Backend.tap(login.findViewById(R.id.login_btn));
        // The login call is asynchronous, so the test waits for it before reading its body.
        JSONObject request = backend.awaitRequest("/user/login");
        assertTrue(request.getString("body").contains("testuser"));
        // The main screen is started only after the login answer arrives, so the test polls for a
        // queued start before taking it.
        Backend.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class, Backend.next().getClass());
    }

    /** An empty user name is refused on the screen, with its message, and nothing is sent. */
    @Test
    public void emptyNameIsRefused() throws Exception {
        backend.answers(Paths.get(System.getProperty("okr.data")));
        Activity login = Backend.start(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.pwd_et)).setText("password1");
        Backend.tap(login.findViewById(R.id.login_btn));
        // Settling lets the validation run and its toast appear before it is read.
        Backend.settle();
        assertEquals("请输入6到32位用户名", Backend.toast());
        // Every recorded request is checked, whatever its path: none may carry an empty loginName.
        for (JSONObject request : backend.requests()) {
            assertFalse(request.toString(), request.getString("body").contains("\"loginName\":\"\""));
        }
    }
}
