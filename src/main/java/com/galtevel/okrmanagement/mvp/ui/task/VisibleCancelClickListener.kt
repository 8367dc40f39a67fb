/*
 * No-op cancel handler for the visible-member delete dialog, so the list stays as it is.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import android.view.View

internal object VisibleCancelClickListener : View.OnClickListener {
    override fun onClick(v: View?) {

    }
}
