/*
 * Connects the authority-setting screen's seven view fields and sends clicks on three views to its
 * onClick. battery_setting_tv and background_run_setting_tv act as both fields and click sources,
 * while alive_help_tv is bound only for clicks. unbind clears the fields and listeners and throws
 * if called a second time.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class LocusAuthoritySettingActivity_ViewBinding implements Unbinder {
    private LocusAuthoritySettingActivity target;

    /**
     * Kept only so unbind can detach each click listener.
     */
    private View view7f0900d6;
    private View view7f0900bb;
    private View view7f090090;

    /**
     * Uses the window's decor view as the root, so the layout must already be in place.
     */
    public LocusAuthoritySettingActivity_ViewBinding(LocusAuthoritySettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is missing or has the wrong class, so a layout mismatch fails
     * here, not later.
     */
    public LocusAuthoritySettingActivity_ViewBinding(final LocusAuthoritySettingActivity target, View source) {
        this.target = target;

        View view;
        target.batterySettingLayout = Utils.findRequiredViewAsType(source, R.id.battery_setting_layout, "field 'batterySettingLayout'", LinearLayout.class);
        target.batterySettingDescTv = Utils.findRequiredViewAsType(source, R.id.battery_setting_desc_tv, "field 'batterySettingDescTv'", TextView.class);
        target.backgroundRunDescTv = Utils.findRequiredViewAsType(source, R.id.background_run_desc_tv, "field 'backgroundRunDescTv'", TextView.class);
        // Looked up once, cast for the field, then stored for listener removal.
        view = Utils.findRequiredView(source, R.id.battery_setting_tv, "field 'batterySettingTv' and method 'onClick'");
        target.batterySettingTv = Utils.castView(view, R.id.battery_setting_tv, "field 'batterySettingTv'", TextView.class);
        view7f0900d6 = view;
        // The listener captures target, so it must be removed in unbind; the debouncing base drops
        // a repeat click that arrives before the earlier one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.background_run_setting_tv, "field 'backgroundRunSettingTv' and method 'onClick'");
        target.backgroundRunSettingTv = Utils.castView(view, R.id.background_run_setting_tv, "field 'backgroundRunSettingTv'", TextView.class);
        view7f0900bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvPhoneName = Utils.findRequiredViewAsType(source, R.id.tvPhoneName, "field 'tvPhoneName'", TextView.class);
        target.tvSettingWhiteList = Utils.findRequiredViewAsType(source, R.id.tvSettingWhiteList, "field 'tvSettingWhiteList'", TextView.class);
        // No field receives this view; it exists only to forward clicks.
        view = Utils.findRequiredView(source, R.id.alive_help_tv, "method 'onClick'");
        view7f090090 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets the fields be cleared after this.target is nulled; a repeat call
        // throws.
        LocusAuthoritySettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.batterySettingLayout = null;
        target.batterySettingDescTv = null;
        target.backgroundRunDescTv = null;
        target.batterySettingTv = null;
        target.backgroundRunSettingTv = null;
        target.tvPhoneName = null;
        target.tvSettingWhiteList = null;

        // Detaching listeners removes the views' reference to the activity held by the captured
        // target.
        view7f0900d6.setOnClickListener(null);
        view7f0900d6 = null;
        view7f0900bb.setOnClickListener(null);
        view7f0900bb = null;
        view7f090090.setOnClickListener(null);
        view7f090090 = null;
    }
}
