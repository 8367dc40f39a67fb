/*
 * Logs each console message from the web editor at error level, with its line number and source,
 * then defers to the parent client.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.editor

import android.util.Log
import android.webkit.ConsoleMessage

import com.just.agentweb.WebChromeClient

class EditorWebChromeClient: WebChromeClient() {

    /**
     * This older overload is overridden too, so messages that arrive through either path get
     * logged.
     */
    override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
        super.onConsoleMessage(message, lineNumber, sourceID)
        Log.e("mWebChromeClient", "message:"+message+" \nlineNumber:"+lineNumber + "\nsourceID:"+sourceID)
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        Log.e("mWebChromeClient","message:"+consoleMessage.message()+
                " \nlineNumber:"+consoleMessage.lineNumber()+
                "\nsourceID:"+consoleMessage.sourceId())
        return super.onConsoleMessage(consoleMessage)
    }
}
