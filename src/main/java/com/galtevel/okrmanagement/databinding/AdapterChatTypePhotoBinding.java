/*
 * Binds R.layout.adapter_chat_type_photo, a LinearLayout row with two RelativeLayouts, user and
 * content images for a left and a right side, a left user name and a time text view. inflate
 * inflates the layout, optionally adds it to a parent and hands the root to bind. bind looks up
 * eight IDs in order and throws with the name of the first one that is absent. Otherwise it builds
 * the binding from all the views.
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
 * {@link ViewBinding} for {@code R.layout.adapter_chat_type_photo}.
 */
@SuppressWarnings("ALL")
public final class AdapterChatTypePhotoBinding implements ViewBinding {
    /**
     * The root LinearLayout; the same object is also stored in wholeLayout.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView leftContentImg;

    @NonNull
    public final android.widget.RelativeLayout leftLayout;

    @NonNull
    public final android.widget.ImageView leftUserImg;

    @NonNull
    public final android.widget.TextView leftUserNameTv;

    @NonNull
    public final android.widget.ImageView rightContentImg;

    @NonNull
    public final android.widget.RelativeLayout rightLayout;

    @NonNull
    public final android.widget.ImageView rightUserImg;

    @NonNull
    public final android.widget.TextView timeTv;

    /**
     * Not found by ID. bind assigns the root view itself here, so wholeLayout and getRoot() are
     * the same object.
     */
    @NonNull
    public final android.widget.LinearLayout wholeLayout;

    private AdapterChatTypePhotoBinding(@NonNull android.widget.LinearLayout rootView,
            @NonNull android.widget.ImageView leftContentImg,
            @NonNull android.widget.RelativeLayout leftLayout,
            @NonNull android.widget.ImageView leftUserImg,
            @NonNull android.widget.TextView leftUserNameTv,
            @NonNull android.widget.ImageView rightContentImg,
            @NonNull android.widget.RelativeLayout rightLayout,
            @NonNull android.widget.ImageView rightUserImg,
            @NonNull android.widget.TextView timeTv,
            @NonNull android.widget.LinearLayout wholeLayout) {
        this.rootView = rootView;
        this.leftContentImg = leftContentImg;
        this.leftLayout = leftLayout;
        this.leftUserImg = leftUserImg;
        this.leftUserNameTv = leftUserNameTv;
        this.rightContentImg = rightContentImg;
        this.rightLayout = rightLayout;
        this.rightUserImg = rightUserImg;
        this.timeTv = timeTv;
        this.wholeLayout = wholeLayout;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterChatTypePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatTypePhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, while a non-null parent still supplies
        // the root's LayoutParams. If attachToParent is true, parent must be non-null for the
        // addView below.
        View root = inflater.inflate(R.layout.adapter_chat_type_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterChatTypePhotoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup searches the root and all its descendants, and the first absent ID ends
            // the block. The IDs are snake_case while the fields are camelCase.
            id = R.id.left_content_img;
            android.widget.ImageView leftContentImg = rootView.findViewById(R.id.left_content_img);
            if (leftContentImg == null) {
                break missingId;
            }

            id = R.id.left_layout;
            android.widget.RelativeLayout leftLayout = rootView.findViewById(R.id.left_layout);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.left_user_img;
            android.widget.ImageView leftUserImg = rootView.findViewById(R.id.left_user_img);
            if (leftUserImg == null) {
                break missingId;
            }

            id = R.id.left_user_name_tv;
            android.widget.TextView leftUserNameTv = rootView.findViewById(R.id.left_user_name_tv);
            if (leftUserNameTv == null) {
                break missingId;
            }

            id = R.id.right_content_img;
            android.widget.ImageView rightContentImg = rootView.findViewById(R.id.right_content_img);
            if (rightContentImg == null) {
                break missingId;
            }

            id = R.id.right_layout;
            android.widget.RelativeLayout rightLayout = rootView.findViewById(R.id.right_layout);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.right_user_img;
            android.widget.ImageView rightUserImg = rootView.findViewById(R.id.right_user_img);
            if (rightUserImg == null) {
                break missingId;
            }

            id = R.id.time_tv;
            android.widget.TextView timeTv = rootView.findViewById(R.id.time_tv);
            if (timeTv == null) {
                break missingId;
            }

            // The cast comes after all eight lookups. A non-LinearLayout root that lacks a child
            // reports the missing ID; one that has every child throws ClassCastException here.
            android.widget.LinearLayout wholeLayout = (android.widget.LinearLayout) rootView;

            return new AdapterChatTypePhotoBinding((android.widget.LinearLayout) rootView, leftContentImg,
                    leftLayout, leftUserImg, leftUserNameTv, rightContentImg, rightLayout, rightUserImg, timeTv,
                    wholeLayout);
        }
        // For example, if left_content_img is missing, the very first lookup breaks, id is
        // R.id.left_content_img, and the message ends in id/left_content_img.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
