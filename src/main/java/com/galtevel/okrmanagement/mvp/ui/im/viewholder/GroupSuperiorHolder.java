/*
 * Caches the views of a group request row. The row has a content line, a description with confirm
 * and refuse views, a handled-status label, and two sets of label, head image, user name and
 * product name views suffixed Host and Invite. The constructor finds every view once.
 * hideOrShowButton and setHandleStatusText then change visibility and text on the cached fields,
 * so they rely on the constructor having found tvDesc, tvConfirm, tvRefuse and tvHandleStatus.
 * Neither method hides tvHandleStatus, so once set it stays visible until other code changes it.
 */
package com.galtevel.okrmanagement.mvp.ui.im.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.galtevel.okrmanagement.R;

public class GroupSuperiorHolder extends RecyclerView.ViewHolder {

    public ConstraintLayout layout;

    public ImageView ivUserLeftHead;

    public ImageView ivUserRightHead;

    public TextView timeTv;

    public ConstraintLayout layoutBlock;

    public TextView tvContent;

    public TextView tvDesc;

    public TextView tvConfirm;

    public TextView tvRefuse;

    public TextView tvHandleStatus;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references in the layout at
     * once. Setting it on this field therefore shows or hides that whole set together.
     */
    public Group groupMerge;

    public TextView tvLabelNameHost;

    public ImageView ivUserHeadHost;

    public TextView tvUserNameHost;

    public TextView tvProductNameHost;

    public TextView tvLabelNameInvite;

    public ImageView ivUserHeadInvite;

    public TextView tvUserNameInvite;

    public TextView tvProductNameInvite;

    public GroupSuperiorHolder(View itemView) {
        super(itemView);
        layout =itemView.findViewById(R.id.layout);
        ivUserLeftHead =itemView.findViewById(R.id.left_user_img);
        ivUserRightHead =itemView.findViewById(R.id.right_user_img);
        timeTv =itemView.findViewById(R.id.time_tv);
        layoutBlock = itemView.findViewById(R.id.layoutBlock);

        tvContent =itemView.findViewById(R.id.tvContent);

        tvDesc =itemView.findViewById(R.id.tvDesc);

        tvConfirm =itemView.findViewById(R.id.tvConfirm);

        tvRefuse =itemView.findViewById(R.id.tvRefuse);

        tvHandleStatus =itemView.findViewById(R.id.tvHandleStatus);

        groupMerge =itemView.findViewById(R.id.groupMerge);

        tvLabelNameHost =itemView.findViewById(R.id.tvLabelNameHost);

        ivUserHeadHost =itemView.findViewById(R.id.ivUserHeadHost);

        tvUserNameHost =itemView.findViewById(R.id.tvUserNameHost);

        tvProductNameHost =itemView.findViewById(R.id.tvProductNameHost);

        tvLabelNameInvite =itemView.findViewById(R.id.tvLabelNameInvite);

        ivUserHeadInvite =itemView.findViewById(R.id.ivUserHeadInvite);

        tvUserNameInvite =itemView.findViewById(R.id.tvUserNameInvite);

        tvProductNameInvite =itemView.findViewById(R.id.tvProductNameInvite);
    }


    /**
     * With true, the description and both action views are set to GONE, so they take no space.
     * With false, all three are shown again. Because a recycled holder keeps the last state set on
     * it, this has to run on each bind for the row to match its data.
     */
    public void hideOrShowButton(boolean isReport) {
        if (isReport){
            tvDesc.setVisibility(View.GONE);
            tvConfirm.setVisibility(View.GONE);
            tvRefuse.setVisibility(View.GONE);
        }else {
            tvDesc.setVisibility(View.VISIBLE);
            tvConfirm.setVisibility(View.VISIBLE);
            tvRefuse.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both branches make the status label visible. True writes the refused text and false writes
     * the agreed text.
     */
    public void setHandleStatusText(boolean isRefuse){
        if (isRefuse){
            tvHandleStatus.setVisibility(View.VISIBLE);
            tvHandleStatus.setText("已拒绝");
        }else {
            tvHandleStatus.setVisibility(View.VISIBLE);
            tvHandleStatus.setText("已同意");
        }
    }
}
