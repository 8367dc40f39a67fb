/*
 * Caches the views of a task card row. The row has left and right head images, a time label, a
 * leave-message line, the task name, its deadline, creator and duty officer, an outer layout and a
 * block container. The constructor finds every view once, and binding code then fills the public
 * fields.
 */
package com.galtevel.okrmanagement.mvp.ui.im.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galtevel.okrmanagement.R;

public class TaskViewHolder extends RecyclerView.ViewHolder {

    public ConstraintLayout layout;

    public ImageView ivUserLeftHead;

    public ImageView ivUserRightHead;

    public TextView timeTv;

    public TextView tvLeaveMessage;

    public TextView tvTaskName;

    public TextView tvDeadLine;

    public TextView tvCreator;

    public TextView tvDutyOfficer;

    public ConstraintLayout layoutBlock;

    public TaskViewHolder(View itemView) {
        super(itemView);
        layout =itemView.findViewById(R.id.layout);
        ivUserLeftHead =itemView.findViewById(R.id.left_user_img);
        ivUserRightHead =itemView.findViewById(R.id.right_user_img);
        timeTv =itemView.findViewById(R.id.time_tv);
        // Field names and ids differ here: tvLeaveMessage comes from tvTaskLeaveMessage and
        // tvDeadLine from tvDeadline. A rename on either side must keep the R.id reference
        // matching the layout.
        tvLeaveMessage = itemView.findViewById(R.id.tvTaskLeaveMessage);
        tvTaskName = itemView.findViewById(R.id.tvTaskName);
        tvDeadLine = itemView.findViewById(R.id.tvDeadline);
        tvCreator = itemView.findViewById(R.id.tvCreator);
        tvDutyOfficer = itemView.findViewById(R.id.tvDutyOfficer);
        layoutBlock = itemView.findViewById(R.id.layoutBlock);
    }
}
