/*
 * Caches the views of a one-sided meeting row: a head image, a time label, the meeting content, a
 * handle view and the sending user. The head image is looked up under the left_user_img id, and
 * the holder has no right-side view. All lookups run once in the constructor.
 */
package com.galtevel.okrmanagement.mvp.ui.im.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtevel.okrmanagement.R;

public class MeetingViewHolder extends RecyclerView.ViewHolder {

    public ImageView ivUserHead;

    public TextView timeTv;

    public TextView tvMeetingContent;

    public TextView tvHandle;

    public TextView tvMeetingSendUser;

    public MeetingViewHolder( View itemView) {
        super(itemView);
        ivUserHead =itemView.findViewById(R.id.left_user_img);
        timeTv =itemView.findViewById(R.id.time_tv);
        tvMeetingContent = itemView.findViewById(R.id.tvMeetingContent);
        tvHandle = itemView.findViewById(R.id.tvHandle);
        tvMeetingSendUser = itemView.findViewById(R.id.tvMeetingSendUser);
    }
}
