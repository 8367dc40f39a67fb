/*
 * Binds StockQueryItemBean rows into adapter_stock_query, filling a description and four stock
 * counts (current, signed in, collected, returned).
 */
package com.galtevel.okrmanagement.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.StockQueryItemBean

class StockQueryAdapter(datas:MutableList<StockQueryItemBean>) :BaseQuickAdapter<StockQueryItemBean,BaseViewHolder>(R.layout.adapter_stock_query,datas) {
    override fun convert(helper: BaseViewHolder, item: StockQueryItemBean?) {
        // The item is nullable here; with a null item the description is set from null and each
        // count shows the text "null", because toString is called on the null result.
        helper.setText(R.id.tv_desc,item?.materialDesc).
                setText(R.id.tv_current_stock,item?.existNum.toString()).
                setText(R.id.tv_in_num,item?.signForNum.toString()).
                setText(R.id.tv_out_num, item?.collarNum.toString()).
                setText(R.id.tv_return_num, item?.returnNum.toString())
    }
}
