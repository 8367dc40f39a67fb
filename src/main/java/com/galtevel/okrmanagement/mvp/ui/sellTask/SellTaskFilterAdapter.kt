/*
 * Binds each SellTaskSortBean to a filter row, setting the checked state and the label of a single
 * check box.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.utils.DataUtils

class SellTaskFilterAdapter(mData: List<SellTaskSortBean>) :
    BaseQuickAdapter<SellTaskSortBean, BaseViewHolder>(R.layout.adapter_item_contract_filter, mData) {
    override fun convert(helper: BaseViewHolder, item: SellTaskSortBean) {
        
        // The name goes through DataUtils.checkString before it is shown.
        helper.setChecked(R.id.check_box,item.checked).
            setText(R.id.check_box, DataUtils.checkString(item.name))
    }
}
