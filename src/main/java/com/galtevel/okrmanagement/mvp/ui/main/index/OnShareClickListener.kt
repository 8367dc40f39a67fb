/*
 * Callback passing an integer share type to its listener.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index

interface OnShareClickListener {
    fun onShareClick(type:Int)
}
