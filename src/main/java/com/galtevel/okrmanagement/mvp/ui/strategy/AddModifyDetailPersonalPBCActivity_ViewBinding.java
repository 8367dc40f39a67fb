/*
 * Finds the activity's views under a root view and stores them in the activity's fields. It also
 * gives twelve of them a click listener that forwards to the activity's single onClick method, and
 * unbind later undoes both steps. Every lookup is required, so binding fails with an exception
 * naming the field if an id is absent or a view has the wrong type. Twelve View fields keep the
 * clickable views so their listeners can be removed later, even where the activity has no field of
 * its own for the view.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.MyRTextView;
import com.galtevel.okrmanagement.customview.NoScrollViewPager;

public class AddModifyDetailPersonalPBCActivity_ViewBinding implements Unbinder {
    /**
     * This is set first in the constructor and nulled by unbind. A null value marks the binding as
     * already cleared.
     */
    private AddModifyDetailPersonalPBCActivity target;

    /**
     * Each of these twelve fields holds one clickable view found in the constructor. It is kept
     * only so that unbind can detach that view's listener.
     */
    private View view7f090a89;
    private View view7f090804;
    private View view7f090a9c;
    private View view7f090a8d;
    private View view7f090a99;
    private View view7f090a44;
    private View view7f090b62;
    private View view7f0900b4;
    private View view7f09079d;
    private View view7f0903ce;
    private View view7f090a60;
    private View view7f0908d5;

    /**
     * Searches from the window's decor view, so the activity's layout must already be set.
     * Otherwise the required lookups fail.
     */
    public AddModifyDetailPersonalPBCActivity_ViewBinding(AddModifyDetailPersonalPBCActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against an explicit root view. The target is stored before any lookup so that unbind
     * can check it later.
     */
    public AddModifyDetailPersonalPBCActivity_ViewBinding(final AddModifyDetailPersonalPBCActivity target, View source) {
        this.target = target;

        // This local is reused for each clickable view. Each one is found untyped first, so it can
        // be cast into the activity's field and also kept as a plain View for its listener.
        View view;
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.placeEt = Utils.findRequiredViewAsType(source, R.id.place_et, "field 'placeEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.select_check_person_tv, "field 'selectCheckPersonTv' and method 'onClick'");
        target.selectCheckPersonTv = Utils.castView(view, R.id.select_check_person_tv, "field 'selectCheckPersonTv'", MyRTextView.class);
        view7f090a89 = view;
        // The debouncing listener swallows a click that arrives while an earlier click is still
        // pending, so a rapid double tap reaches onClick once. The clicked view argument is the
        // only thing that tells the twelve sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.promise_time_tv, "field 'promiseTimeTv' and method 'onClick'");
        target.promiseTimeTv = Utils.castView(view, R.id.promise_time_tv, "field 'promiseTimeTv'", MyRTextView.class);
        view7f090804 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_project_tv, "field 'selectProjectTv' and method 'onClick'");
        target.selectProjectTv = Utils.castView(view, R.id.select_project_tv, "field 'selectProjectTv'", MyRTextView.class);
        view7f090a9c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_department_tv, "field 'selectDepartmentTv' and method 'onClick'");
        target.selectDepartmentTv = Utils.castView(view, R.id.select_department_tv, "field 'selectDepartmentTv'", MyRTextView.class);
        view7f090a8d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without listeners are looked up and cast in one step. They need no extra View
        // field because unbind only nulls the activity's field.
        target.selectModelLayout = Utils.findRequiredViewAsType(source, R.id.select_model_layout, "field 'selectModelLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.select_model_tv, "field 'selectModelTv' and method 'onClick'");
        target.selectModelTv = Utils.castView(view, R.id.select_model_tv, "field 'selectModelTv'", MyRTextView.class);
        view7f090a99 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The tab layout and view pager are bound like any other field. Both lookups are required,
        // so a layout without them makes binding fail.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.save_draft_btn, "field 'saveDraftBtn' and method 'onClick'");
        target.saveDraftBtn = Utils.castView(view, R.id.save_draft_btn, "field 'saveDraftBtn'", Button.class);
        view7f090a44 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
        view7f090b62 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", Button.class);
        view7f0900b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pass_btn, "field 'passBtn' and method 'onClick'");
        target.passBtn = Utils.castView(view, R.id.pass_btn, "field 'passBtn'", Button.class);
        view7f09079d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.file_btn, "field 'fileBtn' and method 'onClick'");
        target.fileBtn = Utils.castView(view, R.id.file_btn, "field 'fileBtn'", Button.class);
        view7f0903ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.score_btn, "field 'scoreBtn' and method 'onClick'");
        target.scoreBtn = Utils.castView(view, R.id.score_btn, "field 'scoreBtn'", Button.class);
        view7f090a60 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This view is bound for its click only, with no activity field. view7f0908d5 is the sole
        // reference kept, used just to detach the listener in unbind.
        view = Utils.findRequiredView(source, R.id.right_tv, "method 'onClick'");
        view7f0908d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AddModifyDetailPersonalPBCActivity target = this.target;
        // A second call to unbind throws here, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all seventeen view fields on the activity, so the activity no longer refers to
        // its views after unbinding.
        target.nameTv = null;
        target.placeEt = null;
        target.selectCheckPersonTv = null;
        target.promiseTimeTv = null;
        target.selectProjectTv = null;
        target.selectDepartmentTv = null;
        target.selectModelLayout = null;
        target.selectModelTv = null;
        target.tabLayout = null;
        target.vpContent = null;
        target.bottomLayout = null;
        target.saveDraftBtn = null;
        target.submitBtn = null;
        target.backBtn = null;
        target.passBtn = null;
        target.fileBtn = null;
        target.scoreBtn = null;

        // Listeners are removed as well as the fields nulled, because each anonymous listener
        // captures the activity. Leaving them would keep the activity reachable from its views.
        // These fields are dereferenced without null checks, relying on the constructor having
        // bound all twelve.
        view7f090a89.setOnClickListener(null);
        view7f090a89 = null;
        view7f090804.setOnClickListener(null);
        view7f090804 = null;
        view7f090a9c.setOnClickListener(null);
        view7f090a9c = null;
        view7f090a8d.setOnClickListener(null);
        view7f090a8d = null;
        view7f090a99.setOnClickListener(null);
        view7f090a99 = null;
        view7f090a44.setOnClickListener(null);
        view7f090a44 = null;
        view7f090b62.setOnClickListener(null);
        view7f090b62 = null;
        view7f0900b4.setOnClickListener(null);
        view7f0900b4 = null;
        view7f09079d.setOnClickListener(null);
        view7f09079d = null;
        view7f0903ce.setOnClickListener(null);
        view7f0903ce = null;
        view7f090a60.setOnClickListener(null);
        view7f090a60 = null;
        view7f0908d5.setOnClickListener(null);
        view7f0908d5 = null;
    }
}
