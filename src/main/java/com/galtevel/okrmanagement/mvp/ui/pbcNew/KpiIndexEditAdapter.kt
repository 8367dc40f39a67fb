/*
 * Binds editable KPI index rows, each with a name and optional usage label, a checkbox, a money
 * field and a delete icon. getTotalMoney sums planMoney over the checked rows. Every edit of a
 * checked row, check toggle or deletion calls mOnTotalMoneyChangeListener so the owner can re-read
 * the total. A row's text watcher is attached only while its input has focus, so setText during a
 * rebind never writes into an item. etFocusPos remembers the focused row so attach and detach can
 * restore focus or hide the keyboard while scrolling.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.PbcKpiIndexBean
import com.galtevel.okrmanagement.common.RadiusBackgroundSpan
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.ToastUtils

/**
 * 编辑PBC的Adapter
 */
class KpiIndexEditAdapter(mData: MutableList<PbcKpiIndexBean>?) :
        BaseQuickAdapter<PbcKpiIndexBean, BaseViewHolder>(R.layout.adapter_item_kpi_index_edit, mData) {
    var mOnTotalMoneyChangeListener: OnTotalMoneyChangeListener? = null
    /**
     * Layout position of the row whose money field last gained focus; it starts at 0, so row 0
     * counts as focused until another row takes focus.
     */
    private var etFocusPos: Int = 0

    override fun convert(helper: BaseViewHolder, item: PbcKpiIndexBean) {
        val span = SpannableStringBuilder().apply {
            append(DataUtils.checkString(item.relationName))
            val label = item.label
            if (!label.isNullOrBlank()) {
                val start = length
                // start marks where the label begins after the name, so the badge and click spans
                // cover only the label text.
                append(item.label).setSpan(
                        RadiusBackgroundSpan(
                                ConvertUtils.sp2px(10f),
                                ConvertUtils.sp2px(4f),
                                ConvertUtils.sp2px(2f),
                                ContextCompat.getColor(mContext, R.color.white),
                                ContextCompat.getColor(mContext, R.color.color_ff7c00)
                        ), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // Tapping the label lists usedMonth joined by 、; for example, [3.0, 5.0] gives
                // 3月、5月, and a null or empty list leaves the month part empty.
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val builder = SpannableStringBuilder()
                        item.usedMonth?.forEach {
                            if (builder.isNotEmpty()) builder.append("、")
                            builder.append("${it.toInt()}月")
                        }
                        ToastUtils.showMsg("该项目已在${builder}的PBC使用")
                    }

                }, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        helper.getView<TextView>(R.id.tv_task_name).movementMethod = LinkMovementMethod.getInstance()
        // The old listener is cleared first so that setChecked on a recycled view does not fire
        // the previous item's listener and change that item.
        helper.getView<CheckBox>(R.id.check_box).setOnCheckedChangeListener(null)
        helper.setText(R.id.tv_task_name, span)
                .setChecked(R.id.check_box, item.checked)
        val etInput = helper.getView<EditText>(R.id.et_input_money)
        (etInput.getTag(R.id.et_input_money) as? TextWatcher)?.let { etInput.removeTextChangedListener(it) }
        etInput.setText(BusinessUtil.numberFormat(item.planMoney, 2))
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Empty or unparsable input sets planMoney to null, which getTotalMoney counts as
                // 0. The listener fires only for checked rows because only they are counted.
                item.planMoney = s.toString().trim().toDoubleOrNull()
                if (item.checked) mOnTotalMoneyChangeListener?.onTotalMoneyChange()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        }
        etInput.setTag(R.id.et_input_money, watcher)
        // A row that already has focus while being rebound needs its watcher added here, because
        // the focus listener runs only on a focus change.
        if (etInput.hasFocus()) etInput.addTextChangedListener(watcher)
        etInput.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                etFocusPos = helper.layoutPosition
                etInput.addTextChangedListener(watcher)
            } else etInput.removeTextChangedListener(watcher)
        }
        helper.getView<ImageView>(R.id.iv_delete).setOnClickListener {
            // The row is removed by its current layout position rather than by the bound item, and
            // then the whole list and the total are refreshed.
            mData.removeAt(helper.layoutPosition)
            notifyDataSetChanged()
            mOnTotalMoneyChangeListener?.onTotalMoneyChange()
        }
        helper.getView<CheckBox>(R.id.check_box).setOnCheckedChangeListener { buttonView, isChecked ->
            item.checked = isChecked
            mOnTotalMoneyChangeListener?.onTotalMoneyChange()
        }
    }

    /**
     * Null planMoney counts as 0; for example, checked rows of 1.5 and null plus an unchecked 3.0
     * give 1.5.
     */
    fun getTotalMoney(): Double = mData.filter { it.checked }.sumByDouble { it.planMoney ?: 0.0 }

    fun getCheckedDataBean(): MutableList<PbcKpiIndexBean> = mData.filter { it.checked }.toMutableList()

    /**
     * The checkbox listeners are reset during rebinding, so no total-change callback fires here,
     * and callers read getTotalMoney themselves.
     */
    fun checkedAll(checked: Boolean) {
        mData.forEach { it.checked = checked }
        notifyDataSetChanged()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Clearing focus triggers the focus listener, which removes the watcher. The keyboard is
        // hidden only when the leaving row is the one that last took focus.
        holder.getView<EditText>(R.id.et_input_money)?.let {
            it.clearFocus()
            if (etFocusPos == holder.layoutPosition) KeyboardUtils.hideSoftInput(it)
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // When the remembered row reattaches, it regains focus, which re-adds its watcher, and the
        // cursor moves to the end of the text.
        if (etFocusPos == holder.layoutPosition) holder.getView<EditText>(R.id.et_input_money)?.let {
            it.requestFocus()
            //设置光标
            it.setSelection(it.text.length)
        }
    }
}
