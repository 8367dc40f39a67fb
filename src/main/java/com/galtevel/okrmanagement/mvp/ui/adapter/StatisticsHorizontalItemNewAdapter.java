/*
 * Lists dates given as millisecond timestamps, showing the date and weekday, with the type fixed
 * at construction choosing the format and behaviour. Only type 7 appends the clock time, reveals
 * the handle-clock view and makes the row open the patch-clock application screen for that
 * timestamp. Types 4 and 8 show date and weekday only, and any other type sets no text.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.workCheck.PatchClockApplySubmitActivity;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.List;

public class StatisticsHorizontalItemNewAdapter extends BaseQuickAdapter<Long, BaseViewHolder> {
    private int type;

    public StatisticsHorizontalItemNewAdapter(List<Long> data) {
        super(R.layout.adapter_statistics_horizontal_item_new, data);
    }

    public StatisticsHorizontalItemNewAdapter(List<Long> data, int type) {
        super(R.layout.adapter_statistics_horizontal_item_new, data);
        this.type = type;
    }

    public StatisticsHorizontalItemNewAdapter(int layoutResId, List<Long> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Long item) {
        // A null timestamp returns before any view or click listener is touched.
        if(item==null)return;
        // Hidden first so every row starts from the same state; only type 7 shows it again.
        helper.setGone(R.id.tv_handle_clock,false);
        switch (type) {
            //  4  出差
            case 4:
                helper.setText(R.id.name_tv, TimeUtils.long2String(item, TimeUtils.DATA_FORMAT_YYYY_MM_DD) + "(" + TimeUtils.getWeek(item) + ")");

                break;
            //  7  补打卡
            case 7:
                helper.setText(R.id.name_tv,
                        TimeUtils.long2String(item, TimeUtils.DATA_FORMAT_YYYY_MM_DD)
                        + "(" + TimeUtils.getWeek(item) + ")"
                                + TimeUtils.long2String(item, TimeUtils.DATA_FORMAT_HH_MM)
                        ).
                        setGone(R.id.tv_handle_clock,true);

                break;
            //  8   外勤
            case 8:
                helper.setText(R.id.name_tv, TimeUtils.long2String(item, TimeUtils.DATA_FORMAT_YYYY_MM_DD)
                        + "(" + TimeUtils.getWeek(item) + ")");
                break;
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type is checked at click time, so rows of other types ignore taps.
                if(type==7){
                    PatchClockApplySubmitActivity.Companion.startActivity(mContext,item);
                }
            }
        });


    }
}
