/*
 * Binds an editable list of option rows, each with a text field and a remove icon, and writes
 * every edit back into that row's PaperOptionBean.optionValue. A text watcher is attached only
 * while a field has focus, and etFocusPos remembers the row that last gained focus. The attach and
 * detach callbacks use that position to restore focus or hide the keyboard as rows scroll in and
 * out. An item flagged isAdd takes focus once on its first bind, and the flag is then cleared.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.utils.DataUtils

class TopicItemCreateAdapter(mData: MutableList<PaperOptionBean>?) : BaseQuickAdapter<PaperOptionBean, BaseViewHolder>(R.layout.adapter_item_meeting_vote_create, mData) {

    /**
     * -1 means no row has taken focus yet; it is only ever overwritten on focus gain and never
     * reset when focus is lost.
     */
    private var etFocusPos = -1

    override fun convert(helper: BaseViewHolder, item: PaperOptionBean) {
        helper.setText(R.id.etInput, DataUtils.checkString(item.optionValue))
        helper.getView<ImageView>(R.id.ivRemove).setOnClickListener {
            val pos = helper.adapterPosition
            // adapterPosition is negative while the holder is being removed or is unbound, so a
            // double tap during the removal animation cannot remove a wrong index.
            if (pos >= 0) { mData.removeAt(pos);notifyItemRemoved(pos) }
        }
        val etInput = helper.getView<EditText>(R.id.etInput)
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The trimmed text is stored, so typing " a " saves "a", while the field keeps
                // showing the untrimmed text until the row is rebound.
                item.optionValue = s.toString().trim()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        // The watcher is only attached while the field has focus, so recycled views don't write into other items
        etInput.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // layoutPosition is what onViewAttachedToWindow and onViewDetachedFromWindow
                // compare against.
                etFocusPos = helper.layoutPosition
                etInput.addTextChangedListener(watcher)
            } else {
                etInput.removeTextChangedListener(watcher)
            }
        }
        // The flag is cleared before requesting focus so a later rebind of the same item does not
        // pull focus back to it.
        if (item.isAdd){
            item.isAdd = false
            etInput.requestFocus()
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Clearing focus fires the focus listener, which removes the watcher before the holder can
        // be reused for another item.
        holder.getView<EditText>(R.id.etInput).clearFocus()
        if (etFocusPos == holder.layoutPosition) {
            KeyboardUtils.hideSoftInput(holder.getView<EditText>(R.id.etInput))
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // When the remembered row scrolls back into view, it gets focus again with the cursor
        // placed after its last character.
        if (etFocusPos == holder.layoutPosition) {
            holder.getView<EditText>(R.id.etInput).let {
                it.requestFocus()
                it.setSelection(it.text.length)
            }
        }
    }
}
