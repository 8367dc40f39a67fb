/*
 * Connects SubjectSelectActivity to its layout. The constructor finds the refresh layout, the list
 * and the confirm button by id under the given root and stores them in the activity's fields. It
 * attaches click handlers to three views, all routed to onViewClick. target_name_tv and
 * target_type_tv are wired only for clicks and have no fields. unbind nulls the fields, detaches
 * all three handlers, and throws if called a second time.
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

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SubjectSelectActivity_ViewBinding implements Unbinder {
    private SubjectSelectActivity target;

    private View view7f0901e9;
    private View view7f090bb2;
    private View view7f090bb6;

    @UiThread
    public SubjectSelectActivity_ViewBinding(SubjectSelectActivity target) {
        // With no explicit root, lookups run from the window's decor view, so the content view
        // must already be set when this is built.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubjectSelectActivity_ViewBinding(final SubjectSelectActivity target, View source) {
        this.target = target;

        View view;
        // A layout that lacks smart_refresh_layout or recycler_view, or holds another view type
        // there, makes this throw while binding.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClick'");
        target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
        view7f0901e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Bound only so onViewClick receives its taps, and the saved reference lets unbind detach
        // the listener.
        view = Utils.findRequiredView(source, R.id.target_name_tv, "method 'onViewClick'");
        view7f090bb2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.target_type_tv, "method 'onViewClick'");
        view7f090bb6 = view;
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
        SubjectSelectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind hit the check above.
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.confirmTv = null;

        // The listeners capture the activity, so detaching them drops those references from the
        // views.
        view7f0901e9.setOnClickListener(null);
        view7f0901e9 = null;
        view7f090bb2.setOnClickListener(null);
        view7f090bb2 = null;
        view7f090bb6.setOnClickListener(null);
        view7f090bb6 = null;
    }
}
