/*
 * ButterKnife binding for SubjectDetailActivity. The constructor looks up each annotated view in
 * the source view, stores it in the activity's fields, and hooks the add button and the title-bar
 * right icon to the activity's onClick. unbind reverses this by nulling the fields and removing
 * both listeners, and it may run only once.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class SubjectDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null value marks the bindings as cleared.
     */
    private SubjectDetailActivity target;

    private View oneRightImgView;

    private View addTvView;

    public SubjectDetailActivity_ViewBinding(SubjectDetailActivity target) {
        // Binding from an activity searches its whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SubjectDetailActivity_ViewBinding(final SubjectDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type, so a layout change without a matching id fails at bind time.
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.responsiblePersonTv = Utils.findRequiredViewAsType(source, R.id.responsible_person_tv, "field 'responsiblePersonTv'", TextView.class);
        target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
        target.leftTimeDescTv = Utils.findRequiredViewAsType(source, R.id.left_time_desc_tv, "field 'leftTimeDescTv'", TextView.class);
        target.leftTimeTv = Utils.findRequiredViewAsType(source, R.id.left_time_tv, "field 'leftTimeTv'", TextView.class);
        target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.add_tv, "field 'addTv' and method 'onClick'");
        target.addTv = Utils.castView(view, R.id.add_tv, "field 'addTv'", TextView.class);
        addTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // one_right_img gets only a click listener here; the oneRightImg field the activity uses
        // is not assigned by this binding.
        view = Utils.findRequiredView(source, R.id.one_right_img, "method 'onClick'");
        oneRightImgView = view;
        // DebouncingOnClickListener ignores a rapid repeat click, so a double tap opens one popup
        // or one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SubjectDetailActivity target = this.target;
        // A second unbind call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTv = null;
        target.responsiblePersonTv = null;
        target.startTimeTv = null;
        target.leftTimeDescTv = null;
        target.leftTimeTv = null;
        target.statusTv = null;
        target.recyclerView = null;
        target.addTv = null;

        // Removing the listeners means the views no longer reach the activity through their click
        // callbacks.
        addTvView.setOnClickListener(null);
        addTvView = null;
        oneRightImgView.setOnClickListener(null);
        oneRightImgView = null;
    }
}
