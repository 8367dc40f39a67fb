/*
 * Callback for a long press on a TimeLineItemView, given its left and top position, its size, and
 * the view itself.
 */
package com.galtevel.okrmanagement.customview.timeline

interface ItemLongClickListener {
    /***
     *
     *  itemView left+top
     *
     *  itemView width+height
     *
     *  itemView
     */
    fun onLongClick(left: Int, top: Int, width: Int, height: Int, itemView: TimeLineItemView)
}
