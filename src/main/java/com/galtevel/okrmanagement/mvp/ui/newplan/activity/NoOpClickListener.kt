/*
 * Click listener that does nothing, for views that need one attached.
 */
package com.galtevel.okrmanagement.mvp.ui.newplan.activity

import android.view.View

internal object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // 空操作
    }
}
