/*
 * Stateless singleton click handler whose onClick does nothing at all.
 */
package com.galtevel.okrmanagement.mvp.ui.briefReport

import android.view.View

/**
 * 警告弹框中取消按钮的事件监听器
 */
object AttachCancelClickListener: View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
