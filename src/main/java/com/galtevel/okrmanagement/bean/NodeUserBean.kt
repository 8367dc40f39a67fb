/*
 * Holds a user name and id; because checked is declared in the class body, data-class equality
 * ignores it.
 */
package com.galtevel.okrmanagement.bean

data class NodeUserBean(
    var userName: String? = null,
    var userId: String? = null
) {
    var checked: Boolean = false
}
