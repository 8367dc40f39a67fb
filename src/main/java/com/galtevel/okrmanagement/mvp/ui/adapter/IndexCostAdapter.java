/*
 * Binds each IndexCostFragment cost entry to one adapter_index_cost row, tinting the panel with
 * the entry's color and showing its value as the name text.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.main.index.IndexCostFragment;

import java.util.List;

public class IndexCostAdapter extends BaseQuickAdapter<IndexCostFragment.IndexCostBean, BaseViewHolder> {

 

    public IndexCostAdapter(List<IndexCostFragment.IndexCostBean> tasks ) {
        super(R.layout.adapter_index_cost, tasks);

    }

    @Override
    protected void convert(BaseViewHolder holder, IndexCostFragment.IndexCostBean data) {
        // isTrimEmpty treats null, empty and whitespace-only values alike, so any of them shows as
        // an empty label.
        holder.setBackgroundColor(R.id.panel_view,data.getColor())
                .setText(R.id.name_tv, StringUtils.isTrimEmpty(data.getValue())?"":data.getValue());

    }


}
