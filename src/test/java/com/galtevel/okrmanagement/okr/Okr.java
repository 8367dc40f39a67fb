package com.galtevel.okrmanagement.okr;

import com.blankj.utilcode.util.GsonUtils;
import com.galtevel.okrmanagement.Backend;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.LoginBean;
import com.galtevel.okrmanagement.common.LocalData;

/** Small helpers for this area's tests. */
final class Okr {

    private Okr() {
    }

    /** The signed-in user (id 1001, as in example/data), stored as login stores it. */
    static void user() {
        LocalData.getInstance().setUser(GsonUtils.fromJson("{\"userid\":1001,\"userName\":\"Test User\"}", LoginBean.class));
    }

    /** Taps the row showing text in the popup menu shown (a list of tv_pop_item rows). */
    static void pickFromMenu(String text) {
        Backend.tap(Backend.row(Backend.find(Backend.inWindows(R.id.tv_pop_item).getRootView(), text)));
    }
}
