/*
 * Binds SubjectBean.SubjectM items into rows with the subject name, responsible person, start date
 * and the days until or past the end date. Tapping a row opens the subject detail screen with the
 * row's krId and subjectId. Unlike the activity rows, the day count is computed here from the
 * current clock rather than read from the item.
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

public class SubjectAdapter extends BaseQuickAdapter<SubjectBean.SubjectM, BaseViewHolder> {
    public SubjectAdapter(int layoutResId, List<SubjectBean.SubjectM> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, SubjectBean.SubjectM item) {
        helper.setText(R.id.name_tv, StringUtils.isTrimEmpty(item.getSubjectName())?"":item.getSubjectName());
        // BaseViewHolder.setGone with false sets the view to GONE, so the 课题 label is written but
        // hidden in these rows.
        helper.setText(R.id.progress_tv, "课题").setGone(R.id.progress_tv,false);
        helper.setText(R.id.responsible_person_tv,StringUtils.isEmpty(item.getSubjectResponsibleName())?"":item.getSubjectResponsibleName());
        helper.setText(R.id.start_time_tv, item.getSubjectStartTime()!=null? TimeUtils.long2String(item.getSubjectStartTime(),TimeUtils.DATA_FORMAT_YYYY_MM_DD):"");

        // A missing end time becomes -1 only so the day difference can be computed. The result is
        // then ignored because the null branch below clears both day fields.
        long endTime= item.getSubjectEndTime()==null? -1:item.getSubjectEndTime();
        int day= TimeUtils.getTwoTimeDifferDays(System.currentTimeMillis(),endTime);
        //判断如果剩余天数为负数，则展示为“逾期”
        if (item.getSubjectEndTime()==null){
            helper.setText(R.id.left_time_desc_tv,"");
            helper.setText(R.id.left_time_tv,"");
        }else if (day < 0){
            helper.setText(R.id.left_time_desc_tv,"逾期:");
            helper.setText(R.id.left_time_tv, Math.abs(day)+"天");
        }else {
            helper.setText(R.id.left_time_desc_tv,"剩余:");
            helper.setText(R.id.left_time_tv, day+"天");
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("krId", ""+item.getKrId());
                bundle.putString("subjectId",""+item.getSubjectId());
                SysUtils.startActivity((Activity) mContext, SubjectDetailActivity.class,bundle);

            }
        });

    }




}
