/*
 * Callback through which a chosen switch mode is reported as an Int.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast

interface OnSwitchModeSelectListener {
    /**
     * 切换模式选择完成
     *
     * @param mode
     */
    fun onSwitchMode(mode: Int)

}
