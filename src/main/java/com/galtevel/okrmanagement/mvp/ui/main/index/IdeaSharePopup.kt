/*
 * Shows a share sheet anchored to the bottom of the screen. Each of its four buttons reports a
 * fixed code from 0 to 3 to the listener and then closes the popup.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.galtevel.okrmanagement.R
import razerdp.basepopup.BasePopupWindow

/**
 *@description 分享的 弹框
 *
 */
class IdeaSharePopup(context: Context) : BasePopupWindow(context) {

    /**
     * This is nullable and may be set at any time before a click. If it is null, a click only
     * dismisses the popup.
     */
    var mOnShareClickListener : OnShareClickListener? = null

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_idea_share)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // Gravity is set once the content view exists, so it applies each time the popup is shown.
        setPopupGravity(Gravity.BOTTOM)

        contentView.findViewById<ImageView>(R.id.tvSavePic).setOnClickListener {
            // The listener is notified before dismiss(), so the popup is still open while the
            // callback runs.
            mOnShareClickListener?.onShareClick(0)
            dismiss()
        }

        contentView.findViewById<ImageView>(R.id.tvSendChat).setOnClickListener {
            mOnShareClickListener?.onShareClick(1)
            dismiss()
        }

        contentView.findViewById<ImageView>(R.id.tvWeChat).setOnClickListener {
            mOnShareClickListener?.onShareClick(2)
            dismiss()
        }

        contentView.findViewById<ImageView>(R.id.tvWeCircle).setOnClickListener {
            mOnShareClickListener?.onShareClick(3)
            dismiss()
        }
    }

}
