/*
 * Binds each meeting-assistant message to a list row and turns a tap on the row into navigation
 * chosen by the item's goTo code. convert fills the unread markers, the formatted time, the title
 * and the meeting name, then sets a click listener whose branch picks the target screen and its
 * arguments. Codes outside 0 to 6 do nothing when tapped.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.app.Activity
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.mvp.ui.threeContrast.AddPlanActivity
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils

class MeetingAssistantAdapter(mData: MutableList<MeetingAssistantBean>?) : BaseQuickAdapter<MeetingAssistantBean, BaseViewHolder>(R.layout.adapter_item_meeting_assistant, mData) {
    var mData = mData
    override fun convert(helper: BaseViewHolder, item: MeetingAssistantBean) {
        // tvUnRead stays visible only while the message is unread, and layoutUnRead only while
        // showUnRead is set; hidden views use GONE, so they take up no space.
        helper.setGone(R.id.tvUnRead, !item.hasRead).setGone(R.id.layoutUnRead, item.showUnRead).setText(R.id.time_tv, TimeUtils.dealChatDate(item.createTime))
                .setText(R.id.tvMeetingDesc, DataUtils.checkString(item.title)).apply {
                    val builder = SpannableStringBuilder()
                    val conferenceName = DataUtils.checkString(item.conferenceName)
                    builder.append(conferenceName)
                    setText(R.id.tvTaskAssistantDesc, builder)
                    getView<TextView>(R.id.tvTaskAssistantDesc).movementMethod = LinkMovementMethod.getInstance()
                }
        helper.getView<View>(R.id.layoutMeetingMessage).setOnClickListener {
            when (item.goTo) {
                // Codes 0, 1 and 2 pass the code straight through as the detail screen's third
                // argument, so code 4 opens the same mode as code 1.
                0 -> {
                    MeetingDetailNewActivity.startActivity(mContext, item.conferenceId, 0)
                }
                1 -> {
                    MeetingDetailNewActivity.startActivity(mContext, item.conferenceId, 1)
                }
                2 -> {
                    MeetingDetailNewActivity.startActivity(mContext, item.conferenceId, 2)
                }
                3 -> {
                    // A null otherId is sent as an empty string, so the document screen still
                    // opens.
                    MeetingDocActivity.startActivity(mContext, item.otherId ?: "")
                }
                4 -> {
                    MeetingDetailNewActivity.startActivity(mContext, item.conferenceId, 1)
                }
                5 -> {
                    // Plans can only be created for today or later
                    if (item.createTime < TimeUtils.getDayStartTime(System.currentTimeMillis())) {
                        ToastUtils.showMsg("不能创建今日以前的日计划")
                        return@setOnClickListener
                    }
                    // createTime doubles as the plan's date: an item created at 15:00 today passes
                    // the start-of-day check and is sent under the key planTime.
                    val bundle = Bundle().apply {
                        putLong("planTime", item.createTime)
                    }
                    // The adapter must be built with an Activity context; any other Context throws
                    // ClassCastException at this cast.
                    SysUtils.startActivity(mContext as Activity, AddPlanActivity::class.java, bundle)
                }
                6 -> {
                    // otherId carries the day as a millisecond timestamp; a missing or non-numeric
                    // value such as "abc" falls back to the current time.
                    val time: Long = item.otherId?.toLongOrNull() ?: System.currentTimeMillis()
                    MeetingDailyDetailActivity.startActivity(mContext, item.userId, time)
                }
            }
        }
    }

}
