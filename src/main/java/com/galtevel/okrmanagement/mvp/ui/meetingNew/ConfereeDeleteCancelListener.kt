/*
 * Singleton click listener for cancelling a conferee deletion; its onClick does nothing.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.view.View

internal object ConfereeDeleteCancelListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
