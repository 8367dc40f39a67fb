/*
 * Holds five filter settings for the sell task list as mutable strings, each empty by default.
 */
package com.galtevel.okrmanagement.bean

data class SellTaskFilterRecordBean(var filterType: String = "",
                                    var filterStatus: String = "",
                                    var filterTab: String = "",
                                    var filterOverdue: String = "",
                                    var filterSort: String = "")
