/*
 * Binds month project rows: the task name, a coloured status badge, a joined tag line, the
 * responsible person's initial and full name, a settled fee, and a tap that opens the task detail
 * screen. The one-argument constructor fixes the row layout to adapter_plan_project.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.MonthProjectBean;
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.SysUtils;

import java.util.List;

public class ProjectAdapter extends BaseQuickAdapter<MonthProjectBean, BaseViewHolder> {

    public ProjectAdapter(@Nullable List<MonthProjectBean> data) {
        super(R.layout.adapter_plan_project, data);
    }

    public ProjectAdapter(int layoutResId, @Nullable List<MonthProjectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthProjectBean item) {
        helper.setText(R.id.project_tv,StringUtils.isTrimEmpty(item.getTaskComplexName()) ? "" : item.getTaskComplexName());
        // Status types 0, 1 and 2 each set both the label and its background. Any other value sets
        // neither, so a recycled view keeps whatever an earlier bind left.
        if(item.getStatusType()==0){
            helper.setText(R.id.status_tv,"未开始").setBackgroundRes(R.id.status_tv,R.drawable.list_status_red_bg);
        }else if(item.getStatusType()==1){
            helper.setText(R.id.status_tv,"进行中").setBackgroundRes(R.id.status_tv,R.drawable.list_status_yellow_bg);
        }else if(item.getStatusType()==2){
            helper.setText(R.id.status_tv,"已完成").setBackgroundRes(R.id.status_tv,R.drawable.list_status_green_bg);
        }
        // Tags are shown only when the list is non-empty and its first element is non-null.
        // Entries are joined with a spaced bar, so A, B, C becomes A | B | C.
        if(item.getLabelList()!=null&&item.getLabelList().size()>0&&item.getLabelList().get(0)!=null) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < item.getLabelList().size(); i++) {
                if (i == item.getLabelList().size() - 1) {
                    stringBuilder.append(item.getLabelList().get(i));
                } else {
                    stringBuilder.append(item.getLabelList().get(i) + " | ");
                }
            }
            // In this adapter library setGone takes a visibility flag: true shows the tag view and
            // false removes it from the layout.
            helper.setGone(R.id.tag_tv,true).setText(R.id.tag_tv,stringBuilder.toString());
        }else{
            helper.setGone(R.id.tag_tv,false);
        }

        if(!TextUtils.isEmpty(item.getResponsibleName())&&item.getResponsibleName().length()>0){
            // The avatar text is the first character of the responsible name, for example W from
            // Wang.
            helper.setText(R.id.first_name_tv,item.getResponsibleName().substring(0,1));

        }else {
            helper.setText(R.id.first_name_tv,"");
        }
        helper.setText(R.id.name_tv,TextUtils.isEmpty(item.getResponsibleName())?"":item.getResponsibleName());

        // A null price leaves the fee empty; otherwise BusinessUtil.getSettlePrice formats it,
        // with 2 passed as its second argument.
        helper.setText(R.id.fee_tv,item.getPrice()==null?"": BusinessUtil.getSettlePrice(item.getPrice(),2));

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The project id must parse as a decimal long, because Long.parseLong throws on
                // anything else, and mContext must be an Activity for the cast. The listener is
                // replaced on every bind, so a recycled row opens the item it now shows.
                bundle.putLong("taskId",Long.parseLong(item.getProjectId()));
                SysUtils.startActivity((Activity) mContext, TaskDetailActivity.class, bundle);
            }
        });

    }
}
