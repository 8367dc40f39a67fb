/*
 * Singleton cancel handler passed to the approval choice dialog in ApproveClickListener.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.view.View

object ApproveCancelClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        //不需要做操作
    }
}
