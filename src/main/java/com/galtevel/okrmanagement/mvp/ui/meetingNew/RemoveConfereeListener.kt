/*
 * On click, removes the row at a position fixed at construction from the adapter, then refreshes
 * the conferee adapter reached through the parent.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RemoveConfereeListener(
    private val parent : ConfereeItemChildClickListener,
    private val adapter: BaseQuickAdapter<Any, BaseViewHolder>,
    private val position: Int
    ) : View.OnClickListener{
    override fun onClick(view: View?) {
        // The captured position must still point at the intended row when the click arrives.
        adapter.remove(position)
        parent.fragment.mConfereeAdapter!!.notifyDataSetChanged()
    }
}
