package com.galtevel.okrmanagement.plans;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;
import com.galtevel.okrmanagement.Backend;

/** Signing in when an earlier test of the same run has signed in already. */
final class Session {

    private Session() {
    }

    /**
     * SPUtils keeps its preferences across tests, so the earlier test's saved login would make the
     * login screen auto-login behind its splash animation; they are dropped first.
     */
    static Activity signIn(Backend backend) throws Exception {
        SPUtils.getInstance("OKR").clear(true);
        return backend.signIn();
    }
}
