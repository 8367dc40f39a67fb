/*
 * Does nothing on click; serves as the cancel action of the template-change prompt.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import android.view.View

object TemplateChangeCancelListener:View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
