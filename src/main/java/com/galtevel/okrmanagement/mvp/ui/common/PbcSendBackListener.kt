/*
 * Callback taking the text sent when neither checkbox is checked.
 */
package com.galtevel.okrmanagement.mvp.ui.common

interface PbcSendBackListener {
    fun onSendBack(inputText: String) {
    }
}
