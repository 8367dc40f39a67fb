/*
 * Shows a survey paper's topics in a list, with a layout per topic type and a nested option list
 * in each row, then checks and collects the answers for submission. On each bind, a child adapter
 * is built over the topic's examOptions. The verify and collect methods later read the selected
 * flags and option values from those same mData topics. The verify methods stop at the first
 * failing topic, while selectValue and getAnswers take whatever is filled in without checking
 * counts.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.app.Activity
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocEditorActivity
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.ToastUtils

class SurveysSubmitAdapter(data: MutableList<PaperTopicBean>): BaseMultiItemQuickAdapter<PaperTopicBean, BaseViewHolder>(data) {

    /**
     * Maps each topic type id to its layout, so the multi-item base adapter inflates the matching
     * layout for each item's type.
     */
    init {
        addItemType(TopicType.TOPIC_SINGLE.typeId,R.layout.adapter_item_surveys_submit_single_topic)
        addItemType(TopicType.TOPIC_MUL.typeId,R.layout.adapter_item_surveys_submit_mul_topic)
        addItemType(TopicType.TOPIC_ANSWER.typeId,R.layout.adapter_item_surveys_submit_sort_answer_topic)
    }

    /**
     * Title and tips are set for every topic; a testType outside the three handled ones gets only
     * these two texts.
     */
    override fun convert(helper: BaseViewHolder, item: PaperTopicBean) {
        helper.setText(R.id.tv_topic_title, DataUtils.checkString(item.title))
        helper.setText(R.id.tv_topic_desc, DataUtils.checkString(item.tips))
        with(item){
            when (testType) {
                TopicType.TOPIC_SINGLE.typeId -> {
                    setTopicSingleData(helper, this)
                }
                TopicType.TOPIC_MUL.typeId -> {
                    setTopicMulData(helper, this)
                }
                TopicType.TOPIC_ANSWER.typeId -> {
                    setTopicAnswerData(helper, this)
                }
            }
        }
    }

    private fun setTopicSingleData(helper: BaseViewHolder, item: PaperTopicBean) {
        // A fresh child adapter is built on every bind, so a recycled row never keeps the previous
        // topic's options.
        val adapter = TopicSingleItemSubmitAdapter(item.examOptions)

        adapter.bindToRecyclerView(helper.getView<RecyclerView>(R.id.rlvTopicItem))

    }

    private fun setTopicMulData(helper: BaseViewHolder, item: PaperTopicBean) {
        val adapter = TopicMulItemSubmitAdapter(item.examOptions)

        adapter.bindToRecyclerView(helper.getView<RecyclerView>(R.id.rlvTopicItem))
        // Shows the allowed selection range, e.g. minNum 1 and maxNum 3 give "1~3项"; verifyData
        // enforces the same bounds.
        helper.setText(R.id.tv_select_num_tag, item.minNum.toString() + "~" + item.maxNum + "项")
    }

    private fun setTopicAnswerData(helper: BaseViewHolder, item: PaperTopicBean) {
        val adapter = TopicAnswerSubmitAdapter(item.examOptions)
        adapter.bindToRecyclerView(helper.getView<RecyclerView>(R.id.rlvTopicItem))
        // The template link is visible only when docsName is non-blank.
        helper.setGone(R.id.tv_template, !item.docsName.isNullOrBlank()).setText(R.id.tv_template, DataUtils.checkString(item.docsName))
        helper.getView<TextView>(R.id.tv_template).setOnClickListener {
            // The cast requires the adapter's context to be an Activity.
            DocEditorActivity.startActivity(mContext as Activity, item.docsId, null, false)
        }
    }

    /**
     * Returns false at the first failing topic: a single-choice topic with nothing selected, a
     * multi-choice count outside minNum..maxNum, or a short-answer topic with no non-blank
     * optionValue. The choice failures show a toast naming the title; the short-answer case shows
     * none.
     */
    fun verifyData(): Boolean{
        mData.forEach {
            when(it.testType){
                TopicType.TOPIC_SINGLE.typeId ->{
                    val selectOneOption = it.examOptions?.firstOrNull { it.selected }
                    if(selectOneOption == null){
                        ToastUtils.showMsg("${it.title}未选择，请选择")
                        return false
                    }
                }
                TopicType.TOPIC_MUL.typeId ->{
                    // Null examOptions counts as zero, so with minNum 1 and maxNum 3, no options
                    // fails, as do 4 selected.
                    val size = it.examOptions?.count { it.selected } ?: 0
                    if (size < it.minNum || size > it.maxNum){
                        ToastUtils.showMsg("'${it.title}'  选择数量应该处于${it.minNum}~${it.maxNum}之间，请修改")
                        return false
                    }
                }
                TopicType.TOPIC_ANSWER.typeId ->{
                    // Null examOptions gives a null filter result, which isNullOrEmpty treats as
                    // unanswered.
                    if(it.examOptions?.filter { !it.optionValue.isNullOrBlank() }.isNullOrEmpty()){
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Same choice checks as verifyData but skips short-answer topics.
     */
    fun verifyChooseData(): Boolean{
        mData.forEach {
            when(it.testType){
                TopicType.TOPIC_SINGLE.typeId ->{
                    val selectOneOption = it.examOptions?.firstOrNull { it.selected }
                    if(selectOneOption == null){
                        ToastUtils.showMsg("${it.title}未选择，请选择")
                        return false
                    }
                }
                TopicType.TOPIC_MUL.typeId ->{
                    val size = it.examOptions?.count { it.selected } ?: 0
                    if (size < it.minNum || size > it.maxNum){
                        ToastUtils.showMsg("'${it.title}'  选择数量应该处于${it.minNum}~${it.maxNum}之间，请修改")
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Only the short-answer check, with no toast; other types always pass.
     */
    fun verifyAnswerData(): Boolean{
        mData.forEach {
            when(it.testType){
                TopicType.TOPIC_ANSWER.typeId ->{
                    if(it.examOptions?.filter { !it.optionValue.isNullOrBlank() }.isNullOrEmpty()){
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Counts unanswered short-answer topics, e.g. two give a confirmation prompt mentioning 2; an
     * empty string means none are unanswered.
     */
    fun verifyDataMessage(): String{
        val list = mData.filter {
            it.testType == TopicType.TOPIC_ANSWER.typeId
                    && it.examOptions?.filter { !it.optionValue.isNullOrBlank() }.isNullOrEmpty()
        }
        if(list.size > 0){
            return "还有${list.size}个问答题未回答，是否确认提交？"
        }
        return ""
    }

    /**
     * Joins the selected option ids of choice topics in list order, e.g. single "a" plus multi
     * "b","c" give "a,b,c"; a single-choice topic contributes only its first selected option.
     */
    fun selectValue(): String{
        val sb = StringBuilder()
        mData.forEach {
            when(it.testType){
                TopicType.TOPIC_SINGLE.typeId ->{
                    it.examOptions?.firstOrNull { it.selected }?.let {
                        // The comma goes in only after something is written, so the result never
                        // starts with one.
                        if (!sb.isBlank()){
                            sb.append(",")
                        }
                        sb.append(it.id)
                    }

                }
                TopicType.TOPIC_MUL.typeId ->{
                    it.examOptions?.filter { it.selected }?.forEach {
                        if (!sb.isBlank()){
                            sb.append(",")
                        }
                        sb.append(it.id)
                    }
                }
            }
        }
        return sb.toString()
    }

    /**
     * Adds one entry per non-blank optionValue of each short-answer topic; choice topics add
     * nothing here.
     */
    fun getAnswers(): MutableList<PaperAnswerSubmit>{
        val answers = mutableListOf<PaperAnswerSubmit>()
        mData.forEach {
            when(it.testType){
                TopicType.TOPIC_ANSWER.typeId ->{
                    it.examOptions?.filter { it.optionValue.isNotBlank() }?.forEach {
                         answers.add(PaperAnswerSubmit(it.paperId, it.examId, it.optionValue))
                    }
                }
            }
        }
        return answers
    }


}
