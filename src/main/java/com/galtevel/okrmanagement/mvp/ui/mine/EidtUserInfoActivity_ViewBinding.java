/*
 * ButterKnife binding for the edit-profile activity. The constructor finds each bound view in the
 * layout, assigns it to the activity's fields and wires the avatar, save and logout views to
 * onClick through debouncing listeners. The three view fields keep those clickable views so unbind
 * can detach their listeners. unbind clears the fields and may run only once.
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

public class EidtUserInfoActivity_ViewBinding implements Unbinder {
  private EidtUserInfoActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the two fields
   * below.
   */
  private View view2131298493;

  private View view2131296466;

  private View view2131296458;

  public EidtUserInfoActivity_ViewBinding(EidtUserInfoActivity target) {
    // Uses the window's decor view as the root, so all views in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public EidtUserInfoActivity_ViewBinding(final EidtUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.user_img, "field 'userImg' and method 'onClick'");
    target.userImg = Utils.castView(view, R.id.user_img, "field 'userImg'", CircleImageView.class);
    view2131298493 = view;
    // The debouncing listener ignores a repeat click that arrives before the first one has been
    // handled, which avoids starting a save or logout twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text fields are only assigned; none of them gets a click listener.
    target.realNameEdit = Utils.findRequiredViewAsType(source, R.id.user_info_real_name, "field 'realNameEdit'", EditText.class);
    target.loginNameEdit = Utils.findRequiredViewAsType(source, R.id.user_info_name, "field 'loginNameEdit'", EditText.class);
    target.userPwdEdit = Utils.findRequiredViewAsType(source, R.id.user_info_pwd, "field 'userPwdEdit'", EditText.class);
    target.userPhoneEdit = Utils.findRequiredViewAsType(source, R.id.user_info_phone, "field 'userPhoneEdit'", EditText.class);
    target.userEmailEdit = Utils.findRequiredViewAsType(source, R.id.user_info_email, "field 'userEmailEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_user_save, "field 'saveBtn' and method 'onClick'");
    target.saveBtn = Utils.castView(view, R.id.btn_user_save, "field 'saveBtn'", Button.class);
    view2131296466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit_login, "field 'exitLoginBtn' and method 'onClick'");
    target.exitLoginBtn = Utils.castView(view, R.id.btn_exit_login, "field 'exitLoginBtn'", Button.class);
    view2131296458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EidtUserInfoActivity target = this.target;
    // A second call throws, because the target reference is cleared on the first.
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

    // Removing the listeners releases the anonymous classes, which hold the activity.
    view2131298493.setOnClickListener(null);
    view2131298493 = null;
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
  }
}
