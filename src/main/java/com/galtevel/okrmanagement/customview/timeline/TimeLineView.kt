/*
 * Shows one day as a vertical timeline: a TimeLineRecycleView draws the hour grid, each scheduled
 * entry becomes an absolutely placed TimeLineItemView block, and a TimeLineFloatView lets the user
 * drag or resize one block at a time. initData clears old blocks and sets up the adapter. After
 * 300 ms it reads the first row's content column to get the blocks' x and width, then places each
 * block at minutes-since-midnight times minutesHeight plus topOffset. A long press hides the
 * pressed block and shows the float view over it. The next down touch outside the float view snaps
 * its edges to half hours, writes them back into the block and its hourBean, and notifies
 * itemChangeListener. Scrolling moves this view's own scrollY through scrollBy and a Scroller, and
 * touch interception decides whether a drag scrolls the timeline or reaches the float view.
 */
package com.galtevel.okrmanagement.customview.timeline

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewGroup
import android.widget.Scroller
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.ActionData
import com.galtevel.okrmanagement.bean.ContrastDetailBean.ContrastHourBean
import com.galtevel.okrmanagement.bean.ContrastDetailBean.ContrastItemBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.customview.bubble.BubbleLayout
import com.galtevel.okrmanagement.utils.TimeUtils.getDayStartTime

/**
 * Acts as the long-press callback for every block through onLongClick, and as the edge-move
 * validator for the float view through onScrollListener.
 */
class TimeLineView : ViewGroup, ItemLongClickListener,ItemFloatViewScrollListener {
    var mRecycleView  : TimeLineRecycleView
    var mFloatView    : TimeLineFloatView
    var mScroller      : Scroller
    //一分钟的高度
    var minutesHeight = dp2px(1f)
    /*控件高度*/
    var mContentHeight = 0
    /**
     * Created lazily by the first initData call and bound to mRecycleView, so later calls reuse
     * the same adapter.
     */
    var mTimeLineAdapter : TimeLineAdapter? = null
    /**
     * Holds every block added as a child, so initData can remove exactly those views and the
     * overlap checks can scan them.
     */
    var itemViewList :MutableList<TimeLineItemView> = ArrayList()
    /**
     * Block hidden under the float view since the last long press; changeCurrentItem copies the
     * float view's snapped bounds into it.
     */
    var mCurrentItemView :TimeLineItemView?= null
    /**
     * Refreshed on every dispatched touch; onLongClick reads its y value as the float view's
     * minimum screen top.
     */
    var screenLocation :IntArray = IntArray(2)
    /**
     * Fallback geometry only; initData replaces itemLeft and itemWidth with the first row's
     * layoutContent bounds once that row is laid out.
     */
    var itemLeft = dp2px(54f)
    var itemWidth = dp2px(300f)
    /**
     * Added to every block's y when it is placed, and taken off again before any y is turned back
     * into a time.
     */
    var topOffset = dp2px(8f)
    var editEnable  = true
    var itemChangeListener :ItemChangeListener? = null
    var mBubbleLayout :BubbleLayout?= null

    //按下位置点
    var lastDownY = 0f
    var lastDownX = 0f
    //滚动开始坐标 和结束坐标
    var mScrollStart = 0f
    var mScrollEnd = 0f
    /**
     * Obtained on the first touch event and recycled on up or cancel, so each gesture measures its
     * own velocity.
     */
    var mVelocityTracker     : VelocityTracker? = null
    /**
     * Records whether the current gesture began inside the float view; onInterceptTouchEvent reads
     * it on later moves.
     */
    var isDownTouchFloatView = false
    /**
     * Each constructor builds the recycler, float view and scroller before initView, because
     * initView adds them as children.
     */
    constructor(context: Context) : super(context){
        mRecycleView  =  TimeLineRecycleView(context)
        mFloatView    =  TimeLineFloatView(context)
        mScroller     =  Scroller(context)
        initView()
    }
    constructor(context: Context,attrs:AttributeSet) : super(context,attrs){
        mRecycleView  =  TimeLineRecycleView(context)
        mFloatView    =  TimeLineFloatView(context)
        mScroller     =  Scroller(context)
        initView()
    }
    constructor(context: Context,attrs:AttributeSet,defStyleAttr :Int) : super(context, attrs, defStyleAttr){
        mRecycleView  =  TimeLineRecycleView(context)
        mFloatView    =  TimeLineFloatView(context)
        mScroller     =  Scroller(context)
        initView()
    }


    /**
     * Child order matters: the recycler is index 0 and sits underneath, then the float view and
     * bubble follow, and blocks are appended later. Custom drawing order is enabled so
     * getChildDrawingOrder can lift the float view to the top.
     */
    private fun initView(){
        isChildrenDrawingOrderEnabled = true
        mRecycleView?.layoutManager = LinearLayoutManager(context)
        addView(mRecycleView)
        mFloatView.visibility = View.GONE
        mFloatView?.setMinHeight(dp2px(30f).toInt())
        mFloatView?.itemFloatViewScrollListener = this
        mFloatView?.mRecyclerView = mRecycleView
        this.addView(mFloatView)
        // The bubble hint is created only while the stored tips flag is true.
        if(LocalData.getInstance()?.showSchedulAddTipsEnable!!){
            val layout = createScheduleTips()
            mBubbleLayout = layout
            mBubbleLayout?.visibility = View.INVISIBLE
            addView(mBubbleLayout)

        }
    }

    /**
     * Tapping the bubble's content hides it and clears the stored flag, so later initView calls no
     * longer create it.
     */
    private fun createScheduleTips():BubbleLayout{
        val layout = BubbleLayout(context)
        val view = LayoutInflater.from(context).inflate(R.layout.layout_bubble_schedule,null)
        val textView = view.findViewById<TextView>(R.id.tvContent)
        textView.text = "长按新增日计划"
        layout.addView(view)
        view.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                layout.visibility = View.GONE
                LocalData.getInstance().showSchedulAddTipsEnable = false
            }
        })
        return layout
    }


    /**
     * Set only by the initData overload that takes an hourBean and never cleared in this class.
     * When set, onLayout refreshes blocks, an outside tap does not commit the float view, and
     * drags outside the float view are intercepted.
     */
    private var fromPopupWindow  = false
    /**
     * The first part runs at once. Block placement waits 300 ms so the recycler has laid out a row
     * whose content column can be measured.
     */
    fun  initData(dayTimeStamp :Long,itemList :List<ContrastItemBean>?) {
        for (item in itemViewList){
            removeView(item)
        }
        itemViewList.clear()
        if(mTimeLineAdapter == null){
            mTimeLineAdapter = TimeLineAdapter(ArrayList())
            mTimeLineAdapter?.bindToRecyclerView(mRecycleView)
        }
        // Base for yToTimeMillis, which turns a y offset into a time of this day.
        mSelectDayStartTime  = getDayStartTime(dayTimeStamp)
        // Minutes since that day's start, e.g. a timestamp at 09:45 gives 585.
        mRecycleView?.currentTime = ((dayTimeStamp - getDayStartTime(dayTimeStamp))/(60*1000)).toInt()
        mRecycleView?.currentTimeStamp = dayTimeStamp
        mTimeLineAdapter?.initData(dayTimeStamp,editEnable)

        postDelayed({
            // If no row exists yet, itemLeft and itemWidth keep their dp defaults.
            val child : View? = mRecycleView?.layoutManager?.getChildAt(0)
            val layoutContent = child?.findViewById<View>(R.id.layoutContent)
            layoutContent?.let {
                itemLeft = it.left.toFloat()
                itemWidth = it.width.toFloat()
            }
            initItemView(itemList)
            mRecycleView?.requestLayout()
            requestLayout()
            scrollToCurrentTime()

            mBubbleLayout?.let {
                if(LocalData.getInstance()?.showSchedulAddTipsEnable!!){
                    // The arrow points down and is centered; onLayout puts the bubble's bottom on
                    // the current-time line.
                    it.look = BubbleLayout.Look.BOTTOM
                    it.lookPosition = it.measuredWidth / 2
                    it.visibility = View.VISIBLE
                    it.postInvalidate()
                }
            }
        },300L)
    }

    /**
     * Same reset as the other initData, but blocks are not clickable. The entry matching hourBean
     * is skipped and replaced by a selected default block that opens the float view straight away.
     */
    fun  initData(dayTimeStamp :Long,hourBean: ContrastHourBean,itemList :List<ContrastItemBean>?) {
        for (item in itemViewList){
            removeView(item)
        }
        itemViewList.clear()
        if(mTimeLineAdapter == null){
            mTimeLineAdapter = TimeLineAdapter(ArrayList())
            mTimeLineAdapter?.bindToRecyclerView(mRecycleView)
        }
        mSelectDayStartTime  = getDayStartTime(dayTimeStamp)
        mRecycleView?.currentTime = ((dayTimeStamp - getDayStartTime(dayTimeStamp))/(60*1000)).toInt()
        mRecycleView?.currentTimeStamp = dayTimeStamp
        mTimeLineAdapter?.initData(dayTimeStamp,editEnable)
        fromPopupWindow = true
        postDelayed({
            val child : View? = mRecycleView?.layoutManager?.getChildAt(0)
            val layoutContent = child?.findViewById<View>(R.id.layoutContent)
            layoutContent?.let {
                itemLeft = it.left.toFloat()
                itemWidth = it.width.toFloat()
            }
            initItemView(itemList,false,hourBean)
            initDefaultAddView(hourBean)
        },300L)
    }

    /**
     * Creates one block per listContrastData bean. Each ActionData carries the parent item's id,
     * its task name (or "" without posTaskM), and whether status is "1".
     */
    private fun initItemView(itemList: List<ContrastItemBean>?,enable: Boolean = true,currentHourBean: ContrastHourBean? = null){
        itemList?.forEach { it ->
            it.listContrastData?.forEach {bean->
                currentHourBean?.let {
                    if(bean.id == it.id && bean.manHourId == it.manHourId){
                        // This label returns from the inner lambda, so only this bean is skipped
                        // and the loop goes on with the next one.
                        return@forEach
                    }
                }
                val id = it.id
                val taskComplexName =  if(it.posTaskM != null) it.posTaskM.taskComplexName else ""
                val isFinish = it.status == "1"
                val actionData = ActionData(id, taskComplexName, bean, isFinish)
                val view = TimeLineItemView(context)
                view.minimumHeight = dp2px(30f).toInt()
                view.left = itemLeft.toInt()
                view.right = view.left + itemWidth.toInt()
                // Bounds are stored straight in left/top/right/bottom, which onLayout reuses. For
                // example, 09:00 to 10:30 gives 540 and 630 minute-heights, each plus topOffset.
                view.top = getTopByTime(actionData.hourBean.startTime) + topOffset.toInt()
                view.bottom = getBottomByTime(actionData.hourBean.endTime) + topOffset.toInt()
                view.mWidth = view.right - view.left
                view.mHeight = view.bottom - view.top
                view.mActionData = actionData
                view.clickEnable = enable
                view.mItemLongClickListener = this
                itemViewList.add(view)
                addView(view)
            }

        }
    }

    /**
     * Targets the current-time y minus two grid items, but never more than fourteen grid items'
     * height.
     */
    fun scrollToCurrentTime(){
        val scrollHeight = (TimeGridMesureView.ITEMHEIGHT * 14) * minutesHeight //14小时和为840个格子
        if(mRecycleView.currentTime.toFloat()*minutesHeight - 2*TimeGridMesureView.ITEMHEIGHT * minutesHeight >scrollHeight){
            scrollTo(0,scrollHeight.toInt())
        }else{
            scrollTo(0,(mRecycleView.currentTime.toFloat()*minutesHeight - 2*TimeGridMesureView.ITEMHEIGHT * minutesHeight).toInt())
        }
    }
    /**
     * Builds the selected block for hourBean, scrolls its top to the view's top (with the same cap
     * as scrollToCurrentTime), then opens the float view on it as a long press would.
     */
    private fun initDefaultAddView(hourBean: ContrastHourBean){
        val actionData = ActionData("", "",hourBean)
        val view = TimeLineItemView(context)
        view.clickEnable = false
        view.isSelectItem = true
        view.minimumHeight = dp2px(30f).toInt()
        view.left = itemLeft.toInt()
        view.right = view.left + itemWidth.toInt()
        view.top = getTopByTime(actionData.hourBean.startTime) + topOffset.toInt()
        view.bottom = getBottomByTime(actionData.hourBean.endTime) + topOffset.toInt()
        // A zero-length range still gets a 30-minute block, so there is something to drag.
        if(view.bottom ==view.top){
            view.bottom = (view.top + minutesHeight*30).toInt()
        }
        view.mWidth = view.right - view.left
        view.mHeight = view.bottom - view.top
        view.mActionData = actionData
        view.mItemLongClickListener = this
        itemViewList.add(view)
        addView(view)
        mRecycleView?.requestLayout()
        requestLayout()
        //滚到当前的展示的位置
        val scrollHeight = (TimeGridMesureView.ITEMHEIGHT * 14) * minutesHeight //14小时和为840个格子
        if(view.top.toFloat() - topOffset > scrollHeight){
            scrollTo(0,scrollHeight.toInt())
        }else{
            scrollTo(0,(view.top.toFloat() - topOffset).toInt())
        }
        //弹出选择的时间段
        onLongClick(view.left, view.top, view.width, view.height,view)

    }
    /**
     * Minutes are counted from the timestamp's own day start, not from mSelectDayStartTime, and
     * then scaled by minutesHeight.
     */
    private fun getTopByTime(timeTemp :Long):Int{
        val minutes = ((timeTemp - getDayStartTime(timeTemp))/(60*1000)).toInt()
        return (minutes * minutesHeight).toInt()
    }
    private fun getBottomByTime(timeTemp :Long):Int{
        val minutes = ((timeTemp - getDayStartTime(timeTemp))/(60*1000)).toInt()
        return (minutes * minutesHeight).toInt()
    }

    /**
     * Children are measured with this view's own specs. The recycler's measured height, which can
     * exceed this view's height, sets the fling limit.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        mContentHeight = mRecycleView?.measuredHeight!!
        // 设置自己的宽高，宽高是由父控件决定
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
                getDefaultSize(suggestedMinimumHeight, heightMeasureSpec))
    }

    /**
     * 定位子控件
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val recycleViewWidth = mRecycleView.measuredWidth
        val recycleViewHeight = mRecycleView.measuredHeight
        // The recycler is pinned at the origin at full size; scrolling this view reveals its lower
        // part.
        mRecycleView.layout(0, 0, recycleViewWidth, recycleViewHeight)
        for (i in 0 until childCount) {
            val childAt = getChildAt(i)
            // Blocks are laid out at the bounds kept on them, so moving a block means setting
            // those fields and then requesting layout.
            if(childAt is TimeLineItemView){
                childAt.layout(childAt.left, childAt.top, childAt.right, childAt.bottom)
                val isInit = fromPopupWindow
                if (isInit){
                    childAt.refreshData()
                }
            }
        }

        // The float view keeps its current position and is only resized to its measured size.
        if(mFloatView.visibility != View.GONE){
            mFloatView.layout(mFloatView?.left!!, mFloatView?.top!!, mFloatView?.left!! + mFloatView?.measuredWidth!!, mFloatView?.top!! + mFloatView?.measuredHeight!!)
        }
        mBubbleLayout?.let {
            if(it.visibility != View.GONE){
                // The bubble is centered horizontally, and its bottom sits on the current-time y.
                val left = (measuredWidth - it.measuredWidth) / 2
                val top = (mRecycleView.currentTime * minutesHeight).toInt() - it.measuredHeight
                it.layout(left, top, left + it.measuredWidth, top + it.measuredHeight)
            }
        }
    }

    /**
     * 处理滑动事件
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {

        if (mVelocityTracker == null) {
            // 运用VelocityTracker
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker?.addMovement(event)

        when(event.action){
            MotionEvent.ACTION_DOWN->{
                lastDownX = event.x
                lastDownY = event.y
                mScrollStart = scrollY.toFloat()
            }
            // dy is counted from the previous event, since lastDownY is updated after each move;
            // any running fling stops first.
            MotionEvent.ACTION_MOVE ->{
                if (!mScroller.isFinished) {
                    mScroller.abortAnimation(); //停止动画
                }
                val endY = event.y
                var dy =  (lastDownY - endY).toInt()
                scrollBy(0, dy) // 进行移动
                lastDownY = event.y
            }
            // Velocity is negated because a finger moving down (positive velocity) must lower
            // scrollY. The fling is bounded from 0 to content height minus view height.
            MotionEvent.ACTION_UP ->{
                //获取Y轴上的速度，滑动速度
                val yVelocity = -getYScrollVelocity()
                //参数：开始滑动的X坐标，开始滑动的Y坐标，X方向初速度，Y方向初速度，X方向的最小值和最大值，Y，方向的最小和最大值；
                mScroller.fling(scrollX, scrollY, 0, yVelocity, Int.MIN_VALUE, Int.MAX_VALUE,
                        0, mContentHeight -this.measuredHeight);
                recycleVelocityTracker()
                //调用invalidate()会调用View中的draw方法，然后会调用computeScroll方法，
                //我们在computeScroll方法中调用scrollerTo方法
                postInvalidate();

            }
            MotionEvent.ACTION_CANCEL ->{
                recycleVelocityTracker()
            }
        }
        return super.onTouchEvent(event)
    }

    private fun recycleVelocityTracker(){
        mVelocityTracker?.let {
            it.recycle()
            mVelocityTracker = null
        }
    }

    /**
     * 获取Y轴速度
     * @return
     */
    private fun getYScrollVelocity(): Int {
        // Safe to dereference here because it is only called on ACTION_UP, after addMovement has
        // created the tracker.
        mVelocityTracker!!.computeCurrentVelocity(1000); // 设置units的值为1000，意思为一秒时间内运动了多少个像素
        return mVelocityTracker!!.yVelocity.toInt()
    }

    /**
     * 事件分发机制
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Runs before interception, so a down touch outside the float view commits the edit before
        // any child sees the touch.
        getLocationOnScreen(screenLocation)
        when(event.action){
            MotionEvent.ACTION_DOWN ->{
                //目的是使floatview 不在屏幕外滑动  从屏幕的 top-bottom 之内滑动
                mFloatView.MIN_TOP = screenLocation[1]
                if(mFloatView.visibility== View.VISIBLE && !isTouchPointInView(mFloatView,event.rawX.toInt(),event.rawY.toInt())){
                    if(!fromPopupWindow){
                        changeCurrentItem()
                        mFloatView.visibility = View.GONE
                        // Long press on the blocks is re-enabled only 300 ms after the float view
                        // hides.
                        postDelayed({
                            //隐藏后300ms   解除禁用长按
                            itemViewList.forEach {
                                it.mFloatViewShowing = false
                            }
                        },300L)
                        mCurrentItemView?.visibility = View.VISIBLE
                    }
                    mRecycleView?.requestLayout()
                }
                mTimeLineAdapter?.hindAddView()
                // Resets lastDownY here, so the 10 px test in onInterceptTouchEvent is measured
                // from this down.
                lastDownX = event.x
                lastDownY = event.y
                mScrollStart = scrollY.toFloat()
            }
            MotionEvent.ACTION_UP->{
                // Clears the guide line that onScrollListener turns on while a float edge is
                // dragged.
                mRecycleView.drawTempLine = false
              }
        }
        printEventMsg(event,"dispatchTouchEvent",javaClass.simpleName)
        return super.dispatchTouchEvent(event)
    }

    /**
     * 编辑完成后需要将原始的底部item移动到编辑后的位置
     * */
    private fun changeCurrentItem(){
        // The float view's edges carry topOffset, which is taken off before both snap to the
        // nearest half hour, e.g. a top at 44 minutes becomes 30 and a bottom at 76 becomes 90.
        val start    = convertToMinUnit(mFloatView?.top!! - topOffset.toInt())
        // convertToMaxUnit rounds the same way as convertToMinUnit, to the nearest 30 minutes.
        val end      = convertToMaxUnit(mFloatView?.bottom!! - topOffset.toInt())
        val height   = (end -start)
        mCurrentItemView?.let {
            it.left  = mFloatView?.left!!
            // topOffset is added back because block bounds are stored with it included.
            it.top   = (topOffset + start).toInt()
            it.right = mFloatView?.right!!
            it.bottom= (topOffset + end).toInt()
            it.mWidth= mFloatView?.measuredWidth!!
            it.mHeight = height
            it.layoutParams.width = mFloatView?.measuredWidth!!
            it.layoutParams.height = height
            if(it.mActionData !=null && it.mActionData?.hourBean != null){
                // Turns the snapped y values into times of the selected day, e.g. 30
                // minute-heights becomes day start plus 30 minutes.
                it.mActionData?.hourBean!!.startTime = yToTimeMillis(start)
                it.mActionData?.hourBean!!.endTime   = yToTimeMillis(end)
            }
            //mActionData随着view的值变化而变化,当触发弹出框逻辑时,会将整个mActionData的整个数据类取出来使用
            itemChangeListener?.onItemChange(it.mActionData)
        }
    }

    /**
     * Rounds y to the nearest whole minute; at 3 px per minute, y 91 gives 30.33, which rounds to
     * 30.
     */
    private fun yToMinute(y :Int):Int{
        return  Math.rint((y/minutesHeight).toDouble()).toFloat().toInt()
    }
    var mSelectDayStartTime = 0L
    private fun yToTimeMillis(y :Int):Long{
        // Minutes past the day start, capped at 23:30 of the selected day.
        val times  = mSelectDayStartTime + yToMinute(y) *60 *1000
        //最多到当天23:30
        return if(times > mSelectDayStartTime + 23.5*60*60*1000){
            (mSelectDayStartTime + 23.5*60*60*1000).toLong()
        }else{
            times
        }
    }


    /*四舍五入 约束高度为30*minutesHeight,方便背景网格虚线的绘制*/
    private fun convertToMinUnit(value :Int):Int{
        // Rounds to the nearest 30 minutes using rint, so ties go to even: 45 minutes rounds to
        // 60, but 15 minutes rounds to 0.
        return (Math.rint(yToMinute(value)/30.toDouble()).toInt() * 30 * minutesHeight).toInt()
    }
    /*四舍五入 约束高度为30*minutesHeight */
    private fun convertToMaxUnit(value :Int):Int{
        return (Math.rint(yToMinute(value)/30.toDouble()).toInt() * 30 * minutesHeight).toInt()
    }
    /**
     * A move of more than 10 px is taken for scrolling when the float view is hidden. In popup
     * mode it is also taken when neither the down point nor the current point lies in the float
     * view; otherwise the float view gets the drag.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when(event.action){
            MotionEvent.ACTION_DOWN->{
                isDownTouchFloatView = isTouchPointInView(mFloatView,event.rawX.toInt(),event.rawY.toInt())
            }
            MotionEvent.ACTION_MOVE->{
                val dy = Math.abs(lastDownY - event.y)
                if(dy > 10){
                    if(mFloatView?.visibility != View.VISIBLE){
                        return true
                    }
                    if(!isDownTouchFloatView && !isTouchPointInView(mFloatView,event.rawX.toInt(),event.rawY.toInt()) && fromPopupWindow){
                        return true
                    }
                    //当前处于拖动浮动窗口   交给父类处理
                }
            }
        }
        printEventMsg(event,"onInterceptTouchEvent",javaClass.simpleName)
        return super.onInterceptTouchEvent(event)
    }

    /**
     * Swaps the last drawing slot with the float view's slot, so a visible float view draws above
     * every block.
     */
    override fun getChildDrawingOrder(childCount: Int, drawingPosition: Int): Int {
        //重写ViewGroup中的getChildDrawingOrder方法，改变一下绘制层次
        if (mFloatView.visibility == View.VISIBLE){
            val  floatViewIndex = indexOfChild(mFloatView)
            //倒数第一个和浮层对调层级
            if (drawingPosition == childCount - 1) return floatViewIndex
            if (drawingPosition == floatViewIndex) return childCount - 1
        }
        return super.getChildDrawingOrder(childCount, drawingPosition)
    }

    /**
     * 为View提供滚动的计算值 , 一般放到computeScroll()中进行计算
     */
    override fun computeScroll() {
        super.computeScroll()
        // 如果返回true，表示动画还没有结束
        if(mScroller.computeScrollOffset()){
                // The fling stops at the recycler's measured height instead of going past it.
                if(mScroller.currY >  mRecycleView.measuredHeight){
                    // 最后停在了 mRecycleView.measuredHeight 这个位置
                    scrollTo(0, mRecycleView.measuredHeight)
                }else{
                    scrollTo(0, mScroller.currY)
                }
            // 通过不断的重绘不断的调用computeScroll
            postInvalidate()
        }
    }

    /**
     * 判断事件的坐标点 是不是在某个控件的区域
     * @param view 控件
     * @param x 事件X坐标
     * @param y 事件y坐标
     * @return 点击点是否在view坐标内，是返回true,否则返回false
     */
    private fun isTouchPointInView(view: View?, x: Int, y: Int): Boolean {
        // Compares raw screen coordinates against the view's on-screen rectangle, using its
        // measured size, with edges counted as inside.
        if (view == null) return false
        val location = IntArray(2)
        //获取到控件在屏幕中的位置
        view.getLocationOnScreen(location)
        //控件左右的坐标
        val left = location[0]
        val top = location[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        //控件的上下左右包含有事件点
        return y in top..bottom && x in left..right
    }


    //长按显示浮层
    override fun onLongClick(left: Int, top: Int, width: Int, height: Int,itemView :TimeLineItemView) {
        // The float view is kept between this view's screen top and its measured height.
        mFloatView.MIN_TOP = screenLocation[1]
        mFloatView.MAX_BOTTOM = this.measuredHeight
        // The pressed block is hidden while the float view stands in for it. Every block is
        // flagged, so no other block can be clicked or long-pressed meanwhile.
        itemView.visibility = View.GONE
        itemViewList.forEach {
            //禁用itemView的点击  禁用长按事件
            it.mFloatViewShowing = true
        }
        mFloatView?.showFloatView(left, top, width, height, itemView.mActionData)
        if(mTimeLineAdapter?.addEnable == true){

        }
        mCurrentItemView = itemView
    }

    /**
     * Returning false rejects a new float-view position. This happens if either edge, converted to
     * a time without topOffset, falls inside another entry, or if the span fully covers another
     * block. The guide line follows the top edge when moving up and the bottom edge otherwise.
     */
    override fun onScrollListener(top: Int, bottom: Int,actionData :ActionData?,up:Boolean):Boolean {
        mRecycleView.drawTempLine = true
        mRecycleView.tempLineY = if(up) top else bottom
        mRecycleView.postInvalidate()
        actionData?.let {
            if(containsTimeMillis(yToTimeMillis(top - topOffset.toInt()),actionData)){
                return false
            }
            if(containsTimeMillis(yToTimeMillis(bottom - topOffset.toInt()),actionData)){
                return false
            }
            //判断有没有包含其他的view
            if(containsOtherView(top,bottom,actionData)){
                return false
            }
        }
        return true
    }

    private fun dp2px(dpValue: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.resources.displayMetrics)
    }

    //判断某个时间戳是否在已经存在的数据里面 出现在已存在的数据里面的上或者下都不允许滑动到该时间戳节点
    private fun containsTimeMillis(targetTime:Long,actionData: ActionData):Boolean{
        // The comparisons are strict, so touching a neighbor is allowed: with another entry at
        // 9:00 to 10:00, a target of 10:00 returns false. The entry being edited is skipped by
        // matching hourBean.id.
        itemViewList.forEach {
            if(it.mActionData != null && it.mActionData!!.hourBean.id != actionData.hourBean.id){
                //去掉自身

                if(targetTime > it.mActionData!!.hourBean.startTime
                        &&  targetTime <  it.mActionData!!.hourBean.endTime){
                    return true
                }
            }
        }
        return false
    }
    //判断top到bottom的范围是否完全包含其他的view
    private fun containsOtherView(top:Int,bottom: Int,actionData: ActionData):Boolean{
        itemViewList.forEach {
            // The entry itself is excluded by hourBean equality. Pixel bounds are compared as
            // given, and block tops already include topOffset.
            if(it.mActionData != null && it.mActionData!!.hourBean != actionData.hourBean ){
                //去掉自身
                if(top <= it.top &&  bottom >= it.bottom){
                    return true
                }
            }
        }
        return false
    }

    /**
     * Commits any float-view edit first, then returns the data of the first selected block, which
     * in this class is only the default block from initDefaultAddView; otherwise it returns null.
     */
    fun getActionData():ActionData?{
        changeCurrentItem()
        if(itemViewList.isNotEmpty()){
            val selectItem = itemViewList.firstOrNull {
                it.isSelectItem
            }
            return if(selectItem != null){
                selectItem.mActionData
            }else{
                null
            }
        }
        return null
    }
}
