/*
 * Connects StrategyDecodeActivity's annotated fields and its click handler to views found by id in
 * the decor view or a given root. The constructor fills the three fields and routes one_right_img
 * clicks to onViewClicked. unbind reverses that work, and it can run only once.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StrategyDecodeActivity_ViewBinding implements Unbinder {
    private StrategyDecodeActivity target;

    private View oneRightImgView;

    @UiThread
    public StrategyDecodeActivity_ViewBinding(StrategyDecodeActivity target) {
        // With no root given, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StrategyDecodeActivity_ViewBinding(final StrategyDecodeActivity target, View source) {
        this.target = target;

        View view;
        // The required-view lookups throw if an id is absent or has the wrong type, naming the
        // field in the message.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.one_right_img, "method 'onViewClicked'");
        oneRightImgView = view;
        // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so rapid
        // taps open AddStrategyActivity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StrategyDecodeActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.searchEt = null;

        // The view reference is kept only so that its listener can be removed here.
        oneRightImgView.setOnClickListener(null);
        oneRightImgView = null;
    }
}
