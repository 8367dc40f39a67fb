/*
 * Renders each TaskTabBean as a label chip in the short-product item layout. The background and
 * text colors come from the bean's strings, and a fixed default is used when a string cannot be
 * parsed. Size, margins and padding are all set in code on every bind.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.graphics.Color
import android.view.ViewGroup

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.TaskTabBean
import com.ruffian.library.RTextView

class LabelAdapter(data:MutableList<TaskTabBean>?):BaseQuickAdapter<TaskTabBean,BaseViewHolder>(R.layout.adapter_item_rlv_short_product,data) {
    override fun convert(helper: BaseViewHolder, item: TaskTabBean) {
        val mRTextView = helper.getView<RTextView>(R.id.rtv_name)
        var backgroundColor = 0
        // Any exception from parsing labelColor falls back to the default blue, so every chip gets
        // a background.
        try {
            backgroundColor = Color.parseColor(item.labelColor)
        } catch (e: Exception) {
            backgroundColor = Color.parseColor("#4ba4f8")
        }
        mRTextView.setBackgroundColorNormal(backgroundColor)
        var textColornomal = 0
        // The text color falls back to white the same way.
        try {
            textColornomal = Color.parseColor(item.textColor)
        } catch (e: Exception) {
            textColornomal = Color.parseColor("#ffffff")
        }
        mRTextView.setTextColorNormal(textColornomal)
        mRTextView.textSize =12f
        // The cast requires the parent to give the view MarginLayoutParams. The margins are
        // rewritten on each bind.
        var mMarginLayoutParams = mRTextView.layoutParams as ViewGroup.MarginLayoutParams
        mMarginLayoutParams.setMargins(ConvertUtils.dp2px(4f),ConvertUtils.dp2px(4f),ConvertUtils.dp2px(4f),ConvertUtils.dp2px(4f))
        mRTextView.setPadding(ConvertUtils.dp2px(6f),ConvertUtils.dp2px(2f),ConvertUtils.dp2px(6f),ConvertUtils.dp2px(2f))
        // If name is nullable, toString() turns a null name into the word null instead of
        // throwing.
        mRTextView.text =item.name.toString()

    }
}
