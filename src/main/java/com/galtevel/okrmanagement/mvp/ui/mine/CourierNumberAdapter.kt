/*
 * Binds each MailBean into a row of the reused customer-address layout: the mail number as the
 * title, the formatted date plus any remark below it, and the location icon hidden.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.MailBean
import com.galtevel.okrmanagement.utils.TimeUtils

internal class CourierNumberAdapter(mData: List<MailBean>) : BaseQuickAdapter<MailBean, BaseViewHolder>(
    R.layout.adapter_item_customer_address, mData) {

    override fun convert(helper: BaseViewHolder, item: MailBean) {
        // A null mailDate is formatted as 0L; a null or empty remark adds nothing, otherwise it
        // follows the date after a full-width comma.
        helper.setText(R.id.tvAddressName, item.mailNo)
            .setText(R.id.tvAddress, "${TimeUtils.long2String(item.mailDate?:0L,TimeUtils.DATA_FORMAT_YYYY_MM_DD)}" +
                        if (item.remark.isNullOrEmpty()) "" else "，${item.remark}")
            .setGone(R.id.ivLocation, false)
    }

}
