/*
 * Renders daily action entries as rows, each with a status icon, a title and a time line built
 * from the start and end times and the task name. Rows with a nonzero level are indented, and a
 * level-1 row right after a level-0 row shows an adjust-schedule header. Status picks the icon and
 * text colours; a type of 2 then overrides them with the grey removal look and strikes the text
 * through, while a type of 1 puts the old time range, struck through, before the new one. Recycled
 * views are reset each time for padding, tint and strike flags.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.TimeUtils

class DailyActionAdapter(mData: MutableList<DailyActionBean>) :
        BaseQuickAdapter<DailyActionBean, BaseViewHolder>(R.layout.adapter_item_meeting_daily_action, mData) {
    override fun convert(helper: BaseViewHolder, item: DailyActionBean) {

        //是否头部显示调整日程
        helper.setGone(R.id.group_adjust,
                if (helper.layoutPosition > 0) {
                    // Levels 0,1,1 show the header at position 1 but not at 2; position 0 never
                    // shows it, which also keeps the index minus 1 in range.
                    if (item.level == 1) { mData[helper.layoutPosition - 1].level == 0  } else { false }
                } else { false }
        )

        //调整布局
        if(item.level != 0) {
            // Both branches set all four sides, so a recycled view never keeps the other branch's
            // 20dp indent.
            helper.itemView.setPadding(ConvertUtils.dp2px(20f), 0, 0, ConvertUtils.dp2px(4f))
        } else {
            helper.itemView.setPadding(0, 0, 0, ConvertUtils.dp2px(4f))
        }

        (helper.getView<View>(R.id.iv_status) as ImageView).imageTintList= null
        //执行状态
        when(item.status){
            0 ->{
                helper.setImageResource(R.id.iv_status, R.drawable.progress_orange)
                helper.setTextColor(R.id.tv_action_name, ContextCompat.getColor(mContext, R.color.black))
                        .setTextColor(R.id.tv_action_time, ContextCompat.getColor(mContext, R.color.black))
            }
            1 -> { //已完成
                helper.setImageResource(R.id.iv_status, R.drawable.complete_green)
                helper.setTextColor(R.id.tv_action_name, ContextCompat.getColor(mContext, R.color.color_666666))
                        .setTextColor(R.id.tv_action_time, ContextCompat.getColor(mContext, R.color.color_666666))
            }
            else ->{
                helper.setImageResource(R.id.iv_status, R.drawable.remove_glay)
                helper.setTextColor(R.id.tv_action_name, ContextCompat.getColor(mContext, R.color.color_666666))
                        .setTextColor(R.id.tv_action_time, ContextCompat.getColor(mContext, R.color.color_666666))
            }
        }

        helper.setGone(R.id.iv_canceled, item.status == 2)

        // This runs after the status branch, so type 2 wins over whatever icon and colours the
        // status chose.
        if (item.type == 2) { //删
            helper.setImageResource(R.id.iv_status, R.drawable.remove_glay)
            helper.setTextColor(R.id.tv_action_name, ContextCompat.getColor(mContext, R.color.color_666666))
                    .setTextColor(R.id.tv_action_time, ContextCompat.getColor(mContext, R.color.color_666666))
        }

        helper.setText(R.id.tv_action_name, DataUtils.checkString(item.title))
        //动态修改
        val builder = SpannableStringBuilder()
        // Both views lose the strike flag first, since a recycled view may still carry it from an
        // earlier type 2 row.
        helper.getView<TextView>(R.id.tv_action_name).paintFlags = helper.getView<TextView>(R.id.tv_action_name).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        helper.getView<TextView>(R.id.tv_action_time).paintFlags = helper.getView<TextView>(R.id.tv_action_time).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        if (item.type == 2) {
            //添加删除线
            helper.getView<TextView>(R.id.tv_action_name).paintFlags = helper.getView<TextView>(R.id.tv_action_name).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            helper.getView<TextView>(R.id.tv_action_time).paintFlags = helper.getView<TextView>(R.id.tv_action_time).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else if (item.type == 1) {
            builder.append(TimeUtils.long2String(item.oldStartTime ?: 0, TimeUtils.DATA_FORMAT_HH_MM)).append("~")
                    .append(TimeUtils.long2String(item.oldEndTime ?: 0, TimeUtils.DATA_FORMAT_HH_MM)).append(" -> ")
            // The span covers only the old range and arrow appended so far, and later appends fall
            // outside it, so in 09:00~10:00 -> 11:00~12:00 only the first part is struck.
            builder.setSpan(StrikethroughSpan(), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        builder.append(TimeUtils.long2String(item.startTime ?: 0, TimeUtils.DATA_FORMAT_HH_MM)).append("~")
                .append(TimeUtils.long2String(item.endTime ?: 0, TimeUtils.DATA_FORMAT_HH_MM)).append(" ")
                .append(DataUtils.checkString(item.taskName))


        helper.setText(R.id.tv_action_time, builder)

    }
}
