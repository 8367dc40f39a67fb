/*
 * Describes one device tied to a task: serial code, model, contract, task, delivery number,
 * address and date, all nullable, and is Serializable so it can be passed whole.
 */
package com.galtevel.okrmanagement.bean

import java.io.Serializable

data class TaskDeviceBean(
    //id
    val id: String? = null,
    //设备sn码
    var snCode: String? = null,
    //名称
    var name: String? = null,
    //	设备型号
    var deviceSku: String? = null,
    //	合同编号
    var contractRef: String? = null,
    //	任务名
    var taskName: String? = null,
    //交货单号
    var deliverNo: String? = null,
    var deliverAddress: String? = null,
    var deliverDate: Long? = null
) : Serializable
