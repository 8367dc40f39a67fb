/*
 * Click listener whose onClick ignores the view and has no effect.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.view.View

object DoNothingClickListener : View.OnClickListener {
    override fun onClick(p0: View?) {
    }
}
