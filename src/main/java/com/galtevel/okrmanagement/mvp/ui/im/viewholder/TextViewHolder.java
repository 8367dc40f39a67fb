/*
 * Caches the views of a text message row. The row has a left and a right half, each with a head
 * image and a content text view, plus a shared time label and an outer layout. Only the left half
 * has a user name view. The lookups run once in the constructor.
 */
package com.galtevel.okrmanagement.mvp.ui.im.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtevel.okrmanagement.R;

public class TextViewHolder extends RecyclerView.ViewHolder {

    public TextView timeTv;

    public LinearLayout wholeLayout;

    public RelativeLayout leftLayout;

    public ImageView leftUserImg;

    public TextView leftContentTv;

    public TextView leftUserNameTv;

    public RelativeLayout rightLayout;

    public ImageView rightUserImg;

    public TextView rightContentTv;

    /**
     * Each field depends on its id existing in the inflated layout. Otherwise findViewById leaves
     * it null.
     */
    public TextViewHolder(View itemView) {
        super(itemView);
        wholeLayout =itemView.findViewById(R.id.whole_layout);
        timeTv =itemView.findViewById(R.id.time_tv);
        leftLayout =itemView.findViewById(R.id.left_layout);
        leftUserImg = itemView.findViewById(R.id.left_user_img);
        leftContentTv =itemView.findViewById(R.id.left_content_tv);
        leftUserNameTv =itemView.findViewById(R.id.left_user_name_tv);
        rightLayout =itemView.findViewById(R.id.right_layout);
        rightUserImg =itemView.findViewById(R.id.right_user_img);
        rightContentTv =itemView.findViewById(R.id.right_content_tv);
    }
}
