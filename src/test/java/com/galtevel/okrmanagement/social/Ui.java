package com.galtevel.okrmanagement.social;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Small view helpers for this package's tests. */
final class Ui {

    private Ui() {
    }

    /** Clicks the list row (or, outside a list, the view) that shows text, once it is shown. */
    static void click(View root, String text) {
        Backend.waitShown(root, text);
        Backend.tap(Backend.row(Backend.find(root, text)));
    }

    static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Taps away the first-use guide the screen lays over its window, as a user does on a first visit. */
    static void dismissGuide(Activity activity) {
        Backend.tapThroughGuide(activity);
        Backend.settle();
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
            if (dialog.isShowing() && Backend.find(dialog.getWindow().getDecorView(), text) != null) {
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
        Backend.tap(picker.findViewById(R.id.right_tv));
        Backend.settle();
        Dialog dialog = showing(R.id.tvConfirm);
        if (dialog != null) {
            Backend.tap(dialog.findViewById(R.id.tvConfirm));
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
}
