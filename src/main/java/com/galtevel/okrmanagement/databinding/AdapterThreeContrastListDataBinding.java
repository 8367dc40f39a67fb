/*
 * Binds the adapter_three_contrast_list_data layout: a LinearLayout root with a data RecyclerView,
 * two text views and a top LinearLayout. Either inflate overload inflates the layout detached,
 * attaches it to the parent only when asked, and passes the root to bind. bind finds the four
 * children, or fails with a NullPointerException naming the first id it could not find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class AdapterThreeContrastListDataBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, which is the view a caller places on screen or into a
     * list item.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView dataRecyclerView;

    @NonNull
    public final TextView reuseTv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final LinearLayout topLayout;

    private AdapterThreeContrastListDataBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView dataRecyclerView, @NonNull TextView reuseTv, @NonNull TextView timeTv,
            @NonNull LinearLayout topLayout) {
        this.rootView = rootView;
        this.dataRecyclerView = dataRecyclerView;
        this.reuseTv = reuseTv;
        this.timeTv = timeTv;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterThreeContrastListDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterThreeContrastListDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_three_contrast_list_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterThreeContrastListDataBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.data_recycler_view;
            RecyclerView dataRecyclerView = rootView.findViewById(id);
            if (dataRecyclerView == null) {
                break missingId;
            }

            id = R.id.reuse_tv;
            TextView reuseTv = rootView.findViewById(id);
            if (reuseTv == null) {
                break missingId;
            }

            // R.id.time_tv is also looked up by other bindings here. The search covers only this
            // rootView's subtree, so only this layout's view is picked up.
            id = R.id.time_tv;
            TextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.top_layout;
            LinearLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            // Example: if top_layout were absent, the three earlier lookups succeed, id becomes
            // R.id.top_layout, the break skips this return and the exception names top_layout.
            return new AdapterThreeContrastListDataBinding((LinearLayout) rootView, dataRecyclerView,
                    reuseTv, timeTv, topLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
