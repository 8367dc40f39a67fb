/*
 * Fills a RecyclerView with one day's timeline in half-hour rows. A long press on an empty row
 * animates an add view and then opens AddPlanActivity for that row's time slot. initData must run
 * first: it sets the selected day and the formerly and addEnable flags, and builds the rows.
 * convert reads those fields, plus tempPosition from showTempTime, to choose which labels show and
 * which one is highlighted. lastShowAddView keeps the last animated view so hindAddView can hide
 * it.
 */
package com.galtevel.okrmanagement.customview.timeline

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.ActionData
import com.galtevel.okrmanagement.bean.ContrastDetailBean
import com.galtevel.okrmanagement.bean.TimeLineData
import com.galtevel.okrmanagement.mvp.ui.threeContrast.AddPlanActivity
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils

import java.util.Calendar

class TimeLineAdapter(mData: List<TimeLineData>) :
    BaseQuickAdapter<TimeLineData, BaseViewHolder>(R.layout.adapter_item_schedule_timeline, mData) {
    var lastShowAddView: View? = null
    var tempPosition: Int = -1
    var formerly = false
    var addEnable = true
    var mSelectDayTime: Long = System.currentTimeMillis()
    override fun convert(holder: BaseViewHolder, item: TimeLineData) {
        // Rows alternate between whole hours and half hours, starting at 00:00 for position 0.
        // Even positions therefore get an hour label and a divider, and the tempPosition row also
        // shows its label.
        holder
            .setVisible(
                R.id.tvTimeHour,
                holder.layoutPosition % 2 == 0 || holder.layoutPosition == tempPosition
            )
            .setVisible(R.id.divider, holder.layoutPosition % 2 == 0)
        if (holder.layoutPosition == tempPosition) {
            holder.setTextColor(R.id.tvTimeHour, ContextCompat.getColor(mContext, R.color.color_4ba4f8))
        } else {
            holder.setTextColor(
                R.id.tvTimeHour,
                ContextCompat.getColor(mContext, R.color.text_color_888888)
            )
        }
        val llContent = holder.getView<LinearLayout>(R.id.llContent)
        holder.setText(R.id.tvTimeHour, item.timeHour)
        holder.getView<FrameLayout>(R.id.layoutContent).setOnLongClickListener {
            // Adding is offered only when the row has no visible content and initData allowed
            // additions.
            if (llContent.visibility != View.VISIBLE && addEnable) {
                val tvAdd = holder.getView<View>(R.id.tvAdd)
                // The slot spans 30 minutes from the day's start. For example, position 3 gives
                // 01:30 to 02:00.
                showAddViewAnimation(
                    tvAdd,
                    TimeUtils.getDayStartTime(mSelectDayTime) + holder.layoutPosition * 30 * 60 * 1000,
                    TimeUtils.getDayStartTime(mSelectDayTime) + (holder.layoutPosition + 1) * 30 * 60 * 1000
                )
            } else if(!addEnable && formerly){
                // This toast appears only for a past day. On a current or future day with editing
                // disabled, the long press does nothing.
                ToastUtils.showMsg("已过日期不支持计划新增")
            }

            // Returning true consumes the long press, so no click follows it.
            return@setOnLongClickListener true
        }
    }


    private fun showAddViewAnimation(view: View, startTime: Long, endTime: Long) {
        lastShowAddView = view
        val animatorSet = AnimatorSet()
        // The view pops from 0 to 1.1 and back to 1 in scale while fading in, all over the 500 ms
        // set below.
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(view, "scaleX", 0f, 1.1f, 1f),
            ObjectAnimator.ofFloat(view, "scaleY", 0f, 1.1f, 1f),
            ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        )
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The view is made visible only once the animation starts, because it may be GONE
                // from an earlier run.
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                val bundle = Bundle()
                bundle.putLong("startTime", startTime)
                bundle.putLong("endTime", endTime)
                // planTime carries the raw selected timestamp, not the day's midnight.
                bundle.putLong("planTime",mSelectDayTime)
                // The adapter's context must be an Activity for this cast to succeed.
                SysUtils.startActivity(
                    mContext as Activity,
                    AddPlanActivity::class.java,
                    bundle
                )
                // The add view is hidden again after launching, so returning to the list shows a
                // clean row.
                view.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet.setDuration(500).start()
    }

    /**
     * The position must index an existing row (0 to 46 after initData). The full refresh lets
     * convert re-colour the old and new highlighted labels.
     */
    fun showTempTime(position: Int) {
        tempPosition = position
        this.mData[position].startPosition = tempPosition
        notifyDataSetChanged()
    }

    /**
     * Only the most recently animated view is hidden. Earlier ones were already set to GONE when
     * their animation ended.
     */
    fun hindAddView() {
        lastShowAddView?.visibility = View.GONE
    }

    /**
     * formerly is true for any day before today. addEnable needs both today-or-later and
     * editEnable. For example, yesterday gives formerly true and addEnable false.
     */
    fun initData(dayTimeStamp: Long, editEnable: Boolean) {
        mSelectDayTime = dayTimeStamp
        var dayStartTime = getDayStartTime(dayTimeStamp)
        formerly = dayStartTime < TimeUtils.getDayStartTime(System.currentTimeMillis())
        addEnable = dayStartTime >= TimeUtils.getDayStartTime(System.currentTimeMillis()) && editEnable
        val newData: MutableList<TimeLineData> = ArrayList()
        for (i in 0..23) {
            newData.add(
                TimeLineData(
                    TimeUtils.long2String(
                        dayStartTime,
                        TimeUtils.DATA_FORMAT_HH_MM
                    ),dayStartTime
                )
            )
            // The Long literal keeps the millisecond step in Long arithmetic.
            dayStartTime += 30 * 60 * 1000L
            newData.add(
                TimeLineData(
                    TimeUtils.long2String(
                        dayStartTime,
                        TimeUtils.DATA_FORMAT_HH_MM
                    ),dayStartTime
                )
            ) //半小时的位置
            dayStartTime += 30 * 60 * 1000L
        }
        // The loop makes 48 rows and this drops the trailing 23:30 row, leaving 47 rows from 00:00
        // to 23:00.
        newData.removeLast()
        setNewData(newData)
    }


    /**
     * Returns the first detail whose start-to-end range contains timeTemp, with both ends
     * inclusive. It returns null for a null list or when nothing matches, skips items without
     * details, and uses an empty title when posTaskM is null.
     */
    private fun getActionBean(
        timeTemp: Long,
        itemList: List<ContrastDetailBean.ContrastItemBean>?
    ): ActionData? {
        if (itemList == null) {
            return null
        }
        for (contrastItemBean in itemList) {
            if (contrastItemBean.listContrastData == null) {
                continue
            }
            val itemId = contrastItemBean.id
            val itemTitle =
                if (contrastItemBean.posTaskM == null) "" else contrastItemBean.posTaskM.taskComplexName
            for (contrastDetailBean in contrastItemBean.listContrastData!!) {
                if (timeTemp >= contrastDetailBean.startTime && timeTemp <= contrastDetailBean.endTime) {
                    return ActionData(itemId, itemTitle, contrastDetailBean)
                }
            }
        }
        return null
    }

    /**
     * Clears the time fields in the device's default time zone, giving local midnight of the given
     * day.
     */
    private fun getDayStartTime(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        try {
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
        } catch (e: Exception) {
            // If clearing fails, the partly cleared time is still returned.
            e.printStackTrace()
        }
        return calendar.time.time
    }


}
