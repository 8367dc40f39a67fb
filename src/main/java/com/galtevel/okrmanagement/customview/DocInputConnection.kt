/*
 * Wraps another InputConnection and logs each committed text at error level under the
 * DocInputConnection tag, then forwards the call unchanged and returns its result.
 */
package com.galtevel.okrmanagement.customview

import android.util.Log
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper

class DocInputConnection(target: InputConnection, mutable: Boolean) :
    InputConnectionWrapper(target, mutable) {
    override fun commitText(text: CharSequence, newCursorPosition: Int): Boolean {
        Log.e("DocInputConnection", text.toString())
        return super.commitText(text, newCursorPosition)
    }
}
