/*
 * Click listener that only shows a toast on each click and deletes nothing.
 */
package com.galtevel.okrmanagement.mvp.ui.newpbc.activity

import android.view.View

import com.galtevel.okrmanagement.utils.ToastUtils

object PbcEditActivityPbcModelDeleteClick : View.OnClickListener {
    override fun onClick(p0: View?) {
        ToastUtils.showMsg("点击了删除")
    }
}
