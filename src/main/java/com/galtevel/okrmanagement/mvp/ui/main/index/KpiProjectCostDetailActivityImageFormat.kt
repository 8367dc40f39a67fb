/*
 * Chooses the cell image for a table column. The cell text is parsed as a float, truncated to an
 * int and passed to AuthConstantUtils.checkEnable, which picks one of two drawables.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index

import android.content.Context
import com.bin.david.form.data.format.draw.ImageResDrawFormat
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.constant.AuthConstantUtils

internal class KpiProjectCostDetailActivityImageFormat(
    left: Int,
    right: Int,
    activity: KpiProjectCostDetailActivity
) : ImageResDrawFormat<Any?>(left, right) {
    private var activity: KpiProjectCostDetailActivity? = activity

    override fun getContext(): Context {
        return activity?.mContext!!
    }


    override fun getResourceID(t: Any?, value: String, position: Int): Int {
        // A value like "3.0" becomes 3, and text that is not a number makes toFloat throw.
        return if (AuthConstantUtils.checkEnable(value.toFloat().toInt())) {
            R.drawable.arrow_right_blue
        } else {
            R.drawable.gengduo
        }
    }
}
