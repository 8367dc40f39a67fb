package com.galtevel.okrmanagement.mvp.ui.threeContrast

/**
 * The default empty body lets implementers ignore the callback. The single-date popup passes the
 * same instant as both start and end.
 */
interface ITimeSelectListener {
    /**
     * 时间选择完成
     *
     * @param startTime
     * @param endTime
     */
    fun onTimeSelected(startTime: Long, endTime: Long) {}

}
