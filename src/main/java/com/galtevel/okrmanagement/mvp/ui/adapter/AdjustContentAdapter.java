/*
 * Renders a table of adjustment rows in which position 0 is always a header. The header ignores
 * its bean's data and shows fixed column titles in the theme color. Every later row shows the
 * bean's responsible person, CSF, long-term task and yearly work text, with their proposer
 * columns, in black. The constructor flag decides once, for all rows, whether the three proposer
 * columns and their divider lines take part in the layout. Tapping the CSF or long-term task cell
 * of a data row opens StrategyMoreActivity for that entry's id, with a different module code per
 * column.
 */
package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.AdjustContentBean;
import com.galtevel.okrmanagement.mvp.ui.strategy.StrategyMoreActivity;
import com.galtevel.okrmanagement.utils.SysUtils;

import java.util.List;

public class AdjustContentAdapter extends BaseQuickAdapter<AdjustContentBean, BaseViewHolder> {

    /**
     * When true, which is also what the two-argument constructor leaves it as, the proposer
     * columns are shown; false collapses them to GONE so the remaining columns take their space.
     */
    private boolean needRaisePerson = true;
    public AdjustContentAdapter(int layoutResId, List<AdjustContentBean> data) {
        super(layoutResId, data);

    }

    public AdjustContentAdapter(int layoutResId, List<AdjustContentBean> data, boolean needRaisePerson) {
        super(layoutResId, data);
        this.needRaisePerson = needRaisePerson;
    }

    @Override
    protected void convert(BaseViewHolder helper, AdjustContentBean item) {

        // In BaseViewHolder.setGone the boolean means visible, so this branch shows the six views
        // and the else branch removes them. Both branches are needed because recycled holders keep
        // the visibility from their previous bind.
        if(needRaisePerson) {
            helper.setGone(R.id.csf_raise_person_tv, true)
                    .setGone(R.id.csf_raise_person_divide_line, true)
                    .setGone(R.id.task_raise_person_tv, true)
                    .setGone(R.id.task_raise_person_divide_line, true)
                    .setGone(R.id.work_raise_person_tv, true)
                    .setGone(R.id.work_raise_person_divide_line, true);
        }else {
            helper.setGone(R.id.csf_raise_person_tv, false)
                    .setGone(R.id.csf_raise_person_divide_line, false)
                    .setGone(R.id.task_raise_person_tv, false)
                    .setGone(R.id.task_raise_person_divide_line, false)
                    .setGone(R.id.work_raise_person_tv, false)
                    .setGone(R.id.work_raise_person_divide_line, false);

        }

        // Position 0 is treated as the header whichever bean sits there, so the data list must
        // hold a placeholder item at index 0 for the first real row to appear below it.
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.top_line, true);
            helper.setVisible(R.id.bottom_line, true);
            helper.setTextColor(R.id.responsible_person_tv, ContextCompat.getColor(mContext, R.color.color_theme))
                    .setTextColor(R.id.csf_tv, ContextCompat.getColor(mContext, R.color.color_theme))
                    .setTextColor(R.id.csf_raise_person_tv, ContextCompat.getColor(mContext, R.color.color_theme))
                    .setTextColor(R.id.task_tv, ContextCompat.getColor(mContext, R.color.color_theme))
                    .setTextColor(R.id.task_raise_person_tv, ContextCompat.getColor(mContext, R.color.color_theme))
                    .setTextColor(R.id.work_tv, ContextCompat.getColor(mContext, R.color.color_theme))
                    .setTextColor(R.id.work_raise_person_tv, ContextCompat.getColor(mContext, R.color.color_theme));
            helper.setText(R.id.responsible_person_tv, "责任人")
                    .setText(R.id.csf_tv, "csf")
                    .setText(R.id.csf_raise_person_tv, "提出人")
                    .setText(R.id.task_tv, "中长期关键任务")
                    .setText(R.id.task_raise_person_tv, "提出人")
                    .setText(R.id.work_tv, "年度重点工作")
                    .setText(R.id.work_raise_person_tv, "提出人");
        } else {
            // setVisible(false) makes the top line INVISIBLE rather than GONE, so data rows keep
            // the same height as the header row.
            helper.setVisible(R.id.top_line, false);
            helper.setVisible(R.id.bottom_line, true);
            helper.setTextColor(R.id.responsible_person_tv, ContextCompat.getColor(mContext, R.color.black))
                    .setTextColor(R.id.csf_tv, ContextCompat.getColor(mContext, R.color.black))
                    .setTextColor(R.id.csf_raise_person_tv, ContextCompat.getColor(mContext, R.color.black))
                    .setTextColor(R.id.task_tv, ContextCompat.getColor(mContext, R.color.black))
                    .setTextColor(R.id.task_raise_person_tv, ContextCompat.getColor(mContext, R.color.black))
                    .setTextColor(R.id.work_tv, ContextCompat.getColor(mContext, R.color.black))
                    .setTextColor(R.id.work_raise_person_tv, ContextCompat.getColor(mContext, R.color.black));
            // isTrimEmpty turns null or whitespace-only values into an empty cell. For example, a
            // CSF of "  " is shown as blank, and the guard below also stops it from being
            // clickable.
            helper.setText(R.id.responsible_person_tv, StringUtils.isTrimEmpty(item.getResponsible()) ? "" : item.getResponsible())
                    .setText(R.id.csf_tv, StringUtils.isTrimEmpty(item.getCsf()) ? "" : item.getCsf())
                    .setText(R.id.csf_raise_person_tv, StringUtils.isTrimEmpty(item.getCsfFromPerson()) ? "" : item.getCsfFromPerson())
                    .setText(R.id.task_tv, StringUtils.isTrimEmpty(item.getLongGoal()) ? "" : item.getLongGoal())
                    .setText(R.id.task_raise_person_tv, StringUtils.isTrimEmpty(item.getLongGoalFromPerson()) ? "" : item.getLongGoalFromPerson())
                    .setText(R.id.work_tv, StringUtils.isTrimEmpty(item.getYearWork()) ? "" : item.getYearWork())
                    .setText(R.id.work_raise_person_tv, StringUtils.isTrimEmpty(item.getYearWorkFromPerson()) ? "" : item.getYearWorkFromPerson());
        }

        // Listeners are re-attached on every bind, replacing those from the holder's previous
        // item, so each one captures the bean currently shown.
        helper.getView(R.id.csf_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, not bind time, so a header row or an empty
                // cell never navigates.
                if (helper.getAdapterPosition() == 0 || StringUtils.isTrimEmpty(item.getCsf())) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The CSF cell sends module "2" with the CSF id as parentId. The cast below
                // requires the RecyclerView's context to be an Activity.
                bundle.putString("module", "2");
                bundle.putString("parentId", item.getCsfId());
                bundle.putBoolean("isConfirm", true);
                SysUtils.startActivity((Activity) mContext, StrategyMoreActivity.class, bundle);
            }
        });
        // Uses the same guard and extras as the CSF cell, but sends module "3" and the long-goal
        // id instead.
        helper.getView(R.id.task_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (helper.getAdapterPosition() == 0 || StringUtils.isTrimEmpty(item.getLongGoal())) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("module", "3");
                bundle.putString("parentId", item.getLongGoalId());
                bundle.putBoolean("isConfirm", true);
                SysUtils.startActivity((Activity) mContext, StrategyMoreActivity.class, bundle);
            }
        });
    }
}
