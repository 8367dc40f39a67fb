/*
 * Binds one editable option per row and numbers each hint by its position. Typed text is copied,
 * trimmed, into item.optionValue only while the field has focus: the watcher is added when focus
 * is gained and removed when it is lost. The position of the last focused row is kept in
 * etFocusPos. When that row is detached the keyboard is hidden. When it is attached again, focus
 * and the cursor are restored.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.utils.DataUtils

/**
 * 会议答案回答页面
 */
class TopicAnswerSubmitAdapter(mData: MutableList<PaperOptionBean>?) :
    BaseQuickAdapter<PaperOptionBean, BaseViewHolder>(R.layout.adapter_item_meeting_answer_create,
        mData) {

    /**
     * Stays -1 until a field gains focus, and -1 matches no layoutPosition.
     */
    private var etFocusPos = -1

    override fun convert(helper: BaseViewHolder, item: PaperOptionBean) {
        // Position 0 gives the hint "1.请输入相关信息".
        helper.getView<EditText>(R.id.etInput)
            .hint = "${helper.layoutPosition + 1}.请输入相关信息"
        // The text is set before any watcher is attached, so filling the field here does not write
        // back into the item.
        helper.setText(R.id.etInput, DataUtils.checkString(item.optionValue))
        val etInput = helper.getView<EditText>(R.id.etInput)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                item.optionValue = s.toString().trim()
            }
        }
        etInput.onFocusChangeListener = View.OnFocusChangeListener { _, isFocus ->
            if (isFocus) {
                etFocusPos = helper.layoutPosition
                etInput.addTextChangedListener(watcher)
            } else {
                etInput.removeTextChangedListener(watcher)
            }

        }

    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Clearing focus triggers the focus listener, which removes the watcher. The keyboard is
        // hidden only for the row that last had focus.
        holder.getView<EditText>(R.id.etInput).clearFocus()
        if (this.etFocusPos == holder.layoutPosition) {
            KeyboardUtils.hideSoftInput(holder.getView<View>(R.id.etInput))
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (etFocusPos == holder.layoutPosition) {
            // Focus is returned to the field, and the cursor is placed after the last character.
            holder.getView<EditText>(R.id.etInput).run {
                requestFocus()
                setSelection(text.length)
            }
        }
    }
}
