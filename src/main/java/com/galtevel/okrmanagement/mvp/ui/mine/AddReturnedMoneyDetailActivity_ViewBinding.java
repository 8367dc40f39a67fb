/*
 * Binds AddReturnedMoneyDetailActivity's views and clicks in code. tvDate is both a bound field
 * and a click target. etMoney is only a field, and tvSubmit only gets a click handler. Both clicks
 * go through debouncing listeners to target.onClick. unbind clears the fields and listeners, and
 * it may run only once.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class AddReturnedMoneyDetailActivity_ViewBinding implements Unbinder {
  private AddReturnedMoneyDetailActivity target;

  /**
   * Holds tvDate's view, and the next field holds tvSubmit's view, so unbind can remove their
   * listeners.
   */
  private View view7f0a100b;

  private View view7f0a0f27;

  public AddReturnedMoneyDetailActivity_ViewBinding(AddReturnedMoneyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddReturnedMoneyDetailActivity_ViewBinding(final AddReturnedMoneyDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both uses: castView then checks that the same view is a TextView before it
    // is stored in the field.
    view = Utils.findRequiredView(source, R.id.tvDate, "field 'tvDate' and method 'onClick'");
    target.tvDate = Utils.castView(view, R.id.tvDate, "field 'tvDate'", TextView.class);
    view7f0a100b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // etMoney gets no listener, so nothing needs to be kept for it beyond the field.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.etMoney, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    view7f0a0f27 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddReturnedMoneyDetailActivity target = this.target;
    // Running unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.etMoney = null;

    // Removing the listeners keeps the views from holding the activity after unbind.
    view7f0a100b.setOnClickListener(null);
    view7f0a100b = null;
    view7f0a0f27.setOnClickListener(null);
    view7f0a0f27 = null;
  }
}
