/*
 * Binds document search results into list rows, each with an optional checkbox, a title led by a
 * four-character category badge, and a time line. Both convert and convertDocName split type 0
 * items by comparing the creator with the logged-in user. Only llContent is registered for clicks,
 * so a host reacts through the item-child click listener.
 */
package com.galtevel.okrmanagement.mvp.ui.common

import android.text.SpannableStringBuilder
import android.text.Spanned

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.DocDetail
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.common.RadiusBackgroundSpan
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.TimeUtils

class SearchDocAdapter(mData: MutableList<DocDetail>?) :
    BaseQuickAdapter<DocDetail, BaseViewHolder>(
        R.layout.adapter_item_meeting_material_doc,
        mData
    ) {
    /**
     * When true the row checkbox is shown; when false setGone hides it. It is read on every bind,
     * so rows must be rebound after changing it.
     */
    var checkEnable = false
    override fun convert(helper: BaseViewHolder, item: DocDetail) {
        // Type 1, type 2 and other items keep this last-updated text; type 0 rows overwrite it
        // below.
        helper.setGone(R.id.checkBox, checkEnable)
            .setChecked(R.id.checkBox, item.checked)
            .setText(
                R.id.tvDocName,
                convertDocName(item)
            )
            .setText(
                R.id.tvUpdateTime,
                "最后更新于" + TimeUtils.long2String(
                    item.lastUpdateTime,
                    TimeUtils.DATE_FORMAT_HHMMSS_CHINESE
                )
            )
            .addOnClickListener(R.id.llContent)

        if (item.type == 0) {
            // A null creator is compared as 0 against the current user id; a match shows the
            // update time, anything else shows the sharer names and share time.
            if ((item.createUser
                    ?: 0) == LocalData.getInstance().user.userid
            ) {//我的文档
                helper.setText(
                    R.id.tvUpdateTime,
                    "最后更新于" + TimeUtils.long2String(
                        item.lastUpdateTime,
                        TimeUtils.DATE_FORMAT_HHMMSS_CHINESE
                    )
                )
            } else {//共享文档
                helper.setText(
                    R.id.tvUpdateTime,
                    item.shareNames + " 分享于" + TimeUtils.long2String(
                        item.shareTime,
                        TimeUtils.DATE_FORMAT_HHMMSS_CHINESE
                    )
                )
            }

        }
    }

    fun convertDocName(item: DocDetail): SpannableStringBuilder {
        val sbResource = SpannableStringBuilder(
            when (item.type) {
                0 -> {
                    if ((item.createUser
                            ?: 0) == LocalData.getInstance().user.userid
                    ) "我的文档" else "共享文档"
                }
                1 -> "我的模板"
                2 -> "系统模板"
                else -> ""
            } + DataUtils.checkString(item.title)
        )
        // Types 0 to 2 each get a four-character label, so the span range 0 to 4 covers exactly
        // that label. Other types get no label and no span, which keeps the range from running
        // past a short title.
        if (item.type in 0..2) sbResource.setSpan(
            RadiusBackgroundSpan(
                ConvertUtils.sp2px(12f), ConvertUtils.sp2px(4f),
                ConvertUtils.sp2px(2f), ContextCompat.getColor(mContext, R.color.color_4ba4f8),
                ContextCompat.getColor(
                    mContext,
                    R.color.color_1a4ba4f8
                )
            ),
            0,
            4,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return sbResource
    }
}
