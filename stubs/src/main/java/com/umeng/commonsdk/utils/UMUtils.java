// Stand-in for Umeng push/common (com.umeng.umsdk:push 6.0.1, common 9.8.9): the served classes fail the JVM's
// bytecode verifier, and the push service can't be had. Only the members this app calls.
package com.umeng.commonsdk.utils;

import android.app.Application;
import android.content.Context;

/**
 * Process helpers.
 */
public class UMUtils {
    /**
     * True in the app's main process, whose name is the package name.
     */
    public static boolean isMainProgress(Context context) {
        return context.getPackageName().equals(Application.getProcessName());
    }
}
