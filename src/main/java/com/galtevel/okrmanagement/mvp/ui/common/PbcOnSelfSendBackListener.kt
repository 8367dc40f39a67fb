/*
 * Callback taking the sent text and which checkbox was chosen.
 */
package com.galtevel.okrmanagement.mvp.ui.common

interface PbcOnSelfSendBackListener {
    fun onSelfSendBack(inputText: String,self:Boolean,sendAffairs:Boolean) {
    }
}
