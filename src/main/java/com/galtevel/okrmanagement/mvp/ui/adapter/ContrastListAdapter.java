/*
 * Lists plan days as two kinds of rows. A placeholder row shows today's date and an add button,
 * and a data row shows a date, the day's entries in a nested vertical list, and a reuse button.
 * Both buttons open AddPlanActivity, and the reuse button also passes the day's entries in the
 * launch bundle. The multi-item base class reads each row's kind from its bean, and the
 * constructor maps each kind to a layout.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.ContrastDetailBean;
import com.galtevel.okrmanagement.mvp.ui.threeContrast.AddPlanActivity;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 对口列表
 */
public class ContrastListAdapter extends BaseMultiItemQuickAdapter<ContrastDetailBean, BaseViewHolder> {
    /**
     * Item type values the beans must report; the constructor binds each one to its layout.
     */
    public final static int CONTRAST_ITEM_TYPE_EMPTY = 1;
    public final static int CONTRAST_ITEM_TYPE_DATA = 2;

    public ContrastListAdapter(List<ContrastDetailBean> data) {
        super(data);
        addItemType(CONTRAST_ITEM_TYPE_EMPTY, R.layout.adapter_three_contrast_list_empty);
        addItemType(CONTRAST_ITEM_TYPE_DATA, R.layout.adapter_three_contrast_list_data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContrastDetailBean item) {
        switch (helper.getItemViewType()) {
            case CONTRAST_ITEM_TYPE_EMPTY:
                // The placeholder shows the current device date, not a date taken from the bean.
                helper.setText(R.id.time_tv, TimeUtils.long2String(System.currentTimeMillis(), TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                helper.getView(R.id.add_img).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // mContext is cast to Activity, so this click works only when the adapter
                        // was created with an Activity context.
                        SysUtils.startActivity((Activity) mContext, AddPlanActivity.class);
                    }
                });
                break;
            case CONTRAST_ITEM_TYPE_DATA:
                helper.setText(R.id.time_tv, item.getDate());
                // Reuse is hidden when the day has no entries, and also when its first entry's
                // plan date falls on today. Only the first entry is checked: a list whose first
                // plan date is yesterday shows the button even if later entries are dated today.
                if (item.getList() != null && item.getList().size() > 0) {
                    if (TimeUtils.judgeTwoTimeYearMonthDayEqual(item.getList().get(0).getPlanDate(), System.currentTimeMillis())) {
                        helper.setGone(R.id.reuse_tv, false);
                    } else {
                        helper.setGone(R.id.reuse_tv, true);
                    }
                } else {
                    helper.setGone(R.id.reuse_tv, false);
                }
                List<ContrastDetailBean.ContrastItemBean> allData = item.getList();
                // A new layout manager and ContrastListContentAdapter are created on every bind,
                // so the nested list reflects this row's bean even when the row view has been
                // recycled.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                RecyclerView recyclerView = helper.getView(R.id.data_recycler_view);
                recyclerView.setLayoutManager(linearLayoutManager);
                ContrastListContentAdapter adapter = new ContrastListContentAdapter(allData);
                recyclerView.setAdapter(adapter);
                helper.getView(R.id.reuse_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The list is read when the button is clicked, not when the row is bound,
                        // and is sent under the key "contrast_list". The cast succeeds only if the
                        // list's runtime class implements Serializable.
                        List<ContrastDetailBean.ContrastItemBean> reuseData = item.getList();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("contrast_list", (Serializable) reuseData);
                        SysUtils.startActivity((Activity) mContext, AddPlanActivity.class, bundle);
                    }
                });
                break;
        }
    }
}
