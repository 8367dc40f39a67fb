/*
 * Binds FindPassWordSecondActivity's two password fields and two checkboxes, routes the reset
 * button to its onClick, and clears all of these in unbind. A lookup fails if a view is missing or
 * has the wrong type, and unbind throws if it is called twice.
 */
package com.galtevel.okrmanagement.mvp.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class FindPassWordSecondActivity_ViewBinding implements Unbinder {
  private FindPassWordSecondActivity target;

  private View btnFindPwdView;

  public FindPassWordSecondActivity_ViewBinding(FindPassWordSecondActivity target) {
    // Looks up views from the window's decor view, so the layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public FindPassWordSecondActivity_ViewBinding(final FindPassWordSecondActivity target,
      View source) {
    this.target = target;

    View view;
    target.newPwd = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'newPwd'", EditText.class);
    target.confirmEdit = Utils.findRequiredViewAsType(source, R.id.confirm_edit, "field 'confirmEdit'", EditText.class);
    target.switchPwdCb = Utils.findRequiredViewAsType(source, R.id.switch_pwd_cb, "field 'switchPwdCb'", CheckBox.class);
    target.switchConfirmPwdCb = Utils.findRequiredViewAsType(source, R.id.switch_confirm_pwd_cb, "field 'switchConfirmPwdCb'", CheckBox.class);
    // The button is looked up only for its click listener and is kept in btnFindPwdView so unbind
    // can detach it. Clicks are debounced before they reach onClick.
    view = Utils.findRequiredView(source, R.id.btn_find_pwd, "method 'onClick'");
    btnFindPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindPassWordSecondActivity target = this.target;
    // Clearing target first is what makes a second call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newPwd = null;
    target.confirmEdit = null;
    target.switchPwdCb = null;
    target.switchConfirmPwdCb = null;

    btnFindPwdView.setOnClickListener(null);
    btnFindPwdView = null;
  }
}
