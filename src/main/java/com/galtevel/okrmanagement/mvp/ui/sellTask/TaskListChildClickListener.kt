/*
 * Handles taps on controls inside task list rows. Each tap first checks the row's permission and
 * shows a no-permission dialog if it fails; otherwise the tapped view id picks the action: toggle
 * attention, open the add-progress screen, open a screen chosen by task type, or confirm and
 * request deletion.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.TaskListBean
import com.galtevel.okrmanagement.constant.AuthConstantUtils
import com.galtevel.okrmanagement.mvp.ui.task.ProjectNewProgressActivity
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.SysUtils

class TaskListChildClickListener(private val activity: TaskListActivity) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, BaseViewHolder>?, view: View, i: Int) {
        val taskListBean: TaskListBean = activity.mTaskListAdapter.data[i] as TaskListBean
        // The permission check runs before every branch, so no action, including opening details,
        // happens without it.
        if(!AuthConstantUtils.checkEnable(taskListBean.permission)) {
            DialogUtil.showNoRightDialog(activity.mContext)
            return
        }
        when (view.id) {
            R.id.tvAttention -> //关注的任务
                if (taskListBean.myStoreResponse == true) {
                    activity.requestDelStoreUp(taskListBean.responsibleId?:"", i)
                } else {
                    activity.requestAddStoreUp(taskListBean.responsibleId?:"", i)
                }
            R.id.tv_add_progress -> {//添加进展
                val bundle = Bundle()
                bundle.putBoolean("taskBigSmallProjectProgress", true)
                // A null task id is sent as 0.
                bundle.putLong("taskId", taskListBean.id?:0L)
                bundle.putBoolean("needShowPopup", true)
                SysUtils.startActivity(activity.mContext as Activity, ProjectNewProgressActivity::class.java, bundle)
            }
            R.id.content_layout -> { //按任务类型进入对应页面
                // Task type 7 opens the add screen while current status is 1 and the detail screen
                // for any other status; type 8 opens the station detail; every other type opens
                // the general task detail with the id, or 0 when null.
                if(taskListBean.taskType == "7") {
                    if(taskListBean.currentStatus == 1) {
                        ServiceTaskHwAddActivity.startActivity(activity.mActivity, taskListBean.id?.toString())
                    } else {
                        ServiceTaskDetailHwActivity.startActivity(activity.mActivity, taskListBean.id?.toString())
                    }
                } else if(taskListBean.taskType == "8"){ //电站
                    StationDetailActivity.startActivity(activity.mActivity, taskListBean.id?.toString())
                } else {
                    val bundle = Bundle()
                    bundle.putLong("taskId", taskListBean.id?:0L)
                    SysUtils.startActivity(activity.mActivity as Activity?, TaskDetailActivity::class.java, bundle)
                }
            }
            R.id.tv_delete_task -> {
                DialogUtil.showChooseDialog(activity.mContext,"", "确认删除" + taskListBean.taskComplexName + "项目？", View.OnClickListener {
                    // The row index is stored on the activity before the cancel request is sent,
                    // and only after the user confirms; the cancel button does nothing.
                    activity.mRemovePosition = i
                    activity.mPresenter?.requestCancelTask(mapOf("id" to taskListBean.id))
                },
                    View.OnClickListener { }
                )
            }
            else -> {

            }
        }
    }

}
