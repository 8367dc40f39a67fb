/*
 * Connects AddTaskTimeActivity's fields to the views in its layout and sends clicks on the
 * job-time and submit views to the activity's onViewClick. The constructor looks up each view
 * under a root view and assigns it to the activity's field. It keeps the two clickable views so
 * unbind can later detach their listeners. unbind may run only once; after it the activity's bound
 * fields are null.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;

public class AddTaskTimeActivity_ViewBinding implements Unbinder {
    private AddTaskTimeActivity target;
    private View tvJobTimeView;
    private View tvSubmitView;

    public AddTaskTimeActivity_ViewBinding(AddTaskTimeActivity target) {
        // With no root given, the search runs on the activity window's decor view, so the content
        // view must already be set when this is called.
        this(target, target.getWindow().getDecorView());
    }

    public AddTaskTimeActivity_ViewBinding(final AddTaskTimeActivity target, View source) {
        this.target = target;
        // findRequiredView throws an exception naming this description if the id is absent, so a
        // layout without the view fails here instead of leaving a null field.
        View view = Utils.findRequiredView(source, R.id.tvJobTime, "field 'tvJobTime' and method 'onViewClick'");
        target.tvJobTime = Utils.castView(view, R.id.tvJobTime, "field 'tvJobTime'", TextView.class);
        this.tvJobTimeView = view;
        // The debouncing listener collapses rapid repeated taps into a single onViewClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.etInputHourNum = Utils.findRequiredViewAsType(source, R.id.etInputHourNum, "field 'etInputHourNum'", EditText.class);
        target.etTaskTimeDesc = Utils.findRequiredViewAsType(source, R.id.etTaskTimeDesc, "field 'etTaskTimeDesc'", LimitNumTipEditText.class);
        View view2 = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClick'");
        target.tvSubmit = Utils.castView(view2, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        this.tvSubmitView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AddTaskTimeActivity target = this.target;
        if (target == null) {
            // A second unbind call ends here, because the first call cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvJobTime = null;
        target.etInputHourNum = null;
        target.etTaskTimeDesc = null;
        target.tvSubmit = null;
        // Each listener is removed because the anonymous listener captures the activity.
        this.tvJobTimeView.setOnClickListener(null);
        this.tvJobTimeView = null;
        this.tvSubmitView.setOnClickListener(null);
        this.tvSubmitView = null;
    }
}
