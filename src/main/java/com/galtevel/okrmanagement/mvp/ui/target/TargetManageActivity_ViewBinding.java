/*
 * Attaches debouncing click listeners to the one_right_img and two_right_img views of a
 * TargetManageActivity, with both calling its onClick. unbind removes them again; no view is
 * written into an activity field.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class TargetManageActivity_ViewBinding implements Unbinder {
  private TargetManageActivity target;

  private View view2131298164;

  private View view2131298161;

  @UiThread
  public TargetManageActivity_ViewBinding(TargetManageActivity target) {
    // Uses the window's decor view as the search root for both ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TargetManageActivity_ViewBinding(final TargetManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not present under the source view, naming onClick in
    // its message.
    view = Utils.findRequiredView(source, R.id.one_right_img, "method 'onClick'");
    view2131298164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.two_right_img, "method 'onClick'");
    view2131298161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled first so that a repeated unbind call throws instead of clearing twice.
    TargetManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131298164.setOnClickListener(null);
    view2131298164 = null;
    view2131298161.setOnClickListener(null);
    view2131298161 = null;
  }
}
