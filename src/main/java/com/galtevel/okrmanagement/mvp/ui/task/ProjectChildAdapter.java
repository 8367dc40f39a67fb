/*
 * Renders TaskDetailBean rows with adapter_item_project_child, showing each task's complex name
 * and, when present, its path after a label. Every item must carry a non-null getTaskM(), because
 * convert reads it with no check.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.TaskDetailBean;

import java.util.List;

public class ProjectChildAdapter extends BaseQuickAdapter<TaskDetailBean, BaseViewHolder> {


    public ProjectChildAdapter(List<TaskDetailBean> data) {
        super(R.layout.adapter_item_project_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskDetailBean item) {

        helper.setText(R.id.tvProjectName, item.getTaskM().getTaskComplexName());
        // setGone with false hides the path view and with true shows it, so an empty or null path
        // takes no space in the row.
        if (TextUtils.isEmpty(item.getTaskM().getPath())) {
            helper.setGone(R.id.tvPath, false);
        } else {
            helper.setGone(R.id.tvPath, true).setText(R.id.tvPath, "路径：" + item.getTaskM().getPath());
        }

    }
}
