/*
 * No-op cancel handler for the template change dialog, so the current template is kept.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import android.view.View

internal object TemplateCancelClickListener : View.OnClickListener {
    override fun onClick(v: View?) {

    }
}
