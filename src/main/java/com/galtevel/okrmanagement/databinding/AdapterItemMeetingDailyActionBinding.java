/*
 * Binds a ConstraintLayout item with eight children: two RTextView dashes, a constraint Group, two
 * status images and three texts. Both inflate overloads funnel into bind. bind looks up each child
 * in declaration order and stops at the first one that is absent. A returned binding therefore
 * holds every view as non-null, and a failure reports exactly one id, the earliest missing one in
 * that order.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterItemMeetingDailyActionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RTextView dashLeft;

    @NonNull
    public final RTextView dashRight;

    /**
     * A ConstraintLayout Group; a visibility set on it applies to the views it references in the
     * layout, so toggling it can hide several children at once.
     */
    @NonNull
    public final Group groupAdjust;

    @NonNull
    public final ImageView ivCanceled;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final TextView tvActionName;

    @NonNull
    public final TextView tvActionTime;

    @NonNull
    public final TextView tvAdjustTag;

    private AdapterItemMeetingDailyActionBinding(@NonNull ConstraintLayout rootView,
            @NonNull RTextView dashLeft, @NonNull RTextView dashRight, @NonNull Group groupAdjust,
            @NonNull ImageView ivCanceled, @NonNull ImageView ivStatus,
            @NonNull TextView tvActionName, @NonNull TextView tvActionTime,
            @NonNull TextView tvAdjustTag) {
        this.rootView = rootView;
        this.dashLeft = dashLeft;
        this.dashRight = dashRight;
        this.groupAdjust = groupAdjust;
        this.ivCanceled = ivCanceled;
        this.ivStatus = ivStatus;
        this.tvActionName = tvActionName;
        this.tvActionTime = tvActionTime;
        this.tvAdjustTag = tvAdjustTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemMeetingDailyActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemMeetingDailyActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false gives matching layout params without attaching, so root is
        // the item itself and bind can search it.
        View root = inflater.inflate(R.layout.adapter_item_meeting_daily_action, parent, false);
        if (attachToParent) {
            // addView needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemMeetingDailyActionBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // The lookups run from dash_left to tv_adjust_tag. For example, if both iv_status and
        // tv_action_time are absent, the break happens at iv_status, the message names only that
        // id, and the later lookups never run.
        missingId: {
            id = R.id.dash_left;
            RTextView dashLeft = rootView.findViewById(id);
            if (dashLeft == null) {
                break missingId;
            }

            id = R.id.dash_right;
            RTextView dashRight = rootView.findViewById(id);
            if (dashRight == null) {
                break missingId;
            }

            id = R.id.group_adjust;
            // The lookup returns the Group object itself, not the views it references.
            Group groupAdjust = rootView.findViewById(id);
            if (groupAdjust == null) {
                break missingId;
            }

            id = R.id.iv_canceled;
            ImageView ivCanceled = rootView.findViewById(id);
            if (ivCanceled == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView ivStatus = rootView.findViewById(id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.tv_action_name;
            TextView tvActionName = rootView.findViewById(id);
            if (tvActionName == null) {
                break missingId;
            }

            id = R.id.tv_action_time;
            TextView tvActionTime = rootView.findViewById(id);
            if (tvActionTime == null) {
                break missingId;
            }

            id = R.id.tv_adjust_tag;
            TextView tvAdjustTag = rootView.findViewById(id);
            if (tvAdjustTag == null) {
                break missingId;
            }

            // This is reached only when all eight lookups are non-null. The cast still fails with
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new AdapterItemMeetingDailyActionBinding((ConstraintLayout) rootView, dashLeft,
                    dashRight, groupAdjust, ivCanceled, ivStatus, tvActionName, tvActionTime,
                    tvAdjustTag);
        }
        // getResourceName converts the id recorded at the failing lookup into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
