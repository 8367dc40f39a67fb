/*
 * Binds the contract goods header layout, a ConstraintLayout root holding one required text view.
 * inflate builds the layout and calls bind, which either returns a binding with that view found or
 * throws an exception naming its ID.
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

import com.galtevel.okrmanagement.R;

public final class AdapterContractGoodsHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCountPrice;

    private AdapterContractGoodsHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvCountPrice) {
        this.rootView = rootView;
        this.tvCountPrice = tvCountPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterContractGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterContractGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; attaching happens separately,
        // and only when the flag is true.
        View root = inflater.inflate(R.layout.adapter_contract_goods_header, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterContractGoodsHeaderBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the only way to reach the error path is for tvCountPrice to be
        // absent under rootView.
        missingId: {
            id = R.id.tvCountPrice;
            TextView tvCountPrice = rootView.findViewById(id);
            if (tvCountPrice == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new AdapterContractGoodsHeaderBinding((ConstraintLayout) rootView,
                    tvCountPrice);
        }
        // The resulting message ends with the full resource name, for example
        // "<package>:id/tvCountPrice".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
