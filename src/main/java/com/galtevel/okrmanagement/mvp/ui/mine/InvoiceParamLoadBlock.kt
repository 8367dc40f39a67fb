/*
 * Rebuilds the invoice detail screen's contract data from one InvoicingBean. load works on the
 * calling coroutine's dispatcher first. It refills the activity's owner list and tab names from
 * the contract products and sums the contract amounts and the tax-included invoice amounts. It
 * also copies category, image and ref from the matching contract product onto each invoice line.
 * Only then does it switch to Dispatchers.Main to install the lists, reset the goods adapter and
 * tabs, and push both totals to the activity.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import com.galtevel.okrmanagement.bean.InvoicingBean
import com.galtevel.okrmanagement.bean.NodeUserBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 接口回调中需要重算合同 Tab、合同总金额与开票总金额的块。
 */
class InvoiceParamLoadBlock(
    private val invoicingBean: InvoicingBean,
    private val activity: InvoiceDetailActivity
) {

    suspend fun load() {
        activity.mTabNameList.clear()
        var tempContractTotalAmount = 0.0
        var tempInvoiceTotalAmount = 0.0
        activity.mContractOwnerList.clear()
        invoicingBean.contractProductList?.forEach { bt ->
            val node = NodeUserBean(bt.responseName, bt.responseId)
            if (!activity.mContractOwnerList.contains(node)) {
                activity.mContractOwnerList.add(node)
            }
            // A null ref becomes an empty tab name, and a repeated ref keeps only its first
            // position.
            if (!activity.mTabNameList.contains(bt.ref ?: "")) {
                activity.mTabNameList.add(bt.ref ?: "")
            }
            tempContractTotalAmount += bt.amount ?: 0.0
        }
        // With two or more distinct refs, 全部 is inserted first. For example, refs A and B give the
        // tabs 全部, A and B, while a single ref gets no such tab.
        if (activity.mTabNameList.size > 1) {
            activity.mTabNameList.add(0, "全部")
        }
        invoicingBean.invoiceDetail?.forEach { bt ->
            tempInvoiceTotalAmount += bt.taxIncludedAmount?.toDoubleOrNull() ?: 0.0
            // Only the first contract product with the same childContractId is used. Lines without
            // a match keep their own fields.
            invoicingBean.contractProductList?.firstOrNull { it.childContractId == bt.childContractId }?.let {
                bt.productCategory = "${it.productCategory2}-${it.productCategory}"
                bt.imageId = it.imageId
                bt.ref = it.ref
            }
        }
        withContext(Dispatchers.Main) {
            activity.mAllInvoiceGoodsList = invoicingBean.invoiceDetail
            activity.mAllContractGoodsList = invoicingBean.contractProductList
            activity.mGoodsAdapter.setNewData(invoicingBean.invoiceDetail)
            activity.mViewBinding.tabContract.removeAllTabs()
            // The listener is detached while the tabs are rebuilt and reattached at 141, so addTab
            // selecting a tab does not reach mTabSelectListener.
            activity.mViewBinding.tabContract.removeOnTabSelectedListener(activity.mTabSelectListener)
            activity.mTabNameList.forEach {
                activity.mViewBinding.tabContract.addTab(
                    activity.mViewBinding.tabContract.newTab().setText(it)
                )
            }
            activity.mViewBinding.tabContract.addOnTabSelectedListener(activity.mTabSelectListener)
            activity.changeContractAmount(tempContractTotalAmount)
            activity.changeTotalPrice(tempInvoiceTotalAmount)
        }
    }
}
