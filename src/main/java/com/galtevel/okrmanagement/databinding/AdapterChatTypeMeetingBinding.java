/*
 * Binds R.layout.adapter_chat_type_meeting, a ConstraintLayout row whose children are an image, a
 * time text view, an RTextView and two meeting text views. inflate inflates the layout and
 * delegates to bind. bind looks up the five child IDs in order and throws on the first one that is
 * absent.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * {@link ViewBinding} for {@code R.layout.adapter_chat_type_meeting}.
 */
@SuppressWarnings("ALL")
public final class AdapterChatTypeMeetingBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.ImageView leftUserImg;

    @NonNull
    public final android.widget.TextView timeTv;

    @NonNull
    public final com.ruffian.library.RTextView tvHandle;

    @NonNull
    public final android.widget.TextView tvMeetingContent;

    @NonNull
    public final android.widget.TextView tvMeetingSendUser;

    private AdapterChatTypeMeetingBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.ImageView leftUserImg, @NonNull android.widget.TextView timeTv,
            @NonNull com.ruffian.library.RTextView tvHandle,
            @NonNull android.widget.TextView tvMeetingContent,
            @NonNull android.widget.TextView tvMeetingSendUser) {
        this.rootView = rootView;
        this.leftUserImg = leftUserImg;
        this.timeTv = timeTv;
        this.tvHandle = tvHandle;
        this.tvMeetingContent = tvMeetingContent;
        this.tvMeetingSendUser = tvMeetingSendUser;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterChatTypeMeetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatTypeMeetingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching. When attachToParent is true, the root is added afterwards
        // with addView, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.adapter_chat_type_meeting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterChatTypeMeetingBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves this labeled block at once, so only the first missing ID in the order
        // below reaches the error path.
        missingId: {
            id = R.id.left_user_img;
            android.widget.ImageView leftUserImg = rootView.findViewById(R.id.left_user_img);
            if (leftUserImg == null) {
                break missingId;
            }

            id = R.id.time_tv;
            android.widget.TextView timeTv = rootView.findViewById(R.id.time_tv);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.tvHandle;
            com.ruffian.library.RTextView tvHandle = rootView.findViewById(R.id.tvHandle);
            if (tvHandle == null) {
                break missingId;
            }

            id = R.id.tvMeetingContent;
            android.widget.TextView tvMeetingContent = rootView.findViewById(R.id.tvMeetingContent);
            if (tvMeetingContent == null) {
                break missingId;
            }

            id = R.id.tvMeetingSendUser;
            android.widget.TextView tvMeetingSendUser = rootView.findViewById(R.id.tvMeetingSendUser);
            if (tvMeetingSendUser == null) {
                break missingId;
            }

            // The root is cast only after all five lookups have succeeded. A root of the wrong
            // type that also lacks a child therefore reports the missing ID instead of a
            // ClassCastException.
            return new AdapterChatTypeMeetingBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, leftUserImg,
                    timeTv, tvHandle, tvMeetingContent, tvMeetingSendUser);
        }
        // If, say, tvHandle is absent but the views before it are present, id is R.id.tvHandle
        // when the block is left, and the message ends with its resource name, of the form
        // package:id/tvHandle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
