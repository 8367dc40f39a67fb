/*
 * Callback with a single no-argument method, onSameClick, for implementers.
 */
package com.galtevel.okrmanagement.mvp.ui.task

interface OnSameClickListener {
    fun onSameClick()
}
