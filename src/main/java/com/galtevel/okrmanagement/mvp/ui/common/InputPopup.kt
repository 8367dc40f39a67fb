/*
 * Bottom-anchored popup with a single text field. The close icon just dismisses it. Complete
 * rejects empty input with a toast; otherwise it passes the text to onConfirmListener and then
 * dismisses. showPopupWindow clears the field before every showing.
 */
package com.galtevel.okrmanagement.mvp.ui.common

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.galtevel.okrmanagement.R

import razerdp.basepopup.BasePopupWindow

class InputPopup(context: Context) : BasePopupWindow(context) {
    /**
     * Null until onViewCreated finds it in the popup layout.
     */
    var etInput: EditText? = null
    /**
     * Optional; when it is null, confirming still dismisses the popup but the text goes nowhere.
     */
    var onConfirmListener: OnConfirmListener? = null
    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_input)
    }

    override fun onViewCreated(contentView: View?) {
        super.onViewCreated(contentView)
        // Slides in from the bottom and out again on dismiss, matching the bottom gravity.
        setShowAnimation(AnimationUtils.loadAnimation(context, R.anim.pickerview_slide_in_bottom))
        setDismissAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.pickerview_slide_out_bottom
            )
        )
        setPopupGravity(Gravity.BOTTOM)
        etInput = contentView?.findViewById(R.id.etInput)
        contentView?.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                dismiss()
            }
        })
        contentView?.findViewById<TextView>(R.id.tvComplete)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Null or zero-length text counts as empty; whitespace-only input such as "  "
                    // passes through.
                    if (TextUtils.isEmpty(etInput?.text)) {
                        // Shows a short toast and keeps the popup open for editing.
                        ToastUtils.showShort("请输入要事内容")
                    } else {
                        if (onConfirmListener != null) {
                            onConfirmListener!!.onConfirm(etInput?.text.toString())
                        }
                        dismiss()
                    }
                }
            })
    }

    override fun showPopupWindow() {
        // Clears any previous text before showing; before the view exists, etInput is null and
        // this does nothing.
        etInput?.setText("")
        super.showPopupWindow()
    }
}
