package com.galtevel.okrmanagement.mvp.ui.meetingNew

/**
 * 类作用:ItemTouchHelper接口
 */
interface ItemMoveHelperApi {

    /**
     * 拖拽开始
     */
    fun onMoveStart()

    /**
     * 拖拽结束
     */
    fun onMoveEnd()

    /**
     * 拖拽中
     */
    fun onItemMoved(fromPosition: Int, toPosition: Int)
}
