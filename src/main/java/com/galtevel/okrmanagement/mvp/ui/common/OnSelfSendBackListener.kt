/*
 * Its one callback has an empty default body, so overriding is optional.
 */
package com.galtevel.okrmanagement.mvp.ui.common

interface OnSelfSendBackListener {
    fun onSelfSendBack(
        inputText: String,
        self: Boolean,
        sendAffairs: Boolean
    ) {
    }
}
