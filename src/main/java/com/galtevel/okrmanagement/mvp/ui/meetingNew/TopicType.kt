/*
 * Question kinds with ids 0 to 2 and their Chinese display labels.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

enum class TopicType(var typeId: Int,var typeName: String) {
    TOPIC_SINGLE(0,"单选"),
    TOPIC_MUL(1,"多选"),
    TOPIC_ANSWER(2,"问答")
}
