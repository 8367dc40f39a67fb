/*
 * A WebView that handles two-finger gestures itself to track a zoom factor, and adds a "多选" entry
 * to text-selection action modes. Two-pointer touches go only to a ScaleGestureDetector. Its
 * callbacks keep a committed scale and a per-gesture scale, clamp that scale to 0.5–2.0 and report
 * it to mOnZoomScaleListener. Both startActionMode overrides wrap the caller's callback, so
 * tapping "多选" runs checkable and closes the mode. With scrollEnable false, the view measures to
 * its full content height.
 */
package com.galtevel.okrmanagement.customview

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.webkit.WebView
import com.blankj.utilcode.util.KeyboardUtils

/**
 * 解决WebView不能滚动的问题
 */
class DocWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = Resources.getSystem()
        .getIdentifier("webViewStyle", "attr", "android"),
    val scrollEnable:Boolean = true
) : WebView(context, attrs, defStyleAttr), ScaleGestureDetector.OnScaleGestureListener {

    /**
     * Called on every onScale step with the clamped value, throughout the gesture and not only at
     * its end.
     */
    var mOnZoomScaleListener : OnZoomScaleListener? = null
    private val MIN_ZOOM = 0.5
    private val MAX_ZOOM = 2.0
    /**
     * Scale committed between gestures. mChangeScale is the live value within one gesture and is
     * copied back here in onScaleEnd.
     */
    private var mCurrentScale: Double = 1.0
    private var mChangeScale: Double = 1.0

    private val mScaleDetector: ScaleGestureDetector = ScaleGestureDetector(context,this)
    var checkable: () -> Unit = {}

    init {
        // The context must be an Activity; any other context throws ClassCastException here.
        KeyboardUtils.registerSoftInputChangedListener(context as Activity,object : KeyboardUtils.OnSoftInputChangedListener{
            override fun onSoftInputChanged(height: Int) {
                if(height>0){
                    scrollTo(scrollX,scrollY)
                }
            }

        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if(scrollEnable){
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }else{
            // Int.MAX_VALUE shr 2 is 536870911, which fits the 30-bit size field of a MeasureSpec,
            // so AT_MOST with it lets the view take its whole content height.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
        }

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Two-finger events are consumed here and never reach WebView, so its own pinch handling
        // does not see them.
        if (event.pointerCount == 2) {
            mScaleDetector.onTouchEvent(event)
            return true
        } else
        return super.onTouchEvent(event)
    }

    fun spacing(event: MotionEvent): Double {
        var spacing = 0.0
        if (event.pointerCount == 2) {
            val x = event.getX(0) - event.getX(1)
            val y = event.getY(0) - event.getY(1)
            spacing = Math.sqrt((x * x + y * y).toDouble())
        }
        return spacing
    }

    override fun startActionMode(callback: ActionMode.Callback) = super.startActionMode(object :ActionMode.Callback{
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?)=  callback.onPrepareActionMode(mode,menu)
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem): Boolean {
            // The item is matched by its title, so the text added to the menu must stay identical.
            if (item.title.equals("多选")) {
                checkable?.invoke()
                mode?.finish()
                return true
            }
            return callback.onActionItemClicked(mode,item)
        }

        override fun onDestroyActionMode(mode: ActionMode?) = callback.onDestroyActionMode(mode)


        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?)= callback.onCreateActionMode(mode,menu)

    })?.apply {
        // Below Android M the item is added here; the two-argument overload adds it on every
        // version.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) menu.add("多选")
    }

    /**
     * Always requests type 1 (ActionMode.TYPE_FLOATING), whatever type is passed. checkable is
     * handed over as it is at this moment, so reassigning it later does not reach a mode already
     * started.
     */
    override fun startActionMode(callback: ActionMode.Callback, type: Int) =  super
        .startActionMode(ActionModeCallback2Wrapper(callback,checkable), 1)?.apply {
            menu.add("多选")
        }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        // Factors compound within one gesture: a scale of 1.8 times a factor of 1.2 gives 2.16,
        // which is clamped to 2.0.
        mChangeScale *= detector.scaleFactor
        if (mChangeScale < MIN_ZOOM) {
            mChangeScale = MIN_ZOOM
        } else if (mChangeScale > MAX_ZOOM) {
            mChangeScale = MAX_ZOOM
        }
        mOnZoomScaleListener?.onZoomScale(mChangeScale)

        Log.e("onScale","scaleFactor:"+detector.scaleFactor+",mChangeScale:"+mChangeScale)
        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector) =  true.also {
        // Each gesture starts from the scale committed by the previous onScaleEnd.
        mChangeScale = mCurrentScale
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        mCurrentScale = mChangeScale
    }
    /**
     * Returns the full scrollable content height in pixels, not the view's own height.
     */
    fun getMeasureContentHeight(): Int =  this.computeVerticalScrollRange();
}
