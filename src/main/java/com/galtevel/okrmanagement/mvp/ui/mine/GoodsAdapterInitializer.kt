/*
 * Builds the goods list adapter for InvoiceDetailActivity and keeps the activity's total price in
 * step with it. Each quantity change ends by passing getTotalPrice() to changeTotalPrice. This
 * holds whether the change comes from the adapter's own value-change callback or from the plus,
 * minus or delete buttons.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import com.galtevel.okrmanagement.R

/**
 * Initializes the InvoiceGoodsAdapter and its click/value-change wiring.
 */
internal class GoodsAdapterInitializer(private val activity: InvoiceDetailActivity) : () -> InvoiceGoodsAdapter {

    override fun invoke(): InvoiceGoodsAdapter {
        val goodsAdapter = InvoiceGoodsAdapter(ArrayList())
        goodsAdapter.bindToRecyclerView(activity.mViewBinding.rlvProduct)
        goodsAdapter.mValueChangeListener = {
            activity.changeTotalPrice(goodsAdapter.getTotalPrice())
        }
        goodsAdapter.setOnItemChildClickListener { _, view, position ->
            val item = goodsAdapter.getItem(position)!!
            when (view.id) {
                // 增加
                R.id.tvPlus -> {
                    if (goodsAdapter.editEnable.not()) return@setOnItemChildClickListener
                    // The edited quantity inputNum takes precedence over the original num when
                    // present. For example, num "2" with no input becomes inputNum "3.0", and
                    // unparseable text sets inputNum to null.
                    val num = if (item.inputNum.isNullOrEmpty()) {
                        item.num
                    } else {
                        item.inputNum
                    }
                    item.inputNum = num?.toDoubleOrNull()?.inc()?.toString()
                    goodsAdapter.notifyDataSetChanged()
                    activity.changeTotalPrice(goodsAdapter.getTotalPrice())
                }
                // 减少
                R.id.tvSub -> {
                    if (goodsAdapter.editEnable.not()) return@setOnItemChildClickListener
                    val num = if (item.inputNum.isNullOrEmpty()) {
                        item.num
                    } else {
                        item.inputNum
                    }
                    // The quantity is decremented only when it is above 1, so these taps never
                    // take it below 1; at "1" the tap changes nothing. Because the value parsed to
                    // pass this check, dec() here is never null.
                    if ((num?.toDoubleOrNull() ?: 0.0) > 1) {
                        item.inputNum = num?.toDoubleOrNull()?.dec().toString()
                        goodsAdapter.notifyDataSetChanged()
                        activity.changeTotalPrice(goodsAdapter.getTotalPrice())
                    }
                }
                R.id.tvDelete -> {
                    goodsAdapter.data.removeAt(position)
                    goodsAdapter.notifyItemRemoved(position)
                    activity.changeTotalPrice(goodsAdapter.getTotalPrice())
                }
            }
        }
        return goodsAdapter
    }
}
