/*
 * Handles clicks on child views in the conferee list. A tap on the delete icon opens a
 * confirmation dialog and passes this listener, the adapter and the tapped position to the confirm
 * listener.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.utils.DialogUtil

internal class ConfereeItemChildClickListener internal constructor(val activity: MeetingCreateActivity) :
    BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
        view: View,
        position: Int
    ) {
        // Clicks on child views with any other id do nothing.
        when (view.id) {
            R.id.ivDelete -> DialogUtil.showChooseDialog(
                activity.mContext,
                "", "确认删除该人员？",
                ConfereeDeleteConfirmListener(this, adapter, position),
                ConfereeDeleteCancelListener
            )
        }
    }
}
