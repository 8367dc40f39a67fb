package com.galtevel.okrmanagement.mvp.ui.groupDesign

/**
 * des 群设计中的头数据类
 */
data class GroupHeader(val id: Int,
                       val headerName: String,
                       var headerImg: Int)
