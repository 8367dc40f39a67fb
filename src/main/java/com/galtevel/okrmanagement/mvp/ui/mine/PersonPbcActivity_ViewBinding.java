/*
 * Binds only a click handler and no fields: taps on one_right_img go to PersonPbcActivity.onClick
 * through a debouncing listener. unbind detaches the listener and throws if it is called twice.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class PersonPbcActivity_ViewBinding implements Unbinder {
  private PersonPbcActivity target;

  private View view7f090773;

  @UiThread
  public PersonPbcActivity_ViewBinding(PersonPbcActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonPbcActivity_ViewBinding(final PersonPbcActivity target, View source) {
    this.target = target;

    View view;
    // Binding fails right away if the layout has no one_right_img view.
    view = Utils.findRequiredView(source, R.id.one_right_img, "method 'onClick'");
    view7f090773 = view;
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
    PersonPbcActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails the null check above.
    this.target = null;

    view7f090773.setOnClickListener(null);
    view7f090773 = null;
  }
}
