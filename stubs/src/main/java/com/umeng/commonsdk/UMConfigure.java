// Stand-in for Umeng push/common (com.umeng.umsdk:push 6.0.1, common 9.8.9): the served classes fail the JVM's
// bytecode verifier, and the push service can't be had. Only the members this app calls.
package com.umeng.commonsdk;

import android.content.Context;

/**
 * There is no Umeng service to start.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void setLogEnabled(boolean enabled) {
    }

    public static void preInit(Context context, String key, String channel) {
    }

    public static void init(Context context, String key, String channel, int deviceType, String pushSecret) {
    }
}
