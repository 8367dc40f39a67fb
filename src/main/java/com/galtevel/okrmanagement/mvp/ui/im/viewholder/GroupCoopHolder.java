/*
 * Holds a group row's outer layout, a head image for each side, a time label and a block
 * container. All five views are found once in the constructor, and binding code then reads them
 * through public fields. The block container is looked up under the camel-case id layoutBlock.
 */
package com.galtevel.okrmanagement.mvp.ui.im.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galtevel.okrmanagement.R;

public class GroupCoopHolder extends RecyclerView.ViewHolder {

    public ConstraintLayout layout;

    public ImageView ivUserLeftHead;

    public ImageView ivUserRightHead;

    public TextView timeTv;

    public ConstraintLayout layoutBlock;

    public GroupCoopHolder(View itemView) {
        super(itemView);
        layout =itemView.findViewById(R.id.layout);
        ivUserLeftHead =itemView.findViewById(R.id.left_user_img);
        ivUserRightHead =itemView.findViewById(R.id.right_user_img);
        timeTv =itemView.findViewById(R.id.time_tv);
        layoutBlock = itemView.findViewById(R.id.layoutBlock);
    }
}
