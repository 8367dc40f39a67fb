/*
 * Confirms deletion of one conferee. It removes the item at the position captured at construction
 * from the given adapter, which must be non-null or the !! throws. It then tells the activity's
 * mConfereeAdapter to redraw its whole list.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

internal class ConfereeDeleteConfirmListener internal constructor(private val listener: ConfereeItemChildClickListener,
                                                                  private val adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
                                                                  private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter!!.remove(position)
        listener.activity.mConfereeAdapter!!.notifyDataSetChanged()
    }
}
