// Stand-in for Umeng share (com.umeng.umsdk:share-core/share-board, not served): only the members this app calls.
package com.umeng.socialize.utils;

import android.app.Application;

public class ContextUtil {
    /** The app's package name: its process name less any ":sub-process" part. */
    public static String getPackageName() {
        String process = Application.getProcessName();
        int colon = process == null ? -1 : process.indexOf(':');
        return colon >= 0 ? process.substring(0, colon) : process;
    }
}
