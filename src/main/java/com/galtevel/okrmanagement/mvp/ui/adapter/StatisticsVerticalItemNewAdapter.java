/*
 * Binds rows whose item maps a shift name to an attendance count, with 班次 and the name on top and
 * 出勤, the count and 次 below. Only type 3, set through the two-argument constructor, writes any
 * text. The loop keeps the last map entry, so each map should carry one pair.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;

import java.util.List;
import java.util.Map;

/**
 * @Description 出缺勤人员adapter
 */
public class StatisticsVerticalItemNewAdapter extends BaseQuickAdapter<Map<String,Integer>, BaseViewHolder> {
    private  int type;
    public StatisticsVerticalItemNewAdapter(List<Map<String,Integer>> data) {
        super(R.layout.adapter_statistics_vertical_item, data);
    }

    public StatisticsVerticalItemNewAdapter(List<Map<String,Integer>> data, int type) {
        super(R.layout.adapter_statistics_vertical_item, data);
        this.type = type;
    }


    public StatisticsVerticalItemNewAdapter(int layoutResId, List<Map<String,Integer>> data) {
        super(layoutResId, data);
    }



    @Override
    protected void convert(BaseViewHolder helper, Map<String,Integer> item) {
        // 获取map中的key和value值
        String key = null;
        Integer value =null;
        for (Map.Entry<String,Integer> entry : item.entrySet()) {
            key=entry.getKey();
            value=entry.getValue();
        }
        // A blank name or a null count skips the row. So does an empty map, because it leaves both
        // null.
        if(!StringUtils.isTrimEmpty(key) && value!=null){
            switch (type){
                case 3:
                    helper.setText(R.id.top_tv, "班次:" + key)
                            .setText(R.id.bottom_tv, "出勤:" + value+"次");
                    break;
            }
        }



    }
}
