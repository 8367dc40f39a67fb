/*
 * Does nothing on click; serves as the cancel action of the file download prompt.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import android.view.View

object FileCancelClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
