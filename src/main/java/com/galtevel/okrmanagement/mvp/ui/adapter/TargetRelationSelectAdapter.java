/*
 * Renders the same objective card as the plain target list, plus a checkbox, so the user can pick
 * objectives to link to the current key result. Check state lives on each item bean. convert only
 * reflects it, while the click handler changes it and then redraws the whole list. Once the user
 * has chosen, callers read the result either as a comma-separated id string or as the list of
 * checked beans. Both readers scan the adapter data in list order.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.TargetListBean;
import com.galtevel.okrmanagement.utils.BusinessUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前KR的关联目标选择
 */
public class TargetRelationSelectAdapter extends BaseQuickAdapter<TargetListBean.TargetItemBean, BaseViewHolder> {
    /**
     * Set to true here and not reassigned anywhere in this class, so every tap goes through the
     * single-select branch.
     */
    private boolean singleSelect = true;  // true 单选  false 多选

    public TargetRelationSelectAdapter(int layoutResId, List<TargetListBean.TargetItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TargetListBean.TargetItemBean item) {
        // The checkbox is set from the bean on each bind, so a recycled row shows the state of the
        // item it now holds.
        holder.setChecked(R.id.checkbox, item.isCheck());
        // Uses the same colour mapping as the plain target list. Cycle types outside 0–3 leave the
        // background untouched.
        if (item.getObjectiveM().getObjectiveCycleType() == 0) {
            holder.setBackgroundRes(R.id.whole_layout, R.drawable.rect_rounded_fill_2db7f5);
        } else if (item.getObjectiveM().getObjectiveCycleType() == 1) {//年
            holder.setBackgroundRes(R.id.whole_layout, R.drawable.rect_rounded_fill_4ba4f8);
        } else if (item.getObjectiveM().getObjectiveCycleType() == 2) {//季
            holder.setBackgroundRes(R.id.whole_layout, R.drawable.rect_rounded_fill_9090f4);
        } else if (item.getObjectiveM().getObjectiveCycleType() == 3) {//月
            holder.setBackgroundRes(R.id.whole_layout, R.drawable.rect_rounded_fill_0a76c3);
        }
        holder.setText(R.id.time_tv, TextUtils.isEmpty(item.getObjectiveCycle()) ? "" : item.getObjectiveCycle());
        holder.setText(R.id.project_tv, TextUtils.isEmpty(item.getObjectiveM().getObjectiveName()) ? "" : item.getObjectiveM().getObjectiveName());
        holder.setText(R.id.total_progress_tv, item.getObjectiveM().getObjectiveProcess() + "%");
        holder.setText(R.id.estimate_progress_tv, item.getExpectedProcess() + "%");
        holder.setText(R.id.result_tv, "关键结果数:" + item.getKeyResultNum());
        BusinessUtil.setProgress(holder.getView(R.id.total_progress), item.getObjectiveM().getObjectiveProcess());
        BusinessUtil.setProgress(holder.getView(R.id.estimate_progress), item.getExpectedProcess());
        //姓名头像
        if (!TextUtils.isEmpty(item.getUserName()) && item.getUserName().length() > 0) {
            holder.setText(R.id.first_name_tv, item.getUserName().substring(0, 1));
        } else {
            holder.setText(R.id.first_name_tv, "");
        }
        holder.setText(R.id.name_tv, !TextUtils.isEmpty(item.getUserName()) ? item.getUserName() : "");
        //时间
        if (item.getRemainingDays() == 0) {
            holder.setText(R.id.left_time_tv, "今日到期");
        } else if (item.getRemainingDays() > 0) {
            holder.setText(R.id.left_time_tv, "剩余" + item.getRemainingDays() + "天");
        } else if (item.getRemainingDays() < 0) {
            holder.setText(R.id.left_time_tv, "逾期" + Math.abs(item.getRemainingDays()) + "天");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (singleSelect) {
                    // Single select clears every item first. After a tap exactly one item is
                    // checked, and tapping a row that is already checked keeps it checked.
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).setCheck(false);
                    }
                    item.setCheck(true);
                } else {
                    // Multi select only flips the tapped item and leaves the others as they were.
                    item.setCheck(!item.isCheck());
                }
                // The whole list is redrawn because a single-select tap can uncheck rows other
                // than the tapped one.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取选中目标的id，逗号分隔
     */
    public String getSelectItemBeanIds() {
        // Each checked id is appended with a comma. For example, checked ids 3 and 7 build "3,7,",
        // and the trailing comma is cut to give "3,7". With nothing checked the builder stays
        // empty and "" is returned.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isCheck()) {
                builder.append(mData.get(i).getObjectiveM().getObjectiveId() + ",");

            }
        }
        return builder.toString().length() > 0 ? builder.toString().substring(0, builder.toString().length() - 1) : "";
    }

    /**
     * 获取选中列表
     */
    public List<TargetListBean.TargetItemBean> getSelectItemBeans() {
        // Collects the checked beans themselves, not copies, in list order. Changes made to the
        // returned beans therefore show up in the adapter's data.
        List<TargetListBean.TargetItemBean> itemBeans = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isCheck()) {
                itemBeans.add(mData.get(i));
            }
        }
        return itemBeans;
    }
}
