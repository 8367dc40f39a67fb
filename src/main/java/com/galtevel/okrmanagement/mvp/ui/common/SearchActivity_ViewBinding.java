/*
 * Connects SearchActivity's title bar, search field and history list to views found by id, and
 * sends clicks on the cancel view to the activity's onClick. The two-argument constructor does
 * every lookup against the source view, and the one-argument constructor passes the window's decor
 * view as that source. unbind reverses the binding once: it clears the fields and the listener,
 * and a second call throws.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.DeleteAutoCompletedEditText;

public class SearchActivity_ViewBinding implements Unbinder {

    /**
     * This holds the bound activity while the binding is live. A null here means unbind has
     * already run.
     */
    private SearchActivity target;
    /**
     * The cancel view is kept only so that unbind can detach its listener. The activity has no
     * field for it.
     */
    private View tvCancelView;

    public SearchActivity_ViewBinding(SearchActivity target) {
        // The window must already hold the inflated layout, because each required lookup throws
        // when its id is absent from the source.
        this(target, target.getWindow().getDecorView());
    }

    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar,"field 'titleBar'", ConstraintLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch,"field 'etSearch'", DeleteAutoCompletedEditText.class);
        target.rlvHistory = Utils.findRequiredViewAsType(source, R.id.rlvHistory,"field 'rlvHistory'", RecyclerView.class);
        // The description "method 'onClick'" appears in the error raised when the view is missing.
        View tvCancelViewVar = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
        this.tvCancelView = tvCancelViewVar;
        // The debouncing listener stops a rapid repeat tap from calling onClick a second time.
        tvCancelViewVar.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // A repeated unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.titleBar = null;
        target.etSearch = null;
        target.rlvHistory = null;
        // Clearing the listener drops the anonymous class's reference to the activity, so the view
        // no longer keeps the activity reachable.
        this.tvCancelView.setOnClickListener(null);
        this.tvCancelView = null;
    }
}
