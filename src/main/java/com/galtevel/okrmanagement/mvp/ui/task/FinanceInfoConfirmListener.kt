/*
 * Confirm handler for the dialog that FinanceInfoSubscriber shows: it puts the bean's customerId
 * under "id" and a true "mergeCustomer" flag into a Bundle, then opens AddModifyCustomerActivity
 * from the given activity.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import android.app.Activity
import android.os.Bundle
import com.galtevel.okrmanagement.bean.HasFinanceInfoBean
import com.galtevel.okrmanagement.mvp.ui.customer.AddModifyCustomerActivity
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.SysUtils

class FinanceInfoConfirmListener(private val activity: Activity, private val infoBean: HasFinanceInfoBean) : DialogUtil.OnConfirmClickListener {
    override fun onConfirmClick() {
        val bundle = Bundle()
        bundle.putString("id", infoBean.customerId)
        bundle.putBoolean("mergeCustomer", true)
        SysUtils.startActivity(activity, AddModifyCustomerActivity::class.java, bundle)
    }

}
