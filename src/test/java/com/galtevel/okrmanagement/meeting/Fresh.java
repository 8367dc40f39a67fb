package com.galtevel.okrmanagement.meeting;

import com.galtevel.okrmanagement.common.LocalData;

/**
 * Each test starts as a fresh install: the credentials an earlier test's login saved survive in
 * the JVM (LocalData's preferences instance is static), and with them the login screen waits for
 * its splash animation, which never ends here.
 */
final class Fresh {

    private Fresh() {
    }

    static void install() {
        LocalData.getInstance().setLoginUserName("");
        LocalData.getInstance().setLoginUserPwd("");
    }
}
