/*
 * One star-level option. StarSettingAdapter toggles checked to mark the selected row.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

data class StarBean(
    val id: Int,
    val level: Int,
    val levelName: String,
    var checked: Boolean
)
