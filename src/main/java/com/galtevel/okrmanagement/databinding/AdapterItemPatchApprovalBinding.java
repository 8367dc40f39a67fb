/*
 * Binds the adapter_item_patch_approval layout: a ConstraintLayout root with three divider Views,
 * a status ImageView, three TextViews and a UserHeaderView. inflate creates the tree and passes it
 * to bind. bind resolves the children by ID in a fixed order and constructs the binding only if
 * all are found, otherwise throwing with the name of the missing ID. Callers use the final fields
 * in place of repeated findViewById calls.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.UserHeaderView;

/**
 * The three divider fields are typed only as View, so anything beyond View methods would need a
 * cast by the caller.
 */
public final class AdapterItemPatchApprovalBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final View divider;
    public final View dividerBottom;
    public final View dividerTop;
    public final ImageView ivStatus;
    public final TextView tvApprovalStatus;
    public final TextView tvApprovalTime;
    public final TextView tvApprovalUser;
    public final UserHeaderView userHeaderView;

    private AdapterItemPatchApprovalBinding(ConstraintLayout rootView, View divider, View dividerBottom, View dividerTop, ImageView ivStatus, TextView tvApprovalStatus, TextView tvApprovalTime, TextView tvApprovalUser, UserHeaderView userHeaderView) {
        this.rootView = rootView;
        this.divider = divider;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.ivStatus = ivStatus;
        this.tvApprovalStatus = tvApprovalStatus;
        this.tvApprovalTime = tvApprovalTime;
        this.tvApprovalUser = tvApprovalUser;
        this.userHeaderView = userHeaderView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so layout params declared on the root in XML are not applied
     * until the view is placed in a container.
     */
    public static AdapterItemPatchApprovalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Inflation always uses attachToParent false and attaches through addView afterwards, which
     * needs a non-null parent whenever the flag is true.
     */
    public static AdapterItemPatchApprovalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_item_patch_approval, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run divider, divider_bottom, divider_top, iv_status, tv_approval_status,
     * tv_approval_time, tv_approval_user, then userHeaderView, and i is updated before each one.
     * If, say, iv_status is missing, i still holds R.id.iv_status when control drops to the throw.
     * A null rootView throws at the first findViewById.
     */
    public static AdapterItemPatchApprovalBinding bind(View rootView) {
        int i = R.id.divider;
        View divider = rootView.findViewById(R.id.divider);
        if (divider != null) {
            i = R.id.divider_bottom;
            View dividerBottom = rootView.findViewById(R.id.divider_bottom);
            if (dividerBottom != null) {
                i = R.id.divider_top;
                View dividerTop = rootView.findViewById(R.id.divider_top);
                if (dividerTop != null) {
                    i = R.id.iv_status;
                    ImageView ivStatus = (ImageView) rootView.findViewById(R.id.iv_status);
                    if (ivStatus != null) {
                        i = R.id.tv_approval_status;
                        TextView tvApprovalStatus = (TextView) rootView.findViewById(R.id.tv_approval_status);
                        if (tvApprovalStatus != null) {
                            i = R.id.tv_approval_time;
                            TextView tvApprovalTime = (TextView) rootView.findViewById(R.id.tv_approval_time);
                            if (tvApprovalTime != null) {
                                i = R.id.tv_approval_user;
                                TextView tvApprovalUser = (TextView) rootView.findViewById(R.id.tv_approval_user);
                                if (tvApprovalUser != null) {
                                    i = R.id.userHeaderView;
                                    UserHeaderView userHeaderView = (UserHeaderView) rootView.findViewById(R.id.userHeaderView);
                                    if (userHeaderView != null) {
                                        // The root cast needs the layout's top element to be a
                                        // ConstraintLayout; any other type throws
                                        // ClassCastException here.
                                        return new AdapterItemPatchApprovalBinding((ConstraintLayout) rootView, divider, dividerBottom, dividerTop, ivStatus, tvApprovalStatus, tvApprovalTime, tvApprovalUser, userHeaderView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a lookup returned null; getResourceName converts i into the full
        // resource name used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
