/*
 * Draws the operation column of the appraisal table, taking each row's height from its item. The
 * edit button's label and the delete button's visibility depend on the status string and on checks
 * made by the hosting AddModifyDetailPersonalPBCActivity. Taps on both buttons are delivered
 * through BaseQuickAdapter's child click listener.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.PosMarketingPBCDTO;
import com.galtevel.okrmanagement.mvp.ui.strategy.AddModifyDetailPersonalPBCActivity;

import java.util.List;

public class PersonalPBCTableOperationAdapter extends BaseQuickAdapter<PosMarketingPBCDTO.PerformanceAppraisal, BaseViewHolder> {

    private String status;

    public PersonalPBCTableOperationAdapter(List<PosMarketingPBCDTO.PerformanceAppraisal> data, String status) {
        super(R.layout.adapter_strategy_person_pbc_operation_item, data);
        this.status = status;
    }

    /**
     * This constructor leaves status null, so convert always falls to the plain edit branch until
     * setStatus is called.
     */
    public PersonalPBCTableOperationAdapter(int layoutResId, List<PosMarketingPBCDTO.PerformanceAppraisal> data) {
        super(layoutResId, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, PosMarketingPBCDTO.PerformanceAppraisal item) {
        LinearLayout linearLayout = helper.getView(R.id.row_layout);
        // The cast requires row_layout to sit inside a FrameLayout. The item's row height must be
        // set before binding, because a value of 0 collapses the row.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) linearLayout.getLayoutParams();
        layoutParams.height = item.getRowHeight();
        linearLayout.setLayoutParams(layoutParams);
        helper.addOnClickListener(R.id.edit_tv);
        helper.addOnClickListener(R.id.delete_tv);
        // If the context is not that activity, the label and the delete visibility keep their
        // layout defaults.
        if (mContext instanceof AddModifyDetailPersonalPBCActivity) {
            // Status "3" with the assessor check, or "4" with the auditor check, relabels the
            // button and hides delete; anything else restores the edit label and shows delete.
            if("3".equals(status)&&((AddModifyDetailPersonalPBCActivity) mContext).judgeLoginUserIsAssessor()){
                helper.setText(R.id.edit_tv, "自评")
                        .setGone(R.id.delete_tv, false);
            }else if("4".equals(status)&&((AddModifyDetailPersonalPBCActivity) mContext).judgeLoginUserIsAuditor()){
                helper.setText(R.id.edit_tv, "评分")
                        .setGone(R.id.delete_tv, false);
            }else {
                helper.setText(R.id.edit_tv, "编辑")
                        .setGone(R.id.delete_tv, true);
            }
        }

    }

    /**
     * Does not refresh rows by itself; callers must notify the adapter before the new status
     * shows.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
