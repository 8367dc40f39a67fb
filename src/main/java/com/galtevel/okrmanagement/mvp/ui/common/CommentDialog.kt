/*
 * Builds a bottom-anchored comment input dialog whose send action routes the typed text to one of
 * two listeners, depending on two mutually exclusive checkboxes. Callers set the listeners and
 * call the three-argument show, which stores mShowSelf before onCreateDialog reads it. The draft
 * lives in the shared mLastContent: every text change writes it, onCreateDialog puts it back into
 * the field, and a successful send clears it. Each new instance resets it to empty in init.
 */
package com.galtevel.okrmanagement.mvp.ui.common

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.galtevel.okrmanagement.R

class CommentDialog : DialogFragment() {
    var mSendBackListener: SendBackListener? = null
    var mOnSelfSendBackListener: OnSelfSendBackListener? = null
    var mDialog: Dialog? = null
    var mShowSelf: Boolean = false

    init {
        mLastContent = ""
    }

    companion object {
        /**
         * Held in the companion, so one draft value is shared by all instances rather than kept
         * per dialog.
         */
        var mLastContent = ""
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mDialog = context?.let { Dialog(it, R.style.inputDialog) }
        mDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = View.inflate(context, R.layout.dialog_common_comment, null)
        mDialog?.setContentView(view)
        mDialog?.setCanceledOnTouchOutside(true)//外部点击取消
        val window = mDialog?.window
        val lp = window?.attributes
        lp?.gravity = Gravity.BOTTOM//底部
        lp?.alpha = 1f
        lp?.dimAmount = 0.0f
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT //宽度为屏幕宽度
        window?.attributes = lp
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)//背景变暗

        val tvSend = view.findViewById<TextView>(R.id.tvSend)
        val inputEt = view.findViewById<EditText>(R.id.etInput)
        val cbSelf = view.findViewById<CheckBox>(R.id.cbSelf)
        val cbImportant = view.findViewById<CheckBox>(R.id.cbImportant)

        // Checking either box unchecks the other, so at most one of them is checked when send is
        // pressed.
        cbImportant.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cbSelf.isChecked = false
            }
        }

        cbSelf.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cbImportant.isChecked = false
            }
        }

        // The text is restored before the watcher is attached, so this initial text does not run
        // afterTextChanged.
        inputEt.setText(mLastContent)

        // The two checkboxes are only made visible here, when the caller passed true to the
        // three-argument show.
        if (mShowSelf){
            cbSelf.visibility = View.VISIBLE
            cbImportant.visibility = View.VISIBLE
        }

        inputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Empty text greys the send label and marks it unclickable, while any text turns it
            // blue. The draft is saved on every change.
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
        tvSend.setOnClickListener {
            if (TextUtils.isEmpty(inputEt.text)) {
                ToastUtils.showShort("输入内容为空")
            } else {
                mLastContent = ""
                // Important is checked first and sends (text, false, true), and self sends (text,
                // true, false). With neither box checked, the plain listener gets only the text.
                if (cbImportant.isChecked) {
                    mOnSelfSendBackListener?.onSelfSendBack(inputEt.text.toString(), false, true)
                } else if (cbSelf.isChecked) {
                    mOnSelfSendBackListener?.onSelfSendBack(inputEt.text.toString(), true, false)
                } else {
                    mSendBackListener?.onSendBack(inputEt.text.toString())
                }
                dismiss()
            }
        }
        //====显示软键盘
        inputEt.isFocusable = false
        inputEt.isFocusableInTouchMode = false
        inputEt.clearFocus()

        // Focus is withheld while the dialog is built and granted 200 ms later, and then the soft
        // keyboard is requested for the field.
        inputEt.postDelayed(object : Runnable {
            override fun run() {
                inputEt?.apply {
                    isFocusable = true
                    isFocusableInTouchMode = true
                    requestFocus()
                }
                KeyboardUtils.showSoftInput(inputEt)
            }
        }, 200)
        window?.setWindowAnimations(R.style.popup_window_animation_vertical)//显示和隐藏动画
        return mDialog!!
    }

    fun show(manager: FragmentManager, tag: String, showSelf: Boolean) {
        // This must be set before show, because onCreateDialog reads it when the dialog is built.
        mShowSelf = showSelf
        show(manager, tag)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    /**
     * Only the plain listener has a setter here, so mOnSelfSendBackListener is assigned through
     * its public property.
     */
    fun addSendBackListener(sendBackListener: SendBackListener) {
        this.mSendBackListener = sendBackListener
    }
}
