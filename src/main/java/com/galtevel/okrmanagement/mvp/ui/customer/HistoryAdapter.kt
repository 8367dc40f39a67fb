/*
 * Shows each saved search history entry as one text cell holding its title, passed through
 * DataUtils.checkString before display.
 */
package com.galtevel.okrmanagement.mvp.ui.customer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.room.entity.SearchHistory
import com.galtevel.okrmanagement.utils.DataUtils

class HistoryAdapter(data: List<SearchHistory>?) : BaseQuickAdapter<SearchHistory, BaseViewHolder>(R.layout.adapter_item_search_history, data) {
    override fun convert(helper: BaseViewHolder, item: SearchHistory) {
        helper.setText(R.id.tvContent, DataUtils.checkString(item.title))
    }

}
