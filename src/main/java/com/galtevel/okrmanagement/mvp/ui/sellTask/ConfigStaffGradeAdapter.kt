/*
 * Sectioned adapter for staff grades: header entries inflate the header layout and show their
 * header text through convertHead, while other entries inflate the item layout and go through
 * convert.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R

class ConfigStaffGradeAdapter(data: MutableList<StaffGradeSection>) :
    BaseSectionQuickAdapter<StaffGradeSection, BaseViewHolder>(
        R.layout.adapter_rlv_item_config_staff_grade,
        R.layout.adapter_header_staff_grade,
        data
    ) {
    override fun convertHead(helper: BaseViewHolder, item: StaffGradeSection) {
        helper.setText(R.id.tv_header_name, item.header)
    }

    override fun convert(helper: BaseViewHolder, item: StaffGradeSection) {

    }
}
