/*
 * Receives the non-empty text that InputPopup confirms before it dismisses.
 */
package com.galtevel.okrmanagement.mvp.ui.common

interface OnConfirmListener {
    fun onConfirm(content: String)
}
