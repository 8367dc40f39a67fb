/*
 * Lists dated statistics entries, each a map from a timestamp to an amount string, with the date
 * and weekday on the left and the amount on the right. The type chosen at construction picks the
 * unit: type 1 appends hours, type 2 days. Any other type, including the default 0, sets no text.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.List;
import java.util.Map;

public class StatisticsHorizontalItemAdapter extends BaseQuickAdapter<Map<Long, String>, BaseViewHolder> {
    private int type;

    public StatisticsHorizontalItemAdapter(List<Map<Long, String>> data) {
        super(R.layout.adapter_statistics_horizontal_item, data);
    }

    public StatisticsHorizontalItemAdapter(List<Map<Long, String>> data, int type) {
        super(R.layout.adapter_statistics_horizontal_item, data);
        this.type = type;
    }
    public StatisticsHorizontalItemAdapter(int layoutResId, List<Map<Long, String>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<Long, String> item) {
        Long time = null;
        String hours = null;
        // Each map is meant to hold one entry; with more, the last entry iterated wins, and with
        // none, time stays null and the method returns without setting text.
        for (Map.Entry<Long, String> integerStringEntry : item.entrySet()) {
            time = integerStringEntry.getKey();
            hours = integerStringEntry.getValue();
        }
        if (time == null || StringUtils.isTrimEmpty(hours))
            return;
        switch (type) {
            //  1 加班
            case 1:
                // For example, hours "2.5" shows 2.5 followed by the hours unit, and the right
                // view is made visible before its text is set.
                helper.setText(R.id.left_tv, TimeUtils.long2String(time, TimeUtils.DATA_FORMAT_YYYY_MM_DD) + "(" + TimeUtils.getWeek(time) + ")").setGone(R.id.right_tv, true).setText(R.id.right_tv,  hours + "小时");
                break;
            //  2  休假
            case 2:
                helper.setText(R.id.left_tv, TimeUtils.long2String(time, TimeUtils.DATA_FORMAT_YYYY_MM_DD) + "(" + TimeUtils.getWeek(time) + ")").setGone(R.id.right_tv, true).setText(R.id.right_tv, hours + "天");
                break;
            default:
                break;
        }
    }
}
