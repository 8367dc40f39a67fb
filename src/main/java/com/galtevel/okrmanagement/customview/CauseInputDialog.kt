/*
 * Shows a full-screen bottom dialog with two text fields prefilled from cause and measures, and
 * reports both edited texts to mCauseInputDismissListener when it closes. onCreateDialog inflates
 * the binding and sets up the window, and onStart later widens the window to the screen width.
 * onDismiss reads the binding's fields at that moment, so it reports whatever text the user left
 * in them.
 */
package com.galtevel.okrmanagement.customview

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.content.DialogInterface

import androidx.fragment.app.DialogFragment

import com.blankj.utilcode.util.KeyboardUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.databinding.BottomDialogReviewInputBinding

class CauseInputDialog(val cause: String = "", val measures: String = "") :
    DialogFragment() {
    /**
     * Set by the caller before the dialog closes; when it is null, the entered texts are dropped
     * on dismissal.
     */
    var mCauseInputDismissListener: CauseInputDismissListener? = null
    private var mBottomReviewInputBind: BottomDialogReviewInputBinding? = null

    override fun onStart() {
        super.onStart()
        // 获取手机屏幕宽度
        val metrics = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(metrics)
        // 为DialogFragment设置宽度
        dialog!!.window!!.setLayout(metrics.widthPixels, dialog!!.window!!.attributes.height)
        // Color value 0 is fully transparent, so only the inflated layout's own background is
        // drawn.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialog!!.setCanceledOnTouchOutside(true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = context?.let { Dialog(it, R.style.CauseInputDialog) }
        //去除dialog的标题栏
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBottomReviewInputBind =
            BottomDialogReviewInputBinding.inflate(LayoutInflater.from(context), null, false)
        dialog?.setContentView(mBottomReviewInputBind!!.root)
        mBottomReviewInputBind?.etCause?.setText(cause)
        mBottomReviewInputBind?.etMeasures?.setText(measures)
        // The root fills the whole window because of the MATCH_PARENT size set below, so a tap
        // anywhere outside layoutContent closes the dialog.
        mBottomReviewInputBind?.root?.setOnClickListener {
            dismiss()
        }
        // 拦截内容区域的点击，避免触发外层的关闭
        mBottomReviewInputBind?.layoutContent?.setOnClickListener {}
        dialog?.setCanceledOnTouchOutside(true)
        val window = dialog?.window
        val lp = window?.attributes
        lp?.gravity = Gravity.BOTTOM
        lp?.alpha = 1.0f
        lp?.dimAmount = 0f
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp
        //设置这个标记使背景变暗生效
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // The entry and exit animation comes from this style resource, not from the dialog theme
        // passed to the constructor.
        window?.setWindowAnimations(R.style.popup_window_animation_vertical)
        return dialog!!
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (mCauseInputDismissListener != null) {
            mCauseInputDismissListener!!.onDismiss(
                mBottomReviewInputBind?.etCause?.text.toString(),
                mBottomReviewInputBind?.etMeasures?.text.toString()
            )
        }
        // Hides the keyboard that editing may have left open; the host context must be an Activity
        // for this cast.
        KeyboardUtils.hideSoftInput(context as Activity)
        super.onDismiss(dialog)
    }
}
