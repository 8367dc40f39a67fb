/*
 * Sends the dialog's typed text to the activity as a new comment, passing nothing but the text.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import com.galtevel.okrmanagement.mvp.ui.common.SendBackListener

internal class PbcDetailViewClickSendBackListener(private val outer: PbcDetailViewClickCommentListener) : SendBackListener {
    override fun onSendBack(inputText: String) {
        outer.activity. addEvaluateRequest(inputText)
    }
}
