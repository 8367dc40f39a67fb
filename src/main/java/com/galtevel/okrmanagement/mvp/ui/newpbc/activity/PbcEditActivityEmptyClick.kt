/*
 * Click listener whose onClick ignores every click and does nothing.
 */
package com.galtevel.okrmanagement.mvp.ui.newpbc.activity

import android.view.View

object PbcEditActivityEmptyClick : View.OnClickListener {
    override fun onClick(p0: View?) {
    }
}
