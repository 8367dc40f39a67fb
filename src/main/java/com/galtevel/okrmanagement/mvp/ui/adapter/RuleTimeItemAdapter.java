/*
 * Binds a list of RuleInfoBean.RuleItemBean through BaseQuickAdapter, inflating the vertical
 * statistics item layout unless a layout id is passed to the second constructor.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.RuleInfoBean;

import java.util.List;

public class RuleTimeItemAdapter extends BaseQuickAdapter<RuleInfoBean.RuleItemBean, BaseViewHolder> {
    public RuleTimeItemAdapter(List<RuleInfoBean.RuleItemBean> data) {
        super(R.layout.adapter_statistics_vertical_item, data);
    }

    /**
     * The given layout id replaces the default layout for every row.
     */
    public RuleTimeItemAdapter(int layoutResId, List<RuleInfoBean.RuleItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RuleInfoBean.RuleItemBean item) {
    }
}
