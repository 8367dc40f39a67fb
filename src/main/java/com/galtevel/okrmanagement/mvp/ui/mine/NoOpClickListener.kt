/*
 * Shared do-nothing click listener, passed as a dialog's cancel action.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.view.View

/** 对话框“取消”用空实现。 */
object NoOpClickListener : View.OnClickListener {
    override fun onClick(view: View?) {}
}
