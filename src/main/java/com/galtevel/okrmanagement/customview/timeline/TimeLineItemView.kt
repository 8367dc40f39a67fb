/*
 * A timeline entry view that inflates its own layout and shows one ActionData as a label: the hour
 * name, then the project name in brackets in a highlight colour, plus a completion icon. A tap
 * opens SummaryActivity with the entry's contrastId. A long press passes the view's position and
 * measured size to mItemLongClickListener. Both gestures are gated by clickEnable, and the tap is
 * also gated by mFloatViewShowing. The size comes from mWidth and mHeight, which the owner sets,
 * and not from the measure specs. The touch overrides only pass each event to printEventMsg before
 * the default handling.
 */
package com.galtevel.okrmanagement.customview.timeline

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.StringUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.ActionData
import com.galtevel.okrmanagement.mvp.ui.threeContrast.SummaryActivity
import com.galtevel.okrmanagement.utils.SysUtils

/**
 * Describe: 个人时间轴 项item
 */
class TimeLineItemView : LinearLayout {
    private lateinit var tvActionName:TextView
    /**
     * Receives left, top, measured width, measured height and this view on a long press; when
     * null, the long press is still consumed but does nothing.
     */
    var mItemLongClickListener: ItemLongClickListener?=null
    /**
     * When false, both the tap and the long press are ignored.
     */
    var clickEnable = true
    /**
     * 标记item是否选中
     */
     var isSelectItem : Boolean = false
    /**
     * 浮窗是否显示
     */
    var mFloatViewShowing: Boolean = false
    /**
     * onMeasure reports these values whatever the parent asks, so they stay 0 by 0 until the owner
     * sets them.
     */
    var mWidth: Int = 0
    var mHeight: Int = 0

    /**
     * All three constructors do the same setup: inflate with attachToRoot true so the layout's
     * views become children of this LinearLayout, find the label, then attach the listeners.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.customer_timeline_itemview, this, true)
        tvActionName = findViewById(R.id.tvActionName)
        initEvent()

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.customer_timeline_itemview, this, true)
        tvActionName = findViewById(R.id.tvActionName)

        initEvent()
    }


    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(getContext()).inflate(R.layout.customer_timeline_itemview, this, true)
        tvActionName = findViewById(R.id.tvActionName)

        initEvent()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The children are measured against the parent's specs, but this view's own size is then
        // overridden below.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(mWidth, mHeight);
        // Writing into layoutParams keeps later layout passes at the same fixed size; this needs
        // layoutParams to be non-null by the time of measuring.
        layoutParams.width = mWidth
        layoutParams.height = mHeight
    }


    private fun initEvent(){
        this.setOnClickListener(object : OnClickListener{
            override fun onClick(v: View?) {
                // No data means there is no contrastId to pass on, and a showing float view blocks
                // navigation.
                if(null != mActionData && clickEnable && !mFloatViewShowing) {
                    val bundle = Bundle()
                    bundle.putString("contrastId", mActionData!!.contrastId)
                    // The cast needs the view's context to be an Activity, otherwise it throws.
                    SysUtils.startActivity(context as Activity, SummaryActivity::class.java, bundle)
                }
            }
        })

        this.setOnLongClickListener(object : OnLongClickListener{
            override fun onLongClick(v: View?): Boolean {
                if(clickEnable) {
                    mItemLongClickListener?.onLongClick(v!!.left,v.top,v.measuredWidth, v.measuredHeight,this@TimeLineItemView)
                }
                // Returning true consumes the long press, so the click listener does not also fire
                // after it.
                return true
            }
        })

    }

    /**
     * The setter renders the label only for non-null data; assigning null stores null but leaves
     * the old text and icon on screen.
     */
    var mActionData : ActionData? = null
        set(actionData) {
            actionData?.let {
                val strBuffer = StringBuilder()
                strBuffer.append(it.hourBean.manHourName)
                if(!StringUtils.isTrimEmpty(it.projectName)){
                    // For example, hour name "Review" and project "Alpha" give "Review[Alpha]"; a
                    // blank project name adds nothing.
                    strBuffer.append("[${it.projectName}]")
                }

                // When the hour name is blank, the text and line settings are left as they were.
                if(!StringUtils.isTrimEmpty(it.hourBean.manHourName)){
                    val spannableString = SpannableString(strBuffer)
                    // The span starts at the hour name's length and runs to the end, so it colours
                    // only the bracketed project part, for example characters 6 to 13 of
                    // "Review[Alpha]".
                    spannableString.setSpan( ForegroundColorSpan(ContextCompat.getColor(context,R.color.color_4ba4f8)), it.hourBean.manHourName.length, strBuffer.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)


                    this.tvActionName.text = spannableString

                    // Entries longer than 30 minutes (1,800,000 ms) may wrap; 30 minutes or less
                    // is forced onto one line.
                    if (actionData.hourBean.endTime - actionData.hourBean.startTime > 30 * 60 * 1000L) {
                        this.tvActionName.maxLines = Int.MAX_VALUE
                        this.tvActionName.isSingleLine = false
                    }else{
                        this.tvActionName.maxLines = 1
                        this.tvActionName.isSingleLine = true
                    }
                }

                // The start-side icon is set on every assignment, so an uncompleted entry clears
                // an earlier completion icon.
                if(it.completed){
                    tvActionName.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.complete_green, 0, 0, 0)
                }else{
                    tvActionName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,0, 0)
                }
            }

           field = actionData
        }

    /**
     * Rebuilds the label and line limits from the stored data, like the setter, but does not touch
     * the completion icon.
     */
    fun refreshData(){
        mActionData?.let {
            val strBuffer = StringBuilder()

            strBuffer.append(it.hourBean.manHourName)
            if(!StringUtils.isTrimEmpty(it.projectName)){
                strBuffer.append("[${it.projectName}]")
            }

            if(!StringUtils.isTrimEmpty(it.hourBean.manHourName)){
                val spannableString = SpannableString(strBuffer)
                spannableString.setSpan( ForegroundColorSpan(ContextCompat.getColor(context,R.color.color_4ba4f8)), it.hourBean.manHourName.length, strBuffer.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)


                this.tvActionName.text = spannableString
                if (it.hourBean.endTime - it.hourBean.startTime > 30 * 60 * 1000L) {
                    this.tvActionName.maxLines = Int.MAX_VALUE
                    this.tvActionName.isSingleLine = false
                }else{
                    this.tvActionName.maxLines = 1
                    this.tvActionName.isSingleLine = true
                }
            }
        }

    }

    /**
     * These three overrides never change the result; each only logs the event with its method name
     * and class name first.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        printEventMsg(event,"onTouchEvent", this.javaClass.simpleName)
        return super.onTouchEvent(event)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        printEventMsg(ev,"dispatchTouchEvent", this.javaClass.simpleName)
        return super.dispatchTouchEvent(ev)
    }


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        printEventMsg(ev,"onInterceptTouchEvent", this.javaClass.simpleName)
        return super.onInterceptTouchEvent(ev)
    }

}
