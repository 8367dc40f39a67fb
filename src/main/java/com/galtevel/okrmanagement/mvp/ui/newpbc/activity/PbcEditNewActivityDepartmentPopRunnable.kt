/*
 * Wires the cancel and confirm buttons of the activity's department popup; both dismiss it, and
 * confirm then calls showTime.
 */
package com.galtevel.okrmanagement.mvp.ui.newpbc.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.galtevel.okrmanagement.R

class PbcEditNewActivityDepartmentPopRunnable(private val activity: PbcEditNewActivity) : Runnable {
    override fun run() {
        activity.departmentPop?.contentView?.findViewById<EditText>(R.id.search_et)
        // Every step goes through departmentPop?, so when the popup or its content view is null no
        // listener is attached and nothing happens.
        activity.departmentPop?.contentView?.findViewById<TextView>(R.id.tv_cancel)
                ?.setOnClickListener {
                    activity.departmentPop?.dismiss()
                }
        activity.departmentPop?.contentView?.findViewById<TextView>(R.id.tv_confirm)
                ?.setOnClickListener {
                    // The popup is dismissed first, then showTime runs.
                    activity.departmentPop?.dismiss()
                    activity.showTime()
                }
    }
}
