/*
 * Sends dialog text as a reply to the comment at the stored position, passing the EVALUATE module
 * type, the comment's id and userId, and false. A null row or field becomes 0, and the row is
 * looked up at send time.
 */
package com.galtevel.okrmanagement.mvp.ui.briefReport

import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.mvp.ui.common.SendBackListener

/**
 * 评论弹框的发送监听器
 */
class EvaluateReplySendBackListener(
    private val listener: EvaluateItemClickListener,
    private val position: Int
):SendBackListener {
    override fun onSendBack(inputText: String) {
        with(listener.activity) {
            addEvaluateRequest(inputText, EnumConstant.ModuleEnum.EVALUATE.type,
                mEvaluateAdapter?.getItem(position)?.id?:0, false,
                mEvaluateAdapter?.getItem(position)?.userId?:0
            )
        }
    }
}
