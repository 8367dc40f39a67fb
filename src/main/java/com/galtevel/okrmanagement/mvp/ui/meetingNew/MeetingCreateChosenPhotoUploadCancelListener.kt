/*
 * Singleton listener for the cancel button of the chosen-photo upload dialog; clicking it does
 * nothing.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.view.View

internal object MeetingCreateChosenPhotoUploadCancelListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
