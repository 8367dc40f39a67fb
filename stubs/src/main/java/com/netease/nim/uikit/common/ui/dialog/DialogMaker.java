// Stand-in for NIM UIKit (com.netease.nim.uikit, a source module of the NIM demo, never published): only the members this app calls.
package com.netease.nim.uikit.common.ui.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/** One progress dialog at a time. */
public class DialogMaker {
    private static ProgressDialog sDialog;

    public static void showProgressDialog(Context context, String message, boolean cancelable) {
        dismissProgressDialog();
        sDialog = new ProgressDialog(context);
        sDialog.setMessage(message);
        sDialog.setCancelable(cancelable);
        sDialog.show();
    }

    public static void dismissProgressDialog() {
        if (sDialog != null) {
            if (sDialog.isShowing()) {
                sDialog.dismiss();
            }
            sDialog = null;
        }
    }
}
