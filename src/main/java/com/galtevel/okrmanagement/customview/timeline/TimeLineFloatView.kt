/*
 * A draggable, resizable block for a time-line list that shows a project label and an action label
 * and has a top and a bottom drag handle. Dragging a handle moves that edge, and dragging the body
 * moves the whole block. showFloatView places it and saves its starting bounds. Most handle steps
 * first offer the proposed top and bottom to itemFloatViewScrollListener and apply them only if it
 * returns true or there is no listener. After each change, the view and mRecyclerView are asked to
 * lay out again. On release the listener is asked once more; an accepted result is saved in
 * mLastTop and mLastHeight, which restorePosition reapplies when a body drag is refused.
 */
package com.galtevel.okrmanagement.customview.timeline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.ActionData
import com.galtevel.okrmanagement.utils.DataUtils

/**
 * The Boolean last argument passed to the listener is true for top-handle and body drags and false
 * for bottom-handle drags.
 */
class TimeLineFloatView : ConstraintLayout {
    private var tvProjectName: TextView
    private var tvActionName: TextView
    var dragTopView: View
    var dragBottomView: View
    /**
     * lastY is the reference Y of the drag in progress, and its frame depends on the source: local
     * Y for the top handle and body, raw screen Y for the bottom handle.
     */
    var lastX = 0f
    var lastY = 0f
    /**
     * Compared with screen Y values: a top-handle or body drag upward goes on only while the
     * view's top on screen is at least MIN_TOP.
     */
    var MIN_TOP = 0 //不可往上偏移距离,楼上view剩下height为MIN_TOP
    /**
     * MIN_TOP + MAX_BOTTOM is the screen Y that the view's bottom may not pass when moving down,
     * both in body drags and in bottom-handle growth.
     */
    var MAX_BOTTOM = 0 //不可往下偏移距离
    /**
     * When null, move steps are applied unchecked, but the ACTION_UP of a handle drag saves
     * nothing, since that check needs an explicit true.
     */
    var itemFloatViewScrollListener: ItemFloatViewScrollListener? = null
    var actionData: ActionData? = null
    /**
     * Asked to lay out again after every change; its drawTempLine is cleared when a body drag
     * ends.
     */
    var mRecyclerView: TimeLineRecycleView? = null
    /**
     * Reused by getLocationOnScreen on each bottom-handle move, so no array is allocated per
     * event.
     */
    var screenLocation = IntArray(2)

    var mSpeed = 30 //移动的速度
    /**
     * 上/下面的最后一个位置
     */
    var mLastTop = 0
    var mLastBottom = 0
    /**
     * mLastTop and mLastHeight are what restorePosition reapplies; mLastBottom is written only by
     * showFloatView.
     */
    var mLastHeight = 0

    /**
     * All three constructors inflate the same layout and install the same handle behavior, so a
     * drag change made in one must be made in all; the non-null view fields must be assigned in
     * every constructor.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.customer_timeline_floatview, this, true)
        tvProjectName = findViewById(R.id.tvProjectName)
        tvActionName = findViewById(R.id.tvActionName)
        dragTopView = findViewById(R.id.dragTop)
        dragBottomView = findViewById(R.id.dragBottom)
        // Top handle, in local coordinates: lastY is set only on ACTION_DOWN, and each applied
        // step moves the handle under the finger, so y - lastY is the fresh increment.
        dragTopView.setOnTouchListener{ view:View?, event:MotionEvent ->
            val y = event.y
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.x
                    lastY = event.y
                }
                MotionEvent.ACTION_MOVE -> {
                    val dy = y - lastY
                    // rawY minus local y gives the handle's top on screen.
                    val bottomBar = event.rawY - y
                    // Moving up is allowed only while that screen top is at least MIN_TOP; moving
                    // down is always allowed.
                    if (bottomBar >= MIN_TOP || dy > 0) {
                        // If the new height stays above the minimum, only the top edge moves: top
                        // 200, bottom 400, minimum 100 and dy -30 give top 170 and height 230.
                        if (bottom - (top + dy).toInt() > getMinHeight()) {
                            if (itemFloatViewScrollListener?.onScrollListener(
                                    (top + dy).toInt(),
                                    bottom, actionData, true
                                )?:true
                            ) {
                                top = (top + dy).toInt()
                                // layoutParams.height is kept equal to bottom - top, so the height
                                // requested for layout matches the new bounds.
                                layoutParams.height = bottom - top
                                requestLayout()
                                mRecyclerView?.requestLayout()
                            }
                        } else {
                            // Otherwise the whole view shifts and keeps its height: with dy +150
                            // the height would be 50, so top and bottom move to 350 and 550.
                            if (itemFloatViewScrollListener?.onScrollListener(
                                    (top + dy).toInt(),
                                    (bottom + dy).toInt(), actionData, true
                                )?:true
                            ) {
                                top = (top + dy).toInt()
                                bottom = (bottom + dy).toInt()
                                requestLayout()
                                mRecyclerView?.requestLayout()
                            }
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // Saves the position only on an explicit true, unlike the move steps, which
                    // also go ahead with no listener.
                    if (itemFloatViewScrollListener?.onScrollListener(top, bottom, actionData, true) == true) {
                        mLastTop = top
                        mLastHeight = layoutParams.height
                    }
                }
            }
            true
        }

        // Bottom handle, in raw screen coordinates: lastY advances after every move, so dy is the
        // step since the previous event.
        dragBottomView.setOnTouchListener { view:View?, event:MotionEvent ->
            val y = event.rawY
            var dy:Float
            var bottomBar:Int
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.x
                    lastY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    getLocationOnScreen(screenLocation)
                    dy = y - lastY
                    // Screen Y of the view's bottom edge.
                    bottomBar = screenLocation[1] + measuredHeight
                    // Shrinking to within one pixel of the minimum height shifts the whole view
                    // instead: with minimum 100, height 120 and dy -25 the result is 95, so top
                    // and bottom both move up 25, and the listener is only told afterwards.
                    if (layoutParams.height + dy.toInt() <= getMinHeight() + 1) {
                        top = (top + dy).toInt()
                        bottom = (bottom + dy).toInt()
                        requestLayout()
                        mRecyclerView?.requestLayout()
                        itemFloatViewScrollListener?.onScrollListener(top, bottom, actionData, false)
                    } else if (bottomBar > MIN_TOP + MAX_BOTTOM && dy > 0 || layoutParams.height + dy.toInt() <= getMinHeight()) {
                        // 超出下边界或小于最小高度时不调整
                    } else {
                        // Otherwise the bottom edge moves: with height 150 and dy +20, the
                        // proposed bottom is top + 170 and, if accepted, the height becomes 170.
                        if (itemFloatViewScrollListener?.onScrollListener(top,(top + height + dy).toInt(), actionData, false)?:true
                        ) {

                            val layoutParams = layoutParams
                            layoutParams.height = layoutParams.height + dy.toInt()
                            requestLayout()
                            mRecyclerView?.requestLayout()
                        }
                    }
                    // Updated even when no change was applied, so a blocked step is not replayed
                    // on the next event.
                    lastY = y
                }
                MotionEvent.ACTION_UP -> {
                    if (itemFloatViewScrollListener?.onScrollListener(top, bottom, actionData, false) == true) {
                        mLastTop = top
                        mLastHeight = layoutParams.height
                    }
                }
            }
            true
        }
    }

    /**
     * Same inflation and handler logic as the one-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.customer_timeline_floatview, this, true)
        tvProjectName = findViewById(R.id.tvProjectName)
        tvActionName = findViewById(R.id.tvActionName)
        dragTopView = findViewById(R.id.dragTop)
        dragBottomView = findViewById(R.id.dragBottom)
        dragTopView.setOnTouchListener { view:View?, event:MotionEvent ->
            val y = event.y
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.x
                    lastY = event.y
                }
                MotionEvent.ACTION_MOVE -> {
                    val dy = y - lastY
                    // Screen top of the handle, checked against MIN_TOP as in the first
                    // constructor.
                    val bottomBar = event.rawY - y
                    if (bottomBar >= MIN_TOP || dy > 0) {
                        if (bottom - (top + dy).toInt() > getMinHeight()) {
                            if (itemFloatViewScrollListener?.onScrollListener(
                                    (top + dy).toInt(),
                                    bottom, actionData, true
                                ) ?: true
                            ) {
                                top = (top + dy).toInt()
                                layoutParams.height = bottom - top
                                requestLayout()
                                mRecyclerView?.requestLayout()
                            }
                        } else {
                            if (itemFloatViewScrollListener?.onScrollListener(
                                    (top + dy).toInt(),
                                    (bottom + dy).toInt(), actionData, true
                                ) ?: true
                            ) {
                                top = (top + dy).toInt()
                                bottom = (bottom + dy).toInt()
                                requestLayout()
                                mRecyclerView?.requestLayout()
                            }
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if (itemFloatViewScrollListener?.onScrollListener(top, bottom, actionData, true) == true) {
                        mLastTop = top
                        mLastHeight = layoutParams.height
                    }
                }
            }
            true
        }

        dragBottomView.setOnTouchListener { view:View?, event:MotionEvent ->
            val y = event.rawY
            var dy:Float
            var bottomBar:Int
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.x
                    lastY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    getLocationOnScreen(screenLocation)
                    dy = y - lastY
                    bottomBar = screenLocation[1] + measuredHeight
                    // The whole-view shift near the minimum height ignores the listener's answer
                    // here too.
                    if (layoutParams.height + dy.toInt() <= getMinHeight() + 1) {
                        top = (top + dy).toInt()
                        bottom = (bottom + dy).toInt()
                        requestLayout()
                        mRecyclerView?.requestLayout()
                        itemFloatViewScrollListener?.onScrollListener(top, bottom, actionData, false)
                    } else if (bottomBar > MIN_TOP + MAX_BOTTOM && dy > 0 || layoutParams.height + dy.toInt() <= getMinHeight()) {
                        // 超出下边界或小于最小高度时不调整
                    } else {
                        if (itemFloatViewScrollListener?.onScrollListener(top,(top + height + dy).toInt(), actionData, false)
                                ?: true
                        ) {
                            val layoutParams = layoutParams
                            layoutParams.height = layoutParams.height + dy.toInt()
                            requestLayout()
                            mRecyclerView?.requestLayout()
                        }
                    }
                    lastY = y
                }
                MotionEvent.ACTION_UP -> {
                    if (itemFloatViewScrollListener?.onScrollListener(top, bottom, actionData, false) == true) {
                        mLastTop = top
                        mLastHeight = layoutParams.height
                    }
                }
            }
            true
        }
    }

    /**
     * Same handlers, with the bottom-handle checks written as a when; the first matching branch
     * wins, so the order of the conditions matters.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        LayoutInflater.from(context).inflate(R.layout.customer_timeline_floatview, this, true)
        tvProjectName = findViewById(R.id.tvProjectName)
        tvActionName = findViewById(R.id.tvActionName)
        dragTopView = findViewById(R.id.dragTop)
        dragBottomView = findViewById(R.id.dragBottom)
        dragTopView.setOnTouchListener { _:View?, event:MotionEvent ->
            val y = event.y
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.x
                    lastY = event.y
                }
                MotionEvent.ACTION_MOVE -> {
                    val dy = y - lastY
                    val bottomBar = event.rawY - y
                    if (bottomBar >= MIN_TOP || dy > 0) {
                        if (bottom - (top + dy).toInt() > getMinHeight()) {
                            if (itemFloatViewScrollListener?.onScrollListener(
                                    (top + dy).toInt(),
                                    bottom, actionData, true
                                ) ?: true
                            ) {
                                top = (top + dy).toInt()
                                layoutParams.height = bottom - top
                                requestLayout()
                                mRecyclerView?.requestLayout()
                            }
                        } else {
                            if (itemFloatViewScrollListener?.onScrollListener(
                                    (top + dy).toInt(),
                                    (bottom + dy).toInt(), actionData, true
                                ) ?: true
                            ) {
                                top = (top + dy).toInt()
                                bottom = (bottom + dy).toInt()
                                requestLayout()
                                mRecyclerView?.requestLayout()
                            }
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if (itemFloatViewScrollListener?.onScrollListener(
                            top,
                            bottom,
                            actionData,
                            true
                        ) == true
                    ) {
                        mLastTop = top
                        mLastHeight = layoutParams.height
                    }
                }
            }
            true
        }

        dragBottomView.setOnTouchListener { _:View?, event:MotionEvent ->
            val y = event.rawY
            var dy:Float
            var bottomBar:Int
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.x
                    lastY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    getLocationOnScreen(screenLocation)
                    dy = y - lastY
                    bottomBar = screenLocation[1] + measuredHeight

                    when {
                        // Checked first, so a shrink to at most the minimum plus one moves the
                        // whole view.
                        layoutParams.height + dy.toInt() <= getMinHeight() + 1 -> {
                            top = (top + dy).toInt()
                            bottom = (bottom + dy).toInt()
                            requestLayout()
                            mRecyclerView?.requestLayout()
                            itemFloatViewScrollListener?.onScrollListener(top, bottom, actionData, false)
                        }
                        // Growth downward stops once the bottom on screen is past MIN_TOP +
                        // MAX_BOTTOM; shrinking is still allowed there.
                        bottomBar > MIN_TOP + MAX_BOTTOM && dy > 0 -> {
                            // 超出下边界时不调整
                        }
                        layoutParams.height + dy.toInt() <= getMinHeight() -> {
                            // 小于最小高度时不调整
                        }
                        else -> {
                            if (itemFloatViewScrollListener?.onScrollListener(
                                    top,
                                    (top + height + dy).toInt(),
                                    actionData,
                                    false
                                ) ?: true
                            ) {
                                val layoutParams = layoutParams
                                layoutParams.height = layoutParams.height + dy.toInt()
                                requestLayout()
                                mRecyclerView?.requestLayout()
                            }
                        }
                    }

                    // Advanced in every case, matching the other bottom-handle listeners.
                    lastY = y

                }
                MotionEvent.ACTION_UP -> {
                    if (itemFloatViewScrollListener?.onScrollListener(top, bottom, actionData, false) == true) {
                        mLastTop = top
                        mLastHeight = layoutParams.height
                    }
                }
            }
            true
        }
    }

    /**
     * Body drag: moves the whole view with layout() and leaves layoutParams alone, measuring
     * event.y against the ACTION_DOWN lastY as the top handle does.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = y - lastY
                val bottomBar = event.rawY - y
                // This height is the view's bottom on screen, not its size, and it shadows the
                // view property.
                val height = bottomBar + measuredHeight
                // Moves down need the bottom at or above MIN_TOP + MAX_BOTTOM, and moves up need
                // the top at least MIN_TOP: with MIN_TOP 100 and a top at 100, dy -5 is still
                // applied, which leaves the top at 95 and stops further upward moves.
                if (dy > 0) {
                    if (height <= MIN_TOP + MAX_BOTTOM) {
                        layout(left, (top + dy).toInt(), right, (bottom + dy).toInt())
                    }
                } else {
                    if (bottomBar >= MIN_TOP) {
                        layout(left, (top + dy).toInt(), right, (bottom + dy).toInt())
                    }
                }
                // The listener's answer during a body drag is ignored; it decides only on
                // ACTION_UP.
                itemFloatViewScrollListener?.onScrollListener(top, bottom, actionData, true)
            }
            MotionEvent.ACTION_UP -> {
                // Accepted when the listener returns true or is absent; a refusal puts the view
                // back at the last saved top and height.
                if (itemFloatViewScrollListener?.onScrollListener(top, bottom, actionData, true) != false) {
                    mRecyclerView?.drawTempLine = false
                    mRecyclerView?.requestLayout()
                    mLastTop = top
                    mLastHeight = layoutParams.height
                } else {
                    mRecyclerView?.drawTempLine = false
                    restorePosition()
                }
            }
        }
        // Every event that reaches this method, whatever its action, is passed to printEventMsg
        // with a stage label and the class name.
        printEventMsg(event, "onTouchEvent", this.javaClass.simpleName)
        return true
    }

    /**
     * Reapplies mLastTop and mLastHeight; only the recycler view is asked to lay out again.
     */
    fun restorePosition() {
        top = mLastTop
        layoutParams.height = mLastHeight
        mRecyclerView?.requestLayout()

    }

    /**
     * Passes each event to printEventMsg before the default dispatch, whose result is returned
     * unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        printEventMsg(ev, "dispatchTouchEvent", this.javaClass.simpleName)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Same pattern as dispatchTouchEvent; interception is left to the default behavior.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        printEventMsg(ev, "onInterceptTouchEvent", this.javaClass.simpleName)
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Places and shows the view at the given left, top, width and height, and makes these the
     * saved bounds that restorePosition returns to; the view must already have layout params.
     */
    fun showFloatView(leftX: Int, topY: Int, w: Int, h: Int, actionData: ActionData?) {
        this.actionData = actionData
        if (actionData != null) {
            tvProjectName.text = DataUtils.checkString(actionData.projectName)
            // With no hourBean, the action label keeps whatever text it had before.
            if (actionData.hourBean != null) {
                tvActionName.text = DataUtils.checkString(actionData.hourBean.manHourName)
            }
        }

        // Saving here means a body drag refused before any accepted one returns to this spot.
        mLastTop = topY
        mLastBottom = topY + h
        mLastHeight = h
        this.left = leftX
        this.top = topY
        layoutParams.width = w
        layoutParams.height = h
        visibility = View.VISIBLE
        mRecyclerView?.requestLayout()
    }
}
