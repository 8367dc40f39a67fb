/*
 * Shows a bottom popup list of CommonSelectBean options and reports the chosen one to
 * OnCommonSelectListener. onViewCreated builds the list, a header, the adapter and tap handling,
 * and showPopup loads data and opens the window. A tap leaves exactly one item checked. Without
 * confirmEnable, the listener receives that item and the popup closes at once. With confirmEnable,
 * the confirm button only dismisses and the listener is not called.
 */
package com.galtevel.okrmanagement.common

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galtevel.okrmanagement.R
import com.ruffian.library.RTextView
import com.vincent.filepicker.DividerListItemDecoration
import razerdp.basepopup.BasePopupWindow

class CommonSelectPopup(context: Context) : BasePopupWindow(context) {
    var mOnCommonSelectListener: OnCommonSelectListener? = null

    var mDataList: MutableList<CommonSelectBean> = ArrayList()

    var mCommonSelectAdapter: CommonSelectAdapter? = null

    /**
     * Button visibility reads this in onViewCreated but tap handling reads it at tap time, so set
     * it before the content view is built.
     */
    var confirmEnable: Boolean = false

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_common_select)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        popupGravity = Gravity.BOTTOM
        val rlvItemList = contentView.findViewById<RecyclerView>(R.id.rlvItemList)
        contentView.findViewById<RTextView>(R.id.tvCancel).setOnClickListener { dismiss() }
        if (confirmEnable) {
            contentView.findViewById<RTextView>(R.id.tvConfirm).apply {
                visibility = View.VISIBLE
                setOnClickListener { dismiss() }
            }
        }

        rlvItemList.layoutManager = LinearLayoutManager(context)
        rlvItemList.addItemDecoration(DividerListItemDecoration(context, LinearLayoutManager.VERTICAL,R.drawable.rlv_divider_gray_1dp))
        mCommonSelectAdapter = CommonSelectAdapter(ArrayList())
        mCommonSelectAdapter!!.bindToRecyclerView(rlvItemList)
        mCommonSelectAdapter!!.addHeaderView(LayoutInflater.from(context).inflate(R.layout.adapter_header_popup_common_select,null))
        mCommonSelectAdapter!!.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
                for (dataBean in mCommonSelectAdapter!!.data) {
                    dataBean.checked = false
                }
                mCommonSelectAdapter!!.getItem(position)!!.checked = true
                mCommonSelectAdapter!!.notifyDataSetChanged()

                if (!confirmEnable) {
                    mOnCommonSelectListener?.onCommonSelect(mCommonSelectAdapter!!.getItem(position))
                    dismiss()
                }
            }
    }

    fun showPopup(dataList: MutableList<CommonSelectBean>) {
        mDataList = dataList
        // If the adapter does not exist yet, only mDataList is stored.
        mCommonSelectAdapter?.setNewData(mDataList)
        showPopupWindow()

    }

    fun showPopup() {
        // Shows the last list again, keeping its checked flags.
        showPopup(mDataList)
    }

}
