package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.utils.DataUtils

/**
 * Editable option rows of a vote being created: each row edits one option's text and can be removed.
 */
class VoteCreateAdapter(mData: MutableList<VoteOptionBean>) :
    BaseQuickAdapter<VoteOptionBean, BaseViewHolder>(R.layout.adapter_item_meeting_vote_create, mData) {

    override fun convert(helper: BaseViewHolder, item: VoteOptionBean) {
        helper.setText(R.id.etInput, DataUtils.checkString(item.textValue))
        helper.getView<ImageView>(R.id.ivRemove).setOnClickListener {
            mData.removeAt(helper.layoutPosition)
            notifyItemRemoved(helper.layoutPosition)
        }
        val etInput = helper.getView<EditText>(R.id.etInput)
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                item.textValue = s.toString().trim()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        // The watcher is attached only while the field has focus, so a recycled row never writes
        // into the option it showed before.
        etInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                etInput.addTextChangedListener(watcher)
            } else {
                etInput.removeTextChangedListener(watcher)
            }
        }
    }

    /**
     * False when any option has no text.
     */
    fun verifyData(): Boolean = mData.none { it.textValue.isBlank() }
}
