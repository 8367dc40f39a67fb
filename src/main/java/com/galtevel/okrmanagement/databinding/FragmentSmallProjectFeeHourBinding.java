/*
 * Binds the small-project fee-hour layout, whose LinearLayout root holds nine named children: a
 * combined chart, a time-selection row, and an operations area with add and delete labels.
 * Inflating goes through bind, which looks up each child in order and builds the binding only once
 * all nine are found. Otherwise it throws a NullPointerException naming the first absent ID. The
 * fields are final, so a binding reflects one inflated view tree for its whole life, and a new
 * tree needs a fresh inflate or bind.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.galtevel.okrmanagement.R;

public final class FragmentSmallProjectFeeHourBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addPanelTv;
    /**
     * Typed as plain View, so any view class carrying the block_view ID satisfies the lookup.
     */
    @NonNull
    public final View blockView;
    @NonNull
    public final FrameLayout clickOperationLayout;
    /**
     * Chart view from the charting library that draws several data types, such as bars and lines,
     * on shared axes. This binding only holds the reference.
     */
    @NonNull
    public final CombinedChart combinedChart;
    @NonNull
    public final TextView deletePanelTv;
    @NonNull
    public final ImageView operationImg;
    @NonNull
    public final LinearLayout operationLayout;
    @NonNull
    public final LinearLayout selectTimeLayout;
    @NonNull
    public final TextView selectTimeTv;

    private FragmentSmallProjectFeeHourBinding(@NonNull LinearLayout rootView, @NonNull TextView addPanelTv,
                                               @NonNull View blockView, @NonNull FrameLayout clickOperationLayout,
                                               @NonNull CombinedChart combinedChart, @NonNull TextView deletePanelTv,
                                               @NonNull ImageView operationImg, @NonNull LinearLayout operationLayout,
                                               @NonNull LinearLayout selectTimeLayout, @NonNull TextView selectTimeTv) {
        this.rootView = rootView;
        this.addPanelTv = addPanelTv;
        this.blockView = blockView;
        this.clickOperationLayout = clickOperationLayout;
        this.combinedChart = combinedChart;
        this.deletePanelTv = deletePanelTv;
        this.operationImg = operationImg;
        this.operationLayout = operationLayout;
        this.selectTimeLayout = selectTimeLayout;
        this.selectTimeTv = selectTimeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSmallProjectFeeHourBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the returned root has no parent and no layout
        // params derived from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSmallProjectFeeHourBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root rather than the
        // parent. bind needs that root to find the nine children and to cast it to LinearLayout.
        View root = inflater.inflate(R.layout.fragment_small_project_fee_hour, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSmallProjectFeeHourBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in constructor-parameter order, and only the first absent ID is
            // reported, so a layout lacking several of these views reports them one at a time, in
            // this order.
            id = R.id.add_panel_tv;
            TextView addPanelTv = rootView.findViewById(id);
            if (addPanelTv == null) {
                break missingId;
            }

            id = R.id.block_view;
            View blockView = rootView.findViewById(id);
            if (blockView == null) {
                break missingId;
            }

            id = R.id.click_operation_layout;
            FrameLayout clickOperationLayout = rootView.findViewById(id);
            if (clickOperationLayout == null) {
                break missingId;
            }

            id = R.id.combined_chart;
            CombinedChart combinedChart = rootView.findViewById(id);
            if (combinedChart == null) {
                break missingId;
            }

            id = R.id.delete_panel_tv;
            TextView deletePanelTv = rootView.findViewById(id);
            if (deletePanelTv == null) {
                break missingId;
            }

            id = R.id.operation_img;
            ImageView operationImg = rootView.findViewById(id);
            if (operationImg == null) {
                break missingId;
            }

            id = R.id.operation_layout;
            LinearLayout operationLayout = rootView.findViewById(id);
            if (operationLayout == null) {
                break missingId;
            }

            id = R.id.select_time_layout;
            LinearLayout selectTimeLayout = rootView.findViewById(id);
            if (selectTimeLayout == null) {
                break missingId;
            }

            id = R.id.select_time_tv;
            TextView selectTimeTv = rootView.findViewById(id);
            if (selectTimeTv == null) {
                break missingId;
            }

            // The root is cast only after every child is found. A root that is not a LinearLayout
            // throws ClassCastException here rather than the missing-view exception.
            return new FragmentSmallProjectFeeHourBinding((LinearLayout) rootView, addPanelTv, blockView,
                    clickOperationLayout, combinedChart, deletePanelTv, operationImg, operationLayout,
                    selectTimeLayout, selectTimeTv);
        }
        // Reached only through a break, with id holding the last ID assigned, which is the one
        // whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
