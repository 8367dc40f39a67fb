package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.view.View

/**
 * Attaching this no-op listener makes a view clickable, so taps stop there.
 */
internal object InitViewClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // Consumes the click without doing anything
    }
}
