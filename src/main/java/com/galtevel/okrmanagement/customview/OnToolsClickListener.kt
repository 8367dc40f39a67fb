/*
 * Callback for a copy action, invoked through onCopyClick without arguments.
 */
package com.galtevel.okrmanagement.customview

interface OnToolsClickListener {
    fun onCopyClick()
}
