/*
 * Attaches an EditUserInfoActivity to its layout. The constructor looks up eight views by id,
 * stores them in the activity's fields, and sends clicks on the avatar, save button and exit-login
 * button to the activity's single onClick. unbind reverses this: it clears the fields and detaches
 * the three listeners. A binding can be unbound only once.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleImageView;

public class EditUserInfoActivity_ViewBinding implements Unbinder {
  private EditUserInfoActivity target;

  /**
   * These three fields keep the clickable views, so unbind can remove their listeners after the
   * activity's own fields are nulled.
   */
  private View view7f091200;

  private View view7f090111;

  private View view7f090105;

  @UiThread
  public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target) {
    // Binds against the window's decor view, so every id is searched in the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditUserInfoActivity_ViewBinding(final EditUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // both the field and the click method, so the error message says which binding failed.
    view = Utils.findRequiredView(source, R.id.user_img, "field 'userImg' and method 'onClick'");
    target.userImg = Utils.castView(view, R.id.user_img, "field 'userImg'", CircleImageView.class);
    view7f091200 = view;
    // The debouncing listener drops repeated clicks that come in quick succession before
    // forwarding to onClick with the clicked view. onClick must therefore branch on the view id to
    // tell the three buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These text fields only receive views and get no listeners, so they have no matching view
    // field to clean up.
    target.realNameEdit = Utils.findRequiredViewAsType(source, R.id.user_info_real_name, "field 'realNameEdit'", EditText.class);
    target.loginNameEdit = Utils.findRequiredViewAsType(source, R.id.user_info_name, "field 'loginNameEdit'", EditText.class);
    target.userPwdEdit = Utils.findRequiredViewAsType(source, R.id.user_info_pwd, "field 'userPwdEdit'", EditText.class);
    target.userPhoneEdit = Utils.findRequiredViewAsType(source, R.id.user_info_phone, "field 'userPhoneEdit'", EditText.class);
    target.userEmailEdit = Utils.findRequiredViewAsType(source, R.id.user_info_email, "field 'userEmailEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_user_save, "field 'saveBtn' and method 'onClick'");
    target.saveBtn = Utils.castView(view, R.id.btn_user_save, "field 'saveBtn'", Button.class);
    view7f090111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit_login, "field 'exitLoginBtn' and method 'onClick'");
    target.exitLoginBtn = Utils.castView(view, R.id.btn_exit_login, "field 'exitLoginBtn'", Button.class);
    view7f090105 = view;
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
    EditUserInfoActivity target = this.target;
    // A second unbind finds target already null and throws, instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImg = null;
    target.realNameEdit = null;
    target.loginNameEdit = null;
    target.userPwdEdit = null;
    target.userPhoneEdit = null;
    target.userEmailEdit = null;
    target.saveBtn = null;
    target.exitLoginBtn = null;

    // Listeners are removed through the saved views because the activity's fields were already
    // cleared above.
    view7f091200.setOnClickListener(null);
    view7f091200 = null;
    view7f090111.setOnClickListener(null);
    view7f090111 = null;
    view7f090105.setOnClickListener(null);
    view7f090105 = null;
  }
}
