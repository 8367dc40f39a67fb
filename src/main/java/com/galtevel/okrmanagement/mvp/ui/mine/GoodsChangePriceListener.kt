/*
 * Pushes the adapter's current totalPrice to the activity whenever GoodsAdapter reports a price
 * change.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

class GoodsChangePriceListener(private val provider: GoodsAdapterProvider, private val goodsAdapter: GoodsAdapter) : GoodsAdapter.OnChangePriceListener {
    override fun onChangePrice() {
        provider.activity.changeTotalPrice(goodsAdapter.totalPrice)
    }
}
