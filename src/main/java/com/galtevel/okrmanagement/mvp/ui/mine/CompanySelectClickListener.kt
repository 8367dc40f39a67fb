/*
 * Handles a click that swaps the company list dialog for free-text entry: it closes the list
 * dialog, then asks for a customer name and passes it to the activity as a new FinanceBean.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.view.View
import android.widget.EditText

import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.FinanceBean
import com.galtevel.okrmanagement.utils.DialogUtil

class CompanySelectClickListener(private val activity: InvoiceDetailActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The list dialog must already exist, because the non-null assertion throws if it is null.
        activity.mBottomCompanyDialog!!.dismiss()
        activity.mBottomCompanyDialog!!.findViewById<EditText>(R.id.et_search)?.setText("")
        DialogUtil.showEditDialog(activity.mContext, "请输入客户名称", "text", object : DialogUtil.OnConfirmClickListener {
            override fun onConfirmClick(value: String) {
                val bean = FinanceBean()
                // The flag is set and the taxpayer field unlocked before the value is applied,
                // since the name did not come from the list.
                activity.customCustomerName=true
                activity.mViewBinding.etTaxpayerIdentify.isEnabled=true
                activity.mViewBinding.etTaxpayerIdentify.hint="请输入"
                bean.setCompanyName(value)
                activity.setDialogSelectValue(bean)
            }
        })
    }
}
