/*
 * Carries task, pbc and user ids and names, all nullable strings defaulting to empty.
 */
package com.galtevel.okrmanagement.bean

data class BeforeTaskBean (
        var taskId:String?="",
        var taskName:String?="",

        var pbcId:String?="",
        var pbcName:String?="",
        var userId:String?="",
        var userName:String?="",

        )
