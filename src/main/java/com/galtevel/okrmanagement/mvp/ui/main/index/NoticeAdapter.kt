/*
 * Fills one notice list row per NoticeData with a title and optional attachment icon, content,
 * sender with receive time, and an unread marker, and draws a divider below every row but the
 * last.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.NoticeData
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.TimeUtils

/**
 * Details：通知列表适配器
 */
class NoticeAdapter(mData: MutableList<NoticeData>) :
    BaseQuickAdapter<NoticeData, BaseViewHolder>(R.layout.adapter_item_notice_list, mData) {

    override fun convert(helper: BaseViewHolder?, item: NoticeData?) {
        // Both parameters are force-unwrapped, so a null holder or item throws
        // NullPointerException.
        helper!!.run {
            // With 3 items, positions 0 and 1 show the divider and position 2 hides it.
            setVisible(R.id.divider, layoutPosition != mData.size - 1)
            setGone(R.id.tvNoRead, item!!.read == 0)
            getView<TextView>(R.id.tvNoticeTitle).let {
                it.text = DataUtils.getNoticeName(item, 12, true)
                // A null or blank fileId means no attachment, and 0 tells
                // setCompoundDrawablesWithIntrinsicBounds to draw nothing on the right.
                val drawable = if (item.fileId.isNullOrBlank()) {
                    0
                } else {
                    R.drawable.attachment_blue
                }
                it.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
            }
            getView<TextView>(R.id.tvNoticeContent).let {
                it.text = item.showContent
            }
            setText(
                R.id.tvNoticeSender,
                item.userName + " " + TimeUtils.long2String(
                    item.receiveTime,
                    TimeUtils.DATA_FORMAT_TO_MINUTE
                )
            )
        }

    }

}
