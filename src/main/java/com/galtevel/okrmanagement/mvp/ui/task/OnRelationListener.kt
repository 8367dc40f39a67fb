/*
 * Callback that hands over a list of related task detail beans.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import com.galtevel.okrmanagement.bean.TaskDetailBean

interface OnRelationListener {

    fun onRelation(relationTask: List<TaskDetailBean>)

}
