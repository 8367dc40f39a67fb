/*
 * Renders task rows in the shared my-task layout. Each row can show responsible-person, customer
 * and path lines, a coloured status tag in front of the task name, and a date line. convert hides
 * each optional line when its value is empty. getProjectName builds the tag-prefixed title as a
 * SpannableString.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseApplication
import com.galtevel.okrmanagement.bean.SameTaskBean
import com.galtevel.okrmanagement.common.RadiusBackgroundSpan
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.TimeUtils

class SameProjectAdapter(data: List<SameTaskBean>): BaseQuickAdapter<SameTaskBean, BaseViewHolder>(R.layout.adaper_item_my_task,data) {
    override fun convert(helper: BaseViewHolder, item: SameTaskBean) {
        // setGone(id, true) shows a view and setGone(id, false) collapses it, so empty fields take
        // no space in the row.
        if (TextUtils.isEmpty(item.responsibleName)){
            helper.setGone(R.id.tvResponsible, false)
        } else {
            helper.setGone(R.id.tvResponsible, true)
                .setText(R.id.tvResponsible, "责  任  人："+ item.responsibleName)
        }
        if (!TextUtils.isEmpty(item.cutomerName)){
            helper.setGone(R.id.tvCustomer, true)
                .setText(R.id.tvCustomer, "客        户："+ item.cutomerName)
        } else {
            helper.setGone(R.id.tvCustomer, false)
        }
        helper.setText(R.id.tvTaskName, getProjectName(item, 10))
        helper.setText(R.id.tvTaskPath, "路径：" + item.path)
        // The path text is set even when the path is empty, but the view is then collapsed.
        helper.setGone(R.id.tvTaskPath, !TextUtils.isEmpty(item.path))

        // Builds the date text from whichever ends format to non-empty strings. With S and E as
        // the formatted start and end: both give S至E, only the end gives E截止, only the start gives
        // S开始, and neither leaves the label with no date after it.
        val builderTimeString = StringBuilder()
        if (!TextUtils.isEmpty(TimeUtils.long2String(item.startTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD))) {
            builderTimeString.append(TimeUtils.long2String(item.startTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD))
        }
        if (!TextUtils.isEmpty(TimeUtils.long2String(item.endTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD))) {
            if (!TextUtils.isEmpty(builderTimeString)) {
                builderTimeString.append("至")
                builderTimeString.append(TimeUtils.long2String(item.endTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD))
            } else {
                builderTimeString.append(TimeUtils.long2String(item.endTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD))
                builderTimeString.append("截止")
            }

        } else {
            if (!TextUtils.isEmpty(TimeUtils.long2String(item.startTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD))) {
                builderTimeString.append("开始")
            }
        }
        helper.setText(R.id.tvStartTimeTag, "时        间：" + builderTimeString)

    }

    /**
     * Puts the status name in front of the task's complex name and paints only that prefix with a
     * rounded background span. convert passes a fontSize of 10, which is converted from sp to
     * pixels.
     */
    fun getProjectName(bean: SameTaskBean, fontSize: Int): SpannableString {
        val context = OkrBaseApplication.getContext()
        var indexStatusBgColor = R.color.color_4ba4f8
        var statusText = bean.statusName
        // An empty status name falls back to 未开始, so the tag is never blank.
        if (StringUtils.isEmpty(statusText)) {
            statusText = "未开始"
        }
        val statusType: Int = bean.statusType
        // statusType 1, 2 and 3 pick color_ff9933, color_bbbbbb and color_f15643. Any other value
        // keeps color_4ba4f8.
        when (statusType) {
            1 -> indexStatusBgColor = R.color.color_ff9933
            2 -> indexStatusBgColor = R.color.color_bbbbbb
            3 -> indexStatusBgColor = R.color.color_f15643
        }
        val builder = StringBuilder()
        builder.append(DataUtils.checkString(statusText))
        builder.append(bean.taskComplexName)
        val spStr = SpannableString(builder)
        // The span runs from 0 to the length of the same checked string that was appended first.
        // For 未开始 it covers characters 0 to 3 and leaves the task name unstyled.
        spStr.setSpan(
            RadiusBackgroundSpan(
                ConvertUtils.sp2px(fontSize.toFloat()),
                ConvertUtils.sp2px(4f), ConvertUtils.sp2px(2f),
                ContextCompat.getColor(context, R.color.white),
                ContextCompat.getColor(context, indexStatusBgColor)
            ),
            0, DataUtils.checkString(statusText).length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spStr
    }
}
