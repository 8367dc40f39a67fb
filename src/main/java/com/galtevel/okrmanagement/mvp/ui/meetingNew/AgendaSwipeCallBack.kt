/*
 * Lets rows of an agenda RecyclerView be reordered by long-press drag, with swiping turned off,
 * and only while mSwipeEnable is true. For AgendaDetailAdapter or AgendaCreateAdapter, onMove
 * swaps two items in the adapter's data list, swaps their agendaPos, tells mMoveApi and then
 * notifies the adapter. While a row is drawn, getLimitedDy stops the row at mDragStartPosition
 * from moving up and the row at mDragEndPosition from moving down. onSelectedChanged tints the
 * picked row and reports drag start or end to mMoveApi, and clearView turns the row back to white
 * when it is released.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.graphics.Canvas
import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

class AgendaSwipeCallBack() : ItemTouchHelper.Callback() {

    /**
     * Gates both starting a drag (isLongPressDragEnabled) and changing data in onMove; when false,
     * onMove accepts the move but leaves the data alone.
     */
    var mSwipeEnable: Boolean = false
    /**
     * Layout position whose row may not be dragged upward; 0 keeps the first row from moving above
     * the top.
     */
    var mDragStartPosition: Int = 0
    // Stores the value and records whether it is a usable end position
    var mDragEndPosition: Int = 0
        set(arg) {
            field = arg
            // A value of 0 or below counts as unset, so getLimitedDy puts itemCount - 1 in its
            // place on the next draw; once that is stored with a count above 1, the flag stays
            // true and later size changes don't move the bound.
            mDragEndPositionFlag = arg > 0
        }
    var mDragEndPositionFlag = false

    /**
     * Optional listener told of each swap and of drag start and end; while it is null, nothing is
     * reported.
     */
    var mMoveApi: ItemMoveHelperApi? = null

    /**
     * 设置滑动类型标记
     *
     * @param recyclerView
     * @param viewHolder //当前的ViewHolder
     * @return
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Grids may drag in four directions and other layouts only up and down; swipe flags are 0,
        // so onSwiped is never reached.
        return makeMovementFlags(
            if (recyclerView.layoutManager is GridLayoutManager)
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            else
                ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            0
        )


    }

    /**
     * 拖拽切换
     *
     * @param recyclerView
     * @param source       //拖拽的ViewHolder
     * @param target       //目标位置的ViewHolder
     * @return
     */
    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {

        // Returning true reports the move as handled even though nothing changed.
        if (!mSwipeEnable || recyclerView.adapter == null)
            return true;
        when (recyclerView.adapter) {
            is AgendaDetailAdapter -> {
                val adapter = recyclerView.adapter as AgendaDetailAdapter
                // An index equal to data.size lies outside the data list, so such moves are
                // accepted untouched, which keeps Collections.swap from going out of bounds.
                if (source.adapterPosition == adapter.data.size || target.adapterPosition == adapter.data.size)
                    return true;
                // Each item gets the index it will hold after the swap: dragging row 1 onto row 3
                // gives the source item agendaPos 3 and the target item agendaPos 1.
                adapter.getItem(source.adapterPosition)?.apply {
                    agendaPos = target.adapterPosition
                }
                adapter.getItem(target.adapterPosition)?.apply {
                    agendaPos = source.adapterPosition
                }
                // The data list is swapped before notifyItemMoved, so the adapter's order matches
                // what is shown.
                Collections.swap(adapter.data, source.adapterPosition, target.adapterPosition)

                if (mMoveApi != null) {
                    // The listener receives the positions before the adapter is notified.
                    mMoveApi!!.onItemMoved(
                        source.adapterPosition, target.adapterPosition
                    )
                }
                adapter.notifyItemMoved(source.adapterPosition, target.adapterPosition)
            }
            is AgendaCreateAdapter -> {
                // Same steps as the AgendaDetailAdapter branch, for AgendaCreateAdapter.
                val adapter = recyclerView.adapter as AgendaCreateAdapter
                if (source.adapterPosition == adapter.data.size || target.adapterPosition == adapter.data.size)
                    return true;
                adapter.getItem(source.adapterPosition)?.apply {
                    agendaPos = target.adapterPosition
                }
                adapter.getItem(target.adapterPosition)?.apply {
                    agendaPos = source.adapterPosition
                }
                Collections.swap(adapter.data, source.adapterPosition, target.adapterPosition)

                if (mMoveApi != null) {
                    mMoveApi!!.onItemMoved(
                        source.adapterPosition, target.adapterPosition
                    )
                }
                adapter.notifyItemMoved(source.adapterPosition, target.adapterPosition)
            }
        }

        // Adapters of any other type land here, so the drag is accepted with no change to data.
        return true
    }

    /**
     * Left empty because the swipe flags are 0.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }

    /**
     * 绘制拖动中的Item，并对纵向位移进行限制
     *
     * @param c
     * @param recyclerView
     * @param viewHolder
     * @param dX
     * @param dY
     * @param actionState
     * @param isCurrentlyActive
     */
    override fun onChildDrawOver(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // dX passes through unchanged; only the vertical offset is clamped.
        super.onChildDrawOver(
            c,
            recyclerView,
            viewHolder,
            dX,
            getLimitedDy(recyclerView, viewHolder, dY),
            actionState,
            isCurrentlyActive
        )

    }

    /**
     * 返回拖动是否可用
     *
     * @return
     */
    override fun isLongPressDragEnabled(): Boolean {
        // When false, a long press starts no drag, so the clamping and swaps below never run.
        return mSwipeEnable
    }


    /**
     * 获得拖动限制
     *
     * @param recyclerView
     * @param viewHolder
     * @param dy
     * @return
     */
    private fun getLimitedDy(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dy: Float
    ): Float {
        var dy = dy
        val layoutManager = recyclerView.layoutManager
        // GridLayoutManager extends LinearLayoutManager, so vertical grids are clamped too.
        if (layoutManager is LinearLayoutManager) {
            if (layoutManager.orientation == LinearLayoutManager.VERTICAL) {
                val position = viewHolder.layoutPosition
                //当未移动时mDragEndPosition小于0 用adapter的数目代替
                mDragEndPosition =
                    if (mDragEndPositionFlag) mDragEndPosition else recyclerView.adapter!!.itemCount - 1
                // The row at mDragStartPosition cannot be dragged upward, and the row at
                // mDragEndPosition cannot be dragged downward.
                if (position == mDragStartPosition) {
                    // Example with 5 items and no end set: row 0 dragged by -30 becomes 0 while
                    // +30 passes; row 4 keeps -30 but +30 becomes 0.
                    if (dy < 0) {
                        dy = 0f
                    }
                } else if (position == mDragEndPosition) {
                    if (dy > 0) {
                        dy = 0f
                    }
                }
            }
        }
        return dy
    }

    /**
     * 当ItemView被选择时候
     *
     * @param viewHolder
     * @param actionState
     */
    override fun onSelectedChanged(
        viewHolder: RecyclerView.ViewHolder?,
        actionState: Int
    ) {
        // Any non-idle state, drag or swipe, tints the row with a fixed color.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder != null) {
            viewHolder.itemView?.apply {
                setBackgroundColor(Color.parseColor("#4d4ba4f8"))
            }
        }

        // ItemTouchHelper passes a null holder when the selection ends, so that is the end signal;
        // a non-null holder is reported as a start.
        if (viewHolder == null) {
            if (mMoveApi != null) {
                mMoveApi!!.onMoveEnd()
            }
        } else {
            //当移动的时候
            if (mMoveApi != null) {
                mMoveApi!!.onMoveStart()
            }
        }
        super.onSelectedChanged(viewHolder, actionState)
    }


    /**
     * 当拖动放开时候
     *
     * @param recyclerView
     * @param viewHolder
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // Undoes the tint set in onSelectedChanged once the row is released.
        viewHolder.itemView?.apply {
            setBackgroundColor(Color.parseColor("#ffffff"))
        }
        super.clearView(recyclerView, viewHolder)
    }


}
