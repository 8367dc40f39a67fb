/*
 * Binds activity rows, each an ActivityBean.ActivityM, showing the name, the responsible person,
 * the start date and the days left or overdue until the end date. Each row opens
 * AddModifyActivityActivity in detail mode with the activity's ids in the Bundle.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.ActivityBean;
import com.galtevel.okrmanagement.mvp.ui.target.AddModifyActivityActivity;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.List;

public class ActivityAdapter extends BaseQuickAdapter<ActivityBean.ActivityM, BaseViewHolder> {
    public ActivityAdapter(int layoutResId, List<ActivityBean.ActivityM> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ActivityBean.ActivityM item) {
        helper.setText(R.id.name_tv, StringUtils.isTrimEmpty(item.getActivityName())?"":item.getActivityName());
        // progress_tv is given the text "活动" (activity) but is then removed with setGone(false).
        helper.setText(R.id.progress_tv, "活动").setGone(R.id.progress_tv,false);
        // Unlike the name, this uses isEmpty, so a whitespace-only responsible name is shown as it
        // is.
        helper.setText(R.id.responsible_person_tv,StringUtils.isEmpty(item.getActivityResponsibleName())?"":item.getActivityResponsibleName());
        helper.setText(R.id.start_time_tv,item.getActivityStartTime() != null? TimeUtils.long2String(item.getActivityStartTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD):"");
        // A missing end time is passed on as -1, and the day count is then left empty.
        long endTime = item.getActivityEndTime() == null?-1:item.getActivityEndTime();
        int remain = TimeUtils.getTwoTimeDifferDays(System.currentTimeMillis(),endTime);
        if(item.getActivityEndTime() == null){
            helper.setText(R.id.left_time_desc_tv, "");
            helper.setText(R.id.left_time_tv, "");
        }else if(remain < 0){
            // A negative day difference means the end date has passed, and the absolute count is
            // shown: remain -3 gives "逾期:" (overdue) and "3天".
            helper.setText(R.id.left_time_desc_tv, "逾期:");
            helper.setText(R.id.left_time_tv, Math.abs(remain) + "天");
        }else {
            // Zero or more shows "剩余:" (remaining) with the count, so an end date today shows
            // "0天".
            helper.setText(R.id.left_time_desc_tv, "剩余:");
            helper.setText(R.id.left_time_tv, remain + "天");
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("operation", "detail");
                bundle.putString("krId", item.getKrId() + "");
                bundle.putString("subjectId", item.getSubjectId());
                bundle.putString("activityId",item.getActivityId() + "");
                // mContext is cast to Activity, so the RecyclerView must sit in an Activity
                // context, or the click throws ClassCastException.
                SysUtils.startActivity((Activity) mContext, AddModifyActivityActivity.class, bundle);
            }
        });
    }
}
