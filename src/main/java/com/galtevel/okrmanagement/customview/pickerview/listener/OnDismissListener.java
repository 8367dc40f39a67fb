/*
 * Callback interface whose onDismiss method receives a single untyped Object argument.
 */
package com.galtevel.okrmanagement.customview.pickerview.listener;

public interface OnDismissListener {

    void onDismiss(Object o);
}
