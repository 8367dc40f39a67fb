/*
 * Lists patch-clock requests, showing each request's new time to the minute on the left and its
 * approval state on the right, and opens the approval screen for the tapped request's id.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.RenewDetailBean;
import com.galtevel.okrmanagement.mvp.ui.workCheck.PatchClockApprovalActivity;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.List;

public class StatisticsPatchClockAdapter extends BaseQuickAdapter<RenewDetailBean, BaseViewHolder> {
    public StatisticsPatchClockAdapter(List<RenewDetailBean> data) {
        super(R.layout.adapter_statistics_horizontal_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RenewDetailBean item) {
        // The right view is made visible first, and the state switch then sets its text and
        // colour.
        helper.setText(R.id.left_tv, TimeUtils.long2String(item.getNewTime(), TimeUtils.DATA_FORMAT_TO_MINUTE)).setGone(R.id.right_tv, true);
        // State 1 shows approved and 2 rejected, each in its own colour; any other value, such as
        // 0, falls to the pending text.
        switch (item.getCheckState()) {
            case 1:
                helper.setText(R.id.right_tv, "审批通过").setTextColor(R.id.right_tv, ContextCompat.getColor(mContext, R.color.color_44daaa));
                break;
            case 2:
                helper.setText(R.id.right_tv, "审批不通过").setTextColor(R.id.right_tv, ContextCompat.getColor(mContext, R.color.color_ff9933));
                break;
            default:
                helper.setText(R.id.right_tv, "待审批").setTextColor(R.id.right_tv, ContextCompat.getColor(mContext, R.color.color_4ba4f8));
                break;
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打卡日志列表跳转打卡补录审批
                PatchClockApprovalActivity.Companion.startActivity(mContext,item.getId());
            }
        });
    }
}
