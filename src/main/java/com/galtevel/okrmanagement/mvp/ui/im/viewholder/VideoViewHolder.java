/*
 * Caches the views of a video message row. The row has a left and a right half, each with a head
 * image and a content image wrapped in its own RelativeLayout, plus a shared time label and an
 * outer layout. Only the left half has a user name view. All lookups run once in the constructor,
 * and binding code reaches the views through the public fields.
 */
package com.galtevel.okrmanagement.mvp.ui.im.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtevel.okrmanagement.R;

public class VideoViewHolder extends RecyclerView.ViewHolder {

    public TextView timeTv;

    public LinearLayout wholeLayout;

    public RelativeLayout leftLayout;

    public ImageView leftUserImg;

    public ImageView leftContentImg;

    public RelativeLayout leftContentLayout;

    public TextView leftUserNameTv;

    public RelativeLayout rightLayout;

    public ImageView rightUserImg;

    public RelativeLayout rightContentLayout;

    public ImageView rightContentImg;


    public VideoViewHolder( View itemView) {
        super(itemView);
        wholeLayout =itemView.findViewById(R.id.whole_layout);
        timeTv =itemView.findViewById(R.id.time_tv);
        leftLayout =itemView.findViewById(R.id.left_layout);
        leftUserImg = itemView.findViewById(R.id.left_user_img);
        leftUserNameTv =itemView.findViewById(R.id.left_user_name_tv);
        // The content container and the content image are separate fields on each side. Visibility
        // or size can therefore be changed on the wrapper without touching the image view.
        leftContentLayout =itemView.findViewById(R.id.left_content_layout);
        leftContentImg =itemView.findViewById(R.id.left_content_img);
        rightLayout =itemView.findViewById(R.id.right_layout);
        rightUserImg =itemView.findViewById(R.id.right_user_img);
        rightContentLayout =itemView.findViewById(R.id.right_content_layout);
        rightContentImg =itemView.findViewById(R.id.right_content_img);
    }
}
