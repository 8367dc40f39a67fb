/*
 * Holds one exam question with its settings, options and answers as one Serializable record, and
 * reports its question type as the list item type, so a multi-type adapter can pick a layout for
 * each question.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * 试卷题目
 */
data class PaperTopicBean(
        var id: String = "", //主键(试题id)
        var tips: String = "", //提示
        var title: String = "", //问题名称
        var domainId: Long? = null,
        var paperId: String = "", //创建试卷主键
        var maxNum: Int = 0, //允许多选最大选项
        var minNum: Int = 0, //允许多选最小选项
        var testType: Int = TopicType.TOPIC_SINGLE.typeId, //单选/多选/填空
        var docsId: String = "", //文档id
        var docsName: String = "",
        var creator: String = "", //创建人
        var sortNum: Int = 0, //排序
        var createTime: Long = System.currentTimeMillis(), //创建时间
        var examOptions: MutableList<PaperOptionBean>? = null, //选项集合
        var answers: MutableList<PaperAnswerBean>? = null, //答案集合
        var isAdd: Boolean = false,

        ) : MultiItemEntity, Serializable {
    /**
     * Returns testType as it is, so each TopicType id, with TOPIC_SINGLE as the default, serves
     * directly as the view type.
     */
    override fun getItemType(): Int = testType
}
