/*
 * Binds one work-hour entry per row: the entry's name, plus either an HH:mm~HH:mm time range or,
 * when the entry has no start time, its total work time in hours. Each bind first sets up the
 * range layout and then overrides it when needed, so the description view's visibility and the
 * hour text are set on every bind and a recycled row does not keep the other layout.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.ContrastDetailBean;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.List;

public class ContrastHourListAdapter extends BaseQuickAdapter<ContrastDetailBean.ContrastHourBean, BaseViewHolder> {
    /**
     * Stored by the two-argument constructor and left null by the other two.
     */
    private String status;

    public ContrastHourListAdapter(List<ContrastDetailBean.ContrastHourBean> data) {
        super(R.layout.adapter_three_contrast_hour_list, data);
    }

    public ContrastHourListAdapter(List<ContrastDetailBean.ContrastHourBean> data, String status) {
        super(R.layout.adapter_three_contrast_hour_list, data);
        this.status = status;
    }

    public ContrastHourListAdapter(int layoutResId, List<ContrastDetailBean.ContrastHourBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContrastDetailBean.ContrastHourBean item) {
        // A name that is null or only whitespace is shown as empty text.
        boolean is = StringUtils.isTrimEmpty(item.getManHourName());
        helper
                .setText(R.id.question_tv, is ? "" : item.getManHourName())
                .setGone(R.id.hour_desc_tv, false)
                .setText(R.id.hour_tv, TimeUtils.long2String(item.getStartTime(), TimeUtils.DATA_FORMAT_HH_MM) + "~" + TimeUtils.long2String(item.getEndTime(), TimeUtils.DATA_FORMAT_HH_MM));
        // Without a start time, show the work duration instead of a time range
        if (item.getStartTime() <= 0) {
            // The description view is shown only in this branch. The null check shows an empty
            // label when no work time is recorded; otherwise the value is formatted with
            // BusinessUtil.numberFormat and suffixed with h.
            helper.setGone(R.id.hour_desc_tv, true)
                    .setText(R.id.hour_tv, item.getWorkTime() != null ? BusinessUtil.numberFormat(item.getWorkTime(), 2) + "h" : "");
        }
    }
}
