/*
 * Builds the goods adapter for the contract detail screen when invoked. It starts empty, binds to
 * rlvGoods, and wires price-change and child-click listeners that update the activity's total
 * price.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

class GoodsAdapterProvider(val activity: DrawUpContractDetailActivity) : ()-> GoodsAdapter {
    override fun invoke(): GoodsAdapter {
        val goodsAdapter = GoodsAdapter(ArrayList(), false)
        goodsAdapter.bindToRecyclerView(activity.mViewBinding.rlvGoods)
        goodsAdapter.setOnChangePriceListener(GoodsChangePriceListener(this , goodsAdapter))
        goodsAdapter.setOnItemChildClickListener(GoodsItemChildClickListener(this, goodsAdapter))
        return goodsAdapter
    }
}
