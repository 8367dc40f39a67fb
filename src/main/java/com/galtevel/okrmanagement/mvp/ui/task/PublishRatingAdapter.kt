/*
 * Binds each rating-history entry to a row showing the user's avatar and name, the grade the
 * project was changed to, and when.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.RatingBean
import com.galtevel.okrmanagement.customview.UserHeaderView
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.TimeUtils

class PublishRatingAdapter(data: List<RatingBean>) : BaseQuickAdapter<RatingBean, BaseViewHolder>(R.layout.adapter_item_publish_rating, data) {
    override fun convert(helper: BaseViewHolder, item: RatingBean) {

        helper.getView<UserHeaderView>(R.id.userHeaderView).setUserHead(item.userId.toString(), DataUtils.checkString(item.userName))
        helper.setText(R.id.tvUserName, DataUtils.checkString(item.userName))
        // Uses the same integer scale as the publishing screen: 2 to 4 show B to D, and any other
        // value shows A.
        val ratingStr = when (item.rating) {
            2 -> "B级"
            3 -> "C级"
            4 -> "D级"
            else -> "A级"
        }
        helper.setText(R.id.tvDesc, "将项目等级改为$ratingStr")
        // createTime is a long, formatted with the DATA_FORMAT_MM_DD_HH_MM pattern.
        helper.setText(R.id.tvPublishDate, TimeUtils.long2String(item.createTime, TimeUtils.DATA_FORMAT_MM_DD_HH_MM))
    }

}
