/*
 * Picks the header icon for each table column from the sort state held in the activity. The column
 * that is currently sorted shows ascending or descending according to isAsc, columns 0, 1 and 5
 * get no icon, and every other column shows the unsorted icon.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index

import android.content.Context
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.title.TitleImageDrawFormat
import com.galtevel.okrmanagement.R

internal class KpiProjectCostDetailActivityTitleFormat(right: Int, left: Int, rightPadding: Int, leftPadding: Int, activity: KpiProjectCostDetailActivity) :
    TitleImageDrawFormat(right, left, rightPadding, leftPadding) {

    private var activity: KpiProjectCostDetailActivity? = activity

    override fun getContext(): Context {
        return activity!!.mContext
    }

    override fun getResourceID(column: Column<out Any>): Int {
        return if (activity?.sortColumnId == column.id) {
            if (activity?.isAsc==true) {
                R.drawable.ascending_order
            } else {
                R.drawable.descending_order
            }
        } else {
            when (column.id) {
                0, 1, 5 -> {
                    // 0 is Android's null resource id. These are the same columns that the column
                    // click handler skips.
                    0
                }
                else -> {
                    R.drawable.unsorted
                }
            }
        }
    }
}
