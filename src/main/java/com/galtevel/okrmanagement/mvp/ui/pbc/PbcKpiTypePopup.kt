/*
 * A popup slides in from the bottom with a radio group of KPI types. Checking a type reports its
 * label and numeric code to mIBRTypeClickListener, then the popup closes. If no listener is set,
 * the choice is dropped but the popup still dismisses.
 */
package com.galtevel.okrmanagement.mvp.ui.pbc

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RadioGroup
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.mvp.ui.briefReport.IBRTypeClickListener
import razerdp.basepopup.BasePopupWindow

class PbcKpiTypePopup(context: Context) : BasePopupWindow(context) {

    var mIBRTypeClickListener: IBRTypeClickListener? = null

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_pbc_kpi_type)
    }

    override fun onViewCreated(contentView: View?) {
        super.onViewCreated(contentView)
        setShowAnimation(AnimationUtils.loadAnimation(context, R.anim.push_in_bottom))
        setDismissAnimation(AnimationUtils.loadAnimation(context, R.anim.push_out_bottom))
        popupGravity = Gravity.BOTTOM
        // The codes are not in button order: contract is 1, sales revenue 2, returned money 3 and
        // other 0.
        contentView?.findViewById<RadioGroup>(R.id.rgKpiType)?.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbSalesRevenue -> {
                    mIBRTypeClickListener?.onTypeSelected("销售收入", 2)
                }
                R.id.rbContract -> {
                    mIBRTypeClickListener?.onTypeSelected("合同额", 1)
                }
                R.id.rbReturnMoney -> {
                    mIBRTypeClickListener?.onTypeSelected("回款额", 3)
                }
                R.id.rbOther -> {
                    mIBRTypeClickListener?.onTypeSelected("其他", 0)
                }
            }
            // The popup dismisses on every checked change, including ids not matched above.
            dismiss()
        })

    }

}
