/*
 * Value holder: contrastId and projectName may be null, hourBean may not, and completed defaults
 * to false.
 */
package com.galtevel.okrmanagement.bean

data class ActionData(
    val contrastId: String?,
    val projectName: String?,
    val hourBean: ContrastDetailBean.ContrastHourBean,
    val completed: Boolean = false
)
