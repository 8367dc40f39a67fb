/*
 * Binds the popup_task_list_filter layout to typed fields for its eleven required child views
 * under a ConstraintLayout root. The inflate overloads build the tree and delegate to bind. bind
 * looks up each child by id in a fixed order and builds the binding only when every lookup
 * succeeds; the first missing view aborts with a NullPointerException naming its id. Some
 * children, such as space, viewDivider1 and layout, are typed only as View or ConstraintLayout.
 * The object keeps no state beyond these final references.
 */
package com.galtevel.okrmanagement.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class PopupTaskListFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final RecyclerView rlvContractStatus;

    /**
     * space and viewDivider1 are typed as plain View, so bind accepts any view class at those ids.
     */
    @NonNull
    public final View space;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContractSignTime;

    @NonNull
    public final TextView tvContractStatus;

    @NonNull
    public final TextView tvDash;

    /**
     * tvStartTime and tvEndTime are RTextViews, while the other text fields are plain TextViews.
     * If the widget class in the layout changes, the field type must change too, or the assignment
     * in bind throws ClassCastException.
     */
    @NonNull
    public final RTextView tvEndTime;

    @NonNull
    public final TextView tvReset;

    @NonNull
    public final RTextView tvStartTime;

    @NonNull
    public final View viewDivider1;

    /**
     * Private and fed only by bind, so all eleven arguments have already been checked against
     * null.
     */
    private PopupTaskListFilterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layout, @NonNull RecyclerView rlvContractStatus,
            @NonNull View space, @NonNull TextView tvConfirm, @NonNull TextView tvContractSignTime,
            @NonNull TextView tvContractStatus, @NonNull TextView tvDash, @NonNull RTextView tvEndTime,
            @NonNull TextView tvReset, @NonNull RTextView tvStartTime, @NonNull View viewDivider1) {
        this.rootView = rootView;
        this.layout = layout;
        this.rlvContractStatus = rlvContractStatus;
        this.space = space;
        this.tvConfirm = tvConfirm;
        this.tvContractSignTime = tvContractSignTime;
        this.tvContractStatus = tvContractStatus;
        this.tvDash = tvDash;
        this.tvEndTime = tvEndTime;
        this.tvReset = tvReset;
        this.tvStartTime = tvStartTime;
        this.viewDivider1 = viewDivider1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupTaskListFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only when attachToParent is false.
     */
    @NonNull
    public static PopupTaskListFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root, so the value returned is always the layout's own
        // root.
        View root = inflater.inflate(R.layout.popup_task_list_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressLint("MissingResourceType")
    @NonNull
    public static PopupTaskListFilterBinding bind(@NonNull View rootView) {
        int id;
        // Eleven lookups run in field order, and the first null breaks out, leaving id on that
        // view. If tvDash and tvReset are both missing, the message names tvDash because it is
        // checked earlier.
        missingId: {
            id = R.id.layout;
            ConstraintLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.rlvContractStatus;
            RecyclerView rlvContractStatus = rootView.findViewById(id);
            if (rlvContractStatus == null) {
                break missingId;
            }

            id = R.id.space;
            View space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvContractSignTime;
            TextView tvContractSignTime = rootView.findViewById(id);
            if (tvContractSignTime == null) {
                break missingId;
            }

            id = R.id.tvContractStatus;
            TextView tvContractStatus = rootView.findViewById(id);
            if (tvContractStatus == null) {
                break missingId;
            }

            id = R.id.tvDash;
            TextView tvDash = rootView.findViewById(id);
            if (tvDash == null) {
                break missingId;
            }

            id = R.id.tvEndTime;
            RTextView tvEndTime = rootView.findViewById(id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tvReset;
            TextView tvReset = rootView.findViewById(id);
            if (tvReset == null) {
                break missingId;
            }

            // tvStartTime is checked after tvEndTime and tvReset, so a layout lacking all three
            // reports tvEndTime.
            id = R.id.tvStartTime;
            RTextView tvStartTime = rootView.findViewById(id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.viewDivider1;
            View viewDivider1 = rootView.findViewById(id);
            if (viewDivider1 == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; only then is
            // the binding returned.
            return new PopupTaskListFilterBinding((ConstraintLayout) rootView, layout, rlvContractStatus,
                    space, tvConfirm, tvContractSignTime, tvContractStatus, tvDash, tvEndTime, tvReset,
                    tvStartTime, viewDivider1);
        }
        // Reached only after a break. The failure surfaces as an exception instead of a null or
        // partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
