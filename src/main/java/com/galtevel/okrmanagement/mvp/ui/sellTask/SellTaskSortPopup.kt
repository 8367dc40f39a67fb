/*
 * A popup of sort options placed below an anchor view, listing SellTaskSortBean rows through
 * SellTaskSortAdapter. onViewCreated sets the offsets, the alignment and the adapter with its
 * click handler. showPopup and showPopupOffset then show the window, store the callback and
 * showType, and give the list to the adapter. A tap makes the tapped item the only checked one,
 * passes it to mConfirmListener and dismisses the popup.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.galtevel.okrmanagement.R
import razerdp.basepopup.BasePopupWindow

/**
 * @FileName:
 * com.galtevel.okrmanagement.mvp.ui.sellTask.SellTaskSortPopup.kt
 */
class SellTaskSortPopup(context: Context) : BasePopupWindow(context, 0, 0) {
    private lateinit var mAdapter: SellTaskSortAdapter
    var mConfirmListener: ((SellTaskSortBean) -> Unit)? = null

    private var showType: Boolean = true

    override fun onCreateContentView(): View {
        return LayoutInflater.from(context).inflate(R.layout.popup_listview_container, null)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mAdapter = SellTaskSortAdapter(mutableListOf())
        setOffsetX(ConvertUtils.dp2px(16f))
        setOffsetY(ConvertUtils.dp2px(16f))
        this.setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.TOP)
        setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR,Gravity.BOTTOM)
        mAdapter.bindToRecyclerView(contentView.findViewById(R.id.rlv_item))
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.data.forEach {
                it.checked = false
            }
            mAdapter.data[position].checked = true

            // Both branches make the same call, so showType does not change what the listener
            // receives.
            if (showType) {
                mConfirmListener?.invoke(mAdapter.data[position])
            } else {
                mConfirmListener?.invoke(mAdapter.data[position])
            }
            dismiss()
            // Notifying after dismiss redraws the rows with the new checked state, ready for the
            // next showing.
            mAdapter.notifyDataSetChanged()
        }
    }

    fun showPopup(
        view: View,
        data: MutableList<SellTaskSortBean>,
        listener: (SellTaskSortBean) -> Unit,
        showType: Boolean = true
    ) {
        // mAdapter is lateinit and set in onViewCreated, so it must exist before this runs; the
        // list is supplied only after the window is shown.
        showPopupWindow(view)
        mConfirmListener = listener
        this.showType = showType
        mAdapter.setNewData(data)
    }

    fun showPopupOffset(
        view: View,
        offsetY: Int,
        data: MutableList<SellTaskSortBean>,
        listener: (SellTaskSortBean) -> Unit,
        showType: Boolean = true
    ) {
        // This Y offset replaces the 16dp one from onViewCreated, and showPopup never resets it,
        // so later showPopup calls keep it.
        setOffsetY(offsetY)
        showPopupWindow(view)
        mConfirmListener = listener
        this.showType = showType
        mAdapter.setNewData(data)
    }


}
