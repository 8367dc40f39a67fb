/*
 * Callback the edit adapter fires whenever the checked money total may change.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

interface OnTotalMoneyChangeListener {
    /**
     * 金额修改的回调
     */
    fun onTotalMoneyChange()
}
