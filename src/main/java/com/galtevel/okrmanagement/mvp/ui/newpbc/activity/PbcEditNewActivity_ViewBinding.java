/*
 * Binds the tv_add_work click of a PbcEditNewActivity to its onClick through a debouncing
 * listener. unbind detaches the listener and clears both references.
 */
package com.galtevel.okrmanagement.mvp.ui.newpbc.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public final class PbcEditNewActivity_ViewBinding implements Unbinder {
  private PbcEditNewActivity target;

  private View tvAddWorkView;

  @UiThread
  public PbcEditNewActivity_ViewBinding(PbcEditNewActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PbcEditNewActivity_ViewBinding(final PbcEditNewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_add_work, "method 'onClick'");
    tvAddWorkView = view;
    // Click events reach doClick through the debouncing base class, which filters rapid repeat
    // taps.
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
    PbcEditNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener stops the view from holding the activity after unbind.
    tvAddWorkView.setOnClickListener(null);
    tvAddWorkView = null;
  }
}
