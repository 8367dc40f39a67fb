/*
 * Shows objectives as selectable rows with name, owner, a cycle label, formatted progress,
 * creation time and a status label. The user can pick one objective or several. Selection is
 * stored on the item beans. The click handler updates them according to the mode fixed at
 * construction and redraws the list, and getSelectItemBeans later collects the checked beans in
 * list order.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.TargetListBean;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 目标列表
 */
public class TargetSelectAdapter extends BaseQuickAdapter<TargetListBean.TargetItemBean, BaseViewHolder> {
    /**
     * Fixed by whichever constructor runs. true makes a tap select only that row; false makes a
     * tap toggle it.
     */
    private boolean singleSelect = true;  // true 单选  false 多选

    public TargetSelectAdapter(int layoutResId, List<TargetListBean.TargetItemBean> data, boolean singleSelect) {
        super(layoutResId, data);
        this.singleSelect = singleSelect;
    }

    /**
     * Takes no layout id and always inflates adapter_target_select.
     */
    public TargetSelectAdapter(List<TargetListBean.TargetItemBean> data, boolean singleSelect) {
        super(R.layout.adapter_target_select, data);
        this.singleSelect = singleSelect;
    }

    @Override
    protected void convert(BaseViewHolder holder, TargetListBean.TargetItemBean item) {
        holder.setChecked(R.id.checkbox, item.isCheck());
        holder.setText(R.id.target_name_tv, TextUtils.isEmpty(item.getObjectiveM().getObjectiveName()) ? "" : item.getObjectiveM().getObjectiveName());
        holder.setText(R.id.responsible_person_tv, !TextUtils.isEmpty(item.getUserName()) ? item.getUserName() : "");
        // Cycle type 0 reads as custom. Values outside 0–3 set no label, so the text view keeps
        // its previous content.
        if (item.getObjectiveM().getObjectiveCycleType() == 0) {
            holder.setText(R.id.target_cycle_tv, "自定义");
        } else if (item.getObjectiveM().getObjectiveCycleType() == 1) {//年
            holder.setText(R.id.target_cycle_tv, "年");
        } else if (item.getObjectiveM().getObjectiveCycleType() == 2) {//季
            holder.setText(R.id.target_cycle_tv, "季");
        } else if (item.getObjectiveM().getObjectiveCycleType() == 3) {//月
            holder.setText(R.id.target_cycle_tv, "月");
        }
        // Progress is passed through numberFormat with the argument 2, and a percent sign is
        // appended to the result.
        holder.setText(R.id.target_progress_tv, BusinessUtil.numberFormat(item.getObjectiveM().getObjectiveProcess(), 2) + "%");
        // The creation time is a long, formatted with the time utility's default pattern.
        holder.setText(R.id.create_time_tv, TimeUtils.long2String(item.getObjectiveM().getObjectiveCreateTime(), TimeUtils.DEFAULT_FORMAT));
        // Status codes 0–4 map to a label, 4 being not started as on the objective's detail screen.
        // Other codes leave the text unchanged.
        if (item.getObjectiveM().getObjectiveStatus() == 0) {
            holder.setText(R.id.status_tv, "草稿");
        } else if (item.getObjectiveM().getObjectiveStatus() == 1) {
            holder.setText(R.id.status_tv, "进行中");
        } else if (item.getObjectiveM().getObjectiveStatus() == 2) {
            holder.setText(R.id.status_tv, "完结");
        } else if (item.getObjectiveM().getObjectiveStatus() == 3) {
            holder.setText(R.id.status_tv, "滞后进行中");
        } else if (item.getObjectiveM().getObjectiveStatus() == 4) {
            holder.setText(R.id.status_tv, "未开始");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single select unchecks every row first. Tapping a row that is already checked
                // therefore keeps it checked rather than clearing it.
                if (singleSelect) {
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).setCheck(false);
                    }
                    item.setCheck(true);
                } else {
                    item.setCheck(!item.isCheck());
                }
                // A full refresh is needed because single select may uncheck rows other than the
                // tapped one.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns the checked beans themselves in list order. An empty list means nothing is selected.
     */
    public List<TargetListBean.TargetItemBean> getSelectItemBeans() {
        List<TargetListBean.TargetItemBean> itemBeans = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isCheck()) {
                itemBeans.add(mData.get(i));
            }
        }
        return itemBeans;
    }

}
