// Stand-in for NIM UIKit (com.netease.nim.uikit, a source module of the NIM demo, never published): only the members this app calls.
package com.netease.nim.uikit.common;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {
    public static void showToast(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
