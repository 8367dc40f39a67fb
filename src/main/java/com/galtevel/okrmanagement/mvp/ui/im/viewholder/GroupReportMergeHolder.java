/*
 * Finds the same five ids as GroupCoopHolder: an outer layout, left and right head images, a time
 * label and a block container. A layout inflated for this holder must declare all five, or the
 * missing one leaves its field null. The lookups run once in the constructor.
 */
package com.galtevel.okrmanagement.mvp.ui.im.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galtevel.okrmanagement.R;

public class GroupReportMergeHolder extends RecyclerView.ViewHolder {

    public ConstraintLayout layout;

    public ImageView ivUserLeftHead;

    public ImageView ivUserRightHead;

    public TextView timeTv;

    public ConstraintLayout layoutBlock;

    public GroupReportMergeHolder(View itemView) {
        super(itemView);
        layout =itemView.findViewById(R.id.layout);
        ivUserLeftHead =itemView.findViewById(R.id.left_user_img);
        ivUserRightHead =itemView.findViewById(R.id.right_user_img);
        timeTv =itemView.findViewById(R.id.time_tv);
        layoutBlock = itemView.findViewById(R.id.layoutBlock);
    }
}
