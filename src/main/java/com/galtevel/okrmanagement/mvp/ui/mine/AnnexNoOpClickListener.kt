/*
 * Click listener whose onClick ignores its view and does nothing.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.view.View

object AnnexNoOpClickListener : View.OnClickListener {
    override fun onClick(view: View?) {}
}
