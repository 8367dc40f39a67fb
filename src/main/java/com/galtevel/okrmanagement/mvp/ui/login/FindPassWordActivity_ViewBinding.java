/*
 * Binds FindPassWordActivity's views to its fields and wires the countdown view and the confirm
 * button to its onClick, then undoes all of it in unbind. Construction looks up each view by id
 * under the source view and fails if one is missing or has the wrong type. unbind clears the
 * fields and the listeners, and it can run only once.
 */
package com.galtevel.okrmanagement.mvp.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CountTimeTextView;

public class FindPassWordActivity_ViewBinding implements Unbinder {
  private FindPassWordActivity target;

  private View countTimeTvView;

  private View confirmBtnView;

  public FindPassWordActivity_ViewBinding(FindPassWordActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FindPassWordActivity_ViewBinding(final FindPassWordActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and the method, so a missing view reports which binding
    // failed. The same view object feeds both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.count_time_tv, "field 'timeTextView' and method 'onClick'");
    target.timeTextView = Utils.castView(view, R.id.count_time_tv, "field 'timeTextView'", CountTimeTextView.class);
    countTimeTvView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession. Passing the
    // clicked view through keeps onClick's id switch working.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.checkNumberEdit = Utils.findRequiredViewAsType(source, R.id.check_number_edit, "field 'checkNumberEdit'", EditText.class);
    target.newPwd = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'newPwd'", EditText.class);
    target.confirmEdit = Utils.findRequiredViewAsType(source, R.id.confirm_edit, "field 'confirmEdit'", EditText.class);
    target.switchPwdCb = Utils.findRequiredViewAsType(source, R.id.switch_pwd_cb, "field 'switchPwdCb'", CheckBox.class);
    target.switchConfirmPwdCb = Utils.findRequiredViewAsType(source, R.id.switch_confirm_pwd_cb, "field 'switchConfirmPwdCb'", CheckBox.class);
    // The confirm button has no field, only a click handler, so it is kept in confirmBtnView just
    // so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onClick'");
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindPassWordActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTextView = null;
    target.phoneEdit = null;
    target.checkNumberEdit = null;
    target.newPwd = null;
    target.confirmEdit = null;
    target.switchPwdCb = null;
    target.switchConfirmPwdCb = null;

    // Detaching the listeners drops their references to the activity.
    countTimeTvView.setOnClickListener(null);
    countTimeTvView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
