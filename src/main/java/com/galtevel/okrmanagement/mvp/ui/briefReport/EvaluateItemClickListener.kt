/*
 * Handles taps on child views of comment rows. The like checkbox toggles: a liked comment triggers
 * delLikeRequest, otherwise addLikeRequest, both with the comment id and the EVALUATE module type.
 * The reply count opens the shared comment dialog with a reply listener bound to the row's
 * position.
 */
package com.galtevel.okrmanagement.mvp.ui.briefReport

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.constant.EnumConstant

/**
 * 评论列表项的事件监听器
 */
class EvaluateItemClickListener(
    val activity: BriefReportDetailActivity
): BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
        view: View?,
        position: Int
    ) {
        // view must be non-null; taps on other child ids are ignored.
        when(view!!.id) {
            R.id.checkboxLike -> {
                val evaluateData = activity.mEvaluateAdapter?.getItem(position)
                if (evaluateData?.isLiked == true) { // 若已点赞则取消
                    activity.delLikeRequest(evaluateData.id?:0,
                        EnumConstant.ModuleEnum.EVALUATE.type
                    )
                }else {
                    // A missing row or id falls back to id 0.
                    activity.addLikeRequest(evaluateData?.id?:0,
                        EnumConstant.ModuleEnum.EVALUATE.type)
                }
            }
            R.id.tvReplyNum -> { // 回复评论
                activity.commentDialog.mSendBackListener = EvaluateReplySendBackListener(this, position)
                activity.commentDialog.show(activity.supportFragmentManager, "评论")
            }
        }
    }
}
