/*
 * Renders OperationHistoryBean entries as a vertical timeline. The connector lines depend on the
 * row's place in mData, the first row's dot uses the theme color and every later dot is grey. The
 * date label appears only when the day differs from the row above, while the time is always shown.
 * The description reads as either an added goal or a field change, depending on whether
 * relationshipField is empty.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.OperationHistoryBean;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.List;

public class OperationHistoryAdapter extends BaseQuickAdapter<OperationHistoryBean, BaseViewHolder> {

    public OperationHistoryAdapter(int layoutResId, List<OperationHistoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OperationHistoryBean item) {
        if (mData.size() == 1) {
            holder.setVisible(R.id.top_line, false);
            holder.setVisible(R.id.bottom_line, false);
            // A single row is also the first row, so it gets the theme-colored dot.
            holder.setImageResource(R.id.dot, R.drawable.rect_rounded_arc_color_theme);

        } else {
            if (holder.getAdapterPosition() == 0) {
                holder.setVisible(R.id.top_line, false);
                holder.setVisible(R.id.bottom_line, true);
                holder.setImageResource(R.id.dot, R.drawable.rect_rounded_arc_color_theme);

            } else {
                if (holder.getAdapterPosition() == mData.size() - 1) {
                    holder.setVisible(R.id.top_line, true);
                    holder.setVisible(R.id.bottom_line, false);
                    // The last and middle rows share the grey dot and differ only in their
                    // connector lines.
                    holder.setImageResource(R.id.dot, R.drawable.rect_rounded_arc_bbbbbb);

                } else {
                    holder.setVisible(R.id.top_line, true);
                    holder.setVisible(R.id.bottom_line, true);
                    holder.setImageResource(R.id.dot, R.drawable.rect_rounded_arc_bbbbbb);
                }
            }
        }


        // From the second row on, the date is hidden when the previous item falls on the same
        // year, month and day, which groups entries under one date label.
        if (holder.getAdapterPosition() >= 1) {
            OperationHistoryBean upData = mData.get(holder.getAdapterPosition() - 1);
            // A null operation time is compared as 0 on either side.
            if (TimeUtils.judgeTwoTimeYearMonthDayEqual(upData.getOperationTime() == null ?
                            0 : upData.getOperationTime(),
                    item.getOperationTime() == null ?
                            0 : item.getOperationTime())) {
                holder.setVisible(R.id.first_time_tv, false);
            } else {
                holder.setVisible(R.id.first_time_tv, true);
                holder.setText(R.id.first_time_tv, item.getOperationTime() == null ?
                        ""
                        : TimeUtils.long2String(item.getOperationTime(), TimeUtils.DATE_FORMAT_DATE_MM_DD));
            }
        } else {
            // The first row has no predecessor, so its date is always shown.
            holder.setVisible(R.id.first_time_tv, true);
            holder.setText(R.id.first_time_tv, item.getOperationTime() == null ?
                    ""
                    : TimeUtils.long2String(item.getOperationTime(), TimeUtils.DATE_FORMAT_DATE_MM_DD));
        }

        // The time of day is shown on every row, or left empty when the operation time is null.
        holder.setText(R.id.second_time_tv, item.getOperationTime() == null ?
                ""
                : TimeUtils.long2String(item.getOperationTime(), TimeUtils.DATA_FORMAT_HH_MM));

        // An empty relationshipField produces the "added goal [description]" text. Otherwise the
        // text names the field and its before and after values as an adjustment.
        if (TextUtils.isEmpty(item.getRelationshipField())) {
            holder.setText(R.id.desc_tv, item.getOperationUserName() + " 新增目标[" + item.getRelationshipDescribe() + "]");

        } else {
            holder.setText(R.id.desc_tv, item.getOperationUserName() + " 调整目标[" + item.getRelationshipDescribe() + "]" +
                    item.getRelationshipField() + ",从 " + item.getBeforeValue() + " 调整为 " + item.getAfterValue());
        }
    }
}
