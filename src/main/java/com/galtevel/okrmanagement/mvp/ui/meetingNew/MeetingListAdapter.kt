/*
 * Binds each MeetingData to one list row. It builds the title from rounded-background tags (a
 * status tag, then a period tag for periodic meetings) followed by the meeting name. It then fills
 * the participant, host, secretary, start time and count fields, greys the text of read items, and
 * sets the progress ring. Two public flags, editEnable and showHistory, are read on every bind, so
 * rows already on screen keep their old state until they are rebound. Taps on the more, remove,
 * content and progress views are handed to the base adapter's child-click listener, while the
 * history link opens its activity directly.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.common.RadiusBackgroundSpan
import com.galtevel.okrmanagement.customview.CircleProgressView
import com.galtevel.okrmanagement.customview.SwipeMenuLayout
import com.galtevel.okrmanagement.utils.TimeUtils

class MeetingListAdapter(mData: MutableList<MeetingData>?) :
    BaseQuickAdapter<MeetingData, BaseViewHolder>(R.layout.adapter_stragegy_decode_list, mData) {
    /**
     * When false, no row can swipe; when true, only drafts (state 0) can.
     */
    var editEnable = true
    /**
     * When false, this hides the history link even for periodic meetings.
     */
    var showHistory = true
    /**
     * Rows are recycled, so every view state set here has to be set again on each bind, or a row
     * would show values left over from an earlier item.
     */
    override fun convert(helper: BaseViewHolder, item: MeetingData) {
        (helper.getView<View>(R.id.swipeMenu) as SwipeMenuLayout).setSwipeEnable(
            editEnable && item.state == 0
        )//编辑和草稿状态可滑动

        //状态
        val spannableStringBuilder: SpannableStringBuilder
        // The status tag is chosen in this order: state 2 shows grey "已完成"; state 1 with a start
        // time already past shows green "进行中"; state 0 shows grey "草稿"; anything else shows orange
        // "未开始". For example, state 1 starting an hour from now falls through to "未开始".
        if (item.state == 2) {
            spannableStringBuilder = SpannableStringBuilder("已完成")
            val radiusBackgroundSpan = RadiusBackgroundSpan(
                ConvertUtils.sp2px(10f),
                ConvertUtils.sp2px(4f),
                ConvertUtils.sp2px(2f),
                ContextCompat.getColor(mContext, R.color.white),
                ContextCompat.getColor(mContext, R.color.color_808080)
            )
            radiusBackgroundSpan.setMarginTimes(2)
            // The span end must match the label length: 3 here, and 2 for the two-character draft
            // label.
            spannableStringBuilder.setSpan(
                radiusBackgroundSpan,
                0,
                3,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } else if (item.state == 1 && item.startTime < System.currentTimeMillis()) {
            spannableStringBuilder = SpannableStringBuilder("进行中")
            val radiusBackgroundSpan = RadiusBackgroundSpan(
                ConvertUtils.sp2px(10f),
                ConvertUtils.sp2px(4f),
                ConvertUtils.sp2px(2f),
                ContextCompat.getColor(mContext, R.color.white),
                ContextCompat.getColor(mContext, R.color.color_44daaa)
            )
            radiusBackgroundSpan.setMarginTimes(2)
            spannableStringBuilder.setSpan(
                radiusBackgroundSpan,
                0,
                3,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } else if (item.state == 0) {
            spannableStringBuilder = SpannableStringBuilder("草稿")
            val radiusBackgroundSpan = RadiusBackgroundSpan(
                ConvertUtils.sp2px(10f),
                ConvertUtils.sp2px(4f),
                ConvertUtils.sp2px(2f),
                ContextCompat.getColor(mContext, R.color.white),
                ContextCompat.getColor(mContext, R.color.color_808080)
            )
            radiusBackgroundSpan.setMarginTimes(2)
            spannableStringBuilder.setSpan(
                radiusBackgroundSpan,
                0,
                2,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } else {
            spannableStringBuilder = SpannableStringBuilder("未开始")
            val radiusBackgroundSpan = RadiusBackgroundSpan(
                ConvertUtils.sp2px(10f),
                ConvertUtils.sp2px(4f),
                ConvertUtils.sp2px(2f),
                ContextCompat.getColor(mContext, R.color.white),
                ContextCompat.getColor(mContext, R.color.color_ffa415)
            )
            radiusBackgroundSpan.setMarginTimes(2)
            spannableStringBuilder.setSpan(
                radiusBackgroundSpan,
                0,
                3,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        //周期
        if (item.periodType != -1) {
            val radiusBackgroundSpan = RadiusBackgroundSpan(
                ConvertUtils.sp2px(10f),
                ConvertUtils.sp2px(4f),
                ConvertUtils.sp2px(2f),
                ContextCompat.getColor(mContext, R.color.white),
                ContextCompat.getColor(mContext, R.color.color_44daaa)
            )
            radiusBackgroundSpan.setMarginTimes(2)
            // The length is taken before appending, so the span covers only "周期". For example,
            // after "草稿" the span runs from 2 to 4.
            val index = spannableStringBuilder.length
            spannableStringBuilder.append("周期")
            spannableStringBuilder.setSpan(
                radiusBackgroundSpan,
                index,
                spannableStringBuilder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        //历史周期会议
        helper.setVisible(
            R.id.tv_history,
            item.periodType != -1 && showHistory//周期会议且允许查看历史
        )
        // The listener is set again on every bind, even when the link is hidden, so a recycled row
        // opens history for its current item's id.
        helper.getView<TextView>(R.id.tv_history).setOnClickListener {
            MeetingPeriodHistoryActivity.startActivity(
                mContext,
                item.id
            )
        }
        // Because the tag spans are end-exclusive, the appended name is not drawn with a tag
        // background.
        spannableStringBuilder.append(item.name)
        // The comment and like counts appear only when above zero; zero or negative shows the
        // label instead. A null conferee or secretary list leaves only the prefix. In the
        // secretary prefix, Html.fromHtml turns the &#12288; entities into full-width spaces.
        helper.setText(R.id.strategy_name_tv, spannableStringBuilder)
            .setText(
                R.id.tvComment,
                if (item.evaNum > 0) item.evaNum.toString() else "评论"
            ) //评论数量
            .setText(
                R.id.tvLike,
                if (item.likeNum > 0) item.likeNum.toString() else "点赞"
            ) //点赞数量
            .setText(
                R.id.part_person_tv,
                "参  与  人:" + (item.conferee?.joinToString(",") { user: UserLabelBean -> user.userName }
                    ?: "")
            ) //参与人
            .setText(R.id.person_tv, "主  持  人:" + item.hostName) //主持人
            .setText(
                R.id.tvSecretary,
                Html.fromHtml("秘&#12288;&#12288;书:").toString() + (item.secretary?.joinToString(",") { user: UserLabelBean -> user.userName }
                    ?: "")
            ) //秘书
            .setText(
                R.id.tvStartTime,
                "开始时间:" + TimeUtils.long2String(item.startTime, TimeUtils.DEFAULT_FORMAT)
            ) //时间
        //阅读状态设置
        if (item.read) {
            // A read item uses grey and an unread one uses dark text. Both branches set all four
            // views so a recycled row never keeps the previous item's colour.
            helper.setTextColor(R.id.part_person_tv, ContextCompat.getColor(mContext, R.color.color_808080))
            helper.setTextColor(R.id.person_tv, ContextCompat.getColor(mContext, R.color.color_808080))
            helper.setTextColor(R.id.tvSecretary, ContextCompat.getColor(mContext, R.color.color_808080))
            helper.setTextColor(R.id.tvStartTime, ContextCompat.getColor(mContext, R.color.color_808080))
        } else {
            helper.setTextColor(R.id.part_person_tv, ContextCompat.getColor(mContext, R.color.color_222222))
            helper.setTextColor(R.id.person_tv, ContextCompat.getColor(mContext, R.color.color_222222))
            helper.setTextColor(R.id.tvSecretary, ContextCompat.getColor(mContext, R.color.color_222222))
            helper.setTextColor(R.id.tvStartTime, ContextCompat.getColor(mContext, R.color.color_222222))
        }
        // These child views forward their taps to the adapter's item-child click listener, which
        // tells them apart by view id. After that, the progress ring is given the finished and
        // total action-item counts.
        helper.addOnClickListener(R.id.ivMore).addOnClickListener(R.id.tv_remove)
            .addOnClickListener(R.id.layoutContent).addOnClickListener(R.id.progressBar)
        //设置数据并刷新
        (helper.getView<View>(R.id.progressBar) as CircleProgressView).setProgress(
            item.finishAiNum,
            item.allAiNum
        )
    }
}
