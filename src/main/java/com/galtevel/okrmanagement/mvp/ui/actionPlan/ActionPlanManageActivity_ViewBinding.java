/*
 * Binds the tab strip and pager fields of the action plan screen from a root view and sends clicks
 * on the add icon to its onClick; unbind reverses both. The one-argument constructor uses the
 * window's decor view as the root, so the content view must already be set or every lookup fails.
 * Calling unbind a second time throws because target is already null.
 */
package com.galtevel.okrmanagement.mvp.ui.actionPlan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.NoScrollViewPager;

public class ActionPlanManageActivity_ViewBinding implements Unbinder {

    private ActionPlanManageActivity target;

    /**
     * Kept only so unbind can clear the listener on the add icon.
     */
    private View view7f090773;

    public ActionPlanManageActivity_ViewBinding(ActionPlanManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActionPlanManageActivity_ViewBinding(final ActionPlanManageActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
        // No field receives this view; it is looked up only so a click handler can be attached to
        // it.
        view7f090773 = Utils.findRequiredView(source, R.id.one_right_img, "method 'onClick'");
        view7f090773.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ActionPlanManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.vpContent = null;

        // Clearing the listener releases the anonymous class's hold on the activity.
        view7f090773.setOnClickListener(null);
        view7f090773 = null;
    }
}
