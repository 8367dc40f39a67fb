/*
 * Cancel listener for the delete prompt; its click does nothing.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.editor

import android.view.View

/**
 * 文档删除确认提示"取消"按钮点击事件-空实现
 */
internal object ShowBottomMenuNoOpClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
        // 点击取消等同于点击关闭，空实现
    }

}
