/*
 * Runs once after the first layout of the staff cost table. It unregisters itself, sizes the table
 * to the scroll view's height minus 12dp, wires column clicks to sorting, styles the table and
 * then fills it with an empty list. A click on a sortable column writes the column id, the field
 * name and a flipped direction into the activity, resets to page 1 and asks it to reload.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index

import android.graphics.Color
import android.view.ViewTreeObserver
import com.bin.david.form.data.format.bg.BaseBackgroundFormat
import com.bin.david.form.utils.DensityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils

internal class KpiProjectCostDetailActivityLayoutListener(activity: KpiProjectCostDetailActivity):
    ViewTreeObserver.OnGlobalLayoutListener {

    private var activity: KpiProjectCostDetailActivity? = activity

    override fun onGlobalLayout() {
        // Removing the listener first keeps later layout passes from running this setup again.
        activity!!.mViewBinding.smartTableStaffCost.viewTreeObserver.removeGlobalOnLayoutListener(this)
        val params = activity!!.mViewBinding.smartTableStaffCost.layoutParams
        // The scroll view's height is only known after layout, which is why the sizing happens in
        // this callback.
        params.height = activity!!.mViewBinding.scrollView.height - ConvertUtils.dp2px(12f)
        activity!!.mViewBinding.smartTableStaffCost.setOnColumnClickListener { info ->
            val column = info.column
            // Columns 0, 1 and 5 are not sortable
            if (column.id == 0 || column.id == 1 || column.id == 5) {
                return@setOnColumnClickListener
            }
            activity?.sortColumnId = column.id
            activity?.sortColumn = when (column.id) {
                2 -> {
                    "yValue3"
                }
                3 -> {
                    "yValue1"
                }
                4 -> {
                    "yValue2"
                }
                else -> {
                    ""
                }
            }
            // Every click flips the direction, even when moving to another column. A null isAsc
            // counts as false, so it becomes true.
            activity?.isAsc = !(activity?.isAsc?:false)
            activity?.page = 1
            activity?.requestCostUser()
        }
        activity!!.mViewBinding.smartTableStaffCost.config.apply {
            isShowTableTitle =false
            isShowYSequence =false
            isShowXSequence =false
            columnTitleBackground = BaseBackgroundFormat(Color.parseColor("#4d4ba4f8"))
            minTableWidth = ScreenUtils.getScreenWidth()- DensityUtils.dp2px(activity?.mContext, 20f)
            verticalPadding = ConvertUtils.dp2px(8f)
            horizontalPadding = ConvertUtils.dp2px(1f)
            columnTitleHorizontalPadding = ConvertUtils.dp2px(4f)
            columnTitleVerticalPadding = ConvertUtils.dp2px(8f)
        }
        activity?.initTable(mutableListOf())
    }
}
