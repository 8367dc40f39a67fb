/*
 * Fills each overtime statistics row and styles a status badge from the item's state code. The top
 * text is the hours value passed through NumberUtil.round with 1, followed by the hours unit. The
 * bottom text is the begin and end timestamps, each formatted with TimeUtils.DEFAULT_FORMAT and
 * joined by " - ".
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.StatisticsAllBean;
import com.galtevel.okrmanagement.utils.NumberUtil;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.ruffian.library.RTextView;

import java.util.List;

public class OverTimeAdapter extends BaseQuickAdapter<StatisticsAllBean.OverTimeBean, BaseViewHolder> {

    public OverTimeAdapter(List<StatisticsAllBean.OverTimeBean> data) {
        super(R.layout.adapter_statistics_vertical_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatisticsAllBean.OverTimeBean item) {
        helper.setText(R.id.top_tv, NumberUtil.round(Double.valueOf(item.getTime()), 1) + "小时")
                .setText(R.id.bottom_tv, TimeUtils.long2String(item.getBeginTime(), TimeUtils.DEFAULT_FORMAT) + " - " + TimeUtils.long2String(item.getEndTime(), TimeUtils.DEFAULT_FORMAT));
        RTextView tvStatus = helper.getView(R.id.tv_status);
        // Visibility is reset before the switch because a recycled row may arrive with the badge
        // hidden by the default branch; each case then sets it again.
        tvStatus.setVisibility(View.VISIBLE);
        // States 1, 2 and 3 each get their own label and colour pair; any other code, such as 0,
        // hides the badge entirely.
        switch (item.getState()) {
            case 1:
                tvStatus.setText("未审批");
                tvStatus.setVisibility(View.VISIBLE);
                // Colours are #AARRGGBB strings: the background reuses the text colour's RGB with
                // the 4d alpha prefix, giving a translucent tint of the same hue.
                tvStatus.setBackgroundColorNormal(Color.parseColor("#4dff9933"));
                tvStatus.setTextColorNormal(Color.parseColor("#ff9933"));
                break;
            case 2:
                tvStatus.setText("审批通过");
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setBackgroundColorNormal(Color.parseColor("#4d44daaa"));
                tvStatus.setTextColorNormal(Color.parseColor("#44daaa"));
                break;
            case 3:
                tvStatus.setText("审批不通过");
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setBackgroundColorNormal(Color.parseColor("#4dff4d30"));
                tvStatus.setTextColorNormal(Color.parseColor("#ff4d30"));
                break;
            default:
                tvStatus.setVisibility(View.GONE);
                break;
        }
    }

}
