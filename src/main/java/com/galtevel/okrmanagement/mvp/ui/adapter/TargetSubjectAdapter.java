/*
 * Shows each subject with its name, the fixed tag "课题", the responsible person, the start date,
 * and the remaining or overdue days. Tapping a row opens the subject detail screen, passing the
 * key result id and the subject id as string extras.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.SubjectBean;
import com.galtevel.okrmanagement.mvp.ui.target.SubjectDetailActivity;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.List;

/**
 * 课题列表
 */
public class TargetSubjectAdapter extends BaseQuickAdapter<SubjectBean, BaseViewHolder> {
    public TargetSubjectAdapter(int layoutResId, List<SubjectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SubjectBean item) {
        holder.setText(R.id.name_tv, StringUtils.isTrimEmpty(item.getSubjectM().getSubjectName()) ? "" : item.getSubjectM().getSubjectName());
        holder.setText(R.id.progress_tv, "课题");
        holder.setText(R.id.responsible_person_tv, StringUtils.isEmpty(item.getSubjectResponsibleName()) ? "" : item.getSubjectResponsibleName());
        // A null start time shows as empty. Otherwise the long is formatted as year-month-day.
        holder.setText(R.id.start_time_tv, item.getSubjectM().getSubjectStartTime() != null ? TimeUtils.long2String(item.getSubjectM().getSubjectStartTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD) : "");
        // A negative count shows as overdue with the sign dropped, so -5 gives "逾期:" and "5天".
        // Zero falls into the remaining branch and shows "剩余:" with "0天".
        if (item.getRemainingDays() < 0) {
            holder.setText(R.id.left_time_desc_tv, "逾期:");
            holder.setText(R.id.left_time_tv, Math.abs(item.getRemainingDays()) + "天");
        } else {
            holder.setText(R.id.left_time_desc_tv, "剩余:");
            holder.setText(R.id.left_time_tv, item.getRemainingDays() + "天");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("krId", "" + item.getSubjectM().getKrId());
                bundle.putString("subjectId", "" + item.getSubjectM().getSubjectId());
                // mContext is cast to Activity, so the list must be shown inside an Activity or
                // this tap throws ClassCastException.
                SysUtils.startActivity((Activity) mContext, SubjectDetailActivity.class, bundle);
            }
        });
    }

}
