/*
 * Gathers the plan, task, meeting, contract, overtime, renewal, delivery and push item lists in
 * one holder, each starting as a new empty list. isEmpty and getHasTaskAlarm work out their
 * answers from these lists on every call.
 */
package com.galtevel.okrmanagement.bean

import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingData

/**
 * As a data class, its generated equals, hashCode, copy and toString cover only the constructor
 * properties, not the private flags declared in the body.
 */
data class SmartAssistantBean(
    var pbc: MutableList<PbcDetailNewBean> = arrayListOf(),
    var hasGroup: Boolean = false,
    var dayPlan : MutableList<ContrastDetailBean.ContrastHourBean> = arrayListOf(),
    var yearPlan: MutableList<PbcBean> = arrayListOf(),
    var quarterPlan: MutableList<PbcBean> = arrayListOf(),
    var monthPlan: MutableList<PbcBean> = arrayListOf(),
    var weekPlan: MutableList<PbcBean> = arrayListOf(),
    var task : MutableList<TaskDetailBean.TaskMBean> = arrayListOf(),
    var subTask : MutableList<TaskDetailBean.TaskMBean> = arrayListOf(),
    var meeting : MutableList<MeetingDetailBean> = arrayListOf(),
    var moneyBack : MutableList<SmartAssiantContractBean> = arrayListOf(),
    var contract : MutableList<SmartAssiantContractBean> = arrayListOf(),
    var conference:MutableList<MeetingData> = arrayListOf(),
    var overWork:MutableList<OverWorkBean> = arrayListOf(),
    var renewSign: MutableList<RenewSignBean> = arrayListOf(),
    var deliver: MutableList<DeliverPushBean> = arrayListOf(),
    var common: MutableList<PushBean> = arrayListOf(),
    var commonImportant: MutableList<PushBean>  = arrayListOf()
) {
    private var isEmpty : Boolean = true
    fun setEmpty(isEmpty: Boolean) {
        this.isEmpty = isEmpty
    }
    fun isEmpty(): Boolean {
        // True only when hasGroup is true and all seventeen lists are empty. So hasGroup false
        // with every list empty gives false, and hasGroup true with one meeting also gives false.
        return hasGroup && pbc.isEmpty() && dayPlan.isEmpty()
                && yearPlan.isEmpty() && quarterPlan.isEmpty() && monthPlan.isEmpty() && weekPlan.isEmpty()
                && task.isEmpty() && subTask.isEmpty() && meeting.isEmpty()
                && conference.isEmpty() && moneyBack.isEmpty() && contract.isEmpty()
                && overWork.isEmpty() && renewSign.isEmpty()
                && deliver.isEmpty()
                && common.isEmpty() && commonImportant.isEmpty()
    }
    private var hasTaskAlarm: Boolean = false
    fun setHasTaskAlarm(hasTaskAlarm: Boolean) {
        this.hasTaskAlarm = hasTaskAlarm
    }

    // True when any task has a non-negative level
    fun getHasTaskAlarm(): Boolean {
        // find stops at the first task whose level is at least zero, or yields null if there is
        // none, and also returns whether a task was found. Levels [-2, 0] give true, and an empty
        // list gives false.
        task.find {
            it.level >=0
        }.also {
            return it != null
        }
    }
}
