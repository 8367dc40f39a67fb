/*
 * Binds each location search suggestion to a list row: the title passed through
 * DataUtils.checkString, the address, and an icon that is the gray search image when the
 * suggestion has no coordinates and the positioning image when it has them.
 */
package com.galtevel.okrmanagement.mvp.ui.customer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.utils.DataUtils
import com.tencent.lbssearch.`object`.result.SuggestionResultObject

class TipsAdapter constructor(data:List<SuggestionResultObject.SuggestionData>?): BaseQuickAdapter<SuggestionResultObject.SuggestionData, BaseViewHolder>(R.layout.adapter_item_address_map_tips, data) {
    override fun convert(helper: BaseViewHolder, item: SuggestionResultObject.SuggestionData) {
        helper.setText(R.id.tvTitle, DataUtils.checkString(item.title))
            .setText(R.id.tvAddress, item.address)
            .setImageResource(R.id.ivTag, if (item.latLng == null) R.drawable.search_gray else R.drawable.positioning)
    }
}
