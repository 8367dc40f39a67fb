/*
 * Lists a task's big-project executions as full-width progress bars, each labeled with the
 * execution's name. setTaskId supplies the task id, the task status and an edit flag, and the row
 * click handler reads them when tapped. When editing is allowed, tapping a row opens
 * ProjectNewProgressActivity with a bundle describing that execution and its task.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import android.view.ViewGroup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.TaskDetailBean;
import com.galtevel.okrmanagement.customview.ProgressTextView;
import com.galtevel.okrmanagement.utils.SysUtils;

import java.util.List;

public class BigProjectAdapter extends BaseQuickAdapter<TaskDetailBean.ProjectExecutionBean, BaseViewHolder> {
    /**
     * Stays false until setTaskId is called, so rows ignore taps before then.
     */
    private boolean editEnable;
    private long mTaskId;
    /**
     * Passed on unchanged as the opened screen's current type.
     */
    private int mTaskStatus;

    public BigProjectAdapter(List<TaskDetailBean.ProjectExecutionBean> projects) {
        super(R.layout.adapter_item_sub_project_big, projects);
    }

    public void setTaskId(long taskId, int mTaskStatus, boolean editEnable) {
        this.mTaskId = taskId;
        this.mTaskStatus = mTaskStatus;
        this.editEnable = editEnable;
    }

    @Override
    protected void convert(BaseViewHolder holder, final TaskDetailBean.ProjectExecutionBean item) {
        // The bar's width is forced on every bind, overriding whatever the layout declares.
        ProgressTextView bigItemProgress = (ProgressTextView) holder.getView(R.id.tvProgressText);
        // The bar spans the full row.
        bigItemProgress.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        bigItemProgress.setText(item.getName());
        bigItemProgress.setProgress(item.getProgress());
        // The listener reads the adapter's fields at tap time, not at bind time, so a later
        // setTaskId call also affects rows already on screen.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BigProjectAdapter.this.editEnable) {
                    // The bundle carries both the execution id and its parent project id, along
                    // with the row's current progress and name.
                    Bundle bundleSmall = new Bundle();
                    bundleSmall.putBoolean("taskBigSmallProjectProgress", true);
                    bundleSmall.putLong("taskProjectId", item.getProjectId());
                    bundleSmall.putLong("taskProjectExecutionId", item.getId());
                    bundleSmall.putString("taskProjectName", item.getName());
                    bundleSmall.putLong("taskId", BigProjectAdapter.this.mTaskId);
                    bundleSmall.putInt("currentType", BigProjectAdapter.this.mTaskStatus);
                    bundleSmall.putInt("currentProgress", item.getProgress());
                    bundleSmall.putBoolean("showCheckBox", item.getProgressType() == 2);
                    bundleSmall.putBoolean("needShowPopup", true);
                    // mContext must be an Activity here; otherwise the cast throws
                    // ClassCastException on tap.
                    SysUtils.startActivity((Activity) BigProjectAdapter.this.mContext, ProjectNewProgressActivity.class, bundleSmall);
                }
            }
        });
    }
}
