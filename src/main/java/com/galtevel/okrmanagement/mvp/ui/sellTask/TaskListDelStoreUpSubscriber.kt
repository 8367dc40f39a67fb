/*
 * Handles the response to removing a task from the attention list; on success it clears the
 * followed flag of the row at the captured position and refreshes only that row.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.TaskListBean
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class TaskListDelStoreUpSubscriber(private val activity: TaskListActivity, private val position: Int, rxErrorHandler: RxErrorHandler) : CommonSubscriber<BaseBean<Any>>(rxErrorHandler) {
    override fun onNext(o: BaseBean<Any>) {
        super.onNext(o)
        // A failed response leaves the flag unchanged, so the row keeps showing its previous
        // state.
        if (o.isSuccess) {
            (activity.mTaskListAdapter.data[position] as TaskListBean).myStoreResponse = false
            activity.mTaskListAdapter.notifyItemChanged(position)
        }
    }
}
