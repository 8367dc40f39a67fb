/*
 * Renders delivery-order push rows as HTML-formatted count messages, choosing the wording, tag
 * color and status badge from the item's type. convert first resets the shared row views to a
 * default state and then lets each type branch override them, so the reset must run before the
 * when block.
 */
package com.galtevel.okrmanagement.mvp.ui.main.fragment

import android.graphics.Color
import android.text.Html
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.DeliverPushBean
import com.ruffian.library.RTextView

/***
 * 发货单消息推送
 */
class AssistantDeliverAdapter(data: List<DeliverPushBean>) :
    BaseQuickAdapter<DeliverPushBean, BaseViewHolder>(R.layout.adapter_item_smart_assistant_child, data) {

    override fun convert(helper: BaseViewHolder, item: DeliverPushBean) {
        // setGone with false hides the time and status views; rows are recycled, so a badge shown
        // for type 1 or 2 would otherwise linger on a type 0 row.
        helper.setGone(R.id.tvTime, false)
            .setGone(R.id.tvStatus, false)

        val tvTag = helper.getView<RTextView>(R.id.tvTag)
        // Default tag color, kept for type 0; types 1 and 2 replace it below.
        tvTag.setBackgroundColorNormal(Color.parseColor("#f15643"))

        //0-已执行出库单通知 1-待收货确认 2-待审批
        when (item.type) {
            1 -> {
                // Html.fromHtml turns the font tags into colored spans around total and today, so
                // with total 5 and today 2 those two numbers show in the highlight color inside
                // the fixed sentence.
                helper.setText(
                    R.id.tvContent,
                    Html.fromHtml(
                        "您有<font color=\"#f5212d\">"
                                + item.total
                                + "</font>条发货申请待确认，含今日新增<font color=\"#f5212d\">"
                                + item.today
                                + "</font>条，请前往处理"
                    )
                )
                val tvTag = helper.getView<RTextView>(R.id.tvTag)
                tvTag.setBackgroundColorNormal(Color.parseColor("#4ba4f8"))

                val tvStatus = helper.getView<RTextView>(R.id.tvStatus)
                // Visibility is restored here because the reset at the top of convert hid this
                // view.
                tvStatus.visibility = View.VISIBLE
                tvStatus.text = "待确认"
                tvStatus.setTextColorNormal(Color.parseColor("#4ba4f8"))
                // The badge background is the text color with a 0x4d alpha prefix, a translucent
                // fill behind the same-colored label.
                tvStatus.setBackgroundColorNormal(Color.parseColor("#4d4ba4f8"))
            }

            2 -> {
                helper.setText(
                    R.id.tvContent,
                    Html.fromHtml(
                        "您有<font color=\"#f5212d\">"
                                + item.total
                                + "</font>条发货申请待审批，含今日新增<font color=\"#f5212d\">"
                                + item.today
                                + "</font>条，请前往处理"
                    )
                )
                val tvTag = helper.getView<RTextView>(R.id.tvTag)
                tvTag.setBackgroundColorNormal(Color.parseColor("#ff7c00"))

                val tvStatus = helper.getView<RTextView>(R.id.tvStatus)
                tvStatus.visibility = View.VISIBLE
                tvStatus.text = "待审批"
                tvStatus.setTextColorNormal(Color.parseColor("#ff7c00"))
                tvStatus.setBackgroundColorNormal(Color.parseColor("#4dff7c00"))
            }

            // Type 0 keeps the default tag color and leaves the status badge hidden; only the
            // message text differs.
            0 -> {
                helper.setText(
                    R.id.tvContent,
                    Html.fromHtml(
                        "您有<font color=\"#f5212d\">"
                                + item.total
                                + "</font>条发货申请已执行出库，含今日新增<font color=\"#f5212d\">"
                                + item.today
                                + "</font>条，请前往品行者发货流程页面进行确认"
                    )
                )
            }
        }
    }
}
