/*
 * A right-aligned filter popup, 80% of the screen width, that lists task status options in a
 * two-column grid and reports which ones are chosen. onViewCreated builds the option list, hands
 * it to ScopeFilterAdapter, and wires the reset and confirm buttons. Confirm passes the adapter's
 * checked ids to mIFilterPopupSelectListener and then closes the popup.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.CustomerFilterBean.FilterBean
import com.galtevel.okrmanagement.popwindow.IFilterPopupSelectListener
import com.vincent.filepicker.DividerListItemDecoration

import razerdp.basepopup.BasePopupWindow

/**
 * @description: 筛选弹窗
 */

class ImportantAffairsFilterPopup(context: Context) : BasePopupWindow(
    context,
    (ScreenUtils.getScreenWidth() * 0.8).toInt(),
    0
) {
    /**
     * Optional; when it is null, confirm still dismisses the popup without reporting anything.
     */
    var mIFilterPopupSelectListener : IFilterPopupSelectListener? = null

    private lateinit var rlvScope: RecyclerView

    /**
     * initData replaces this list outright, so it must be filled before the adapter is created
     * from it.
     */
    private var scopeArray = ArrayList<FilterBean>()

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_important_affairs_filter)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        this.setPopupGravity(Gravity.RIGHT).apply {
            // Runs first so that the adapter below receives the filled option list rather than the
            // empty initial one.
            initData()
            rlvScope = contentView.findViewById(R.id.rlvScope)
            rlvScope.layoutManager = GridLayoutManager(context, 2)
            // Two divider decorations, one for each orientation argument (0 and 1), space the grid
            // cells in both directions.
            rlvScope.addItemDecoration(
                DividerListItemDecoration(
                    context,
                    0,
                    R.drawable.rlv_divider_space
                )
            )
            rlvScope.addItemDecoration(
                DividerListItemDecoration(
                    context,
                    1,
                    R.drawable.rlv_divider_space
                )
            )
            val filterAdapter = ScopeFilterAdapter(scopeArray)
            filterAdapter.bindToRecyclerView(rlvScope)

            contentView.findViewById<TextView>(R.id.tvReset).setOnClickListener {
                filterAdapter.reset()
            }

            contentView.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
                // What getCheckedId returns is decided by ScopeFilterAdapter; the popup only
                // forwards it.
                mIFilterPopupSelectListener?.filterResult(filterAdapter.getCheckedId())
                dismiss()
            }
        }
    }

    private fun initData() {
        // The string ids "-1" to "3" label all, not started, in progress, completed and overdue,
        // and every option starts with true as its third argument.
        scopeArray = arrayListOf(
            FilterBean("-1", "全部", true),
            FilterBean("0", "未开始", true),
            FilterBean("1", "进行中", true),
            FilterBean("2", "已完成", true),
            FilterBean("3", "已超期", true)
        )

    }

}
