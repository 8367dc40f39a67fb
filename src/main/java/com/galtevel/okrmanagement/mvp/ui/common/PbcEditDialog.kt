/*
 * Shows a bottom-anchored text-entry dialog and hands the sent text to one of two callbacks. It
 * keeps its draft in a companion field. onCreateDialog inflates the layout and restores that
 * draft. It also wires two checkboxes so at most one is checked, and recolors the send label as
 * the input empties or fills. On send, either checked box routes the text to the self listener,
 * otherwise it goes to the plain listener; then the draft is cleared and the dialog closes.
 * mShowSelf, showAt, taskBean and the listeners are read only in onCreateDialog, so set them
 * before showing.
 */
package com.galtevel.okrmanagement.mvp.ui.common

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.ToastUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.TaskDetailBean

class PbcEditDialog:DialogFragment(){

    companion object{
        /**
         * Shared by all instances; every edit is written here and a successful send clears it.
         */
        var mLastContent = ""
    }

    var mInputType = InputType.TYPE_CLASS_TEXT
    var mDialog: Dialog?=null
    var mShowSelf = false
    var mSendBackListener: PbcSendBackListener? = null
    var mOnSelfSendBackListener: PbcOnSelfSendBackListener? = null
    var mOnPbcAtClick: PbcAtClick? = null
    var etInput: EditText? = null
    var showAt: Boolean = false
    var taskBean: TaskDetailBean.TaskMBean? = null

    /**
     * Each new instance starts with an empty draft, so text only carries over when the same
     * instance is shown again or setEtContent fills it.
     */
    init {
        mLastContent = ""
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mDialog = context?.let { Dialog(it, R.style.inputDialog) }
        mDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val view: View = View.inflate(context, R.layout.dialog_pbc_edit, null)
        mDialog?.setContentView(view)
        mDialog?.setCanceledOnTouchOutside(true)
        val window = mDialog?.window

        val lp = window?.attributes
        lp?.gravity = Gravity.BOTTOM
        lp?.alpha = 1.0f
        lp?.dimAmount = 0f  //0~1f,smaller to clearer
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp

        // lp.dimAmount of 0 above means this flag leaves the background undimmed.
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val tvSend = view.findViewById<TextView>(R.id.tvSend)
        etInput = view.findViewById(R.id.etInput)

        // Applied here because setInputType may have run before the view existed, when etInput was
        // null.
        etInput?.inputType = mInputType
        //会带回车进行发送
        etInput?.setSingleLine(false)
        val cbSelf = view.findViewById<CheckBox>(R.id.cbSelf)
        val cbImportant = view.findViewById<CheckBox>(R.id.cbImportant)

        // Checking one box unchecks the other; unchecking does nothing, so both may end up
        // unchecked.
        cbImportant.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                cbSelf.isChecked = false
            }
        }
        cbSelf.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                cbImportant.isChecked = false
            }
        }

        // Restores the draft with the cursor at its end, e.g. "abc" puts the selection at 3.
        etInput?.setText(mLastContent)
        etInput?.setSelection(mLastContent.length)
        // Only switched to visible here; otherwise both keep the layout's visibility.
        if (mShowSelf) {
            cbSelf.visibility =  View.VISIBLE
            cbImportant.visibility = View.VISIBLE
        }
        // Mirrors the watcher's colors, but clickability is only changed once the text changes.
        if (TextUtils.isEmpty(etInput?.text.toString())) {
            tvSend?.setTextColor(Color.parseColor("#808080"))
        } else {
            tvSend?.setTextColor(Color.parseColor("#4ba4f8"))
        }
        etInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s?.toString())) {
                    tvSend.isClickable = false
                    tvSend.setTextColor(ContextCompat.getColor(tvSend.context, R.color.color_808080))
                } else {
                    tvSend.isClickable = true
                    tvSend.setTextColor(ContextCompat.getColor(tvSend.context, R.color.color_4ba4f8))
                }
                mLastContent = s?.toString() ?: ""
            }
        })

        tvSend.setOnClickListener{
            if (TextUtils.isEmpty(etInput?.text)) {
                ToastUtils.showShort("输入内容为空")
            } else {
                //如果滞空了那么就只能输入dialog的进入时的默认显示内容
                mLastContent = ""
                // Important wins: it sends (text, false, true), self sends (text, true, false). If
                // the matching listener is null, the click only dismisses.
                if(cbImportant.isChecked){
                    mOnSelfSendBackListener?.onSelfSendBack(etInput?.text.toString(),false,true)
                }else if(cbSelf.isChecked){
                    mOnSelfSendBackListener?.onSelfSendBack(etInput?.text.toString(),true,false)
                }else{
                    mSendBackListener?.onSendBack(etInput?.text.toString())
                }
                dismiss()
            }
        }

        val buttonMessage = view.findViewById<TextView>(R.id.tv_at)
        if (showAt) {
            buttonMessage.visibility = View.VISIBLE
            etInput?.hint = "输入重点工作或关联已有项目"
        } else {
            buttonMessage.visibility = View.GONE
            etInput?.hint = "请输入"
        }
        // Local copy lets the null check smart-cast the mutable property.
        val taskBean = this.taskBean
        if (taskBean != null) {
            buttonMessage.text = taskBean.taskComplexName
        } else {
            buttonMessage.text = "关联项目"

        }
        buttonMessage.setOnClickListener {
            // Reads taskBean at click time, so a later change is passed on even though the label
            // keeps the name set at creation.
            mOnPbcAtClick?.onPbcAtClick(this.taskBean)
        }

        window?.setWindowAnimations(R.style.popup_window_animation_vertical)
        return mDialog!!
    }

    /**
     * Before the dialog is built this only stores the type, and onCreateDialog applies it later.
     */
    fun setInputType(type: Int) {
        mInputType=type
        etInput?.inputType = type
    }

    /**
     * Before onCreateDialog this becomes the initial text; afterwards the watcher also records it.
     */
    fun setEtContent(content: String) {
        mLastContent = content
        etInput?.setText(content)
    }

    /**
     * mShowSelf must be set before showing because only onCreateDialog reads it.
     */
    fun show(manager: FragmentManager, tag: String, showSelf: Boolean) {
        this.mShowSelf = showSelf
        show(manager, tag)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    fun addSendBackListener(sendBackListener: PbcSendBackListener) {
        mSendBackListener = sendBackListener
    }
}
