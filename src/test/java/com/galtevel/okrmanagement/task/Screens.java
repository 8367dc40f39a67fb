package com.galtevel.okrmanagement.task;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.galtevel.okrmanagement.Backend;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Small view helpers for the task-area tests. */
final class Screens {

    private Screens() {
    }

    /**
     * Signs in as the example user. SPUtils keeps its preferences across the tests of a run, so an
     * earlier test's saved login would make the login screen log in by itself; they are dropped first.
     */
    static Activity signIn(Backend backend) throws Exception {
        SPUtils.getInstance("OKR").clear(true);
        return backend.signIn();
    }

    /** Clicks the nearest clickable view holding a shown text equal to text (the text view or a parent). */
    static void click(View root, String text) {
        View found = find(root, text);
        if (found == null) {
            throw new AssertionError("no view shows " + text + " in " + Backend.texts(root));
        }
        View target = found;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    /** The root view of the popup window shown last. */
    static View popup() {
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup == null || !popup.isShowing()) {
            throw new AssertionError("no popup shown");
        }
        return popup.getContentView().getRootView();
    }

    /** The view with id in the popup window shown last. */
    static View popupView(int id) {
        return popup().findViewById(id);
    }

    /** The root view of the dialog shown last. */
    static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog shown");
        }
        return dialog.getWindow().getDecorView();
    }

    /** The first shown TextView whose text equals text, or null. */
    static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
