/*
 * Wraps the inflated strategy-target-resolve layout and exposes five of its views as final fields,
 * so callers can reach them without repeated lookups. Either inflate overload builds the tree from
 * R.layout.fragment_strategy_target_resolve and hands it to bind. bind finds each view by id in a
 * fixed order and either returns a fully filled instance or throws on the first view it cannot
 * find. The top view must be a ConstraintLayout, and getRoot returns it to serve as the fragment's
 * content view.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bin.david.form.core.SmartTable;
import com.galtevel.okrmanagement.R;

public final class FragmentStrategyTargetResolveBinding implements ViewBinding {
    /**
     * Same object that bind received, narrowed to ConstraintLayout; bind's cast throws
     * ClassCastException if the view handed to it is of another type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutDept;

    @NonNull
    public final SmartTable smartTable;

    @NonNull
    public final TextView tvDeptTitle;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvSelectDept;

    private FragmentStrategyTargetResolveBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutDept, @NonNull SmartTable smartTable,
            @NonNull TextView tvDeptTitle, @NonNull TextView tvSave, @NonNull TextView tvSelectDept) {
        this.rootView = rootView;
        this.layoutDept = layoutDept;
        this.smartTable = smartTable;
        this.tvDeptTitle = tvDeptTitle;
        this.tvSave = tvSave;
        this.tvSelectDept = tvSelectDept;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStrategyTargetResolveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params declared on the top element are ignored and
        // the view is attached nowhere; the caller must add it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStrategyTargetResolveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // parent's type without adding the view. When attachToParent is true, parent must be
        // non-null because addView is called on it next.
        View root = inflater.inflate(R.layout.fragment_strategy_target_resolve, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStrategyTargetResolveBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup sets id before searching, so a break leaves id holding the first view not
        // found, and the later views are never checked. For example, if tvSave is absent, id is
        // R.id.tvSave and tvSelectDept is not searched.
        missingId: {
            id = R.id.layoutDept;
            ConstraintLayout layoutDept = rootView.findViewById(id);
            if (layoutDept == null) {
                break missingId;
            }

            id = R.id.smartTable;
            SmartTable smartTable = rootView.findViewById(id);
            if (smartTable == null) {
                break missingId;
            }

            id = R.id.tvDeptTitle;
            TextView tvDeptTitle = rootView.findViewById(id);
            if (tvDeptTitle == null) {
                break missingId;
            }

            id = R.id.tvSave;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tvSelectDept;
            TextView tvSelectDept = rootView.findViewById(id);
            if (tvSelectDept == null) {
                break missingId;
            }

            return new FragmentStrategyTargetResolveBinding((ConstraintLayout) rootView, layoutDept,
                    smartTable, tvDeptTitle, tvSave, tvSelectDept);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the exception
        // message names the missing view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
