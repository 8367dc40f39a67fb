/*
 * Binds an editable list of survey questions (single-choice, multiple-choice or short-answer) and
 * writes edits straight back into the PaperTopicBean objects it holds. convert attaches a delete
 * action, the type-specific setup and the title and description watchers to each row. A watcher is
 * attached only while its field has focus, so refilling a recycled row never writes into the
 * model. The two focus fields remember which field in which row was being edited, so attach
 * restores focus and detach hides the keyboard. Number pickers change minNum or maxNum and rebind
 * the row, and verifyData checks the whole list.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.customview.pickerview.adapter.ArrayWheelAdapter
import com.galtevel.okrmanagement.customview.pickerview.lib.WheelView
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.ToastUtils

import java.util.ArrayList

class SurveysCreateAdapter(data: List<PaperTopicBean>) :
    BaseMultiItemQuickAdapter<PaperTopicBean, BaseViewHolder>(data) {

    /**
     * Id of the EditText that last gained focus, or -1 when none has; together with etFocusPos it
     * marks the field to refocus when its row scrolls back into view.
     */
    private var etFocusViewId = 0
    /**
     * Layout position of the row holding that field, captured at the moment the field gained
     * focus.
     */
    private var etFocusPos = 0
    /**
     * Holds the most recently built picker; each call to showBottomNumberDialog builds a new
     * dialog and replaces it.
     */
    private var mBottomNumberDialog: BottomSheetDialog? = null

    init {
        addItemType(TopicType.TOPIC_SINGLE.typeId, R.layout.adapter_item_surveys_create_single_topic)
        addItemType(TopicType.TOPIC_MUL.typeId, R.layout.adapter_item_surveys_create_mul_topic)
        addItemType(
            TopicType.TOPIC_ANSWER.typeId,
            R.layout.adapter_item_surveys_create_sort_answer_topic
        )
        // -1 is the "no field focused" value that both window-attach callbacks test for, so
        // nothing is refocused or hidden before a field has been touched.
        etFocusViewId = -1

    }

    /**
     * Runs on every bind, including recycled rows and the rebind after a picker save, so each
     * listener set here replaces the one left by the previous item.
     */
    override fun convert(helper: BaseViewHolder, item: PaperTopicBean) {
        helper.getView<ImageView>(R.id.iv_delete).setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                // adapterPosition is read at click time, so the row removed is the one at its
                // current position, even after earlier removals; a row already removed is ignored.
                val pos = helper.adapterPosition
                if (pos >= 0) { mData.removeAt(pos);notifyItemRemoved(pos) }
            }

        })
        // A testType outside the three registered ones gets no type-specific setup; only the title
        // and description fields are bound.
        when (item.testType) {
            TopicType.TOPIC_SINGLE.typeId -> {
                //单选题
                setTopicSingleData(helper, item)
            }

            TopicType.TOPIC_MUL.typeId -> {
                //多选题
                setTopicMulData(helper, item)
            }

            TopicType.TOPIC_ANSWER.typeId -> {
                //问答题
                setTopicAnswerData(helper, item)
            }
        }
        //题目标题
        val etTitle: EditText = helper.getView(R.id.et_topic_title)
        // Type 0 routes edits to title and type 1 to tips; the watcher stores trimmed text, so the
        // field may show spaces the model does not keep.
        initEditTextWatcher(helper, etTitle, item, 0)

        //题目描述
        val etDesc: EditText = helper.getView(R.id.et_topic_desc)
        initEditTextWatcher(helper, etDesc, item, 1)

        //新增则聚焦
        if (item.isAdd) {
            // Cleared before focusing so that later rebinds of the same item, such as after a
            // picker save, do not pull focus back to its title.
            item.isAdd = false
            helper.getView<EditText>(R.id.et_topic_title).requestFocus()
        }

    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Clearing focus fires the focus listener's else branch, which detaches this row's watcher
        // before the view is reused for another item.
        holder.getView<EditText>(R.id.et_topic_title).clearFocus()
        holder.getView<EditText>(R.id.et_topic_desc).clearFocus()
        // Hides the keyboard only when the detached row is the one that held the edited field.
        if (etFocusPos == holder.layoutPosition && etFocusViewId != -1) {
            KeyboardUtils.hideSoftInput(holder.getView<View>(etFocusViewId))
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)

        // requestFocus also runs the focus listener, which re-adds the watcher and records this
        // row's position again.
        if (etFocusPos == holder.layoutPosition && etFocusViewId != -1) {
            val etView: EditText = holder.getView(etFocusViewId)
            etView.requestFocus()
            etView.setSelection(etView.text.length)
        }
    }

    /**
     * @Desc 展示选择最少最多选项个数的预选框
     * @isMost 是否显示“最多选择”预选框
     * @max 预选最大数
     * @min 预选最小数
     */
    private fun showBottomNumberDialog(
        helper: BaseViewHolder,
        item: PaperTopicBean,
        isMost: Boolean = false,
        max: Int = 2,
        min: Int = 1
    ) {
        // The range is inclusive: min 1 and max 3 give [1, 2, 3]. When max is below min, such as 0
        // from an empty option list, the list is empty and saving only closes the dialog.
        val numberList = ArrayList<Int>()
        for (i in min..max) {
            numberList.add(i)
        }
        mBottomNumberDialog = BottomSheetDialog(mContext, R.style.BottomSheetDialog)
        mBottomNumberDialog?.setContentView(R.layout.bottom_sheet_dialog_number_select)
        val behavior: BottomSheetBehavior<FrameLayout> = mBottomNumberDialog!!.behavior
        // 设置不允许手势下滑隐藏
        behavior.isHideable = false

        val wheelView = mBottomNumberDialog!!.findViewById<WheelView>(R.id.wheel_view)!!
        wheelView.isCyclic = false  //不循环
        wheelView.adapter = ArrayWheelAdapter<Int>(numberList)

        val tvSave = mBottomNumberDialog!!.findViewById<View>(R.id.tvSave)!! as TextView
        tvSave.setOnClickListener {
            if (numberList.isEmpty()) {
                mBottomNumberDialog!!.dismiss()
                return@setOnClickListener
            }
            if (isMost) {
                // currentItem is an index into numberList, so the stored value is the number shown
                // rather than the index; isMost decides whether it goes to maxNum or minNum.
                item.maxNum = numberList[wheelView.currentItem]
            } else {
                item.minNum = numberList[wheelView.currentItem]
            }
            // Rebinding runs convert again, which writes the new number into tvLatestSelect or
            // tvMostSelect.
            notifyItemChanged(helper.layoutPosition)
            mBottomNumberDialog!!.dismiss()
        }
        mBottomNumberDialog!!.show()
    }


    private fun initEditTextWatcher(
        helper: BaseViewHolder,
        editText: EditText,
        item: PaperTopicBean,
        type: Int
    ) {

        editText.tag = item
        // The watcher captures this item, so it must come off the view before the view is bound to
        // another item.
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val tag = editText.tag as PaperTopicBean
                if (type == 0) {
                    item.title = s.toString().trim()
                } else if (type == 1) {
                    item.tips = s.toString().trim()
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        }
        (editText.getTag(R.id.et_topic_title) as? TextWatcher)?.let {
            // A recycled field may still carry the watcher of the item it showed before. That
            // watcher is kept under the R.id.et_topic_title tag key and is removed here before the
            // new one is stored.
            editText.removeTextChangedListener(it)
        }
        editText.setTag(R.id.et_topic_title, textWatcher)
        // Watchers are added on focus and removed on blur, so only the field being edited feeds
        // the model.
        editText.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    val et = v as EditText
                    val r = Rect()
                    v.getGlobalVisibleRect(r)
                    etFocusViewId = et.id
                    // Read at focus time so the position matches the row's current place in the
                    // list.
                    etFocusPos = helper.layoutPosition

                    et.addTextChangedListener(textWatcher)
                } else {
                    val et = v as EditText
                    et.removeTextChangedListener(textWatcher)
                }
            }


        //填充内容
        if (type == 0) {
            // The new watcher is not attached yet at this point, so filling the field from the
            // model does not write back into it.
            editText.setText(DataUtils.checkString(item.title))
        } else if (type == 1) {
            editText.setText(DataUtils.checkString(item.tips))
        }
        // A field that already has focus gets no new focus event, so its watcher is attached
        // directly.
        if (editText.hasFocus()) {
            editText.addTextChangedListener(textWatcher)
        }

        // set cursor at end
        editText.setSelection(editText.text.toString().length)
    }

    /**
     * 单选题
     */
    fun setTopicSingleData(helper: BaseViewHolder, item: PaperTopicBean) {
        // The inner adapter shows the options in item.examOptions, and the add button appends to
        // that same list.
        val adater = TopicItemCreateAdapter(item.examOptions)
        adater.bindToRecyclerView(helper.getView(R.id.rlvTopicItem))
        helper.getView<TextView>(R.id.tv_add).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (item.examOptions == null) {
                    // Created on the first add; setNewData then hands the list to the inner
                    // adapter, which may have been built with null.
                    item.examOptions = ArrayList()
                }
                item.examOptions?.add(PaperOptionBean(isAdd = true))
                adater.setNewData(item.examOptions)

            }

        })
    }

    /**
     * 多选题
     */
    fun setTopicMulData(helper: BaseViewHolder, item: PaperTopicBean) {
        val adater = TopicItemCreateAdapter(item.examOptions)
        adater.bindToRecyclerView(helper.getView(R.id.rlvTopicItem))
        // Zero or below means unset and is shown as an empty field, which verifyData rejects.
        if (item.minNum > 0) {
            helper.setText(R.id.tvLatestSelect, item.minNum.toString())
        } else {
            helper.setText(R.id.tvLatestSelect, "")
        }
        if (item.maxNum > 0) {
            helper.setText(R.id.tvMostSelect, item.maxNum.toString())
        } else {
            helper.setText(R.id.tvMostSelect, "")
        }

        helper.getView<TextView>(R.id.tv_add).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (item.examOptions == null) {
                    item.examOptions = ArrayList()
                }
                item.examOptions?.add(PaperOptionBean(isAdd = true))
                adater.setNewData(item.examOptions)

            }

        })

        //最少选择
        helper.getView<TextView>(R.id.tvLatestSelect).setOnClickListener {
            // The minimum picker runs from 1 up to min(max(maxNum, 2), option count), or up to 2
            // when options are null. For example, maxNum 3 with 5 options offers 1–3, and a single
            // option offers only 1.
            showBottomNumberDialog(
                helper, item, false, Math.min(
                    Math.max(item.maxNum, 2),
                    item.examOptions?.size ?: 2
                )
            )
        }

        //最多选择
        helper.getView<TextView>(R.id.tvMostSelect).setOnClickListener {
            // The maximum picker runs from 1 to the option count, or 1–2 when there are no options
            // yet, and is not bounded below by minNum.
            showBottomNumberDialog(helper, item, true, item.examOptions?.size ?: 2)
        }
    }

    /**
     * 问答题
     */
    fun setTopicAnswerData(helper: BaseViewHolder, item: PaperTopicBean) {
        // For answer questions tvLatestSelect shows maxNum, the number of answers, and its picker
        // offers 1 to 10.
        if (item.maxNum > 0) {
            helper.setText(R.id.tvLatestSelect, item.maxNum.toString())
        } else {
            helper.setText(R.id.tvLatestSelect, "")
        }
        helper.setText(R.id.tvMostSelect, DataUtils.checkString(item.docsName))
        helper.getView<TextView>(R.id.tvLatestSelect).setOnClickListener {
            showBottomNumberDialog(helper, item, true, 10)
        }

        // Clicks on tvMostSelect, which shows docsName, go to the adapter's item-child click
        // callback instead of being handled here.
        helper.addOnClickListener(R.id.tvMostSelect)

    }

    /**
     * 校验数据
     */
    fun verifyData(): Boolean {
        // Checks stop at the first failing question and show one message for it.
        if (mData == null || mData.isEmpty()) {
            ToastUtils.showMsg("请添加题目")
            return false
        }
        mData?.forEach {
            if (it.title.isNullOrBlank()) {
                ToastUtils.showMsg("题目标题不能为空")
                return false
            } else if (it.testType == TopicType.TOPIC_ANSWER.typeId) {
                if (it.maxNum <= 0) {
                    ToastUtils.showMsg("请设置" + it.title + "答案条数")
                    return false
                }
            } else {
                if (it.examOptions.isNullOrEmpty()) {
                    ToastUtils.showMsg(it.title + "选项不能为空")
                    return false
                } else {
                    it.examOptions?.forEach { optionBean ->
                        if (optionBean.optionValue.isNullOrBlank()) {
                            ToastUtils.showMsg(it.title + "选项值不能为空")
                            return false
                        }
                    }
                }
                // Multiple-choice questions also need both bounds set, with max not below min: min
                // 3 with max 2 fails. The pickers alone do not prevent that pair.
                if (it.testType == TopicType.TOPIC_MUL.typeId) {
                    if (it.minNum <= 0) {
                        ToastUtils.showMsg("请设置" + it.title + "最少选择个数")
                        return false
                    } else if (it.maxNum <= 0) {
                        ToastUtils.showMsg("请设置" + it.title + "最多选择个数")
                        return false
                    } else if (it.maxNum < it.minNum) {
                        ToastUtils.showMsg(it.title + "最多选择个数不能小于最少选择个数")
                        return false
                    }
                }
            }
        }

        return true
    }
}
