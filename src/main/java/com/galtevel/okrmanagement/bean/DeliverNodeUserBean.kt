/*
 * Carries a mutable user list plus a default selection's id and name.
 */
package com.galtevel.okrmanagement.bean

data class DeliverNodeUserBean(
    var defaultSelectName: String? = "",
    var defaultSelect: String? = "",
    var userList: List<NodeUserBean>? = null
)
