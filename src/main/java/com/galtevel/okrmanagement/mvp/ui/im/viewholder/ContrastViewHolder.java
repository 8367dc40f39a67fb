/*
 * Caches the views of a chat row that has a left and a right half, each with a head image, a text
 * view, a person-time label and a nested RecyclerView inside a content layout, plus a shared time
 * label and an outer layout. The constructor looks up every view once, and binding code then
 * reaches them through the public fields instead of searching the view tree again. Only the left
 * half has a user name view.
 */
package com.galtevel.okrmanagement.mvp.ui.im.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galtevel.okrmanagement.R;

public class ContrastViewHolder extends RecyclerView.ViewHolder {

    public TextView timeTv;

    public LinearLayout wholeLayout;

    public RelativeLayout leftLayout;

    public RelativeLayout rightLayout;

    public ConstraintLayout leftContentLayout;

    public ImageView leftUserImg;

    public TextView leftUserNameTv;

    public TextView leftPersonTimeTv;

    public TextView leftContractTv;

    /**
     * Nested list inside the left content layout. No adapter or layout manager is attached here,
     * so it stays empty until other code supplies them.
     */
    public RecyclerView leftRecyclerView;

    public ConstraintLayout rightContentLayout;

    public ImageView rightUserImg;

    public TextView rightPersonTimeTv;

    public TextView rightContractTv;

    public RecyclerView rightRecyclerView;


    /**
     * Looks up each view by id in itemView. If an id is not in the inflated layout, findViewById
     * returns null and that field stays null, so the layout must declare every id used below.
     */
    public ContrastViewHolder( View itemView) {
        super(itemView);
        wholeLayout =itemView.findViewById(R.id.whole_layout);

        timeTv =itemView.findViewById(R.id.time_tv);

        leftLayout =itemView.findViewById(R.id.left_layout);
        leftContentLayout  = itemView.findViewById(R.id.left_content_layout);
        leftUserImg  = itemView.findViewById(R.id. left_user_img);
        leftUserNameTv  = itemView.findViewById(R.id.left_user_name_tv);
        leftContractTv  = itemView.findViewById(R.id.left_contract_tv);
        leftPersonTimeTv  = itemView.findViewById(R.id.left_person_time_tv);
        leftRecyclerView  = itemView.findViewById(R.id.left_recycler_view);

        rightLayout =itemView.findViewById(R.id.right_layout);
        rightContentLayout =itemView.findViewById(R.id.right_content_layout);
        rightUserImg =itemView.findViewById(R.id.right_user_img);
        rightContractTv =itemView.findViewById(R.id.right_contract_tv);
        rightPersonTimeTv =itemView.findViewById(R.id.right_person_time_tv);
        rightRecyclerView =itemView.findViewById(R.id.right_recycler_view);

    }
}
