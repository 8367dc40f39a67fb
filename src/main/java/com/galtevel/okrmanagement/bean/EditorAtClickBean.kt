/*
 * Holds an id, name and module, all strings defaulting to empty.
 */
package com.galtevel.okrmanagement.bean

data class EditorAtClickBean(var id: String = "", var name: String = "", var module: String = "")
