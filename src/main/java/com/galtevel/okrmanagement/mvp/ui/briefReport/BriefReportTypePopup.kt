/*
 * A bottom-anchored popup has two modes. In one, a radio group filters brief reports by type and
 * reports the choice to a listener; in the other, two entries open the add screen for a weekly or
 * monthly report. onViewCreated wires every handler and caches the two constraint groups.
 * showPopupWindow(view, showType) then makes exactly one group visible before showing the popup.
 * Each action dismisses the popup once it has run.
 */
package com.galtevel.okrmanagement.mvp.ui.briefReport

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RadioGroup
import androidx.constraintlayout.widget.Group
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.TYPE_MONTHLY
import com.galtevel.okrmanagement.bean.TYPE_WEEKLY
import razerdp.basepopup.BasePopupWindow

//简报类型选择pop
class BriefReportTypePopup(context: Context) : BasePopupWindow(context) {
    /**
     * Receives the type choice; while null, checking a radio button only dismisses the popup.
     */
    var mIBRTypeClickListener: IBRTypeClickListener? = null

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_brief_report_type)
    }

    override fun onViewCreated(contentView: View?) {
        super.onViewCreated(contentView)
        // Dims the area behind the content with semi-transparent black.
        setBackgroundColor(Color.parseColor("#4d000000"))
        setShowAnimation(AnimationUtils.loadAnimation(context, R.anim.popwindow_pop_top_in))
        setDismissAnimation(AnimationUtils.loadAnimation(context, R.anim.popwindow_pop_top_out))
        setPopupGravity(Gravity.BOTTOM)

        contentView?.findViewById<RadioGroup>(R.id.rgBriefReportType)?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // Each choice passes a label and a code: week 0, month 1, all -1.
                R.id.rbWeek -> mIBRTypeClickListener?.onTypeSelected("周报", 0)
                R.id.rbMonth -> mIBRTypeClickListener?.onTypeSelected("月报", 1)
                R.id.rbAll -> mIBRTypeClickListener?.onTypeSelected("全部", -1)
            }
            // Runs after any checked change, including ids not matched above.
            dismiss()
        }
        // Tapping the empty area closes the popup without any selection.
        contentView?.findViewById<View>(R.id.emptyView)?.setOnClickListener {
            dismiss()
        }
        contentView?.findViewById<View>(R.id.tvAddWeekly)?.setOnClickListener {
            BriefReportAddActivity.startActivity(context, TYPE_WEEKLY, 0)
            dismiss()
        }
        contentView?.findViewById<View>(R.id.tvAddMonthly)?.setOnClickListener {
            BriefReportAddActivity.startActivity(context, TYPE_MONTHLY, 0)
            dismiss()
        }
        // Cached here so showPopupWindow can toggle them; both stay null until the content view
        // exists.
        groupType = contentView?.findViewById<Group>(R.id.groupType)
        groupAdd = contentView?.findViewById<Group>(R.id.groupAdd)
    }

    /**
     * Cleared on the first show, so only that show defers the group update.
     */
    var isFirstShow = true
    var groupType: Group? = null
    var groupAdd: Group? = null

    /**
     * 弹出PopupWindow
     * @param view
     * @param showType true 在type界面 false 在add界面
     */
    fun showPopupWindow(view: View, showType: Boolean) {
        // Both branches set the groups to opposite states: showType true shows groupType and hides
        // groupAdd, and false does the reverse. On the first show the change is posted 100 ms
        // later on the content view; later shows apply it at once.
        if (isFirstShow) {
            isFirstShow = false
            //第一次显示时延迟设置分组的可见性
            contentView?.let {
                it.postDelayed({
                    groupType?.visibility = if (showType) View.VISIBLE else View.GONE
                    groupType?.requestLayout()
                    groupAdd?.visibility = if (showType) View.GONE else View.VISIBLE
                    groupAdd?.requestLayout()
                }, 100)
            }
        } else {
            groupType?.visibility = if (showType) View.VISIBLE else View.GONE
            groupType?.requestLayout()
            groupAdd?.visibility = if (showType) View.GONE else View.VISIBLE
            groupAdd?.requestLayout()
        }
        // Called right away in both branches, so on the first show the groups keep their layout
        // defaults for about 100 ms.
        showPopupWindow(view)
    }
}
