/*
 * Robolectric tests of the background session check that runs after login. signInAndRunCheck signs
 * in and fixes the checkLogin answer. It then finds the CheckLoginStatusService intent that login
 * queued and runs that service by hand. The tests read the recorded checkLogin requests, the shown
 * dialogs and the queued activity starts. The service controller is kept in a field so the @After
 * method can destroy it after each test.
 */
package com.galtevel.okrmanagement.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.mvp.ui.login.LoginActivity;
import com.galtevel.okrmanagement.service.CheckLoginStatusService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Rule
    public final Backend backend = new Backend();

    /**
     * Null until signInAndRunCheck builds the service; stop() destroys it after each test.
     */
    private ServiceController<CheckLoginStatusService> service;

    @After
    public void stop() {
        // The guard covers tests that failed before the service was built.
        if (service != null) {
            service.destroy();
        }
    }

    /** Signs in, has the server answer checkLogin with body, and runs the check service the login started. */
    private void signInAndRunCheck(String body) throws Exception {
        backend.signIn();
        // answer takes the whole response envelope as written, so both success and failure answers
        // can be given.
        backend.answer("/user/checkLogin", body);
        Intent started;
        // Started services are read from a queue one by one, and others are skipped until the
        // check service; if the queue runs out, assertNotNull fails with a clear message instead
        // of a NullPointerException.
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertNotNull("the login started no CheckLoginStatusService", started);
        } while (!CheckLoginStatusService.class.getName().equals(started.getComponent().getClassName()));
        // The service is created and then given one start command with flags 0 and start id 1,
        // using the intent the login queued.
        service = Robolectric.buildService(CheckLoginStatusService.class, started).create().startCommand(0, 1);
    }

    /**
     * Counts how many checkLogin calls were recorded so far, whichever answer they got.
     */
    private int checks() throws Exception {
        int n = 0;
        for (JSONObject r : backend.requests()) {
            if ("/user/checkLogin".equals(r.getString("path"))) {
                n++;
            }
        }
        return n;
    }

    /**
     * Depth-first search for the first TextView whose whole text equals text, parent before
     * children; returns null if none matches.
     */
    private static TextView find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the app has asked, since the main screen, to start the login screen. */
    private static boolean loginStarted() {
        // Each read removes the intent from the queue, so a later call sees only starts made after
        // this one; the loop stops at the first LoginActivity.
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** The newest showing dialog that shows text, or null. */
    private static Dialog showing(String text) {
        // Searches newest first; isShowing skips dialogs that were shown once and later dismissed.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && find(dialogs.get(i).getWindow().getDecorView(), text) != null) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** A checkLogin answer saying the session is gone shows the server's message and leads to the login screen. */
    @Test
    public void lostSessionSignsOut() throws Exception {
        // A failed envelope with failCode 401 and the server's message.
        signInAndRunCheck("{\"success\":false,\"failCode\":401,\"message\":\"账号已在其他设备登录\",\"data\":null}");
        Backend.waitUntil(() -> showing("账号已在其他设备登录") != null);
        // 确定 is looked up inside the dialog that shows the message, not in the activity.
        Backend.tap(find(showing("账号已在其他设备登录").getWindow().getDecorView(), "确定"));
        assertTrue(loginStarted());
        // After the sign-out the global login flag must be cleared.
        assertFalse(GlobalConstants.isLoginSuccess);
    }

    /** While checkLogin says the session stands, the check repeats each minute and nothing signs out. */
    @Test
    public void liveSessionStays() throws Exception {
        signInAndRunCheck("{\"success\":true,\"failCode\":0,\"message\":\"\",\"data\":null}");
        // The first check is expected to carry the signed-in user's id, 1001.
        assertEquals(1001, new JSONObject(backend.awaitRequest("/user/checkLogin").getString("body")).getLong("userId"));
        // Advancing the main looper clock by one minute makes the next scheduled check due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // Polls until a second checkLogin has been recorded.
        Backend.waitUntil(() -> {
            try {
                return checks() >= 2;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Settling lets any reaction to the second answer run before the test checks that nothing
        // signed out.
        Backend.settle();
        assertFalse(loginStarted());
        assertTrue(GlobalConstants.isLoginSuccess);
    }
}
