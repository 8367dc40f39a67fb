/*
 * Wires the activity's two title icons to onClick through debouncing listeners. The icons are
 * looked up in the given view or, with the one-argument constructor, in the window's decor view.
 * Both views are kept so unbind can detach their listeners. No view fields are assigned, and a
 * second unbind throws IllegalStateException.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class ThreeContrastManageActivity_ViewBinding implements Unbinder {
  private ThreeContrastManageActivity target;

  private View view7f090773;

  private View view7f0911d9;

  public ThreeContrastManageActivity_ViewBinding(ThreeContrastManageActivity target) {
    // The decor view is the root of the whole window, so views outside the content layout, such as
    // the title icons, are found too.
    this(target, target.getWindow().getDecorView());
  }

  public ThreeContrastManageActivity_ViewBinding(final ThreeContrastManageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, with the "method 'onClick'" text in its
    // message.
    view = Utils.findRequiredView(source, R.id.one_right_img, "method 'onClick'");
    view7f090773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.two_right_img, "method 'onClick'");
    view7f0911d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ThreeContrastManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f090773.setOnClickListener(null);
    view7f090773 = null;
    view7f0911d9.setOnClickListener(null);
    view7f0911d9 = null;
  }
}
