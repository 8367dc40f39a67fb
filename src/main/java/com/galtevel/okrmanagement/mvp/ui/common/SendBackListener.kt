/*
 * Callback whose onSendBack has an empty default body, so implementers override it only if they
 * need it.
 */
package com.galtevel.okrmanagement.mvp.ui.common

interface SendBackListener {
    fun onSendBack(inputText:String){}
}
