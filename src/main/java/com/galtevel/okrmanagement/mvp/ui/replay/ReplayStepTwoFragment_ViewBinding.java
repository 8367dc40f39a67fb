/*
 * Connects the fragment's nine view fields to views in its inflated layout and disconnects them
 * again. The constructor looks up each id in source and assigns the view with its expected type.
 * unbind nulls the same nine fields and drops the target, so one binding supports exactly one
 * unbind.
 */
package com.galtevel.okrmanagement.mvp.ui.replay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;

public class ReplayStepTwoFragment_ViewBinding implements Unbinder {
    private ReplayStepTwoFragment target;

    public ReplayStepTwoFragment_ViewBinding(ReplayStepTwoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing from source or its view has another
        // class, so the layout must contain all nine ids with matching types.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.reasonLayout = Utils.findRequiredViewAsType(source, R.id.reason_layout, "field 'reasonLayout'", LinearLayout.class);
        target.reasonListLayout = Utils.findRequiredViewAsType(source, R.id.reason_list_layout, "field 'reasonListLayout'", LinearLayout.class);
        target.analysisTv = Utils.findRequiredViewAsType(source, R.id.analysis_tv, "field 'analysisTv'", TextView.class);
        target.reasonRecyclerView = Utils.findRequiredViewAsType(source, R.id.reason_recycler_view, "field 'reasonRecyclerView'", RecyclerView.class);
        target.operationRecyclerView = Utils.findRequiredViewAsType(source, R.id.operation_recycler_view, "field 'operationRecyclerView'", RecyclerView.class);
        target.reasonEt = Utils.findRequiredViewAsType(source, R.id.reason_et, "field 'reasonEt'", LimitNumTipEditText.class);
        target.nodeLayout = Utils.findRequiredViewAsType(source, R.id.node_layout, "field 'nodeLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ReplayStepTwoFragment target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so this binding holds no reference to the
        // fragment afterwards.
        this.target = null;

        target.recyclerView = null;
        target.tabLayout = null;
        target.reasonLayout = null;
        target.reasonListLayout = null;
        target.analysisTv = null;
        target.reasonRecyclerView = null;
        target.operationRecyclerView = null;
        target.reasonEt = null;
        target.nodeLayout = null;
    }

}
