// Stand-in for MVPArms (me.jessyan:arms, not served): only the members this app calls.
package com.jess.arms.mvp;

import android.content.Intent;

import com.jess.arms.utils.ArmsUtils;

/**
 * The view side of MVP. A view shows loading and messages itself (the app's base activities and
 * fragments provide showLoading/hideLoading); launchActivity starts the screen from the activity
 * on top and killMyself does nothing unless overridden.
 */
public interface IView {

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    default void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    default void killMyself() {
    }
}
