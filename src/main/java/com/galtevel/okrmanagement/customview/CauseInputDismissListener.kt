/*
 * Callback that receives the cause and measures texts when the input dialog closes.
 */
package com.galtevel.okrmanagement.customview

interface CauseInputDismissListener {
    fun onDismiss(cause: String, measures: String)
}
