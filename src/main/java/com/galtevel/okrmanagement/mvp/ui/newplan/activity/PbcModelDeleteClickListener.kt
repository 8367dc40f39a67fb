/*
 * Click listener for delete that only shows a fixed toast message; nothing is removed.
 */
package com.galtevel.okrmanagement.mvp.ui.newplan.activity

import android.view.View

import com.galtevel.okrmanagement.utils.ToastUtils

internal object PbcModelDeleteClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ToastUtils.showMsg("点击了删除")
    }

}
