/*
 * Shows Tencent location search results as address rows with a title and a full address. Only the
 * row at layout position 0 is highlighted, with blue text and a position icon. All other rows get
 * a grey circle icon and dark text.
 */
package com.galtevel.okrmanagement.mvp.ui.customer

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.utils.DataUtils
import com.tencent.lbssearch.`object`.result.SearchResultObject

class AddressListAdapter(data: MutableList<SearchResultObject.SearchResultData>?) : BaseQuickAdapter<SearchResultObject.SearchResultData, BaseViewHolder>(R.layout.adapter_item_select_address, data) {


    override fun convert(helper: BaseViewHolder, item: SearchResultObject.SearchResultData) {

        helper.setText(R.id.tvAddressName, DataUtils.checkString(item.title))
            .setText(R.id.tvAddressDetail, DataUtils.checkString(item.address))

        // getLayoutPosition counts any header views on the adapter, so index 0 is the first result
        // only when the adapter has no header.
        if (helper.getLayoutPosition() == 0) {
            helper.setTextColor(R.id.tvAddressName, ContextCompat.getColor(mContext, R.color.color_4ba4f8))
            helper.setImageResource(R.id.ivLocation, R.drawable.position_customer)
        } else {
            helper.setImageResource(R.id.ivLocation, R.drawable.circle_glay_customer)
            helper.setTextColor(R.id.tvAddressName, ContextCompat.getColor(mContext, R.color.color_222222))
        }
    }
}
