/*
 * Handles the minus, plus and delete buttons on goods rows. It changes or removes the clicked
 * ContractProduct, then sends the adapter's recomputed totalPrice to the activity.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.ContractDetailBean

class GoodsItemChildClickListener(private val provider: GoodsAdapterProvider, private val goodsAdapter: GoodsAdapter) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
        val goods = goodsAdapter.getItem(i) as ContractDetailBean.ContractProduct
        when (view.id) {
            R.id.tvSub -> {
                // Quantity never drops below 1 here: at 1, minus does nothing and the total is not
                // sent again.
                if (goods.productNumber > 1) {
                    goods.productNumber = goods.productNumber - 1
                    // A full refresh redraws the changed count before the new total is read.
                    goodsAdapter.notifyDataSetChanged()
                    provider.activity.changeTotalPrice(goodsAdapter.totalPrice)
                }
            }
            R.id.tvPlus -> {
                goods.productNumber = goods.productNumber + 1
                goodsAdapter.notifyDataSetChanged()
                provider.activity.changeTotalPrice(goodsAdapter.totalPrice)
            }
            R.id.tvDelete -> {
                // Removes from the backing list by position; notifyItemRemoved updates just that
                // row, and the total sent next excludes the removed product.
                goodsAdapter.data.removeAt(i)
                goodsAdapter.notifyItemRemoved(i)
                provider.activity.changeTotalPrice(goodsAdapter.totalPrice)
            }
        }
    }
}
