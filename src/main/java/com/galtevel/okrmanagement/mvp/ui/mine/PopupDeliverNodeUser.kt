/*
 * Shows a small popup of node users near an anchor view. Picking a row passes that user to
 * mClickListener and closes the popup. onViewCreated sizes and positions the window and creates
 * and binds the adapter. showPopup then swaps in new data and shows the window, so data set before
 * the adapter exists is dropped by the safe call.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.NodeUserBean

import razerdp.basepopup.BasePopupWindow

class PopupDeliverNodeUser(context:Context): BasePopupWindow(context) {

    private var mNodeUserAdapter:NodeUserAdapter ?= null
    /**
     * When this is null, tapping a row only dismisses the popup.
     */
    var mClickListener: ((NodeUserBean) -> Unit)?= null
    override fun onCreateContentView(): View {
        return LayoutInflater.from(context).inflate(R.layout.popup_deliver_node_user, null)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundColor(Color.parseColor("#00000000"))
        // Caps the popup height at 100dp.
        setMaxHeight(ConvertUtils.dp2px(100f))
        setPopupGravity(Gravity.BOTTOM)
        setOffsetX(ConvertUtils.dp2px(16f))
        setOffsetY(ConvertUtils.dp2px(16f))
        mNodeUserAdapter = NodeUserAdapter(ArrayList())
        mNodeUserAdapter!!.bindToRecyclerView(contentView.findViewById(R.id.rlv_node_user))
        mNodeUserAdapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                // The position is looked up in the adapter's current data, which is the list most
                // recently passed to showPopup.
                mClickListener?.invoke(mNodeUserAdapter!!.data[position])
                dismiss()
            }

        })
    }

    fun showPopup(anchorView:View?,mData:List<NodeUserBean>?){
        // Replaces the whole list each time, so entries from the last showing are never kept.
        mNodeUserAdapter?.setNewData(mData)
        super.showPopupWindow(anchorView)
    }
}
