/*
 * Refreshes the goods list and both amount totals whenever an invoice tab is selected.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import com.google.android.material.tabs.TabLayout

class InvoiceDetailTabSelectListener(private val activity: InvoiceDetailActivity) :
    TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab) {
        //切换标签时重置为按金额
        activity.mViewBinding.rgCustomize.check(activity.mViewBinding.rbAmount.id)
        // A tab whose text equals this literal shows every invoice row unfiltered; any other tab
        // keeps only rows whose ref equals the tab text.
        if (tab.text.toString() == "全部") {
            activity.mGoodsAdapter.setNewData(activity.mAllInvoiceGoodsList)

            // Null product amounts count as 0, so amounts 10.0, null and 5.5 sum to 15.5; a null
            // contract list passes null here, unlike the filtered branch, which falls back to 0.0.
            activity.changeContractAmount(activity.mAllContractGoodsList?.sumOf { it.productAmount ?: 0.0 })
        } else {
            activity.mGoodsAdapter.setNewData(activity.mAllInvoiceGoodsList?.filter { it.ref == tab.text.toString() })

            activity.changeContractAmount(
                activity.mAllContractGoodsList?.filter { it.ref == tab.text.toString() }
                    ?.sumOf { it.productAmount ?: 0.0 } ?: 0.0)
        }
        // This runs after setNewData, so the adapter total covers only the rows this tab now
        // shows.
        activity.changeTotalPrice(activity.mGoodsAdapter.getTotalPrice())
    }


}
