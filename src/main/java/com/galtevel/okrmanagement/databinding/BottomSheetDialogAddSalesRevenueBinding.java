/*
 * Binds the add-sales-revenue bottom sheet: a goods list, a top line, a time text and a save text,
 * under a ConstraintLayout root. inflate loads the layout and passes its root to bind. bind
 * returns a binding only when all four children are found by id. Otherwise it throws a
 * NullPointerException that names the first missing one.
 */
package com.galtevel.okrmanagement.databinding;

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

public final class BottomSheetDialogAddSalesRevenueBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rlvGoodsList;

    @NonNull
    public final TextView topLine;

    @NonNull
    public final TextView tvSalesRevenueTime;

    @NonNull
    public final TextView tvSave;

    /**
     * Private, so instances exist only after bind has checked each view.
     */
    private BottomSheetDialogAddSalesRevenueBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rlvGoodsList, @NonNull TextView topLine,
            @NonNull TextView tvSalesRevenueTime, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.rlvGoodsList = rlvGoodsList;
        this.topLine = topLine;
        this.tvSalesRevenueTime = tvSalesRevenueTime;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetDialogAddSalesRevenueBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetDialogAddSalesRevenueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false yields layout params for that parent and still
        // returns the layout root. addView attaches it only when attachToParent is true, and then
        // parent must not be null.
        View root = inflater.inflate(R.layout.bottom_sheet_dialog_add_sales_revenue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetDialogAddSalesRevenueBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // The ids mix camelCase and snake_case entries. Each R.id constant must exist for the
        // layout to compile against it. At run time, the first lookup that returns null is the one
        // reported.
        missingId: {
            id = R.id.rlvGoodsList;
            RecyclerView rlvGoodsList = rootView.findViewById(id);
            if (rlvGoodsList == null) {
                break missingId;
            }

            id = R.id.top_line;
            TextView topLine = rootView.findViewById(id);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.tvSalesRevenueTime;
            TextView tvSalesRevenueTime = rootView.findViewById(id);
            if (tvSalesRevenueTime == null) {
                break missingId;
            }

            id = R.id.tvSave;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            // The cast runs only after all four lookups pass, so a root of another type fails with
            // ClassCastException.
            return new BottomSheetDialogAddSalesRevenueBinding((ConstraintLayout) rootView,
                    rlvGoodsList, topLine, tvSalesRevenueTime, tvSave);
        }
        // id still holds the failed lookup here, and getResourceName turns it into a readable
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
