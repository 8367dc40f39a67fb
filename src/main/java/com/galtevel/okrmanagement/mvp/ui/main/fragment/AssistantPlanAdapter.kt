/*
 * Binds each PbcBean into a smart-assistant row. The row gets a fixed tag color, the item title
 * tinted and followed by a fixed prompt saying it is not yet drawn up, and the creation time
 * formatted as month, day, hour and minute.
 */
package com.galtevel.okrmanagement.mvp.ui.main.fragment

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.PbcBean
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.ruffian.library.RTextView

class AssistantPlanAdapter(data: List<PbcBean>) :
        BaseQuickAdapter<PbcBean, BaseViewHolder>(R.layout.adapter_item_smart_assistant_child, data) {

    override fun convert(helper: BaseViewHolder, item: PbcBean) {
        val tvTag = helper.getView<RTextView>(R.id.tvTag)
        tvTag.setBackgroundColorNormal(Color.parseColor("#ff9e00"))
        val title = DataUtils.checkString(item.title)
        helper.setText(R.id.tvContent, getSpannerString(title))
                .setText(R.id.tvTime, TimeUtils.long2String(item.createTime, TimeUtils.DATA_FORMAT_MM_DD_HH_MM))

    }

    private fun getSpannerString(content: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(content)
        // The color span covers only the title, from 0 to its length, so the suffix appended after
        // it keeps the default text color; an empty title gives a zero-width span.
        spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#4ba4f8")), 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append("尚未制定，请及时处理。")
        return spannableStringBuilder
    }
}
