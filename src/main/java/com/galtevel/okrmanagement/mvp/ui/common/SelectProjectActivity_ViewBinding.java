/*
 * Connects SelectProjectActivity to its layout. The constructor looks up nine views by id under
 * the given root, stores eight of them in the activity's fields, and attaches click handlers to
 * three of them, all of which call the same onViewClick. The search field is bound as a plain
 * TextView with a click handler, so a tap on it reaches onViewClick just as the buttons do.
 * right_tv is looked up only for its click and has no field in the activity. unbind clears the
 * fields, detaches all three handlers, and may be called only once.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelectProjectActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and its being null marks the binding as already released.
     */
    private SelectProjectActivity target;

    /**
     * Each of these three fields keeps a clickable view so unbind can detach its listener after
     * the activity's own fields are nulled.
     */
    private View view7f090a72;
    private View view7f0901e9;
    private View view7f0908d5;

    @UiThread
    public SelectProjectActivity_ViewBinding(SelectProjectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectProjectActivity_ViewBinding(final SelectProjectActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView followed by castView, instead of findRequiredViewAsType, keeps the
        // plain View so the same reference both fills searchEt and receives the click listener.
        view = Utils.findRequiredView(source, R.id.search_edit, "field 'searchEt' and method 'onViewClick'");
        target.searchEt = Utils.castView(view, R.id.search_edit, "field 'searchEt'", TextView.class);
        view7f090a72 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.rlvHistory = Utils.findRequiredViewAsType(source, R.id.rlvHistory, "field 'rlvHistory'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClick'");
        target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
        view7f0901e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tvRecommend, "field 'tvRecommend'", TextView.class);
        // Looked up only to attach a click handler, and unbind reaches it solely through
        // view7f0908d5.
        view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClick'");
        view7f0908d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectProjectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are nulled first. The listeners are detached afterwards through
        // the saved view references, which is why those references are kept.
        target.searchEt = null;
        target.tipTv = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.rlvHistory = null;
        target.confirmTv = null;
        target.tablayout = null;
        target.tvRecommend = null;

        view7f090a72.setOnClickListener(null);
        view7f090a72 = null;
        view7f0901e9.setOnClickListener(null);
        view7f0901e9 = null;
        view7f0908d5.setOnClickListener(null);
        view7f0908d5 = null;
    }
}
