/*
 * On the discard choice of the unsaved-changes prompt, leaves the editor without saving.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.editor

import android.view.View

/**
 * 返回键点击回调的对话框取消点击事件
 */
internal class DiscardOnBackClickListener(private val callback: BackPressedValueCallback) : View.OnClickListener {

    override fun onClick(v: View?) {
        callback.activity.exitEditor()
    }

}
