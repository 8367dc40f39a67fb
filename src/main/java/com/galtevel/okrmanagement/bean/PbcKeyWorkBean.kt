/*
 * Serializable record of one work item, holding its content, standard, resource, weight, deadline
 * and responsible person. It nests further items through children, so a list of these forms a
 * tree.
 */
package com.galtevel.okrmanagement.bean

import java.io.Serializable

data class PbcKeyWorkBean (
    //工作内容Id
    var taskId : String? = "",
    //工作内容
    var taskName : String? = "",
    //工作标准
    var taskRemark : String? = "",
    //工作资料
    var taskResource : String?="",
    //权重
    var weight : Double? = 0.0,
    //完成时间
    var endTime : Long? = null,
    //责任人Id
    var responsibleId : String? = "",
    //责任人name
    var responsibleName : String? = "",
    //关联人的userID
    var fromUserId : String? ="",
    //子目录
    var children : MutableList<PbcKeyWorkBean>?=null
) : Serializable
