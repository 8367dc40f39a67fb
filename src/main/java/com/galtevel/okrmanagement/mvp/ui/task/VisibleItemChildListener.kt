/*
 * Handles child clicks in AddProjectActivity's visible member list. The delete icon opens a
 * confirmation dialog. Only the confirm button removes the member from mVisibleDataList and
 * refreshes mVisibleAdapter, and clicks on any other child view do nothing.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.utils.DialogUtil

/**
 * Package    ： com.galtevel.okrmanagement.mvp.ui.task
 * Description   :  添加子任务可见人员列表按钮点击事件
 */
class VisibleItemChildListener(private val activity: AddProjectActivity) :
    BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.ivDelete -> {
                DialogUtil.showChooseDialog(
                    activity.mContext,
                    "",
                    "确认删除该人员？",
                    object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // The index comes from the original click, so the list must not change
                            // while the dialog is open.
                            activity.mVisibleDataList.removeAt(position)
                            // Rebinding all rows keeps each later row's position in step with the
                            // shortened list.
                            activity.mVisibleAdapter.notifyDataSetChanged()
                        }
                    },
                    object : View.OnClickListener {
                        // Declining deletes nothing.
                        override fun onClick(v: View?) {
                        }
                    })
            }
        }
    }
}
