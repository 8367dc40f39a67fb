/*
 * On the save choice, sets finishEnable and then presses the save icon in code, so saving runs
 * through the icon's own click handler.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.editor

import android.view.View

/**
 * 返回键点击回调的对话框保存图标点击事件
 */
internal class SaveOnBackClickListener(private val callback: BackPressedValueCallback) : View.OnClickListener {

    override fun onClick(v: View?) {
        callback.activity.finishEnable = true
        callback.activity.mViewBinding.ivSave.performClick()
    }

}
