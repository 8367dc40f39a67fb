/*
 * Connects SelectMyDepartmentActivity to its layout. The constructor finds the search box, the
 * list and the confirm button by id under the given root view, which is the window's decor view by
 * default. It stores them in the activity's fields and routes confirm clicks to onViewClick.
 * unbind reverses this and may be called only once.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class SelectMyDepartmentActivity_ViewBinding implements Unbinder {
    private SelectMyDepartmentActivity target;

    private View view7f0901e9;

    @UiThread
    public SelectMyDepartmentActivity_ViewBinding(SelectMyDepartmentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectMyDepartmentActivity_ViewBinding(final SelectMyDepartmentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if a view is absent or of another type, so a layout
        // without these ids fails at bind time.
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEt'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClick'");
        target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
        view7f0901e9 = view;
        // The debouncing listener drops a repeat tap that arrives before the previous one is
        // handled.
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
        SelectMyDepartmentActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEt = null;
        target.recyclerView = null;
        target.confirmTv = null;

        // The listener captures the activity, so detaching it drops that reference from the view.
        view7f0901e9.setOnClickListener(null);
        view7f0901e9 = null;
    }
}
