/*
 * Wraps an optional EditorBean under the editor field, null by default.
 */
package com.galtevel.okrmanagement.bean

data class EditorDataBean(val editor: EditorBean? = null)
