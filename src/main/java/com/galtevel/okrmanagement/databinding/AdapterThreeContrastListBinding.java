/*
 * Binds the adapter_three_contrast_list layout, whose LinearLayout root holds text views, an image
 * view, a nested LinearLayout and a RecyclerView. bind resolves the eight children by id in a
 * fixed order and builds the binding only when all of them are present. Otherwise it reports the
 * first missing id by its resource name. The RecyclerView is handed out as is, so its adapter and
 * layout manager are set by the caller.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * Viewbinding 的封装类
 */
public final class AdapterThreeContrastListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView allCostTv;

    @NonNull
    public final TextView allHourTv;

    @NonNull
    public final TextView contractTv;

    @NonNull
    public final TextView customerTv;

    @NonNull
    public final RecyclerView hourRecyclerView;

    @NonNull
    public final ImageView operationImg;

    @NonNull
    public final TextView statusTv;

    @NonNull
    public final LinearLayout totalLayout;

    private AdapterThreeContrastListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView allCostTv, @NonNull TextView allHourTv, @NonNull TextView contractTv,
            @NonNull TextView customerTv, @NonNull RecyclerView hourRecyclerView,
            @NonNull ImageView operationImg, @NonNull TextView statusTv,
            @NonNull LinearLayout totalLayout) {
        this.rootView = rootView;
        this.allCostTv = allCostTv;
        this.allHourTv = allHourTv;
        this.contractTv = contractTv;
        this.customerTv = customerTv;
        this.hourRecyclerView = hourRecyclerView;
        this.operationImg = operationImg;
        this.statusTv = statusTv;
        this.totalLayout = totalLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterThreeContrastListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build the root's layout params from,
        // so the root's layout attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterThreeContrastListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_three_contrast_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterThreeContrastListBinding bind(@NonNull View rootView) {
        // The labeled block lets any failed lookup jump straight to the error path below. id is
        // updated before each lookup, so it always names the view being searched for.
        int id;
        missingId: {
            id = R.id.all_cost_tv;
            TextView allCostTv = rootView.findViewById(id);
            if (allCostTv == null) {
                break missingId;
            }

            id = R.id.all_hour_tv;
            TextView allHourTv = rootView.findViewById(id);
            if (allHourTv == null) {
                break missingId;
            }

            id = R.id.contract_tv;
            TextView contractTv = rootView.findViewById(id);
            if (contractTv == null) {
                break missingId;
            }

            id = R.id.customer_tv;
            TextView customerTv = rootView.findViewById(id);
            if (customerTv == null) {
                break missingId;
            }

            id = R.id.hour_recycler_view;
            // The assignment casts whatever view carries this id to RecyclerView, so a view of
            // another type with this id throws ClassCastException instead of being reported as
            // missing.
            RecyclerView hourRecyclerView = rootView.findViewById(id);
            if (hourRecyclerView == null) {
                break missingId;
            }

            id = R.id.operation_img;
            ImageView operationImg = rootView.findViewById(id);
            if (operationImg == null) {
                break missingId;
            }

            id = R.id.status_tv;
            TextView statusTv = rootView.findViewById(id);
            if (statusTv == null) {
                break missingId;
            }

            id = R.id.total_layout;
            LinearLayout totalLayout = rootView.findViewById(id);
            if (totalLayout == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the root cast fails with
            // ClassCastException if the layout's root is not a LinearLayout.
            return new AdapterThreeContrastListBinding((LinearLayout) rootView, allCostTv,
                    allHourTv, contractTv, customerTv, hourRecyclerView, operationImg, statusTv,
                    totalLayout);
        }
        // getResourceName turns the numeric id into its full resource name. For example, when only
        // status_tv is absent, the name ends in id/status_tv, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
