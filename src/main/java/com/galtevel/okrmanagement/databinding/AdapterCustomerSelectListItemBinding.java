/*
 * Gives typed access to the adapter_customer_select_list_item layout: a checkbox, a TagFlowLayout
 * and two text views inside a ConstraintLayout root. Inflating goes through bind, which checks
 * each child in the order checkbox, flowLayout, tvCustomerName, tvDesc. It builds the holder only
 * when all four are found and otherwise throws naming the first missing ID.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class AdapterCustomerSelectListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TagFlowLayout flowLayout;

    @NonNull
    public final TextView tvCustomerName;

    @NonNull
    public final TextView tvDesc;

    private AdapterCustomerSelectListItemBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull CheckBox checkbox,
                                                 @NonNull TagFlowLayout flowLayout,
                                                 @NonNull TextView tvCustomerName,
                                                 @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.flowLayout = flowLayout;
        this.tvCustomerName = tvCustomerName;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCustomerSelectListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCustomerSelectListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the new root, so it returns the root itself. Attaching
        // happens below and needs parent to be non-null.
        View root = inflater.inflate(R.layout.adapter_customer_select_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCustomerSelectListItemBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks to the throw after this block, with id still holding the failing
        // ID. If only tvDesc is missing, the first three lookups succeed and the message names
        // tvDesc.
        missingId:
        {
            id = R.id.checkbox;
            CheckBox checkbox = rootView.findViewById(id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.flowLayout;
            TagFlowLayout flowLayout = rootView.findViewById(id);
            if (flowLayout == null) {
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

            // The root is cast to ConstraintLayout, and a layout whose root is another type throws
            // ClassCastException here.
            return new AdapterCustomerSelectListItemBinding((ConstraintLayout) rootView, checkbox,
                    flowLayout, tvCustomerName, tvDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
