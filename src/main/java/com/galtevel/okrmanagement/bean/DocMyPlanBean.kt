/*
 * Groups DocInfo entries into five lists, each defaulting to empty so none starts null.
 */
package com.galtevel.okrmanagement.bean

data class DocMyPlanBean(
    var monthList: List<DocInfo> = listOf(),
    var recommendList: List<DocInfo> = listOf(),
    var seasonList: List<DocInfo> = listOf(),
    var weekList: List<DocInfo> = listOf(),
    var yearList: List<DocInfo> = listOf()
)
