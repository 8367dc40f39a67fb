/*
 * Wires the activity's view fields and click handling to views found under a root view, and undoes
 * that wiring in unbind. Three clickable views, the avatar and the save and exit buttons, get
 * debounced listeners that forward to the activity's onClick. Those views are kept in fields so
 * that unbind can detach their listeners.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;
  
  private View view7f091200;
  
  private View view7f090111;
  
  private View view7f090105;
  
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }
  
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;
    // Each required lookup fails with an exception, naming the given field, if the id is missing
    // under the root.
    View view = Utils.findRequiredView(source, R.id.user_img, "field 'userImg' and method 'onClick'");
    target.userImg = Utils.castView(view, R.id.user_img, "field 'userImg'", CircleImageView.class);
    this.view7f091200 = view;
    // Debounced listener, so rapid repeated taps are not all forwarded.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onClick(clicked);
          }
        });
    // The text fields only receive references; they get no listeners here.
    target.realNameEdit = Utils.findRequiredViewAsType(source, R.id.user_info_real_name, "field 'realNameEdit'", EditText.class);
    target.loginNameEdit = Utils.findRequiredViewAsType(source, R.id.user_info_name, "field 'loginNameEdit'", EditText.class);
    target.userPwdEdit = Utils.findRequiredViewAsType(source, R.id.user_info_pwd, "field 'userPwdEdit'", EditText.class);
    target.userPhoneEdit = Utils.findRequiredViewAsType(source, R.id.user_info_phone, "field 'userPhoneEdit'", EditText.class);
    target.userEmailEdit = Utils.findRequiredViewAsType(source, R.id.user_info_email, "field 'userEmailEdit'", EditText.class);
    View view1 = Utils.findRequiredView(source, R.id.btn_user_save, "field 'saveBtn' and method 'onClick'");
    target.saveBtn = Utils.castView(view1, R.id.btn_user_save, "field 'saveBtn'", Button.class);
    this.view7f090111 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onClick(clicked);
          }
        });
    // view1 is reused for the exit button after the save button has been stored.
    view1 = Utils.findRequiredView(source, R.id.btn_exit_login, "field 'exitLoginBtn' and method 'onClick'");
    target.exitLoginBtn = Utils.castView(view1, R.id.btn_exit_login, "field 'exitLoginBtn'", Button.class);
    this.view7f090105 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onClick(clicked);
          }
        });
  }
  
  @Override
  public void unbind() {
    UserInfoActivity userInfoActivity = this.target;
    // The first call clears the activity's view fields and the three listeners and drops the
    // target. A second call finds target null and throws.
    if (userInfoActivity != null) {
      this.target = null;
      userInfoActivity.userImg = null;
      userInfoActivity.realNameEdit = null;
      userInfoActivity.loginNameEdit = null;
      userInfoActivity.userPwdEdit = null;
      userInfoActivity.userPhoneEdit = null;
      userInfoActivity.userEmailEdit = null;
      userInfoActivity.saveBtn = null;
      userInfoActivity.exitLoginBtn = null;
      this.view7f091200.setOnClickListener(null);
      this.view7f091200 = null;
      this.view7f090111.setOnClickListener(null);
      this.view7f090111 = null;
      this.view7f090105.setOnClickListener(null);
      this.view7f090105 = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
