/*
 * Lets the user edit a list of monthly amounts, one EditText per month, and writes each typed
 * value back into the adapter's data by index. After each write it calls the listener so a total
 * can be recomputed. A row's TextWatcher is attached only while its field has focus, so the
 * setText during binding never writes back. etFocusPos tracks the focused row so that attach and
 * detach can restore focus or hide the keyboard as rows scroll.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.utils.BusinessUtil

class KpiIndexAllotAdapter(mData: MutableList<Double>) : BaseQuickAdapter<Double, BaseViewHolder>(R.layout.adapter_item_kpi_index_allot, mData) {

    /**
     * Holds a layout position, which includes header rows, unlike pos in convert.
     */
    var etFocusPos: Int = 0

    var mEnabled = false
    var mOnTotalMoneyChangeListener: OnTotalMoneyChangeListener? =null
    /**
     * This is a one-shot flag: it is cleared once the keyboard has been shown.
     */
    var showSoftKeyBord  =false
    override fun convert(helper: BaseViewHolder, item: Double) {
        // pos is the data index, with headers excluded. The watcher writes to this index, and the
        // month label is pos + 1.
        val pos = helper.layoutPosition -headerLayoutCount
        helper.setText(R.id.tv_month, "${pos + 1}月")
        val etMoney = helper.getView<EditText>(R.id.et_money);
        etMoney.setTextColor(ContextCompat.getColor(mContext, R.color.color_4ba4f8))
        (etMoney.getTag(R.id.et_money) as? TextWatcher)?.let { etMoney.removeTextChangedListener(it) }
        etMoney.setText(BusinessUtil.numberFormat(item, 3))
        etMoney.isEnabled = mEnabled
        val watcher=object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Empty or unparsable text is stored as 0.0. For example, " 12.5 " becomes 12.5
                // and "" becomes 0.0.
                mData[pos] = (s.toString().trim().toDoubleOrNull()?: 0.0)

                mOnTotalMoneyChangeListener?.onTotalMoneyChange()
            }

        }
        // Gaining focus attaches the watcher and puts the cursor at the end. Losing focus removes
        // the watcher, so a later rebind's setText does not fire it.
        etMoney.setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus){
                etFocusPos = helper.layoutPosition
                etMoney.addTextChangedListener(watcher)
                etMoney.setSelection(etMoney.text.length)
            }else{
                etMoney.removeTextChangedListener(watcher)
            }
        }
        etMoney.setTag(R.id.et_money, watcher)
        // A field that is already focused when it is rebound gets no focus-change event, so its
        // watcher is attached here directly.
        if (etMoney.hasFocus()) {
            etMoney.addTextChangedListener(watcher)
        }
        if(etFocusPos==0&&pos==0&&mEnabled){
            etMoney.requestFocus()
            if (showSoftKeyBord) {
                // The flag is cleared inside the delayed action, so the keyboard opens at most
                // once per request.
                etMoney.postDelayed({
                    showSoftKeyBord =false
                    KeyboardUtils.showSoftInput(etMoney)
                }, 300)
            }
        }
    }

    /**
     * Clearing focus triggers the focus listener, which removes the watcher. The keyboard is
     * hidden only if this row held the tracked focus.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val view = holder.getView<EditText>(R.id.et_money)
        view?.apply {
            clearFocus()
            if(etFocusPos==holder.layoutPosition){
                KeyboardUtils.hideSoftInput(this)
            }
        }
    }

    /**
     * When the tracked row scrolls back into view, requestFocus makes the focus listener attach
     * the watcher again.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        if(etFocusPos==holder.layoutPosition){
            val view = holder.getView<EditText>(R.id.et_money)
            view?.apply {
                requestFocus()
                this.setSelection(text.length)
            }
        }
    }
}
