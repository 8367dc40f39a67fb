/*
 * Shows a popup of four single-choice filter groups (task type, status, overdue and sort order),
 * each a RecyclerView backed by its own SellTaskFilterAdapter of SellTaskSortBean items.
 * onViewCreated builds the adapters and wires the click handlers, and showPopup fills every group
 * with the caller's lists and stores the callback before showing. Confirm passes the checked id of
 * each group to that callback in a fixed order. Reset rechecks the first entry of every group.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.galtevel.okrmanagement.R
import com.vincent.filepicker.DividerListItemDecoration

import razerdp.basepopup.BasePopupWindow

class SellTaskFilterPopup(context: Context) : BasePopupWindow(context, 0, 0) {

    /**
     * Each of the four adapters is lateinit and is assigned in onViewCreated, so it has to exist
     * before showPopup calls setNewData on it.
     */
    private lateinit var mTypeAdapter: SellTaskFilterAdapter
    private lateinit var mStatusAdapter: SellTaskFilterAdapter
    private lateinit var mOverdueAdapter: SellTaskFilterAdapter
    private lateinit var mSortAdapter: SellTaskFilterAdapter
    /**
     * Takes the type, status, overdue and sort ids in that order, and each showPopup call replaces
     * it.
     */
    var mConfirmListener: ((String, String, String, String) -> Unit)? = null

    override fun onCreateContentView(): View {
        return LayoutInflater.from(context).inflate(R.layout.popup_sell_task_list_filter, null)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // Moves the popup 16dp from its computed position on both axes, converted from dp to
        // pixels for the current screen density.
        setOffsetX(ConvertUtils.dp2px(16f))
        setOffsetY(ConvertUtils.dp2px(16f))
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.TOP)
        // Places the popup below the anchor view given to showPopup.
        setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)

        // 任务类型
        mTypeAdapter = SellTaskFilterAdapter(arrayListOf())
        val rlvTaskType = contentView.findViewById<RecyclerView>(R.id.rlv_task_type)
        // The spacing drawable is added once for horizontal and once for vertical spacing, so
        // items are separated in both directions.
        rlvTaskType.addItemDecoration(DividerListItemDecoration(rlvTaskType.context, DividerItemDecoration.HORIZONTAL, R.drawable.rlv_divider_space_5dp))
        rlvTaskType.addItemDecoration(DividerListItemDecoration(rlvTaskType.context, DividerItemDecoration.VERTICAL, R.drawable.rlv_divider_space_5dp))
        mTypeAdapter.bindToRecyclerView(rlvTaskType)
        // Keeps the group single-choice: all flags are cleared and then the tapped one is set,
        // e.g. [true,false,false] becomes [false,false,true] after tapping position 2. The whole
        // list is redrawn because two rows change.
        mTypeAdapter.setOnItemClickListener { _, _, position ->
            mTypeAdapter.data.forEach { it.checked = false }
            mTypeAdapter.data[position].checked = true
            mTypeAdapter.notifyDataSetChanged()
        }

        // 任务状态
        mStatusAdapter = SellTaskFilterAdapter(arrayListOf())
        val rlvTaskStatus = contentView.findViewById<RecyclerView>(R.id.rlv_task_status)
        rlvTaskStatus.addItemDecoration(DividerListItemDecoration(rlvTaskStatus.context, DividerItemDecoration.HORIZONTAL, R.drawable.rlv_divider_space_5dp))
        rlvTaskStatus.addItemDecoration(DividerListItemDecoration(rlvTaskStatus.context, DividerItemDecoration.VERTICAL, R.drawable.rlv_divider_space_5dp))
        mStatusAdapter.bindToRecyclerView(rlvTaskStatus)
        // Same single-choice rule as the task type group.
        mStatusAdapter.setOnItemClickListener { _, _, position ->
            mStatusAdapter.data.forEach { it.checked = false }
            mStatusAdapter.data[position].checked = true
            mStatusAdapter.notifyDataSetChanged()
        }

        // 是否逾期
        mOverdueAdapter = SellTaskFilterAdapter(arrayListOf())
        val rlvOverdue = contentView.findViewById<RecyclerView>(R.id.rlv_overdue)
        rlvOverdue.addItemDecoration(DividerListItemDecoration(rlvOverdue.context, DividerItemDecoration.HORIZONTAL, R.drawable.rlv_divider_space_5dp))
        rlvOverdue.addItemDecoration(DividerListItemDecoration(rlvOverdue.context, DividerItemDecoration.VERTICAL, R.drawable.rlv_divider_space_5dp))
        mOverdueAdapter.bindToRecyclerView(rlvOverdue)
        // Same single-choice rule as the task type group.
        mOverdueAdapter.setOnItemClickListener { _, _, position ->
            mOverdueAdapter.data.forEach { it.checked = false }
            mOverdueAdapter.data[position].checked = true
            mOverdueAdapter.notifyDataSetChanged()
        }

        // 排序方式
        mSortAdapter = SellTaskFilterAdapter(arrayListOf())
        val rlvSort = contentView.findViewById<RecyclerView>(R.id.rlv_sort)
        rlvSort.addItemDecoration(DividerListItemDecoration(rlvSort.context, DividerItemDecoration.HORIZONTAL, R.drawable.rlv_divider_space_5dp))
        rlvSort.addItemDecoration(DividerListItemDecoration(rlvSort.context, DividerItemDecoration.VERTICAL, R.drawable.rlv_divider_space_5dp))
        mSortAdapter.bindToRecyclerView(rlvSort)
        // Same single-choice rule as the task type group.
        mSortAdapter.setOnItemClickListener { _, _, position ->
            mSortAdapter.data.forEach { it.checked = false }
            mSortAdapter.data[position].checked = true
            mSortAdapter.notifyDataSetChanged()
        }

        contentView.findViewById<View>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            // Each group reports its first checked item's id, or "0" when nothing is checked, e.g.
            // when the list given to showPopup was empty or had no item flagged.
            mConfirmListener?.invoke(mTypeAdapter.data.find { it.checked }?.id ?: "0",
                    mStatusAdapter.data.find { it.checked }?.id ?: "0",
                    mOverdueAdapter.data.find { it.checked }?.id ?: "0",
                    mSortAdapter.data.find { it.checked }?.id ?: "0")
        }
        // Reset checks only the first (default) entry in every group and dismisses without calling
        // the listener, so the next confirm starts from the default choices.
        contentView.findViewById<View>(R.id.tv_reset).setOnClickListener {
            // An empty group has no first entry, so it stays unchecked and a later confirm reports
            // "0" for it.
            listOf(mTypeAdapter, mStatusAdapter, mOverdueAdapter, mSortAdapter).forEach { adapter ->
                adapter.data.forEachIndexed { i, it -> it.checked = i == 0 }
                adapter.notifyDataSetChanged()
            }
            dismiss()
        }
    }

    /**
     * The checked flags of the passed beans decide which entries start selected, so the caller
     * controls the preselection. Because the groups keep the beans passed in, checks made in the
     * popup show up in those beans.
     */
    fun showPopup(view: View, typeList: List<SellTaskSortBean>, statusList: List<SellTaskSortBean>,
                  overdueList: List<SellTaskSortBean>, sortList: List<SellTaskSortBean>,
                  listener: (String, String, String, String) -> Unit) {
        mTypeAdapter.setNewData(typeList)
        mStatusAdapter.setNewData(statusList)
        mOverdueAdapter.setNewData(overdueList)
        mSortAdapter.setNewData(sortList)
        mConfirmListener = listener
        // Shows the popup against the given anchor view, using the gravity and offsets set in
        // onViewCreated.
        showPopupWindow(view)
    }
}
