/*
 * Binds the activity_report_merge_select layout to typed references: a DeleteEditText, a
 * RecyclerView and a SmartRefreshLayout under a ConstraintLayout root. An instance comes from
 * inflate, which builds the view tree and hands its root to bind, or from bind called directly on
 * a view that is already inflated. bind looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find, so a constructed instance holds all
 * three views.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.DeleteEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityReportMergeSelectBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; typed as ConstraintLayout because bind casts
     * the supplied root to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DeleteEditText etSearch;

    @NonNull
    public final RecyclerView rlvStaff;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private ActivityReportMergeSelectBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull DeleteEditText etSearch, @NonNull RecyclerView rlvStaff,
                                             @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.rlvStaff = rlvStaff;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportMergeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportMergeSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout params; attaching is done below by addView, which needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_report_merge_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportMergeSelectBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path after it; id
        // is set before every findViewById, so after a break it still holds the id that was not
        // found.
        missingId:
        {
            id = R.id.etSearch;
            DeleteEditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.rlvStaff;
            RecyclerView rlvStaff = rootView.findViewById(id);
            if (rlvStaff == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null; the cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new ActivityReportMergeSelectBinding((ConstraintLayout) rootView, etSearch,
                    rlvStaff, smartRefreshLayout);
        }
        // getResourceName turns the numeric id into its full resource name, so a missing rlvStaff
        // is reported by name rather than as an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
