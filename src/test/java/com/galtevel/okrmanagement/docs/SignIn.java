package com.galtevel.okrmanagement.docs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.login.LoginActivity;

import java.nio.file.Paths;

/** Signs in like Backend.signIn, with one answer of the example data replaced before the main screen starts. */
final class SignIn {

    private SignIn() {
    }

    /**
     * Forgets the saved login of an earlier test: the app's preference store is a static singleton
     * that outlives each test's application, and saved credentials turn the next login into the
     * auto-login behind the splash animation, which never finishes here.
     */
    static void freshInstall() {
        SPUtils.getInstance("OKR").clear(true);
    }

    static Activity with(Backend backend, String path, String data) throws Exception {
        backend.answers(Paths.get(System.getProperty("okr.data")));
        backend.ok(path, data);
        Activity login = Backend.start(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.name_et)).setText("testuser");
        ((EditText) login.findViewById(R.id.pwd_et)).setText("password1");
        login.findViewById(R.id.login_btn).performClick();
        Backend.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return Backend.next();
    }
}
