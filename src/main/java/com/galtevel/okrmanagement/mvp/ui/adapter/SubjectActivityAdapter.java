/*
 * Binds ActivityBean items into rows showing the activity name, a fixed 活动 label, the responsible
 * person, the start date and the remaining or overdue days. Tapping a row opens the activity
 * detail screen. Most fields come from getActivityM, so that object must be present for convert to
 * run.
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

public class SubjectActivityAdapter extends BaseQuickAdapter<ActivityBean, BaseViewHolder> {
    public SubjectActivityAdapter(int layoutResId, List<ActivityBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ActivityBean item) {
        helper.setText(R.id.name_tv, StringUtils.isTrimEmpty(item.getActivityM().getActivityName())?"":item.getActivityM().getActivityName());
        helper.setText(R.id.progress_tv, "活动");
        helper.setText(R.id.responsible_person_tv,StringUtils.isEmpty(item.getActivityResponsibleName())?"":item.getActivityResponsibleName());
        helper.setText(R.id.start_time_tv, item.getActivityM().getActivityStartTime()!=null? TimeUtils.long2String(item.getActivityM().getActivityStartTime(),TimeUtils.DATA_FORMAT_YYYY_MM_DD):"");

        //判断如果剩余天数为负数，则展示为“逾期”
        if (item.getRemainingDays() < 0){
            // Reached for a negative remaining-day count, which is shown without its sign. For
            // example, -3 gives 逾期: and 3天, while zero falls to the 剩余 branch.
            helper.setText(R.id.left_time_desc_tv,"逾期:");
            helper.setText(R.id.left_time_tv, Math.abs(item.getRemainingDays())+"天");
        }else {
            helper.setText(R.id.left_time_desc_tv,"剩余:");
            helper.setText(R.id.left_time_tv, item.getRemainingDays()+"天");
        }

        // The listener is replaced on every bind and captures this item, so a reused row opens the
        // item it currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("operation", "detail");

                // The empty-string prefix turns krId and activityId into text, while subjectId is
                // passed as returned.
                bundle.putString("krId", ""+item.getActivityM().getKrId());
                bundle.putString("subjectId",item.getActivityM().getSubjectId());
                bundle.putString("activityId",""+item.getActivityM().getActivityId());

                // The cast requires the adapter's context to be an Activity.
                SysUtils.startActivity((Activity) mContext, AddModifyActivityActivity.class,bundle);

            }
        });

    }




}
