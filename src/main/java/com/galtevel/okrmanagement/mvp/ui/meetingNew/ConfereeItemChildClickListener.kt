package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.utils.DialogUtil

class ConfereeItemChildClickListener(val fragment: MeetingBaseInfoFragment): BaseQuickAdapter.OnItemChildClickListener{
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        // Only ivDelete is handled; other child views ignore the click.
        when (view.id) {
            //删除会议人员
            R.id.ivDelete -> {
                // Ask before deleting: confirm removes this row, cancel does nothing.
                DialogUtil.showChooseDialog(fragment.mContext, "", "确认删除该人员？", RemoveConfereeListener(this, adapter, position), DoNothingClickListener)
            }
        }
    }
}
