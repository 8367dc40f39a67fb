/*
 * Singleton click listener whose onClick ignores the view and does nothing.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import android.view.View

internal object PbcDetailCheckSaveClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
    }

}
