/*
 * Binds one replay analysis per row: the analyst's initial and name, the analysis creation time in
 * the default format, and the analysis text, with blank or null values shown as empty text. Each
 * item needs a non-null analyst and a non-null analysis record.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.ReplayAnalysisBean;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.List;

public class ReplayAnalysisAdapter extends BaseQuickAdapter<ReplayAnalysisBean, BaseViewHolder> {

    public ReplayAnalysisAdapter(int layoutResId, @Nullable List<ReplayAnalysisBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplayAnalysisBean item) {

        // When the name is blank, the initial view is cleared.
        if(!StringUtils.isTrimEmpty(item.getAnalyst().getUserName())) {
            helper.setText(R.id.first_name_tv, item.getAnalyst().getUserName().substring(0, 1));
        } else {
            helper.setText(R.id.first_name_tv, "");
        }
        helper.setText(R.id.name_tv,StringUtils.isTrimEmpty(item.getAnalyst().getUserName())?"":item.getAnalyst().getUserName());
        // A null create date leaves the time empty, and blank analysis text likewise clears the
        // reason view.
        helper.setText(R.id.time_tv,item.getReplayAnalysisM().getCreateDate()==null?"":TimeUtils.long2String(item.getReplayAnalysisM().getCreateDate(),TimeUtils.DEFAULT_FORMAT));
        helper.setText(R.id.reason_tv,!StringUtils.isTrimEmpty(item.getReplayAnalysisM().getAnalysis())?item.getReplayAnalysisM().getAnalysis():"");

    }
}
