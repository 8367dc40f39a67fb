/*
 * Connects the tv_add_work view of a PbcEditActivity to the activity's onClick. unbind removes
 * that link again and may be called only once.
 */
package com.galtevel.okrmanagement.mvp.ui.newpbc.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public final class PbcEditActivity_ViewBinding implements Unbinder {
  private PbcEditActivity target;

  private View tvAddWorkView;

  @UiThread
  public PbcEditActivity_ViewBinding(PbcEditActivity target) {
    // Searching from the decor view lets the id be found anywhere in the activity's window, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PbcEditActivity_ViewBinding(final PbcEditActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, and uses the text to name the method in the error message.
    view = Utils.findRequiredView(source, R.id.tv_add_work, "method 'onClick'");
    tvAddWorkView = view;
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
    PbcEditActivity target = this.target;
    // A second unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvAddWorkView.setOnClickListener(null);
    tvAddWorkView = null;
  }
}
