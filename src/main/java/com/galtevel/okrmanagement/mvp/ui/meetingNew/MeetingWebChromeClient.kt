/*
 * Logs each JavaScript console message at error level under the tag mWebChromeClient, through both
 * the older three-argument callback and the ConsoleMessage callback.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.util.Log
import android.webkit.ConsoleMessage

import com.just.agentweb.WebChromeClient

class MeetingWebChromeClient : WebChromeClient() {
    override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
        super.onConsoleMessage(message, lineNumber, sourceID)
        Log.e("mWebChromeClient", "message:$message \nlineNumber:$lineNumber\nsourceID:$sourceID")
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        Log.e("mWebChromeClient", "message:${consoleMessage.message()} \nlineNumber:${consoleMessage.lineNumber()}\nsourceID:${consoleMessage.sourceId()}")
        // Returning the superclass result leaves the default console-handling outcome unchanged.
        return super.onConsoleMessage(consoleMessage)
    }
}
