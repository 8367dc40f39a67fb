/*
 * Handles taps on child views inside a comment list row, keyed by the tapped view's id. The like
 * checkbox toggles a like on that row's comment, and the reply count opens the shared comment
 * dialog set up to reply to that comment.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.EvaluateItemBean
import com.galtevel.okrmanagement.constant.EnumConstant

internal class PbcDetailCommentItemChildClickListener(val activity: PbcDetailActivity) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
        // view!! throws if the adapter passes a null view.
        when (view!!.id) {
            //点赞
            R.id.checkboxLike -> {
                // isLiked picks the direction: a liked comment gets a delete request, otherwise an
                // add request, both with the comment id as a string and the EVALUATE module type.
                if ((activity .evaluateAdapter.getItem(position) as EvaluateItemBean).isLiked) {
                    activity .delLikeRequest((activity .evaluateAdapter.getItem(position) as EvaluateItemBean).id.toString()
                            , EnumConstant.ModuleEnum.EVALUATE.type)
                } else {
                    activity .addLikeRequest((activity .evaluateAdapter.getItem(position) as EvaluateItemBean).id.toString()
                            , EnumConstant.ModuleEnum.EVALUATE.type)
                }
            }
            //回复
            R.id.tvReplyNum -> {
                // Only the row position is stored; the comment is looked up again when the reply
                // is sent.
                activity. commentDialog.mSendBackListener = PbcDetailCommentReplySendBackListener(this, position)
                activity. commentDialog.show(activity .supportFragmentManager, "评论")
            }
        }
    }
}
