/*
 * Reply path for the comment dialog. When text is sent, it reads the comment at the stored
 * position from the activity's evaluate adapter and posts the text with that comment's id, the
 * EVALUATE type, false and the comment's userId.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import com.galtevel.okrmanagement.bean.EvaluateItemBean
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.mvp.ui.common.SendBackListener

internal class PbcDetailCommentReplySendBackListener(private val outer: PbcDetailCommentItemChildClickListener, private val position: Int) : SendBackListener {
    override fun onSendBack(inputText: String) {
        outer.activity. addEvaluateRequest(inputText, EnumConstant.ModuleEnum.EVALUATE.type, (outer.activity .evaluateAdapter.getItem(position) as EvaluateItemBean).id.toString(), false, (outer.activity .evaluateAdapter.getItem(position) as EvaluateItemBean).userId)

    }
}
