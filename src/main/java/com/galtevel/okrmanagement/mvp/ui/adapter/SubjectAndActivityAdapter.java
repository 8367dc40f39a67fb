/*
 * Binds mixed SubjectActivityBean rows in which getType picks the kind: 1 shows 任务 with an on/off
 * switch image, and 2 and 3 show 课题 and 活动 with the switch hidden. Name, responsible person, start
 * date and remaining days are filled the same way for every kind. A row tap routes by the same
 * type to the key result, subject or activity detail screen. The switch is registered as a child
 * click, so toggling it is left to the adapter's item-child click listener.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.SubjectActivityBean;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.mvp.ui.target.AddModifyActivityActivity;
import com.galtevel.okrmanagement.mvp.ui.target.KeyResultDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.target.SubjectDetailActivity;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.List;

public class SubjectAndActivityAdapter extends BaseQuickAdapter<SubjectActivityBean, BaseViewHolder> {
    public SubjectAndActivityAdapter(int layoutResId, List<SubjectActivityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectActivityBean item) {
        helper.setText(R.id.name_tv, StringUtils.isTrimEmpty(item.getName())?"":item.getName());
        // setGone with true makes the switch visible, and types 2 and 3 pass false to hide it. A
        // type outside 1 to 3 changes neither the switch nor the label.
        if (item.getType()==1){
            helper.setGone(R.id.switch_img,true);
            helper.setText(R.id.progress_tv, "任务");
            boolean isOpen;
            //状态1、2、3显示为开启
            if("1".equals(item.getKrStatus())||"2".equals(item.getKrStatus())||"3".equals(item.getKrStatus())){
                isOpen=true;
            }else if("4".equals(item.getKrStatus())){
                isOpen=false;
            }else {
                isOpen=false;
            }
            // A krStatus of 1, 2 or 3 gives the turnon background. A status of 4, any other value
            // or null gives turnoff, since equals is called on the literal.
            helper.setBackgroundRes(R.id.switch_img,isOpen? R.drawable.turnon: R.drawable.turnoff);
        }else if (item.getType()==2){
            helper.setGone(R.id.switch_img,false);
            helper.setText(R.id.progress_tv, "课题");
        }else if (item.getType()==3){
            helper.setGone(R.id.switch_img,false);
            helper.setText(R.id.progress_tv, "活动");
        }
        helper.setText(R.id.responsible_person_tv,StringUtils.isEmpty(item.getResponsibleName())?"":item.getResponsibleName());
        helper.setText(R.id.start_time_tv, item.getStartTime()!=null? TimeUtils.long2String(item.getStartTime(),TimeUtils.DATA_FORMAT_YYYY_MM_DD):"");
        // A negative getRemainDays is shown as overdue without its sign, so -5 gives 逾期: and 5天.
        // Zero counts as remaining.
        if (item.getRemainDays() < 0){
            helper.setText(R.id.left_time_desc_tv,"逾期:");
            helper.setText(R.id.left_time_tv, Math.abs(item.getRemainDays())+"天");
        }else {
            helper.setText(R.id.left_time_desc_tv,"剩余:");
            helper.setText(R.id.left_time_tv, item.getRemainDays()+"天");
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 opens the key result detail, passing the CSF module type as
                // relationshipModuleId, and type 2 opens the subject detail. Every other type, not
                // only 3, falls to the activity detail in the else branch.
                if (item. getType()==1){
                    Bundle bundle=new Bundle();
                    // krId is passed here without conversion, while subjectId and activityId are
                    // turned into text with an empty-string prefix where needed.
                    bundle.putString("krId", item.getKrId());
                    bundle.putInt("relationshipModuleId", EnumConstant.ModuleEnum.CSF.getType());
                    SysUtils.startActivity((Activity) mContext, KeyResultDetailActivity.class,bundle);
                }else if (item.getType()==2){
                    Bundle bundle=new Bundle();
                    bundle.putString("krId", item.getKrId());
                    bundle.putString("subjectId",""+item.getSubjectId());
                    SysUtils.startActivity((Activity) mContext, SubjectDetailActivity.class,bundle);
                }else{
                    Bundle bundle=new Bundle();
                    bundle.putString("operation", "detail");
                    bundle.putString("krId", item.getKrId());
                    bundle.putString("subjectId",item.getSubjectId());
                    bundle.putString("activityId",""+item.getActivityId());
                    SysUtils.startActivity((Activity) mContext, AddModifyActivityActivity.class,bundle);
                }
            }
        });
        // This is registered for every row, though only type 1 shows the switch.
        helper.addOnClickListener(R.id.switch_img);
    }


}
