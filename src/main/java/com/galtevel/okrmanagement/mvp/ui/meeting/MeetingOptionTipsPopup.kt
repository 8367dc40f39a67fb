/*
 * Shows a short text tip in a transparent, wrap-content popup with top gravity, and reuses the
 * same window for repeated calls.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galtevel.okrmanagement.R
import razerdp.basepopup.BasePopupWindow

class MeetingOptionTipsPopup(context:Context):BasePopupWindow(context) {

    lateinit var tvTips:TextView

    override fun onCreateContentView(): View {
        popupGravity = Gravity.TOP
        setBackgroundColor(Color.parseColor("#00000000"))
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        return LayoutInflater.from(context).inflate(R.layout.popup_meeting_option_tips, null)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // tvTips is only bound here, so showPopup works only after the content view has been
        // created.
        tvTips = findViewById<TextView>(R.id.tvTips)
    }

    fun showPopup(view: View,name:String) {
        tvTips.text = name
        // If the popup is already visible, it is moved to the new anchor instead of being shown a
        // second time.
        if (isShowing){
            update(view)
        }else{
            showPopupWindow(view)
        }
    }
}
