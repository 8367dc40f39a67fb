/*
 * Renders each NewTrackBean as one row of a vertical timeline. Connector lines above and below the
 * dot are hidden at the list ends. The row is colored either by its check flag or by the hour of
 * the track's creation time, and an optional plan block is filled from the bean's start and end
 * times. The date, time and address text is set last for every row. Unchecked rows read colors
 * from the shared static LocationLocusActivity.colorList, so entries 0 through 10 must exist
 * before any such row binds.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.NewTrackBean;
import com.galtevel.okrmanagement.mvp.ui.workCheck.LocationLocusActivity;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.List;

public class LocationTrackAdapter extends BaseQuickAdapter<NewTrackBean, BaseViewHolder> {

    /**
     * Uses the default adapter_location_track_item layout.
     */
    public LocationTrackAdapter(List<NewTrackBean> data) {
        super(R.layout.adapter_location_track_item, data);
    }

    /**
     * A caller-supplied layout must contain every view id that convert looks up, such as top_line,
     * dot, rl_all_plan and the time and address texts.
     */
    public LocationTrackAdapter(int layoutResId, List<NewTrackBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewTrackBean item) {
        // A single item has no neighbours, so both connectors are hidden. Otherwise the first row
        // hides its top line, the last row hides its bottom line, and middle rows show both.
        if (mData.size() == 1) {
            holder.setVisible(R.id.top_line, false);
            holder.setVisible(R.id.bottom_line, false);
        } else {
            if (holder.getAdapterPosition() == 0) {
                holder.setVisible(R.id.top_line, false);
                holder.setVisible(R.id.bottom_line, true);
            } else {
                if (holder.getAdapterPosition() == mData.size() - 1) {
                    holder.setVisible(R.id.top_line, true);
                    holder.setVisible(R.id.bottom_line, false);
                } else {
                    holder.setVisible(R.id.top_line, true);
                    holder.setVisible(R.id.bottom_line, true);
                }
            }
        }

        // The hour of createTime selects the color bucket used for unchecked rows below.
        int hour = TimeUtils.getDayHourByTime(item.getTrack().getCreateTime());
        // Checked rows ignore the hour bucket and use black text and a black dot.
        if (item.getTrack().isCheck()) {
            holder.setTextColor(R.id.first_time_tv, ContextCompat.getColor(mContext, R.color.black))
                    .setTextColor(R.id.second_time_tv, ContextCompat.getColor(mContext, R.color.black))
                    .setTextColor(R.id.address_tv, ContextCompat.getColor(mContext, R.color.black))
                    .setImageResource(R.id.dot, R.drawable.positioning_black);
            // In this adapter's view holder, setGone(id, false) hides the view, so checked rows
            // never show the plan block.
            holder.setGone(R.id.rl_all_plan, false);
        } else {
            holder.setTextColor(R.id.address_tv, ContextCompat.getColor(mContext, R.color.text_color_888888));
            // Hours before 9 use index 0. Each hour from 9 to 17 maps to index hour minus 8, and
            // 18 or later falls to index 10. For example, a createTime of 14:30 gives hour 14,
            // which is index 6 with the green dot. The lower-bound checks in each branch are
            // already implied by the earlier branches.
            if (hour < 9) {
                holder.setTextColor(R.id.first_time_tv, LocationLocusActivity.colorList.get(0))
                        .setTextColor(R.id.second_time_tv, LocationLocusActivity.colorList.get(0))
                        .setImageResource(R.id.dot, R.drawable.positioning_glay);

            } else if (9 <= hour && hour < 10) {
                holder.setTextColor(R.id.first_time_tv, LocationLocusActivity.colorList.get(1))
                        .setTextColor(R.id.second_time_tv, LocationLocusActivity.colorList.get(1))
                        .setImageResource(R.id.dot, R.drawable.positioning_pink);
            } else if (10 <= hour && hour < 11) {
                holder.setTextColor(R.id.first_time_tv, LocationLocusActivity.colorList.get(2))
                        .setTextColor(R.id.second_time_tv, LocationLocusActivity.colorList.get(2))
                        .setImageResource(R.id.dot, R.drawable.positioning_red);
            } else if (11 <= hour && hour < 12) {
                holder.setTextColor(R.id.first_time_tv, LocationLocusActivity.colorList.get(3))
                        .setTextColor(R.id.second_time_tv, LocationLocusActivity.colorList.get(3))
                        .setImageResource(R.id.dot, R.drawable.positioning_orange);
            } else if (12 <= hour && hour < 13) {
                holder.setTextColor(R.id.first_time_tv, LocationLocusActivity.colorList.get(4))
                        .setTextColor(R.id.second_time_tv, LocationLocusActivity.colorList.get(4))
                        .setImageResource(R.id.dot, R.drawable.positioning_yellow);
            } else if (13 <= hour && hour < 14) {
                holder.setTextColor(R.id.first_time_tv, LocationLocusActivity.colorList.get(5))
                        .setTextColor(R.id.second_time_tv, LocationLocusActivity.colorList.get(5))
                        .setImageResource(R.id.dot, R.drawable.positioning_yellowgreen);
            } else if (14 <= hour && hour < 15) {
                holder.setTextColor(R.id.first_time_tv, LocationLocusActivity.colorList.get(6))
                        .setTextColor(R.id.second_time_tv, LocationLocusActivity.colorList.get(6))
                        .setImageResource(R.id.dot, R.drawable.positioning_green);
            } else if (15 <= hour && hour < 16) {
                holder.setTextColor(R.id.first_time_tv, LocationLocusActivity.colorList.get(7))
                        .setTextColor(R.id.second_time_tv, LocationLocusActivity.colorList.get(7))
                        .setImageResource(R.id.dot, R.drawable.positioning_darkgreen);
            } else if (16 <= hour && hour < 17) {
                holder.setTextColor(R.id.first_time_tv, LocationLocusActivity.colorList.get(8))
                        .setTextColor(R.id.second_time_tv, LocationLocusActivity.colorList.get(8))
                        .setImageResource(R.id.dot, R.drawable.positioning_skyblue);
            } else if (17 <= hour && hour < 18) {
                holder.setTextColor(R.id.first_time_tv, LocationLocusActivity.colorList.get(9))
                        .setTextColor(R.id.second_time_tv, LocationLocusActivity.colorList.get(9))
                        .setImageResource(R.id.dot, R.drawable.positioning_blue);
            } else {
                // This last bucket uses the drawable position_glay, which is a different resource
                // from positioning_glay used before 9.
                holder.setTextColor(R.id.first_time_tv, LocationLocusActivity.colorList.get(10))
                        .setTextColor(R.id.second_time_tv, LocationLocusActivity.colorList.get(10))
                        .setImageResource(R.id.dot, R.drawable.position_glay);
            }

            // The plan views are fetched only for unchecked rows, the only rows where the plan
            // block can be visible.
            RelativeLayout rlAllPlan = holder.getView(R.id.rl_all_plan);
            TextView tvPlan = holder.getView(R.id.tv_plan);
            TextView tvPlanTime = holder.getView(R.id.tv_plan_time);
            TextView tvPlanContent = holder.getView(R.id.tv_plan_content);
            TextView tvActName = holder.getView(R.id.tv_act_name);
            TextView tvActContent = holder.getView(R.id.tv_act_content);

            // A start time of zero means the row has no plan, so the block is shown only when
            // startTime is nonzero.
            holder.setGone(R.id.rl_all_plan, item.getStartTime() != 0);

            if (item.getStartTime() != 0) {
                tvPlan.setText("计划：");
                // Start and end are each formatted as hours and minutes and joined with a hyphen
                // into one range.
                tvPlanTime.setText(TimeUtils.long2String(item.getStartTime(), TimeUtils.DATA_FORMAT_HH_MM) + "-" + TimeUtils.long2String(item.getEndTime(), TimeUtils.DATA_FORMAT_HH_MM));
                tvPlanContent.setText(item.getTaskName());
                tvActName.setText(item.getContrastDataName());
                tvActContent.setText(item.getCustomerName());

            } else {
                // Holders are recycled, so the texts are cleared here; otherwise a hidden block
                // would keep the previous row's plan text.
                tvPlan.setText("");
                tvPlanTime.setText("");
                tvPlanContent.setText("");
                tvActName.setText("");
                tvActContent.setText("");
            }
        }


        // A null creation time leaves both time labels empty instead of formatting them.
        if (item.getTrack().getCreateTime() == null) {
            holder.setText(R.id.first_time_tv, "")
                    .setText(R.id.second_time_tv, "");
        } else {
            holder.setText(R.id.first_time_tv, TimeUtils.long2String(item.getTrack().getCreateTime(), TimeUtils.DATA_FORMAT_MM_DD))
                    .setText(R.id.second_time_tv, TimeUtils.long2String(item.getTrack().getCreateTime(), TimeUtils.DATA_FORMAT_HH_MM));
        }

        // An empty address shows the fixed fallback text meaning "no track location".
        holder.setText(R.id.address_tv, StringUtils.isEmpty(item.getTrack().getAddress()) ? "无轨迹定位" : item.getTrack().getAddress());

    }
}
