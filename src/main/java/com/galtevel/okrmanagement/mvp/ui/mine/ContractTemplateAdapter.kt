/*
 * Shows each contract template as a chip with its name, colored by its checked flag. The adapter
 * only reads checked; changing it elsewhere shows up once the row is rebound.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.graphics.Color
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.ruffian.library.RTextView

class ContractTemplateAdapter(mData: MutableList<ContractTemplateBean>) :
    BaseQuickAdapter<ContractTemplateBean, BaseViewHolder>(
        R.layout.adapter_item_sell_task_status,
        mData
    ) {

    override fun convert(holder: BaseViewHolder, item: ContractTemplateBean) {
        val tvRealTaskStatus = holder.getView<RTextView>(R.id.tv_item)
        tvRealTaskStatus.text=item.name
        // dp2px turns 1dp into pixels for the corner radius.
        tvRealTaskStatus.cornerRadius= ConvertUtils.dp2px(1f)

        // Both branches set the background, border and text colors. A recycled row therefore never
        // keeps colors from the other state. Checked uses blue with a 4d alpha background;
        // unchecked uses plain grey.
        if (item.checked) {
            tvRealTaskStatus.setBackgroundColorNormal(Color.parseColor("#4d4ba4f8"))
            tvRealTaskStatus.setBorderColorNormal(Color.parseColor("#4ba4f8"))
            tvRealTaskStatus.setTextColorNormal(Color.parseColor("#4ba4f8"))

        } else {
            tvRealTaskStatus.setBackgroundColorNormal(Color.parseColor("#f6f6f6"))
            tvRealTaskStatus.setBorderColorNormal(Color.parseColor("#f6f6f6"))
            tvRealTaskStatus.setTextColorNormal(Color.parseColor("#222222"))

        }
    }


}
