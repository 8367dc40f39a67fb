/*
 * Pairs a mutable list of mutual-help messages with a Long "more" value.
 */
package com.galtevel.okrmanagement.bean

data class MutualHelpBean(
    var list: MutableList<MutualHelpMsgBean>? = mutableListOf(),
    var more: Long = 0L
)
