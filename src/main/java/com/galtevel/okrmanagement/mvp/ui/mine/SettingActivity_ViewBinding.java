/*
 * Connects SettingActivity to its layout. The constructor looks up the cache-size label and the
 * notification checkbox and assigns them to the activity, then attaches to each of seven rows a
 * click listener that forwards to onViewClick. Each clicked view is kept in a field so unbind can
 * detach its listener and drop the reference, which releases the activity; unbind may run only
 * once.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

/**
 * Holds the activity as target until unbind clears it; a null target marks the bindings as already
 * released.
 */
public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    /**
     * The clicked views are kept only so unbind can remove their listeners.
     */
    private View tvAboutView;
    private View tvEditInfoView;
    private View tvCheckVersionView;
    private View tvLoginOutView;
    private View llClearCacheView;
    private View tvResetPwView;
    private View rlMessageNotifyView;

    /**
     * Uses the window's decor view as the root for all lookups, so every id must exist somewhere
     * in the activity's view tree.
     */
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        // A required lookup throws an exception naming the field if the id is missing or the view
        // has a different type, so a broken layout shows up at bind time.
        target.cacheSizeTv = Utils.findRequiredViewAsType(source, R.id.cache_size_tv, "field 'cacheSizeTv'", TextView.class);
        target.cbMessageNotify = Utils.findRequiredViewAsType(source, R.id.cb_message_notify, "field 'cbMessageNotify'", CheckBox.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tvAbout, "method 'onViewClick'");
        tvAboutView = view;
        // A debouncing listener drops a click that arrives right after another, so a double tap
        // opens one screen, not two. A tap on tvAbout goes from doClick to onViewClick, which
        // matches R.id.tvAbout and starts AboutActivity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvEditInfo, "method 'onViewClick'");
        tvEditInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCheckVersion, "method 'onViewClick'");
        tvCheckVersionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvLoginOut, "method 'onViewClick'");
        tvLoginOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llClearCache, "method 'onViewClick'");
        llClearCacheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvResetPw, "method 'onViewClick'");
        tvResetPwView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_message_notify, "method 'onViewClick'");
        rlMessageNotifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind throws here instead of failing on the fields already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's bound fields and all seven listeners, so neither side keeps the
        // other alive after the activity is destroyed.
        target.cacheSizeTv = null;
        target.cbMessageNotify = null;

        tvAboutView.setOnClickListener(null);
        tvAboutView = null;
        tvEditInfoView.setOnClickListener(null);
        tvEditInfoView = null;
        tvCheckVersionView.setOnClickListener(null);
        tvCheckVersionView = null;
        tvLoginOutView.setOnClickListener(null);
        tvLoginOutView = null;
        llClearCacheView.setOnClickListener(null);
        llClearCacheView = null;
        tvResetPwView.setOnClickListener(null);
        tvResetPwView = null;
        rlMessageNotifyView.setOnClickListener(null);
        rlMessageNotifyView = null;
    }
}
