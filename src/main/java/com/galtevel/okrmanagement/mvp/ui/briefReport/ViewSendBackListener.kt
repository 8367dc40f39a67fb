/*
 * Passes text sent from a comment dialog straight to the activity's addEvaluateRequest, with only
 * the text argument.
 */
package com.galtevel.okrmanagement.mvp.ui.briefReport

import com.galtevel.okrmanagement.mvp.ui.common.SendBackListener

/**
 * 评论弹框的发送监听器
 */
class ViewSendBackListener(
    private val activity: BriefReportDetailActivity
):SendBackListener {
    override fun onSendBack(inputText: String) {
        activity.addEvaluateRequest(inputText)
    }
}
