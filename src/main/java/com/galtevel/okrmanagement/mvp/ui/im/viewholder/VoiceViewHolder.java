/*
 * Caches the views of a voice message row. The row has a left and a right half, each with a head
 * image, a sound layout holding a sound image, a duration text and a progress bar, plus a shared
 * time label and an outer layout. Only the left half has a user name view. Every lookup runs once
 * in the constructor, and binding code then drives the public fields.
 */
package com.galtevel.okrmanagement.mvp.ui.im.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtevel.okrmanagement.R;

public class VoiceViewHolder extends RecyclerView.ViewHolder {

    public TextView timeTv;

    public LinearLayout wholeLayout;

    public TextView leftUserNameTv;

    public LinearLayout leftLayout;

    public ImageView leftUserImg;

    public RelativeLayout leftSoundLayout;

    public ImageView leftSoundImg;

    public TextView leftSoundTimeTv;

    public ProgressBar leftProgress;

    public LinearLayout rightLayout;

    public ImageView rightUserImg;

    public RelativeLayout rightSoundLayout;

    public ImageView rightSoundImg;

    public TextView rightSoundTimeTv;

    public ProgressBar rightProgress;

    public VoiceViewHolder(View itemView) {
        super(itemView);
        wholeLayout =itemView.findViewById(R.id.whole_layout);
        timeTv =itemView.findViewById(R.id.time_tv);
        leftUserNameTv =itemView.findViewById(R.id.left_user_name_tv);
        // findViewById is generic, so the assignment casts to the field type. The view under
        // left_layout must be a LinearLayout in this row's layout, or construction throws
        // ClassCastException. The text and photo holders declare the same id as RelativeLayout.
        leftLayout =itemView.findViewById(R.id.left_layout);
        leftUserImg =itemView.findViewById(R.id.left_user_img);
        leftSoundLayout =itemView.findViewById(R.id.left_sound_layout);
        leftSoundImg =itemView.findViewById(R.id.left_sound_img);
        leftSoundTimeTv =itemView.findViewById(R.id.left_sound_time_tv);
        // Each side has its own progress bar next to its sound views. Binding code toggles these
        // fields directly.
        leftProgress =itemView.findViewById(R.id.left_progress);

        // The right-side ids repeat the left-side ones with the right_ prefix and the same view
        // types, including the LinearLayout under right_layout.
        rightLayout = itemView.findViewById(R.id.right_layout);
        rightUserImg = itemView.findViewById(R.id.right_user_img);
        rightSoundLayout = itemView.findViewById(R.id.right_sound_layout);
        rightSoundImg = itemView.findViewById(R.id.right_sound_img);
        rightSoundTimeTv = itemView.findViewById(R.id.right_sound_time_tv);
        rightProgress = itemView.findViewById(R.id.right_progress);
    }
}
