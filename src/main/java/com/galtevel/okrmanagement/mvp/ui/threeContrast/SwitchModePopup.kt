/*
 * Bottom-anchored popup with a transparent background that offers modes as tabs. Selecting a tab
 * passes its position to mOnSwitchModeSelectListener and closes the popup. Tapping the empty area
 * only closes it, and if no listener is set, a selection just closes it too.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.galtevel.okrmanagement.R
import razerdp.basepopup.BasePopupWindow

/**
 * 切换模式的弹窗
 */
class SwitchModePopup(context: Context) : BasePopupWindow(context) {
    var mOnSwitchModeSelectListener: OnSwitchModeSelectListener? = null
    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_schedule_switch_mode)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        popupGravity = Gravity.BOTTOM
        setBackgroundColor(Color.parseColor("#00000000"))
        val mTlSwitchMenu = contentView.findViewById<TabLayout>(R.id.switchMenu)
        mTlSwitchMenu.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only a change of selection reports. Tapping the tab that is already selected
                // goes to onTabReselected, which does nothing and keeps the popup open.
                mOnSwitchModeSelectListener?.onSwitchMode(tab.position)
                dismiss()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        contentView.findViewById<View>(R.id.emptyView).setOnClickListener { dismiss() }
    }
}
