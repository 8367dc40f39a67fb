/*
 * On confirm, asks the activity, reached through the menu listener, to delete the document,
 * passing false.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.editor

import android.view.View

/**
 * 文档删除确认提示"确定"按钮点击事件
 */
internal class DeleteDocClickListener(private val listener: BottomMenuItemClickListener) : View.OnClickListener {

    override fun onClick(v: View?) {
        listener.activity.requestDelDoc(false)
    }

}
