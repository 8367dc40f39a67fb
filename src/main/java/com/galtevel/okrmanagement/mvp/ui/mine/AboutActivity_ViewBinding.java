/*
 * Binds AboutActivity's views and clicks in code. It looks up tvVersion and the three clickable
 * rows in the source view, which by default is the window's decor view. It gives each row a
 * debouncing listener that calls target.onClick and keeps the row so unbind can reach it later.
 * unbind detaches every listener and clears every reference, and it may run only once.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * Holds the privacy-policy row so unbind can remove its listener; the two fields below do the
   * same for the terms and cancel-account rows.
   */
  private View view7f0a1026;

  private View view7f0a1114;

  private View view7f0a0038;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // The single-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the view is absent or is not a TextView, so the layout must contain
    // tvVersion.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvPrivacyPolicy, "method 'onClick'");
    view7f0a1026 = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUsePolicy, "method 'onClick'");
    view7f0a1114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancelAccount, "method 'onClick'");
    view7f0a0038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;

    // Clearing the listeners stops these views from keeping references to the activity after
    // unbind.
    view7f0a1026.setOnClickListener(null);
    view7f0a1026 = null;
    view7f0a1114.setOnClickListener(null);
    view7f0a1114 = null;
    view7f0a0038.setOnClickListener(null);
    view7f0a0038 = null;
  }
}
