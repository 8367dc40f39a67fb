/*
 * Caches the views of an image message row. The row has a left and a right half, each with a head
 * image and a content image, plus a shared time label and an outer layout. Only the left half has
 * a user name view. Every lookup runs once in the constructor, and binding code uses the public
 * fields directly.
 */
package com.galtevel.okrmanagement.mvp.ui.im.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtevel.okrmanagement.R;

public class PhotoViewHolder extends RecyclerView.ViewHolder {

    public TextView timeTv;

    public LinearLayout wholeLayout;

    public RelativeLayout leftLayout;

    public ImageView leftUserImg;

    public ImageView leftContentImg;

    public TextView leftUserNameTv;

    public RelativeLayout rightLayout;

    public ImageView rightUserImg;

    public ImageView rightContentImg;


    /**
     * Any id missing from the inflated layout leaves its field null, because findViewById returns
     * null for ids it cannot find.
     */
    public PhotoViewHolder( View itemView) {
        super(itemView);
        wholeLayout =itemView.findViewById(R.id.whole_layout);
        timeTv =itemView.findViewById(R.id.time_tv);
        leftLayout =itemView.findViewById(R.id.left_layout);
        leftUserImg = itemView.findViewById(R.id.left_user_img);
        leftUserNameTv =itemView.findViewById(R.id.left_user_name_tv);
        leftContentImg =itemView.findViewById(R.id.left_content_img);
        rightLayout =itemView.findViewById(R.id.right_layout);
        rightUserImg =itemView.findViewById(R.id.right_user_img);
        rightContentImg =itemView.findViewById(R.id.right_content_img);
    }
}
