/*
 * Maps the popup_sell_task_list_filter layout onto typed fields for its list and button views
 * under a ConstraintLayout root. inflate builds the tree and hands the root to bind. bind finds
 * the six required children by id and returns a binding only if all exist; otherwise it throws,
 * naming the first missing id. The binding keeps no state beyond these final references.
 */
package com.galtevel.okrmanagement.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class PopupSellTaskListFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field names are camel case while the ids they come from use underscores; for example,
     * rlvOverdue is looked up as R.id.rlv_overdue.
     */
    @NonNull
    public final RecyclerView rlvOverdue;

    @NonNull
    public final RecyclerView rlvSort;

    @NonNull
    public final RecyclerView rlvTaskStatus;

    @NonNull
    public final RecyclerView rlvTaskType;

    @NonNull
    public final RTextView tvConfirm;

    @NonNull
    public final RTextView tvReset;

    private PopupSellTaskListFilterBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rlvOverdue, @NonNull RecyclerView rlvSort,
            @NonNull RecyclerView rlvTaskStatus, @NonNull RecyclerView rlvTaskType,
            @NonNull RTextView tvConfirm, @NonNull RTextView tvReset) {
        this.rootView = rootView;
        this.rlvOverdue = rlvOverdue;
        this.rlvSort = rlvSort;
        this.rlvTaskStatus = rlvTaskStatus;
        this.rlvTaskType = rlvTaskType;
        this.tvConfirm = tvConfirm;
        this.tvReset = tvReset;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupSellTaskListFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument inflate with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSellTaskListFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater itself never attaches the layout. The manual addView below keeps the return
        // value as the inflated root.
        View root = inflater.inflate(R.layout.popup_sell_task_list_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressLint("MissingResourceType")
    @NonNull
    public static PopupSellTaskListFilterBinding bind(@NonNull View rootView) {
        int id;
        // A labelled block replaces nested ifs: any null lookup breaks straight to the error path
        // after the block, skipping the remaining lookups.
        missingId: {
            id = R.id.rlv_overdue;
            RecyclerView rlvOverdue = rootView.findViewById(id);
            if (rlvOverdue == null) {
                break missingId;
            }

            id = R.id.rlv_sort;
            RecyclerView rlvSort = rootView.findViewById(id);
            if (rlvSort == null) {
                break missingId;
            }

            id = R.id.rlv_task_status;
            RecyclerView rlvTaskStatus = rootView.findViewById(id);
            if (rlvTaskStatus == null) {
                break missingId;
            }

            id = R.id.rlv_task_type;
            RecyclerView rlvTaskType = rootView.findViewById(id);
            if (rlvTaskType == null) {
                break missingId;
            }

            // tv_confirm and tv_reset are found through rootView like the lists, so they may sit
            // at any depth below the root, not only as direct children.
            id = R.id.tv_confirm;
            RTextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            RTextView tvReset = rootView.findViewById(id);
            if (tvReset == null) {
                break missingId;
            }

            // All six references are non-null here, matching the NonNull annotations on the
            // constructor.
            return new PopupSellTaskListFilterBinding((ConstraintLayout) rootView, rlvOverdue, rlvSort,
                    rlvTaskStatus, rlvTaskType, tvConfirm, tvReset);
        }
        // If the block broke at rlv_sort, id still holds R.id.rlv_sort, and that name is what the
        // exception carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
