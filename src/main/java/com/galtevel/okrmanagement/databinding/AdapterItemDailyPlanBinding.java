/*
 * Binds the daily-plan item layout and keeps direct, non-null references to its eleven child
 * views, each looked up once by ID. The inflate overloads build the view tree from
 * R.layout.adapter_item_daily_plan and pass its root to bind. bind finds every child in a fixed
 * order and throws as soon as one is absent, so a binding that is returned always has all of its
 * fields set. Callers then use the public fields instead of repeated findViewById calls, and reach
 * the top view through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterItemDailyPlanBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts the view it receives to ConstraintLayout only after every
     * child lookup succeeds, so a missing child is reported before a wrong root type, which would
     * surface as ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    /**
     * A ConstraintLayout Group: setting its visibility changes the visibility of every view it
     * references in the layout, so callers can show or hide those views together.
     */
    @NonNull
    public final Group groupCost;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final RecyclerView rlvWorkHour;

    @NonNull
    public final TextView tvContractName;

    @NonNull
    public final TextView tvCost;

    @NonNull
    public final TextView tvCostTitle;

    @NonNull
    public final TextView tvCustomer;

    @NonNull
    public final RTextView tvStatus;

    @NonNull
    public final TextView tvTotalWorkHour;

    @NonNull
    public final TextView tvTotalWorkHourTitle;

    /**
     * Private, so instances come only from bind. It stores the references without checks because
     * bind has already rejected any null.
     */
    private AdapterItemDailyPlanBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull Group groupCost, @NonNull ImageView ivMore, @NonNull RecyclerView rlvWorkHour,
            @NonNull TextView tvContractName, @NonNull TextView tvCost, @NonNull TextView tvCostTitle,
            @NonNull TextView tvCustomer, @NonNull RTextView tvStatus, @NonNull TextView tvTotalWorkHour,
            @NonNull TextView tvTotalWorkHourTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.groupCost = groupCost;
        this.ivMore = ivMore;
        this.rlvWorkHour = rlvWorkHour;
        this.tvContractName = tvContractName;
        this.tvCost = tvCost;
        this.tvCostTitle = tvCostTitle;
        this.tvCustomer = tvCustomer;
        this.tvStatus = tvStatus;
        this.tvTotalWorkHour = tvTotalWorkHour;
        this.tvTotalWorkHourTitle = tvTotalWorkHourTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent. The inflater then has no parent from which to build layout params, so
     * the root's layout_ attributes from the XML are not applied until the view is added
     * somewhere.
     */
    @NonNull
    public static AdapterItemDailyPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemDailyPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here, so the inflater only uses parent to build layout params for
        // the root. Attaching is done separately below so that bind still receives the item root
        // rather than the parent.
        View root = inflater.inflate(R.layout.adapter_item_daily_plan, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemDailyPlanBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up. When a break leaves the labeled block, it still names the
        // first child that was not found, and the exception message below is built from it.
        int id;
        missingId: {
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.groupCost;
            Group groupCost = (Group) rootView.findViewById(id);
            if (groupCost == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView ivMore = (ImageView) rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.rlvWorkHour;
            RecyclerView rlvWorkHour = (RecyclerView) rootView.findViewById(id);
            if (rlvWorkHour == null) {
                break missingId;
            }

            id = R.id.tvContractName;
            TextView tvContractName = (TextView) rootView.findViewById(id);
            if (tvContractName == null) {
                break missingId;
            }

            id = R.id.tvCost;
            TextView tvCost = (TextView) rootView.findViewById(id);
            if (tvCost == null) {
                break missingId;
            }

            id = R.id.tvCostTitle;
            TextView tvCostTitle = (TextView) rootView.findViewById(id);
            if (tvCostTitle == null) {
                break missingId;
            }

            id = R.id.tvCustomer;
            TextView tvCustomer = (TextView) rootView.findViewById(id);
            if (tvCustomer == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            RTextView tvStatus = (RTextView) rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTotalWorkHour;
            TextView tvTotalWorkHour = (TextView) rootView.findViewById(id);
            if (tvTotalWorkHour == null) {
                break missingId;
            }

            id = R.id.tvTotalWorkHourTitle;
            TextView tvTotalWorkHourTitle = (TextView) rootView.findViewById(id);
            if (tvTotalWorkHourTitle == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null.
            return new AdapterItemDailyPlanBinding((ConstraintLayout) rootView, divider, groupCost,
                    ivMore, rlvWorkHour, tvContractName, tvCost, tvCostTitle, tvCustomer, tvStatus,
                    tvTotalWorkHour, tvTotalWorkHourTitle);
        }
        // getResourceName yields the package:type/entry form. For example, if tvCost is absent, id
        // still equals R.id.tvCost here, and the message ends in ":id/tvCost".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
