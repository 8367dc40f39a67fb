/*
 * Sends a listener the adapter positions whose item views are fully on screen. This happens once
 * scrolling settles, or when onScrolled arrives with no offset. Only LinearLayoutManager is
 * handled; with any other layout manager nothing is emitted.
 */
package com.galtevel.okrmanagement.customview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class AgendaRecycleView : RecyclerView  {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    var iVisualItems: VisibleItemsListener? = null

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_IDLE) {
            emitVisibleItems()
        }
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        // A zero offset arrives when RecyclerView recomputes the visible range without scrolling,
        // for example after a layout pass.
        if (dx == 0 && dy == 0) {
            emitVisibleItems()
        }
    }

    fun emitVisibleItems() {
        val layoutManager = layoutManager
        if (layoutManager is LinearLayoutManager) {
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            val lastVisible = layoutManager.findLastVisibleItemPosition()
            val visibleItems = mutableListOf<Int>()
            // When nothing is visible, both bounds are NO_POSITION (-1), so findViewByPosition
            // returns null and an empty list is still emitted.
            for (pos in (firstVisible..lastVisible)) {
                val view = layoutManager.findViewByPosition(pos)
                if (view != null) {
                    val visibleRect = Rect()
                    if (view.getGlobalVisibleRect(visibleRect)) {
                        // Keeps only fully visible rows. A 200px row with 150px inside the visible
                        // rect is skipped, and a row with no visible part fails
                        // getGlobalVisibleRect.
                        if ((visibleRect.bottom - visibleRect.top) >= view.height) {
                            val visibleItem = pos
                            visibleItems.add(visibleItem)
                        }
                    }
                }
            }
            iVisualItems?.onItemsVisible(visibleItems)
        }
    }
}
