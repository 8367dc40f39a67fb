package com.galtevel.okrmanagement.docs;

import android.app.Dialog;
import android.view.View;

import com.galtevel.okrmanagement.Backend;

import org.robolectric.shadows.ShadowDialog;

/** Finds the dialog that holds a view, for this area's tests. */
final class Ui {

    private Ui() {
    }

    /** The content of the last shown dialog that holds a view with id, or null. */
    static View dialogWith(int id) {
        java.util.List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View content = dialogs.get(i).getWindow().getDecorView();
            if (content.findViewById(id) != null) {
                return content;
            }
        }
        return null;
    }
}
