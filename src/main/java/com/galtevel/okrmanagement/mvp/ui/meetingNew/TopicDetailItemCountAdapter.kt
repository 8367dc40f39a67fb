/*
 * Shows one row per answer, with the user name, content and like checkbox. The remove icon is
 * visible only when mAllPermission is true. Taps on the remove icon and on the like checkbox go to
 * the adapter's item-child click listener, and this class changes no state itself.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.utils.DataUtils

class TopicDetailItemCountAdapter(mData: MutableList<PaperAnswerBean>?) :
    BaseQuickAdapter<PaperAnswerBean, BaseViewHolder>(R.layout.adapter_item_answer_option_detail_count,
        mData) {
    var showUser = true
    var mAllPermission: Boolean = false

    override fun convert(helper: BaseViewHolder, item: PaperAnswerBean) {
        val userName = "${DataUtils.checkString(item.userName)}："
        // addOnClickListener sends these taps to the adapter's child click listener instead of
        // handling them in this class.
        helper.setText(R.id.tv_user_name, userName)
            .setText(R.id.tv_option_value, DataUtils.checkString(item.content))
            .setGone(R.id.iv_remove, mAllPermission)
            .addOnClickListener(R.id.iv_remove)
            .addOnClickListener(R.id.cb_like_num)
        // The like label shows the count when it is positive and the placeholder text otherwise.
        helper.setChecked(R.id.cb_like_num, item.hasLike)
            .setText(R.id.cb_like_num,
                if (item.likeNum > 0) item.likeNum.toString() else "点赞")
    }
}
