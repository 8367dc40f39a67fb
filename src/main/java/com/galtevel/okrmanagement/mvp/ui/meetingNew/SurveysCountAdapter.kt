/*
 * Renders survey result topics, choosing a layout by each PaperTopicBean's testType and appending
 * a type label with a rounded background to the title. Single-choice and multiple-choice topics
 * share one layout and one child adapter type for their options. Question-and-answer topics first
 * sort their answers by likes, then get their own child adapter. On each bind, the flags and the
 * click listener on this adapter are copied into a new child adapter. Changing them only affects
 * rows bound afterwards.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.common.RadiusBackgroundSpan
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocEditorActivity
import com.galtevel.okrmanagement.utils.DataUtils

class SurveysCountAdapter(data: MutableList<PaperTopicBean>) :
    BaseMultiItemQuickAdapter<PaperTopicBean, BaseViewHolder>(data) {
    var showUser = false
    var editAnswer = false
    var mAllPermission = false
    var mItemClickListener: OnAddMaterialListener? = null
    init {
        addItemType(TopicType.TOPIC_SINGLE.typeId,R.layout.adapter_item_surveys_count_single_topic)
        addItemType(TopicType.TOPIC_MUL.typeId,R.layout.adapter_item_surveys_count_single_topic)
        addItemType(TopicType.TOPIC_ANSWER.typeId,R.layout.adapter_item_surveys_count_sort_answer_topic)
        // showUser is forced to true here, so it starts true even though the field declaration
        // says false.
        showUser = true
    }
    
    override fun convert(helper: BaseViewHolder, item: PaperTopicBean) {
        helper.setText(R.id.tv_topic_desc, DataUtils.checkString(item.tips))
        val stringBuilder = SpannableStringBuilder()
        val checkString = DataUtils.checkString(item.title)
        stringBuilder.append(checkString)
        // Marks where the type label starts, so the span covers only the label: a title of length
        // 3 followed by a 2-character label gives a span from 3 to 5.
        val position = stringBuilder.length
        when (item.testType) {
            TopicType.TOPIC_SINGLE.typeId -> {//单选
                setTopicSingleData(helper, item)
                stringBuilder.append("单选")
            }
            TopicType.TOPIC_MUL.typeId -> {//多选
                setTopicMulData(helper, item)
                stringBuilder.append("多选")
            }
            TopicType.TOPIC_ANSWER.typeId ->{//问答
                setTopicAnswerData(helper, item)
                stringBuilder.append("问答")
            }
        }
        // The span's sizes are given in sp and converted to pixels, so the label scales with the
        // user's font setting.
        stringBuilder.setSpan(
            RadiusBackgroundSpan(
                ConvertUtils.sp2px(12f),
                ConvertUtils.sp2px(4f),
                ConvertUtils.sp2px(2f),
                ContextCompat.getColor(mContext, R.color.color_4ba4f8),
                ContextCompat.getColor(mContext, R.color.color_1a4ba4f8)
            ), position, stringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        helper.setText(R.id.tv_topic_title, stringBuilder)
    }


    fun setTopicSingleData(helper: BaseViewHolder, item: PaperTopicBean) {
        // A new child adapter is built on every bind, so recycled rows never keep options from
        // another topic.
        val commonItemAdapter =
            TopicSingleItemCountAdapter(item.examOptions)
        commonItemAdapter.showUser = showUser
        commonItemAdapter.bindToRecyclerView(helper.getView(R.id.rlvTopicItem))
    }

    /**
     * 多选
     */
    fun setTopicMulData(helper: BaseViewHolder, item: PaperTopicBean) {
        // Multiple choice reuses the single-choice option adapter. Only the title label tells the
        // two apart.
        val mulItemAdapter = TopicSingleItemCountAdapter(item.examOptions)
        mulItemAdapter.showUser = showUser
        mulItemAdapter.bindToRecyclerView(helper.getView(R.id.rlvTopicItem))
    }

    /**
     * 问答
     */
    fun setTopicAnswerData(helper: BaseViewHolder, item: PaperTopicBean) {
        //根据点赞数量进行排序
        item.answers?.let {
            // Sorts in place, so the descending likeNum order stays in item.answers for later
            // binds.
            if (it.size > 1) {
                it.sortByDescending { answerBean -> answerBean.likeNum }
            }
        }

        val answerAdapter = TopicAnswerItemCountAdapter(item.answers)
        answerAdapter.mAllPermission = mAllPermission
        answerAdapter.mItemClickListener = mItemClickListener
        answerAdapter.showUser = showUser
        answerAdapter.editAnswer = editAnswer
        helper.getView<RecyclerView>(R.id.rlvTopicItem).setHasFixedSize(true)
        answerAdapter.bindToRecyclerView(helper.getView<RecyclerView>(R.id.rlvTopicItem))
        helper.addOnClickListener(R.id.tv_look_more)
        // setGone shows the view when the flag is true, so "look more" appears only with
        // mAllPermission. The template link appears only when docsName is not blank.
        helper.setGone(R.id.tv_look_more, mAllPermission)
        helper.setGone(R.id.tv_template, !item.docsName.isNullOrBlank())
            .setText(R.id.tv_template, DataUtils.checkString(item.docsName))
        helper.getView<TextView>(R.id.tv_template).setOnClickListener {
            // Casts mContext to Activity, so the adapter must be created with an Activity context
            // or this click throws ClassCastException.
            DocEditorActivity.startActivity(mContext as Activity, item.docsId, null, false)
        }
    }

}
