/*
 * Binds LoginActivity's views to its fields by resource id and sends clicks on five views to
 * onButterKnifeBtnClick. The constructor looks up each view in the given root and fails if one is
 * missing or has the wrong type. It keeps every view that gets a listener in a private field, so
 * unbind can detach the listeners and clear the activity's fields.
 */
package com.galtevel.okrmanagement.mvp.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.DeleteEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f091217;

  private View view7f0906a8;

  private View view7f090b0a;

  private View view7f09113a;

  private View view7f091063;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity layout.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the id is missing or the view has another type, so a
    // layout mismatch fails at bind time.
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", DeleteEditText.class);
    target.pwdEt = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'pwdEt'", DeleteEditText.class);
    target.verifyCodeLayout = Utils.findRequiredViewAsType(source, R.id.verify_code_layout, "field 'verifyCodeLayout'", LinearLayout.class);
    target.verifyCodeEt = Utils.findRequiredViewAsType(source, R.id.verify_code_et, "field 'verifyCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verify_img, "field 'verifyImg' and method 'onButterKnifeBtnClick'");
    target.verifyImg = Utils.castView(view, R.id.verify_img, "field 'verifyImg'", ImageView.class);
    view7f091217 = view;
    // Rapid repeat clicks are filtered by the debouncing listener before the event is forwarded to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButterKnifeBtnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onButterKnifeBtnClick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    view7f0906a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButterKnifeBtnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_layout, "field 'startLayout' and method 'onButterKnifeBtnClick'");
    target.startLayout = Utils.castView(view, R.id.start_layout, "field 'startLayout'", FrameLayout.class);
    view7f090b0a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButterKnifeBtnClick(clicked);
      }
    });
    target.startAnimationImg = Utils.findRequiredViewAsType(source, R.id.start_animation_img, "field 'startAnimationImg'", ImageView.class);
    target.startImg = Utils.findRequiredViewAsType(source, R.id.start_img, "field 'startImg'", ImageView.class);
    target.switchPwdCb = Utils.findRequiredViewAsType(source, R.id.switch_pwd_cb, "field 'switchPwdCb'", CheckBox.class);
    // tv_register and tv_forget get listeners but no activity field, so only the private view
    // fields keep them for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onButterKnifeBtnClick'");
    view7f09113a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButterKnifeBtnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onButterKnifeBtnClick'");
    view7f091063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButterKnifeBtnClick(clicked);
      }
    });
  }

  /**
   * A second call throws because target is already null. Otherwise it clears every bound field on
   * the activity, then removes each listener so the views stop referencing the activity.
   */
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEt = null;
    target.pwdEt = null;
    target.verifyCodeLayout = null;
    target.verifyCodeEt = null;
    target.verifyImg = null;
    target.loginBtn = null;
    target.startLayout = null;
    target.startAnimationImg = null;
    target.startImg = null;
    target.switchPwdCb = null;

    view7f091217.setOnClickListener(null);
    view7f091217 = null;
    view7f0906a8.setOnClickListener(null);
    view7f0906a8 = null;
    view7f090b0a.setOnClickListener(null);
    view7f090b0a = null;
    view7f09113a.setOnClickListener(null);
    view7f09113a = null;
    view7f091063.setOnClickListener(null);
    view7f091063 = null;
  }
}
