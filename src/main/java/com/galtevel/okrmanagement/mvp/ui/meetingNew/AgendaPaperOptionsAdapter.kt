/*
 * Binds each paper question row: the title passes through DataUtils.checkString, and the type
 * label reads multiple choice for TOPIC_MUL, question-and-answer for TOPIC_ANSWER and single
 * choice for any other itemType.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.utils.DataUtils

class AgendaPaperOptionsAdapter(mData: List<PaperTopicBean>?) : BaseQuickAdapter<PaperTopicBean, BaseViewHolder>(R.layout.adapter_item_agenda_paper_item, mData) {
    override fun convert(helper: BaseViewHolder, item: PaperTopicBean) {
        helper.setText(R.id.tv_item_title, DataUtils.checkString(item.title))
                .setText(R.id.tv_item_type, when (item.itemType) {
                    TopicType.TOPIC_MUL.typeId -> "多选"
                    TopicType.TOPIC_ANSWER.typeId -> "问答"
                    else -> "单选"
                })
                .setVisible(R.id.divide, helper.layoutPosition != mData.size - 1)
    }

}
