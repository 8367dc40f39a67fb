/*
 * Binds each contrast record into a row showing its task name, an optional customer, a completion
 * badge with totals, and a nested list of hour entries. Entries of contrast type 1 are removed
 * from the record's own list before that list is passed to a ContrastHourListAdapter, so binding
 * changes the bean itself. Tapping the row or any nested entry opens SummaryActivity with the
 * record id under the key "contrastId". The adapter's context must be an Activity for that cast.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.ContrastDetailBean;
import com.galtevel.okrmanagement.bean.TaskDetailBean;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.SummaryActivity;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

public class IndexContrastListAdapter extends BaseQuickAdapter<ContrastDetailBean.ContrastItemBean, BaseViewHolder> {

    public IndexContrastListAdapter(List<ContrastDetailBean.ContrastItemBean> data) {
        super(R.layout.adapter_index_three_contrast_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContrastDetailBean.ContrastItemBean item) {
        // The divider is hidden only on the last item of mData.
        helper.setGone(R.id.divide_line, helper.getAdapterPosition() != mData.size() - 1);
        TaskDetailBean.TaskMBean posTaskM = item.getPosTaskM();
        // Without a task the contract text is cleared and the customer line hidden, so a recycled
        // row keeps no old values.
        if (posTaskM == null) {
            helper.setText(R.id.contract_tv, "");
            helper.setGone(R.id.customer_tv, false);
        } else {
            helper.setText(R.id.contract_tv, StringUtils.isTrimEmpty(item.getPosTaskM().getTaskComplexName()) ? "" : item.getPosTaskM().getTaskComplexName());
            if (StringUtils.isTrimEmpty(item.getPosTaskM().getCustomerName())) {
                helper.setGone(R.id.customer_tv, false);
            } else {
                helper.setGone(R.id.customer_tv, true);
                helper.setText(R.id.customer_tv, item.getPosTaskM().getCustomerName());
            }
        }
        // Status "0" means to be completed and hides the totals. Every other value, null included,
        // is treated as completed.
        if ("0".equals(item.getStatus())) {
            helper.setText(R.id.status_tv, "待完成")
                    .setBackgroundRes(R.id.status_tv, R.drawable.list_status_red_bg)
                    .setGone(R.id.total_layout, false);
        } else {
            helper.setText(R.id.status_tv, "已完成")
                    .setBackgroundRes(R.id.status_tv, R.drawable.list_status_green_bg)
                    .setGone(R.id.total_layout, true)
                    .setText(R.id.all_hour_tv, item.getAllHour() == null ? "" : BusinessUtil.numberFormat(item.getAllHour(), 2) + "h")
                    .setText(R.id.all_cost_tv, item.getAllCost() == null ? "" : BusinessUtil.numberFormat(item.getAllCost(), 2) + "元");
        }
        // Type 1 entries are collected first and removed after the loop, since removing them while
        // iterating would throw ConcurrentModificationException. For example, types [1, 2, 1, 3]
        // leave [2, 3].
        if (item.getListContrastData() != null && item.getListContrastData().size() > 0) {
            List<ContrastDetailBean.ContrastHourBean> list = new ArrayList<>();
            for (ContrastDetailBean.ContrastHourBean hourBean : item.getListContrastData()) {
                if (hourBean.getContrastType() == 1) {
                    list.add(hourBean);
                }
            }
            // This removal changes the bean's own list, so the filtering persists and later binds
            // find nothing left to remove.
            item.getListContrastData().removeAll(list);
            RecyclerView hour_recyclerView = (RecyclerView) helper.getView(R.id.hour_recycler_view);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            hour_recyclerView.setLayoutManager(layoutManager);

            // The nested adapter receives the filtered list and the status. If every entry was
            // type 1, it is given an empty list.
            final ContrastHourListAdapter contrastHourListAdapter = new ContrastHourListAdapter(item.getListContrastData(), item.getStatus());
            hour_recyclerView.setAdapter(contrastHourListAdapter);
            // Any nested row opens the same summary as a tap on the whole row.
            contrastHourListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("contrastId", item.getId());
                    SysUtils.startActivity((Activity) mContext, SummaryActivity.class, bundle);
                }
            });
        } else {
            ((RecyclerView) helper.getView(R.id.hour_recycler_view)).setAdapter(null);
        }
        // The listener is set again on each bind, so it always carries the id of the item now
        // shown.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("contrastId", item.getId());
                SysUtils.startActivity((Activity) mContext, SummaryActivity.class, bundle);
            }
        });
    }
}
