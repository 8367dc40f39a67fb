/*
 * Pairs nullable sub and noSub person lists with counts kept separately from the lists.
 */
package com.galtevel.okrmanagement.bean

data class BRCountBean(
    var subUser: List<BRCountPersonBean>?,
    var noSubUser: List<BRCountPersonBean>?,
    var subCount: Int,
    var noSubCount: Int
)
