/*
 * Multiple-choice option list: each tap flips only that option's selected flag and rebinds only
 * that row, and the check box mirrors the flag.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.utils.DataUtils

class TopicMulItemSubmitAdapter(mData: MutableList<PaperOptionBean>?) : BaseQuickAdapter<PaperOptionBean, BaseViewHolder>(R.layout.adapter_item_single_options, mData) {

    override fun convert(helper: BaseViewHolder, item: PaperOptionBean) {
        helper.getView<CheckBox>(R.id.check_box).setButtonDrawable(R.drawable.selector_product_line_select)
        helper.setText(R.id.tv_options_title, DataUtils.checkString(item.optionValue))
            .setChecked(R.id.check_box, item.selected)
        helper.itemView.setOnClickListener {
            // Making the row focusable and requesting focus moves focus off any text field
            // elsewhere on the screen.
            it.isFocusableInTouchMode = true
            it.isFocusable = true
            it.requestFocus()
            item.selected = !item.selected
            notifyItemChanged(helper.layoutPosition)
        }
    }
}
