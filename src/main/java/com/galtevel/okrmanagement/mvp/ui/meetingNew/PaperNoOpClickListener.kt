/*
 * Does nothing when clicked; it is the cancel action of the questionnaire delete dialog.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.view.View

internal object PaperNoOpClickListener : View.OnClickListener {
    override fun onClick(view: View) {}
}
