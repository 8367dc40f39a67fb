/*
 * Binds the daily-plan header layout, R.layout.adapter_item_daily_plan_header, holding its root
 * ConstraintLayout plus the ivTrack image and tvTime text views. inflate builds the tree and
 * delegates to bind. bind looks up both children and throws NullPointerException naming the first
 * one missing, so a returned binding has both fields non-null.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemDailyPlanHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivTrack;

    @NonNull
    public final TextView tvTime;

    private AdapterItemDailyPlanHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivTrack, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivTrack = ivTrack;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemDailyPlanHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemDailyPlanHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; parent only supplies layout params.
        // Attaching happens next, and with attachToParent true it needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_item_daily_plan_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemDailyPlanHeaderBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the failure message can name whichever of ivTrack or
        // tvTime was not found first.
        int id;
        missingId: {
            id = R.id.ivTrack;
            ImageView ivTrack = (ImageView) rootView.findViewById(id);
            if (ivTrack == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = (TextView) rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout happens only after both children are found.
            return new AdapterItemDailyPlanHeaderBinding((ConstraintLayout) rootView, ivTrack,
                    tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
