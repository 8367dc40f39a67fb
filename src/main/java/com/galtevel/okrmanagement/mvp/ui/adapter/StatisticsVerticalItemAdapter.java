/*
 * Binds rows whose item maps a time in milliseconds to a string value into a two-line list row.
 * The top line is the formatted date, weekday and time, and the bottom line is wording chosen by
 * the type fixed at construction. Types 9, 5 and 6 each write text. Any other type sets no text,
 * and that includes the default 0 left by the one-argument and layout constructors.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.List;
import java.util.Map;

public class StatisticsVerticalItemAdapter extends BaseQuickAdapter<Map<Long, String>, BaseViewHolder> {
    private  int type;
    public StatisticsVerticalItemAdapter(List<Map<Long, String>> data) {
        super(R.layout.adapter_statistics_vertical_item, data);
    }

    public StatisticsVerticalItemAdapter(List<Map<Long, String>> data, int type) {
        super(R.layout.adapter_statistics_vertical_item, data);
        this.type = type;
    }


    public StatisticsVerticalItemAdapter(int layoutResId, List<Map<Long, String>> data) {
        super(layoutResId, data);
    }



    @Override
    protected void convert(BaseViewHolder helper, Map<Long, String> item) {
        // 获取map中的key和value值
        Long key = null;
        String value =null;
        // The loop keeps the last entry, so each map is expected to hold one pair. An empty map
        // leaves key null and the row is skipped.
        for (Map.Entry<Long,String> entry : item.entrySet()) {
            key=entry.getKey();
            value=entry.getValue();
        }
        // A key and a value that is not blank after trimming are both needed. Otherwise no text is
        // set for this row.
        if(key!=null && !StringUtils.isTrimEmpty(value)){
            switch (type){
                case 9:
                    helper.setText(R.id.top_tv, TimeUtils.long2String(key,TimeUtils.DATA_FORMAT_YYYY_MM_DD)
                            + "(" + TimeUtils.getWeek(key) + ")"+ TimeUtils.long2String(key,TimeUtils.DATA_FORMAT_HH_MM))
                            .setText(R.id.bottom_tv, StringUtils.isTrimEmpty(value)?"":value);
                    break;
                // Types 5 and 6 show the same top line as type 9 but wrap the value as a minute
                // count. For example, value "12" becomes 上班迟到12分钟 for type 5 and 下班早退12分钟 for type
                // 6.
                case 5:
                    helper.setText(R.id.top_tv, TimeUtils.long2String(key,TimeUtils.DATA_FORMAT_YYYY_MM_DD)
                            + "(" + TimeUtils.getWeek(key) + ")"+ TimeUtils.long2String(key,TimeUtils.DATA_FORMAT_HH_MM))
                            .setText(R.id.bottom_tv, "上班迟到"+value+"分钟");
                    break;
                case 6:
                    helper.setText(R.id.top_tv, TimeUtils.long2String(key,TimeUtils.DATA_FORMAT_YYYY_MM_DD)
                            + "(" + TimeUtils.getWeek(key) + ")"+ TimeUtils.long2String(key,TimeUtils.DATA_FORMAT_HH_MM))
                            .setText(R.id.bottom_tv, "下班早退"+value+"分钟");
                    break;
            }
        }
    }
}
