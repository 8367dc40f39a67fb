/*
 * Binds ContactsMemberDetailActivity's four text views and both of its click targets, and clears
 * them again in unbind. The one-argument constructor searches the activity's decor view. Every
 * lookup throws if the view is missing or has another type. The chat and call views both reach
 * onViewClick through debouncing listeners, which ignore rapid repeat clicks.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class ContactsMemberDetailActivity_ViewBinding implements Unbinder {
  private ContactsMemberDetailActivity target;

  private View view2131298776;
  private View view2131298698;

  public ContactsMemberDetailActivity_ViewBinding(ContactsMemberDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactsMemberDetailActivity_ViewBinding(final ContactsMemberDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvNameContent, "field 'tvName'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tvDepartmentContent, "field 'tvDepartment'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhoneContent, "field 'tvPhone'", TextView.class);
    // tvChat is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tvChat, "field 'tvChat' and method 'onViewClick'");
    target.tvChat = Utils.castView(view, R.id.tvChat, "field 'tvChat'", TextView.class);
    view2131298776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The call view only gets a listener; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.tvCallPhone, "method 'onViewClick'");
    view2131298698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContactsMemberDetailActivity target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDepartment = null;
    target.tvPhone = null;
    target.tvChat = null;

    // Removing the listeners stops the views from holding on to the activity through these
    // callbacks.
    view2131298776.setOnClickListener(null);
    view2131298776 = null;
    view2131298698.setOnClickListener(null);
    view2131298698 = null;
  }
}
