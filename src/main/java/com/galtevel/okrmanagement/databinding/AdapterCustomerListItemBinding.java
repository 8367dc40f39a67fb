/*
 * Binds the adapter_customer_list_item layout to typed fields: a Barrier, a TagFlowLayout, an
 * ImageView, an RTextView and two TextViews under a ConstraintLayout root. The inflate overloads
 * create the view tree and hand it to bind. bind resolves each child by ID and either returns the
 * filled holder or throws naming the first ID not found. The root is kept only in rootView.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class AdapterCustomerListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Barrier is a ConstraintLayout helper, yet bind still treats it as required and fails if
     * it is absent.
     */
    @NonNull
    public final Barrier barrier3;

    @NonNull
    public final TagFlowLayout flowLayout;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final RTextView tvApply;

    @NonNull
    public final TextView tvCustomerName;

    @NonNull
    public final TextView tvDesc;

    private AdapterCustomerListItemBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull Barrier barrier3,
                                           @NonNull TagFlowLayout flowLayout,
                                           @NonNull ImageView ivMore, @NonNull RTextView tvApply,
                                           @NonNull TextView tvCustomerName,
                                           @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.barrier3 = barrier3;
        this.flowLayout = flowLayout;
        this.ivMore = ivMore;
        this.tvApply = tvApply;
        this.tvCustomerName = tvCustomerName;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCustomerListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCustomerListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the new root. A null parent with
        // attachToParent true fails in addView below.
        View root = inflater.inflate(R.layout.adapter_customer_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCustomerListItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a check that breaks out of this
        // labelled block lets the throw below report exactly that view. If tvApply is missing, for
        // example, the lookups after it never run.
        missingId:
        {
            id = R.id.barrier3;
            Barrier barrier3 = rootView.findViewById(id);
            if (barrier3 == null) {
                break missingId;
            }

            id = R.id.flowLayout;
            TagFlowLayout flowLayout = rootView.findViewById(id);
            if (flowLayout == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.tvApply;
            // The lookup is typed as RTextView, so a view with this ID of another class fails the
            // implicit cast with ClassCastException.
            RTextView tvApply = rootView.findViewById(id);
            if (tvApply == null) {
                break missingId;
            }

            id = R.id.tvCustomerName;
            TextView tvCustomerName = rootView.findViewById(id);
            if (tvCustomerName == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so the layout's outermost view must be a
            // ConstraintLayout.
            return new AdapterCustomerListItemBinding((ConstraintLayout) rootView, barrier3,
                    flowLayout, ivMore, tvApply, tvCustomerName, tvDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
