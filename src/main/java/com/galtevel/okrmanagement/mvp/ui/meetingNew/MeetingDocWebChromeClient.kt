/*
 * Logs every JavaScript console message from the hosted page at error level, while still calling
 * the base WebChromeClient for each message.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.util.Log
import android.webkit.ConsoleMessage

import com.just.agentweb.WebChromeClient

internal class MeetingDocWebChromeClient : WebChromeClient() {

    override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
        super.onConsoleMessage(message, lineNumber, sourceID)
        Log.e(
            "mWebChromeClient",
            "message:$message \nlineNumber:$lineNumber\nsourceID:$sourceID"
        )
    }

    /**
     * The newer overload returns the base class result, so logging never changes whether the
     * message counts as handled.
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        Log.e(
            "mWebChromeClient",
            "message:${consoleMessage.message()}" +
                    " \nlineNumber:${consoleMessage.lineNumber()}" +
                    "\nsourceID:${consoleMessage.sourceId()}"
        )
        return super.onConsoleMessage(consoleMessage)
    }
}
