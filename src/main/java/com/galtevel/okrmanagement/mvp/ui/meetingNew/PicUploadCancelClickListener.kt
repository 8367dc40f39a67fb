/*
 * Click listener whose onClick ignores the click and does nothing.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.view.View

/**
 * 空点击，不做处理
 */
object PicUploadCancelClickListener : View.OnClickListener {
    override fun onClick(view: View?) { }
}
