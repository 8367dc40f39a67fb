package com.galtevel.okrmanagement.mvp.ui.task

import android.os.Bundle

import com.galtevel.okrmanagement.bean.HasFinanceInfoBean
import com.galtevel.okrmanagement.mvp.ui.customer.AddModifyCustomerActivity
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.SysUtils

/**
 * On confirm, opens the customer editor for the flagged customer id, with mergeCustomer set.
 */
class FinanceInfoConfirmListener(val subscriber: FinanceInfoSubscriber, val infoBean: HasFinanceInfoBean) : DialogUtil.OnConfirmClickListener {
    override fun onConfirmClick() {
        val bundle = Bundle()
        bundle.putString("id", infoBean.customerId)
        bundle.putBoolean("mergeCustomer", true)
        SysUtils.startActivity(subscriber.activity.mActivity, AddModifyCustomerActivity::class.java, bundle)
    }
}
