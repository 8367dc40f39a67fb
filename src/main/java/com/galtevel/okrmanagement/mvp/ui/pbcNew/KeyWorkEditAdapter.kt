/*
 * Shows the editable list of PBC key works. Each row has its 1-based position, a name followed by
 * a weight tag, a "分派" tag when fromUserId is non-blank, and its child key tasks in a nested
 * KeyTaskEditAdapter. mEditEnable controls the remove icons both here and in the children, and
 * getTotalWeight sums the weights of the current list.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.PbcKeyWorkBean
import com.galtevel.okrmanagement.common.RadiusBackgroundSpan
import com.galtevel.okrmanagement.utils.BusinessUtil

/**
 * PBC关键工作维护
 */
class KeyWorkEditAdapter(mData: List<PbcKeyWorkBean>?) : BaseQuickAdapter<PbcKeyWorkBean, BaseViewHolder>(
    R.layout.adapter_item_key_work_edit, mData
) {
    /**
     * This is read during convert and copied into each nested adapter, so a change only affects
     * rows bound afterwards.
     */
    var mEditEnable: Boolean = true

    override fun convert(helper: BaseViewHolder, item: PbcKeyWorkBean) {
        //设置关键工作名称
        helper.setText(R.id.tv_number, (helper.layoutPosition + 1).toString())
        val span = SpannableStringBuilder(item.taskName ?: "")
            .apply {
                // nameEnd marks where the weight tag begins, so the rounded background span covers
                // only the appended "权重…%" text. The weight text comes from
                // BusinessUtil.numberFormat called with 2 and "0".
                val nameEnd = this.length
                append("权重${BusinessUtil.numberFormat(item.weight, 2, "0")}%")
                setSpan(
                    RadiusBackgroundSpan(
                        ConvertUtils.sp2px(12f),
                        ConvertUtils.sp2px(4f),
                        ConvertUtils.sp2px(2f),
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_ff7c00
                        ), Color.parseColor("#33ff7c00")
                    ), nameEnd, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // The "分派" tag is added only when fromUserId is non-null and non-blank. Its span
                // runs from the end of the weight tag to the new end of the text.
                if (!item.fromUserId.isNullOrBlank()) {
                    val start = this.length
                    append("分派")
                    setSpan(
                        RadiusBackgroundSpan(
                            ConvertUtils.sp2px(12f),
                            ConvertUtils.sp2px(4f),
                            ConvertUtils.sp2px(2f),
                            ContextCompat.getColor(
                                mContext,
                                R.color.color_4ba4f8
                            ), Color.parseColor("#334ba4f8")
                        ), start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
        helper.setText(R.id.tv_key_work, span)

        //设置子项
        val pbcKeyTaskAdapter = KeyTaskEditAdapter(item.children)
        // The flag is copied before binding so the nested rows bind with the same edit state as
        // this row.
        pbcKeyTaskAdapter.mEditEnable = mEditEnable
        pbcKeyTaskAdapter.bindToRecyclerView(helper.getView<RecyclerView>(R.id.rlv_key_task))

        helper.setGone(R.id.iv_remove, mEditEnable)
            .getView<ImageView>(R.id.iv_remove)
            .setOnClickListener {
                // notifyDataSetChanged rebinds every row so the position numbers stay consecutive.
                // For example, removing the second of four rows makes the old third row show 2.
                mData.removeAt(helper.layoutPosition)
                notifyDataSetChanged()
            }
    }

    /**
     * Adds up every weight in the current list, counting null as 0.0. An empty list gives 0.0, and
     * weights 30, null and 45.5 give 75.5.
     */
    fun getTotalWeight() :Double{
        var weight = 0.0
        mData.forEach {
            weight += it.weight ?: 0.0
        }
        return weight
    }
}
