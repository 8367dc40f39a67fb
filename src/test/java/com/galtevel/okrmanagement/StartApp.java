package com.galtevel.okrmanagement;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.galtevel.okrmanagement.mvp.ui.login.CheckPrivacyPolicyActivity;
import com.galtevel.okrmanagement.mvp.ui.login.LoginActivity;
import com.galtevel.okrmanagement.mvp.ui.main.MainActivity;
import com.galtevel.okrmanagement.mvp.ui.tenders.WebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The README's start: the stand-in server on the data folder okr.data names, then the app from its
 * manifest (Application, then the launcher Activity). It prints what each screen it opens shows and
 * takes a first run's steps: accepts the terms and the privacy policy, logs in as okr.user with
 * okr.password, and shows each tab of the main screen.
 * Run with: mvn -q test -pl app -am -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dokr.data=DIR]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private static final int[] TABS = {R.id.index_tab, R.id.news_tab, R.id.collect_tab, R.id.my_tab};

    @Rule
    public final Backend backend = new Backend();

    @Test
    public void start() throws Exception {
        backend.answers(Paths.get(System.getProperty("okr.data")));
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Deque<Activity> open = new ArrayDeque<>();
        open.push(Backend.start(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher));
        int pages = 0;
        while (!open.isEmpty()) {
            Activity screen = open.peek();
            show(screen, "== " + screen.getClass().getSimpleName());
            step(screen);
            Activity next = Backend.next();
            if (next != null) {
                open.push(next);
            } else if (screen.isFinishing()) {
                open.pop();
            } else if (!(screen instanceof WebViewActivity) || ++pages > 2) {
                return;
            }
        }
    }

    private static void show(Activity screen, String title) {
        Backend.settle();
        System.out.println(title);
        for (String text : Backend.texts(screen.getWindow().getDecorView())) {
            System.out.println(text);
        }
    }

    /** What a user does on a first run's screens. */
    private static void step(Activity screen) {
        if (screen instanceof CheckPrivacyPolicyActivity) {
            Backend.tap(screen.findViewById(R.id.sure_tv));
        } else if (screen instanceof WebViewActivity) {
            // Accepting one page may show the other, with its buttons or without (then back).
            if (screen.findViewById(R.id.sb_sure).isShown()) {
                Backend.tap(screen.findViewById(R.id.sb_sure));
            } else {
                screen.onBackPressed();
            }
        } else if (screen instanceof LoginActivity) {
            ((EditText) screen.findViewById(R.id.name_et)).setText(System.getProperty("okr.user", "testuser"));
            ((EditText) screen.findViewById(R.id.pwd_et)).setText(System.getProperty("okr.password", "password1"));
            Backend.tap(screen.findViewById(R.id.login_btn));
            Backend.waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        } else if (screen instanceof MainActivity) {
            for (int tab : TABS) {
                Backend.tap(screen.findViewById(tab));
                show(screen, "-- " + screen.getResources().getResourceEntryName(tab));
            }
        }
        Backend.settle();
    }
}
