/*
 * Binds DocDetail search results into list rows, each with a checkbox, a title led by a coloured
 * type label, and a time line. convert fills each row and calls convertDocName for the title. Both
 * compare the item's creator with the logged-in user's id to tell the user's own type-0 documents
 * from shared ones. checkEnable is read on every bind, so a change affects only rows bound after
 * it.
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

/**
 * 搜索计划列表
 */
 class SearchPlanAdapter(mData: MutableList<DocDetail>?) : BaseQuickAdapter<DocDetail, BaseViewHolder>(R.layout.adapter_item_meeting_material_doc, mData) {
    var checkEnable = false
    override fun convert(helper: BaseViewHolder, item: DocDetail) {

        helper.setGone(R.id.checkBox, checkEnable)
                .setChecked(R.id.checkBox, item.checked)
                .setText(R.id.tvDocName, convertDocName(item))
                .setText(R.id.tvUpdateTime, "最后更新于" + TimeUtils.long2String(item.lastUpdateTime, TimeUtils.DATE_FORMAT_HHMMSS_CHINESE))
                .addOnClickListener(R.id.llContent)
        // For type 0 items created by someone else (a null creator counts as 0), the update text
        // set above is replaced by the sharers' names and the share time. Other types keep the
        // last-update line.
        if (item.type == 0) {
            if ((item.createUser ?: 0L) == LocalData.getInstance().user.userid) {
                helper.setText(R.id.tvUpdateTime, "最后更新于" + TimeUtils.long2String(item.lastUpdateTime, TimeUtils.DATE_FORMAT_HHMMSS_CHINESE))
            } else {
                helper.setText(R.id.tvUpdateTime, item.shareNames + " 分享于" + TimeUtils.long2String(item.shareTime, TimeUtils.DATE_FORMAT_HHMMSS_CHINESE))
            }
        }
    }

    /**
     * Each non-empty label has four characters, so the span from 0 to 4 covers just the label. For
     * example, type 1 with title Q3 gives 我的模板Q3, with only 我的模板 drawn by RadiusBackgroundSpan.
     */
    fun convertDocName(item: DocDetail): SpannableStringBuilder {
        var typeText = when (item.type) {
            0 -> {
                //文档类型 0：我的文档，1：我的模板，2：系统模板
                if ((item.createUser ?: 0L) == LocalData.getInstance().user.userid) {
                    "我的文档"
                } else {
                    "共享文档"
                }
            }
            1 -> {
                "我的模板"
            }
            2 -> {
                "系统模板"
            }
            else -> {
                ""
            }
        }
        typeText += DataUtils.checkString(item.title)
        val ss = SpannableStringBuilder(typeText)
        ss.setSpan(RadiusBackgroundSpan(ConvertUtils.sp2px(12f), ConvertUtils.sp2px(4f), ConvertUtils.sp2px(2f), ContextCompat.getColor(mContext, R.color.color_4ba4f8), ContextCompat.getColor(mContext, R.color.color_1a4ba4f8)), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ss
    }
}
