package com.galtevel.okrmanagement.social;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;
import java.util.List;

/** Small view helpers for this package's tests. */
final class Ui {

    private Ui() {
    }

    /**
     * Forgets what earlier tests in this JVM left in static state the app keeps across its
     * instances: the preference file cached by SPUtils (saved login, user) and sticky events.
     */
    static void fresh() {
        SPUtils.getInstance("OKR").clear(true);
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** The shown TextView whose text is exactly text, or null. */
    static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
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

    /** Clicks the list row (or, outside a list, the view) that shows text, once it is shown. */
    static void click(View root, String text) {
        Backend.waitUntil(() -> find(root, text) != null);
        View view = find(root, text);
        ViewParent parent = view.getParent();
        while (parent instanceof View && !(parent instanceof RecyclerView)) {
            if (parent.getParent() instanceof RecyclerView) {
                view = (View) parent;
                break;
            }
            parent = parent.getParent();
        }
        view.performClick();
    }

    static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The newest dialog still showing that holds a view with id. */
    static View dialog(int id) {
        Backend.waitUntil(() -> showing(id) != null);
        return showing(id).getWindow().getDecorView();
    }

    private static Dialog showing(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** The newest dialog still showing that shows text. */
    static View dialog(String text) {
        Backend.waitUntil(() -> showing(text) != null);
        return showing(text).getWindow().getDecorView();
    }

    private static Dialog showing(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null) {
                return dialog;
            }
        }
        return null;
    }

    /**
     * In the contact picker the caller opened (the app's last started screen), ticks the person
     * named name, confirms, and accepts the confirmation dialog if one is asked.
     */
    static void pickContact(String name) throws Exception {
        Activity picker = Backend.next();
        click(screen(picker), name);
        picker.findViewById(R.id.right_tv).performClick();
        Backend.settle();
        Dialog dialog = showing(R.id.tvConfirm);
        if (dialog != null) {
            dialog.findViewById(R.id.tvConfirm).performClick();
        }
        Backend.settle();
    }

    /** Waits until activity has asked to start type, and returns that intent (earlier ones are passed over). */
    static Intent started(Activity activity, Class<?> type) {
        Intent[] found = new Intent[1];
        Backend.waitUntil(() -> {
            Intent next;
            while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * Signs in as Backend.signIn does, but with the given answers (path, data, path, data ...)
     * put over the example data, for what the main screen asks on its start.
     */
    static Activity signIn(Backend backend, String... answers) throws Exception {
        backend.answers(Paths.get(System.getProperty("okr.data")));
        for (int i = 0; i < answers.length; i += 2) {
            backend.ok(answers[i], answers[i + 1]);
        }
        Activity login = Backend.start(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.name_et)).setText("testuser");
        ((EditText) login.findViewById(R.id.pwd_et)).setText("password1");
        login.findViewById(R.id.login_btn).performClick();
        Backend.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return Backend.next();
    }
}
