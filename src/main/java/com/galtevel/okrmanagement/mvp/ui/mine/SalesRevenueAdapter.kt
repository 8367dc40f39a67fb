/*
 * Renders each group of revenue records as a row: the title joins the date, a label picked by
 * showType and the amount to two decimals, and a nested list shows the group's incomes.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.TimeUtils

class SalesRevenueAdapter(mData: MutableList<SalesRevenueDetailBean>?) :
    BaseQuickAdapter<SalesRevenueDetailBean, BaseViewHolder>(R.layout.adapter_item_sales_revenue, mData) {

    /**
     * Only 2 selects the sales-income label; 0 and every other value show the delivery-amount
     * label. The setter rebinds every row.
     */
    var showType = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: SalesRevenueDetailBean) {

        helper.setText(
            R.id.tvTitle,
            "${TimeUtils.long2String(item.time, TimeUtils.DATA_FORMAT_YYYY_MM_DD)} ${if (showType == 2) "销售收入" else "发货金额"} ${BusinessUtil.numberFormat(item.amount, 2)}元"
        )
        val view = helper.getView<RecyclerView>(R.id.rlvGoodsList)
        // A fresh layout manager and child adapter are set on every bind.
        view.layoutManager = LinearLayoutManager(mContext)

        // The child adapter gets showType only here, at bind time.
        DeliverSalesGoodsAdapter(item.incomes)
            .apply { showType = this@SalesRevenueAdapter.showType }
            .bindToRecyclerView(view)
        helper.addOnClickListener(R.id.tvEdit)
    }
}
