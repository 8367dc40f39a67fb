// Stand-in for Umeng push/common (com.umeng.umsdk:push 6.0.1, common 9.8.9): the served classes fail the JVM's
// bytecode verifier, and the push service can't be had. Only the members this app calls.
package com.umeng.message;

import android.content.Context;

/**
 * The push service can't be had: registering fails, no notification ever arrives, and enable/disable
 * only report success.
 */
public class PushAgent {
    private static PushAgent instance;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
        callback.onFailure("-1", "push service unavailable");
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
    }

    public void onAppStart() {
    }

    public void enable(IUmengCallback callback) {
        callback.onSuccess();
    }

    public void disable(IUmengCallback callback) {
        callback.onSuccess();
    }
}
