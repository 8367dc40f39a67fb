/*
 * Binds notice items into list rows. Each row's main line shows the item's title, and its
 * description line joins the user name and the receive time, formatted by
 * TimeUtils.dealRecommentDate, with a single space between them.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.NoticeData
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.TimeUtils

class RecommendNoticeAdapter(mData: List<NoticeData>?): BaseQuickAdapter<NoticeData, BaseViewHolder>(R.layout.adapter_item_recommend_notice, mData) {
    override fun convert(helper: BaseViewHolder, item: NoticeData) {
        // Both text fields pass through DataUtils.checkString before being shown, while
        // receiveTime goes straight to the date formatter.
        helper.setText(R.id.tvContent, DataUtils.checkString(item.title))
            .setText(R.id.tvDesc, "${DataUtils.checkString(item.userName)} ${TimeUtils.dealRecommentDate(item.receiveTime)}")
    }
}
