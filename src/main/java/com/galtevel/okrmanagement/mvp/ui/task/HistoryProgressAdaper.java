/*
 * Draws a vertical timeline of project progress entries, each row showing date, time, description
 * and percent. The connector lines and the status checkbox depend on the row's place in the list.
 * The first row is drawn in a darker text color than the rest.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.ProjectProgressListBean;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.util.List;

public class HistoryProgressAdaper extends BaseQuickAdapter<ProjectProgressListBean, BaseViewHolder> {
    public HistoryProgressAdaper(List<ProjectProgressListBean> data) {
        super(R.layout.adapter_item_project_detail_history_progress, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectProgressListBean item) {
        // A single entry gets no lines at all. Otherwise the first row drops its top line and the
        // last row drops its bottom line, and only the first row is checked. setVisible false
        // keeps the hidden line's space.
        if (this.mData.size() == 1) {
            helper.setVisible(R.id.topLine, false);
            helper.setVisible(R.id.bottomLine, false);
            helper.setChecked(R.id.checkBoxStatus, true);
        } else if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.topLine, false).setVisible(R.id.bottomLine, true).setChecked(R.id.checkBoxStatus, true);
        } else if (helper.getAdapterPosition() == this.mData.size() - 1) {
            helper.setVisible(R.id.topLine, true).setVisible(R.id.bottomLine, false).setChecked(R.id.checkBoxStatus, false);
        } else {
            helper.setVisible(R.id.topLine, true).setVisible(R.id.bottomLine, true).setChecked(R.id.checkBoxStatus, false);
        }
        // Date and time both come from the last-update time. For example, progress 40 renders as
        // the description followed by "(进度40%)".
        helper.setText(R.id.tvDate, TimeUtils.long2String(item.getLastUpdateTime(), TimeUtils.DATA_FORMAT_MM_DD)).setText(R.id.tvTime, TimeUtils.long2String(item.getLastUpdateTime(), TimeUtils.DATA_FORMAT_HH_MM)).setText(R.id.tvProgress, DataUtils.checkString(item.getDescription()) + "(进度" + item.getProgress() + "%)");
        if (helper.getAdapterPosition() == 0) {
            helper.setTextColor(R.id.tvProgress, this.mContext.getResources().getColor(R.color.color_222222));
            helper.setTextColor(R.id.tvDate, this.mContext.getResources().getColor(R.color.color_222222));
            // The early return keeps the gray colors below from overriding the first row.
            return;
        }
        helper.setTextColor(R.id.tvProgress, this.mContext.getResources().getColor(R.color.color_808080));
        helper.setTextColor(R.id.tvDate, this.mContext.getResources().getColor(R.color.color_808080));
    }
}
