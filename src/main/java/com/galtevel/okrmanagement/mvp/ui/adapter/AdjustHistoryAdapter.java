/*
 * Draws a vertical timeline of adjustment history entries. The connector lines and dot color
 * depend on whether a row is the only, first, last or a middle entry. A date label appears only
 * where the date changes from the previous entry. Each row also shows the entry's hour-minute time
 * and its creator name joined directly to its content.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.AdjustHistoryBean;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.List;

public class AdjustHistoryAdapter extends BaseQuickAdapter<AdjustHistoryBean, BaseViewHolder> {

    public AdjustHistoryAdapter(int layoutResId, List<AdjustHistoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdjustHistoryBean item) {
        //时间轴效果
        if (mData.size() == 1) {
            helper.setVisible(R.id.top_line, false);
            helper.setVisible(R.id.bottom_line, false);
            helper.setImageResource(R.id.dot, R.drawable.rect_rounded_arc_color_theme);
        } else if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.top_line, false);
            helper.setVisible(R.id.bottom_line, true);
            helper.setImageResource(R.id.dot, R.drawable.rect_rounded_arc_color_theme);
        } else if (helper.getAdapterPosition() == mData.size() - 1) {
            helper.setVisible(R.id.top_line, true);
            helper.setVisible(R.id.bottom_line, false);
            helper.setImageResource(R.id.dot, R.drawable.rect_rounded_arc_bbbbbb);
        } else {
            helper.setVisible(R.id.top_line, true);
            helper.setVisible(R.id.bottom_line, true);
            helper.setImageResource(R.id.dot, R.drawable.rect_rounded_arc_bbbbbb);
        }

        // For example, two entries on the same day at positions 0 and 1 show the date only on row
        // 0. A null createTime compares as 0.
        if (helper.getAdapterPosition() >= 1) {
            AdjustHistoryBean preBean = mData.get(helper.getAdapterPosition() - 1);
            if (TimeUtils.judgeTwoTimeYearMonthDayEqual(preBean.getCreateTime() == null ? 0 : preBean.getCreateTime(), item.getCreateTime() == null ? 0 : item.getCreateTime())) {
                helper.setVisible(R.id.first_time_tv, false);
            } else {
                helper.setVisible(R.id.first_time_tv, true);
                helper.setText(R.id.first_time_tv, item.getCreateTime() == null ? "" : TimeUtils.long2String(item.getCreateTime(), TimeUtils.DATE_FORMAT_DATE_MM_DD));
            }
        } else {
            // The first row always shows its date, since there is no earlier entry to compare
            // with.
            helper.setVisible(R.id.first_time_tv, true);
            helper.setText(R.id.first_time_tv, item.getCreateTime() == null ? "" : TimeUtils.long2String(item.getCreateTime(), TimeUtils.DATE_FORMAT_DATE_MM_DD));

        }
        helper.setText(R.id.second_time_tv, item.getCreateTime() == null ? "" : TimeUtils.long2String(item.getCreateTime(), TimeUtils.DATA_FORMAT_HH_MM));
        helper.setText(R.id.desc_tv, item.getCreateName() + item.getContent());

    }

}
