/*
 * Shows a fixed toast explaining how project hours are counted when the tip is tapped.
 */
package com.galtevel.okrmanagement.mvp.ui.briefReport

import android.view.View

import com.galtevel.okrmanagement.utils.ToastUtils

object ProjectHoursTipClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        ToastUtils.showMsg("项目的工时来自于日计划每天填报的项目及填报的工时统计，统计人员包含我和我的直接下级。")
    }
}
