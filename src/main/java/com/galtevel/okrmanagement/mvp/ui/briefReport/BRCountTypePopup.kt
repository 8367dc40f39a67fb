/*
 * Drop-down popup for picking which brief reports to count: all, weekly or monthly. Picking a
 * radio button reports a label and a code to the optional listener and closes the popup. Tapping
 * the empty area closes it without a callback.
 */
package com.galtevel.okrmanagement.mvp.ui.briefReport

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RadioGroup
import com.galtevel.okrmanagement.R
import razerdp.basepopup.BasePopupWindow

class BRCountTypePopup(context: Context) : BasePopupWindow(context) {

    /**
     * Null is allowed; a pick then only dismisses the popup.
     */
    var mIBRTypeClickListener: IBRTypeClickListener? = null

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_brief_report_count_type)
    }

    override fun onViewCreated(contentView: View?) {
        super.onViewCreated(contentView)
        setBackgroundColor(Color.parseColor("#00000000"))
        setShowAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.popwindow_pop_top_in
            )
        )
        setDismissAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.popwindow_pop_top_out
            )
        )
        // Shown below its anchor view.
        popupGravity = Gravity.BOTTOM
        contentView?.findViewById<RadioGroup>(R.id.rgBriefReportType)
            ?.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.rbAll -> {
                        mIBRTypeClickListener?.onTypeSelected("全部", -1)
                    }
                    R.id.rbWeek -> {
                        mIBRTypeClickListener?.onTypeSelected("周报", 0)
                    }
                    R.id.rbMonth -> {
                        mIBRTypeClickListener?.onTypeSelected("月报", 1)
                    }
                }
                dismiss()
            }
        contentView?.findViewById<View>(R.id.emptyView)?.setOnClickListener {
            dismiss()
        }
    }


}
