/*
 * Passes text sent from the comment dialog to the activity's addEvaluateRequest, using only the
 * text argument.
 */
package com.galtevel.okrmanagement.mvp.ui.briefReport

import com.galtevel.okrmanagement.mvp.ui.common.SendBackListener

/**
 * 评论弹框的发送监听器
 */
class BottomTabSendBackListener(
    private val listener: BottomTabClickListener
):SendBackListener {
    override fun onSendBack(inputText: String) {
        listener.activity.addEvaluateRequest(inputText)
    }
}
