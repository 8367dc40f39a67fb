/*
 * A shared click listener whose click does nothing.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.editor

import android.view.View

/**
 * 复制文档时使用的空点击事件
 */
internal object  CopyDocClickListener : View.OnClickListener {

    override fun onClick(v: View) {
    }

}
