/*
 * Singleton click listener whose onClick ignores the view and does nothing.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.view.View

internal object ActivityResultNoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
