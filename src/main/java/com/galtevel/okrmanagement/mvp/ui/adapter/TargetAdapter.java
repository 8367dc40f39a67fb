/*
 * Binds each objective in the target list to a card: a background colour chosen by cycle type, the
 * cycle and name text, actual and expected progress as percentages and bars, the key-result count,
 * the owner's initial and name, and a deadline label. Tapping a card checks the objective's
 * permission value. If that passes, it opens the detail screen with the objective id; if not, it
 * shows a no-permission dialog. All of this runs in convert for each bound row, so no state is
 * kept between rows.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.TargetListBean;
import com.galtevel.okrmanagement.constant.AuthConstantUtils;
import com.galtevel.okrmanagement.mvp.ui.target.TargetDetailActivity;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;

import java.util.List;

/**
 * 目标列表
 */
public class TargetAdapter extends BaseQuickAdapter<TargetListBean.TargetItemBean, BaseViewHolder> {
    public TargetAdapter(int layoutResId, List<TargetListBean.TargetItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TargetListBean.TargetItemBean item) {
        // Cycle type 0 gets its own colour. Values outside 0–3 set no background, so the row keeps
        // whatever background it already had.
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
        // The progress number is printed as is with a percent sign appended, so 45 becomes "45%".
        // The same value then drives the progress bar below.
        holder.setText(R.id.total_progress_tv, item.getObjectiveM().getObjectiveProcess() + "%");
        holder.setText(R.id.estimate_progress_tv, item.getExpectedProcess() + "%");
        holder.setText(R.id.result_tv, "关键结果数:" + item.getKeyResultNum());
        BusinessUtil.setProgress(holder.getView(R.id.total_progress), item.getObjectiveM().getObjectiveProcess());
        BusinessUtil.setProgress(holder.getView(R.id.estimate_progress), item.getExpectedProcess());
        //姓名头像
        if (!TextUtils.isEmpty(item.getUserName()) && item.getUserName().length() > 0) {
            // The avatar text is only the first character of the user name. An empty or null name
            // leaves it blank.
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
                //判断是否有目标权限
                if (AuthConstantUtils.checkEnable(item.getObjectiveM().getPermission())) {
                    Bundle bundle = new Bundle();
                    // The id is concatenated into a String and stored under the key "objectiveId"
                    // as a string extra.
                    bundle.putString("objectiveId", "" + item.getObjectiveM().getObjectiveId());
                    // mContext is cast to Activity, so the list must be attached inside an
                    // Activity or this tap throws ClassCastException.
                    SysUtils.startActivity((Activity) mContext, TargetDetailActivity.class, bundle);
                } else {
                    DialogUtil.showNoRightDialog(mContext);
                }
            }
        });
    }

}
