/*
 * Singleton cancel handler for the download prompt shown from the template file list.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.view.View

object DownloadCancelClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        //do nothing
    }
}
