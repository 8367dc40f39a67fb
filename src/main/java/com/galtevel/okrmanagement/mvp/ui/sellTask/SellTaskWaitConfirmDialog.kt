/*
 * Shows a dialog with the number of pending attention items and previews at most the first two.
 * Each preview shows the item's relationName followed by a "未确认" tag drawn with a rounded
 * background span. Everything is built once in onCreate from the list given at construction, and
 * tapping either preview closes the dialog and opens the task list.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ConvertUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.AttentionBean
import com.galtevel.okrmanagement.common.RadiusBackgroundSpan
import com.galtevel.okrmanagement.databinding.DialogSellTaskWaitingConfirmBinding

/**
 * @description:您有n个任务待确认
 */

class SellTaskWaitConfirmDialog(
    val mContext: Context,
    val data: List<AttentionBean>
) : BaseDialog(mContext){

    /**
     * Assigned in onCreate, so no view may be reached through it before the dialog is created.
     */
    private lateinit var mBinding:DialogSellTaskWaitingConfirmBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as content before the title, close button and
        // preview rows below are filled.
        mBinding = DialogSellTaskWaitingConfirmBinding.inflate(LayoutInflater.from(context))
        setContentView(mBinding.root)
        // The title counts every item, so a list of five shows 5 even though only two rows are
        // previewed.
        mBinding.tvTitle.text="您有${data.size}个任务待确认"
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

        // firstOrNull skips this block for an empty list, leaving only a title with 0.
        data.firstOrNull()?.let {
            val builder=SpannableStringBuilder().apply {
                append(it.relationName)
                // The span covers only the appended tag. A name "Alpha" gives start 5 and end 8.
                val tarStart=length
                append("未确认")
                val tarEnd=length
                setSpan(
                    RadiusBackgroundSpan(
                        ConvertUtils.sp2px(12F),
                        ConvertUtils.sp2px(4F),
                        ConvertUtils.sp2px(2F),
                        ContextCompat.getColor(mContext,R.color.color_4ba4f8),
                        ContextCompat.getColor(mContext,R.color.color_1a4ba4f8)),
                    tarStart,
                    tarEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            mBinding.rtvProjectOne.text = builder
            mBinding.rtvProjectOne.visibility = View.VISIBLE
            mBinding.rtvProjectOne.setOnClickListener {
                dismiss()
                // The dialog is dismissed before the task list activity is started.
                TaskListActivity.startActivity(mContext)
            }
        }
        // getOrNull(1) fills the second row only when the list holds at least two items.
        data.getOrNull(1)?.let {
            val builder=SpannableStringBuilder().apply {
                append(it.relationName)
                val tarStart=length
                append("未确认")
                val tarEnd=length
                setSpan(
                    RadiusBackgroundSpan(
                        ConvertUtils.sp2px(14F),
                        ConvertUtils.sp2px(4F),
                        ConvertUtils.sp2px(2F),
                        ContextCompat.getColor(mContext,R.color.color_4ba4f8),
                        ContextCompat.getColor(mContext,R.color.color_1a4ba4f8)),
                    tarStart,
                    tarEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            mBinding.rtvProjectTwo.text = builder
            mBinding.rtvProjectTwo.visibility = View.VISIBLE
            mBinding.rtvProjectTwo.setOnClickListener {
                dismiss()
                TaskListActivity.startActivity(mContext)
            }
        }

    }

}
