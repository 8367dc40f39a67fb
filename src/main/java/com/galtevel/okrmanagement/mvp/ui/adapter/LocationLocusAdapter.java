/*
 * Draws a vertical timeline of location track points, each row showing date, time and address
 * beside a dot. Connector lines above and below the dot are hidden at the ends, so the line starts
 * at the first point and stops at the last. Unchecked points are colored by an hour value taken
 * from their create time, using the shared LocationLocusActivity.colorList with a matching dot
 * drawable. Checked points are drawn in black instead.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.TrackBean;
import com.galtevel.okrmanagement.mvp.ui.workCheck.LocationLocusActivity;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.List;

public class LocationLocusAdapter extends BaseQuickAdapter<TrackBean, BaseViewHolder> {

    /**
     * Uses the default row layout; a layout passed to the other constructor must have the same
     * view ids that convert looks up.
     */
    public LocationLocusAdapter(List<TrackBean> datas) {
        super(R.layout.adapter_location_locus_item, datas);
    }

    public LocationLocusAdapter(int layoutId,List<TrackBean> datas) {
        super(layoutId, datas);
    }

    /**
     * A single point gets no connector lines at all; otherwise the first row keeps only its bottom
     * line, the last row only its top line, and middle rows both.
     */
    @Override
    protected void convert(BaseViewHolder holder, TrackBean item) {
        // 首位尾部位置对应线显示处理
        if (mData.size() == 1) {
            holder.setVisible(R.id.top_line, false);
            holder.setVisible(R.id.bottom_line, false);
        } else if (holder.getAdapterPosition() == 0) {
            holder.setVisible(R.id.top_line, false);
            holder.setVisible(R.id.bottom_line, true);
        } else if (holder.getAdapterPosition() == mData.size() - 1) {
            holder.setVisible(R.id.top_line, true);
            holder.setVisible(R.id.bottom_line, false);
        } else {
            holder.setVisible(R.id.top_line, true);
            holder.setVisible(R.id.bottom_line, true);
        }
        // Computed before the checked test but only used for unchecked rows.
        int gapHour = TimeUtils.getDayHourByTime(item.getCreateTime());
        // A checked row overrides the hour coloring for both time labels, the address and the dot.
        if (item.isCheck()) {  //如果点击过，颜色为黑色
            holder.setTextColor(R.id.first_time_tv, ContextCompat.getColor(mContext, R.color.black))
                    .setTextColor(R.id.second_time_tv, ContextCompat.getColor(mContext, R.color.black))
                    .setTextColor(R.id.address_tv, ContextCompat.getColor(mContext, R.color.black))
                    .setImageResource(R.id.dot, R.drawable.positioning_black);
        } else {
            // colorList must hold at least eleven colors, since the last band reads index 10.
            holder.setTextColor(R.id.address_tv, ContextCompat.getColor(mContext, R.color.text_color_888888));
            // Each band covers one hour: below 9 uses index 0, hours 9 through 17 map to indexes 1
            // through 9, and 18 or more uses index 10. For example, an hour value of 13 picks
            // colorList index 5 with the positioning_yellowgreen dot.
            if (gapHour < 9) {
                holder.setTextColor(R.id.first_time_tv, LocationLocusActivity.colorList.get(0))
                        .setTextColor(R.id.second_time_tv, LocationLocusActivity.colorList.get(0))
                        .setImageResource(R.id.dot, R.drawable.positioning_glay);
            } else if (9 <= gapHour && gapHour < 10) {
                holder.setTextColor(R.id.first_time_tv, LocationLocusActivity.colorList.get(1))
                        .setTextColor(R.id.second_time_tv, LocationLocusActivity.colorList.get(1))
                        .setImageResource(R.id.dot, R.drawable.positioning_pink);
            } else if (10 <= gapHour && gapHour < 11) {
                holder.setTextColor(R.id.first_time_tv, LocationLocusActivity.colorList.get(2))
                        .setTextColor(R.id.second_time_tv, LocationLocusActivity.colorList.get(2))
                        .setImageResource(R.id.dot, R.drawable.positioning_red);
            } else if (11 <= gapHour && gapHour < 12) {
                holder.setTextColor(R.id.first_time_tv, LocationLocusActivity.colorList.get(3))
                        .setTextColor(R.id.second_time_tv, LocationLocusActivity.colorList.get(3))
                        .setImageResource(R.id.dot, R.drawable.positioning_orange);
            } else if (12 <= gapHour && gapHour < 13) {
                holder.setTextColor(R.id.first_time_tv, LocationLocusActivity.colorList.get(4))
                        .setTextColor(R.id.second_time_tv, LocationLocusActivity.colorList.get(4))
                        .setImageResource(R.id.dot, R.drawable.positioning_yellow);
            } else if (13 <= gapHour && gapHour < 14) {
                holder.setTextColor(R.id.first_time_tv, LocationLocusActivity.colorList.get(5))
                        .setTextColor(R.id.second_time_tv, LocationLocusActivity.colorList.get(5))
                        .setImageResource(R.id.dot, R.drawable.positioning_yellowgreen);
            } else if (14 <= gapHour && gapHour < 15) {
                holder.setTextColor(R.id.first_time_tv, LocationLocusActivity.colorList.get(6))
                        .setTextColor(R.id.second_time_tv, LocationLocusActivity.colorList.get(6))
                        .setImageResource(R.id.dot, R.drawable.positioning_green);
            } else if (15 <= gapHour && gapHour < 16) {
                holder.setTextColor(R.id.first_time_tv, LocationLocusActivity.colorList.get(7))
                        .setTextColor(R.id.second_time_tv, LocationLocusActivity.colorList.get(7))
                        .setImageResource(R.id.dot, R.drawable.positioning_darkgreen);
            } else if (16 <= gapHour && gapHour < 17) {
                holder.setTextColor(R.id.first_time_tv, LocationLocusActivity.colorList.get(8))
                        .setTextColor(R.id.second_time_tv, LocationLocusActivity.colorList.get(8))
                        .setImageResource(R.id.dot, R.drawable.positioning_skyblue);
            } else if (17 <= gapHour && gapHour < 18) {
                holder.setTextColor(R.id.first_time_tv, LocationLocusActivity.colorList.get(9))
                        .setTextColor(R.id.second_time_tv, LocationLocusActivity.colorList.get(9))
                        .setImageResource(R.id.dot, R.drawable.positioning_blue);
            } else {
                // Reached for hour values of 18 or more, with colorList index 10 and the
                // position_glay dot.
                holder.setTextColor(R.id.first_time_tv, LocationLocusActivity.colorList.get(10))
                        .setTextColor(R.id.second_time_tv, LocationLocusActivity.colorList.get(10))
                        .setImageResource(R.id.dot, R.drawable.position_glay);
            }

        }
        // A missing create time blanks both time labels instead of formatting it.
        if (item.getCreateTime() == null) {
            holder.setText(R.id.first_time_tv, "")
                    .setText(R.id.second_time_tv, "");
        } else {
            // The same timestamp fills both labels, formatted with DATA_FORMAT_MM_DD for the first
            // and DATA_FORMAT_HH_MM for the second.
            holder.setText(R.id.first_time_tv, TimeUtils.long2String(item.getCreateTime(), TimeUtils.DATA_FORMAT_MM_DD))
                    .setText(R.id.second_time_tv, TimeUtils.long2String(item.getCreateTime(), TimeUtils.DATA_FORMAT_HH_MM));
        }
        // A null or empty address shows as an empty label.
        holder.setText(R.id.address_tv, StringUtils.isEmpty(item.getAddress()) ? "" : item.getAddress());
    }

  
}
