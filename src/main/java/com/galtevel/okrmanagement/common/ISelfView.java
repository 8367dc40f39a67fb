/*
 * Gives views no-op defaults for showMessage and showLoading(String), so implementing them is
 * optional.
 */
package com.galtevel.okrmanagement.common;

import com.jess.arms.mvp.IView;

/**
 * view层
 */

public  interface ISelfView extends IView {

    @Override
    default void showMessage(String message){}

    default void showLoading(String msg){}
}
