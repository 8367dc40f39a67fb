/*
 * Mutable data holder pairing a topic id with its name.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

data class TopicItem(var id: String = "", var name: String = "")
