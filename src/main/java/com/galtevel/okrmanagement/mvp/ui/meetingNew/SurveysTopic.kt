/*
 * Holds one survey topic and its options, and reports its topicType's id as the item type so
 * multi-type adapters choose its layout.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SurveysTopic(var id: String = "", var name: String = "",
                        var desc: String = "", var topicItemList: MutableList<TopicItem>? = mutableListOf(),
                        val topicType: TopicType = TopicType.TOPIC_SINGLE): MultiItemEntity {
    override fun getItemType(): Int {
        return topicType.typeId
    }

}
