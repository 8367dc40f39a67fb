/*
 * Connects DepartmentSelectActivity's annotated view fields to views found under a root view, and
 * sends taps on the confirm view to the activity's onClick. unbind clears those fields and removes
 * the listener.
 */
package com.galtevel.okrmanagement.mvp.ui.common;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class DepartmentSelectActivity_ViewBinding implements Unbinder {
  private DepartmentSelectActivity target;

  private View tvConfirmView;

  @UiThread
  public DepartmentSelectActivity_ViewBinding(DepartmentSelectActivity target) {
    // Without an explicit root, the activity's decor view is searched, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepartmentSelectActivity_ViewBinding(final DepartmentSelectActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is absent or the view has a
    // different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    target.checkBoxAll = Utils.findRequiredViewAsType(source, R.id.checkboxAll, "field 'checkBoxAll'", CheckBox.class);
    target.tvSelectMember = Utils.findRequiredViewAsType(source, R.id.tvSelectMember, "field 'tvSelectMember'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // The debouncing listener forwards a tap to onClick but drops repeat taps that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentSelectActivity target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.group = null;
    target.checkBoxAll = null;
    target.tvSelectMember = null;
    target.tvConfirm = null;

    // Removing the listener stops the view from holding on to the activity.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
