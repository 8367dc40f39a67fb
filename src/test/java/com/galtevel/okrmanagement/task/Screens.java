package com.galtevel.okrmanagement.task;

import android.view.View;
import android.widget.PopupWindow;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The popup shown last, for the task-area tests. */
final class Screens {

    private Screens() {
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
}
