/*
 * Closes the title-tip bubble and stores pbcTitleTip as false in SPUtils' default preferences, so
 * the value persists across launches.
 */
package com.galtevel.okrmanagement.mvp.ui.newpbc.activity

import android.view.View

import com.blankj.utilcode.util.SPUtils
import com.galtevel.okrmanagement.customview.bubble.BubbleDialog

class PbcTitleTipClick(private val bubbleDialog: BubbleDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        bubbleDialog.dismiss()
        SPUtils.getInstance().put("pbcTitleTip", false)
    }
}
