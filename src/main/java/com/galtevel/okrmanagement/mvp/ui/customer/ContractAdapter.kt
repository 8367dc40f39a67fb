/*
 * Renders phone contacts grouped into sections. Header rows show the section title. Item rows show
 * only the contact name, with the checkbox and label hidden. scrollHeader finds a header's adapter
 * position so a list can jump to that group.
 */
package com.galtevel.okrmanagement.mvp.ui.customer

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.SectionEntity
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.PhoneContractUtils.PhoneDto

class ContractAdapter(data: List<SectionEntity<PhoneDto>>?) : BaseSectionQuickAdapter<SectionEntity<PhoneDto>, BaseViewHolder>(R.layout.item_common_picker_member, R.layout.header_item_commont_contact, data) {
    override fun convertHead(helper: BaseViewHolder?, item: SectionEntity<PhoneDto>?) {
        helper!!.setText(R.id.tvHead, item!!.header)
    }

    override fun convert(helper: BaseViewHolder, item: SectionEntity<PhoneDto>) {
        helper.setGone(R.id.checkbox, false).setGone(R.id.label_name, false).setText(R.id.tvName, DataUtils.checkString(item.t.name))
    }

    /**
     * 返回指定分组头所在的位置，找不到时返回 -1
     */
    fun scrollHeader(header: String): Int {
        // Scans headers and items alike, so the index is an adapter position; e.g. rows [A-header,
        // a1, B-header] with "B" return 2.
        var i = 0
        while (i < mData.size) {
            if (mData[i].isHeader) {
                if (header == mData[i].header) {
                    return i
                }
            }
            i++
        }
        return -1
    }

}
