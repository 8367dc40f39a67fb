/*
 * Binds the strategy BSC analysis layout, a ConstraintLayout holding a list, a pull-to-refresh
 * container and a table view. bind looks up the three children in order (rlvSample,
 * smart_refresh_layout, smartTable) and throws a NullPointerException naming the first ID not
 * found. Only when all three are present is the root cast and the binding built.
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

import com.bin.david.form.core.SmartTable;
import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStrategyBscAnalyzeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rlvSample;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * Table view from the SmartTable library; this binding holds the reference and sets no data on
     * it.
     */
    @NonNull
    public final SmartTable smartTable;

    private FragmentStrategyBscAnalyzeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rlvSample,
                                              @NonNull SmartRefreshLayout smartRefreshLayout,
                                              @NonNull SmartTable smartTable) {
        this.rootView = rootView;
        this.rlvSample = rlvSample;
        this.smartRefreshLayout = smartRefreshLayout;
        this.smartTable = smartTable;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStrategyBscAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false); the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStrategyBscAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the ConstraintLayout root that bind casts.
        // When attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_strategy_bsc_analyze, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStrategyBscAnalyzeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.rlvSample;
            RecyclerView rlvSample = rootView.findViewById(id);
            if (rlvSample == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.smartTable;
            SmartTable smartTable = rootView.findViewById(id);
            if (smartTable == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after all
            // three children were found.
            return new FragmentStrategyBscAnalyzeBinding((ConstraintLayout) rootView, rlvSample, smartRefreshLayout,
                    smartTable);
        }
        // Reached only by a break, so id is the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
