/*
 * Groups answer text with paper and exam IDs, all defaulting to empty.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

data class PaperAnswerSubmit(
    var paperId : String = "",
    var examId : String = "",
    var content : String = ""
)
