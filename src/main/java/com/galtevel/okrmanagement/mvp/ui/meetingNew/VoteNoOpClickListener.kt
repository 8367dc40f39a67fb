package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.view.View

/**
 * Does nothing when clicked; it is the cancel action of the vote delete dialog.
 */
internal object VoteNoOpClickListener : View.OnClickListener {
    override fun onClick(view: View) {}
}
