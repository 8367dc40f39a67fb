/*
 * Carries a document's id, name and section, each defaulting to empty.
 */
package com.galtevel.okrmanagement.bean

class DocAddBean(
    val id: String = "",
    val name: String = "",
    val section: String = "",
) {
}
