/*
 * Binds the adapter_footer_contract_salesman layout, a ConstraintLayout holding a TextView for a
 * user name and an ImageView. Both inflate overloads end in bind, which resolves tvUserName first
 * and userHeaderView second. The first ID that cannot be found is the one named in the thrown
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterFooterContractSalesmanBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final ImageView userHeaderView;

    private AdapterFooterContractSalesmanBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvUserName,
            @NonNull ImageView userHeaderView) {
        this.rootView = rootView;
        this.tvUserName = tvUserName;
        this.userHeaderView = userHeaderView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterFooterContractSalesmanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFooterContractSalesmanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. Attachment
        // is done by hand below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_footer_contract_salesman, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFooterContractSalesmanBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, on a miss, it identifies the view that failed. For
        // example, a layout lacking userHeaderView leaves it at R.id.userHeaderView.
        int id;
        missingId: {
            id = R.id.tvUserName;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.userHeaderView;
            ImageView userHeaderView = rootView.findViewById(id);
            if (userHeaderView == null) {
                break missingId;
            }

            return new AdapterFooterContractSalesmanBinding((ConstraintLayout) rootView, tvUserName, userHeaderView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
