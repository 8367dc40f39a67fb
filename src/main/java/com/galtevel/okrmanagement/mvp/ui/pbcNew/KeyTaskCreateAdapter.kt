/*
 * Shows an editable list of key tasks. The name, remark and resource fields write back into their
 * PbcKeyWorkBean as the user types, while plan time and responsible person are left to the host as
 * child clicks. Each field's watcher is attached only while that field has focus. The adapter
 * records the focused field and row so focus and the keyboard follow that row as it scrolls away
 * and back. verifyData checks the whole list before submission.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.PbcKeyWorkBean
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils

class KeyTaskCreateAdapter(mData: MutableList<PbcKeyWorkBean>) :
    BaseQuickAdapter<PbcKeyWorkBean, BaseViewHolder>(
        R.layout.adapter_item_key_work_create, mData
    ){
    /**
     * This holds -1 until some field gains focus, which turns off the focus handling in the attach
     * and detach callbacks.
     */
    private var etFocusViewId = -1
    /**
     * The row is kept after focus is lost, so the detach callback can still match it.
     */
    private var etFocusPos = 0

    override fun convert(helper: BaseViewHolder, item: PbcKeyWorkBean) {
        helper.setText(R.id.et_task_name, item.taskName ?: "")
            .setText(R.id.tv_number, (helper.layoutPosition + 1).toString())
            .setText(R.id.et_ma_name, item.taskRemark ?: "")
            .setText(R.id.et_relevant_name, item.taskResource ?: "")
            .setText(
                R.id.tv_plan_time,
                item.endTime?.let { TimeUtils.long2String(it, TimeUtils.DATA_FORMAT_YYYY_MM_DD) } ?: ""
            )
            .setText(R.id.tv_response_name, item.responsibleName ?: "")
            .addOnClickListener(R.id.tv_plan_time)
            .addOnClickListener(R.id.tv_response_name)

        val ma = helper.getView<EditText>(R.id.et_ma_name)
        initEditTextWatcher(helper, ma, item, 0)
        val relate = helper.getView<EditText>(R.id.et_relevant_name)
        initEditTextWatcher(helper, relate, item, 1)
        val taskName = helper.getView<EditText>(R.id.et_task_name)
        initEditTextWatcher(helper, taskName, item, 2)

        helper.getView<ImageView>(R.id.iv_delete).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // notifyDataSetChanged rebinds every row, so the numbers of the rows below the
                // removed one drop by one.
                data.removeAt(helper.layoutPosition)
                notifyDataSetChanged()
            }
        })
    }

    /**
     * 监听EditText内容变化
     *
     * @param type     0任务备注 1相关资源 2任务名称
     */
    private fun initEditTextWatcher(
        baseViewHolder: BaseViewHolder,
        editText: EditText,
        itemData: PbcKeyWorkBean,
        type: Int
    ) {
        editText.tag = itemData
        val titleWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // The text is trimmed before it is stored in the bean captured at bind time, so spaces
            // at either end stay in the field but never reach the bean.
            override fun afterTextChanged(s: Editable) {
                val bean = editText.tag as PbcKeyWorkBean
                when (type) {
                    0 -> {
                        itemData.taskRemark = s.toString().trim()
                    }

                    1 -> {
                        itemData.taskResource = s.toString().trim()
                    }

                    2 -> {
                        itemData.taskName = s.toString().trim()
                    }
                }
            }
        }
        // Because the watcher is added only on focus gain and removed on focus loss, the setText
        // below fires no write-back when it runs on an unfocused field. This keeps a recycled
        // holder from copying one row's text into another row's bean.
        editText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            val editText = v as EditText
            if (hasFocus) {
                val tmpRect = Rect()
                v.getGlobalVisibleRect(tmpRect)
                etFocusViewId = editText.id
                etFocusPos = baseViewHolder.layoutPosition
                editText.addTextChangedListener(titleWatcher)
            } else {
                editText.removeTextChangedListener(titleWatcher)
            }
        }
        when (type) {
            0 -> {
                editText.setText(DataUtils.checkString(itemData.taskRemark))
            }

            1 -> {
                editText.setText(DataUtils.checkString(itemData.taskResource))
            }

            2 -> {
                editText.setText(DataUtils.checkString(itemData.taskName))
            }

        }
        editText.setSelection(editText.text.toString().length)

    }

    fun verifyData():Boolean{
        // Each row needs a name, a remark, an end time and a responsible id, while task resource
        // is optional. An empty list passes.
        for (item in mData){
            if (item.taskName.isNullOrBlank()||item.taskRemark.isNullOrBlank()||item.endTime==null
                ||item.responsibleId.isNullOrBlank()){
                ToastUtils.showMsg("请检查必填项")
                return false
            }
        }
        // Rows are grouped by name, so fewer groups than rows means a name repeats. For example,
        // the names A, B, A give 2 groups for 3 rows.
        mData.groupBy { it.taskName }.run {
            if (size<mData.size){
                ToastUtils.showMsg("任务名请保证唯一性")
                return false
            }
        }
        return true
    }


    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Clearing focus fires each field's focus listener, which removes the watchers from fields
        // leaving the screen.
        holder.getView<EditText>(R.id.et_ma_name).clearFocus()
        holder.getView<EditText>(R.id.et_relevant_name).clearFocus()
        holder.getView<EditText>(R.id.et_task_name).clearFocus()
        if (etFocusPos == holder.layoutPosition && etFocusViewId!=-1) {
            KeyboardUtils.hideSoftInput(holder.getView<View>(etFocusViewId))
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // When the last focused row scrolls back in, focus returns to the same field with the
        // cursor after its text.
        if (etFocusPos == holder.layoutPosition && etFocusViewId!=-1) {
            holder.getView<EditText>(etFocusViewId).run {
                requestFocus()
                setSelection(text.length)
            }
        }
    }
}
