/*
 * Connects RegisterActivity's annotated fields and click handler to the inflated layout. The
 * constructor looks up each view by id, casts it to the field's type, stores it on the activity,
 * and wires the phone-code, register and privacy views to onClick. unbind reverses this: it nulls
 * every field, detaches the three listeners, and may be called only once. Because unbind clears
 * timeTextView, the activity's countdown callbacks and onDestroy check that field for null.
 */
package com.galtevel.okrmanagement.mvp.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiAutoCompleteEditText;
import com.galtevel.okrmanagement.customview.CountTimeTextView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * The three clickable views are kept here only so that unbind can remove their listeners.
   */
  private View timeTextViewClickView;

  private View registerBtnClickView;

  private View privacyStatementTvClickView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.phoneNumberEdit = Utils.findRequiredViewAsType(source, R.id.phone_number_edit, "field 'phoneNumberEdit'", EditText.class);
    target.pwdEdit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'pwdEdit'", EditText.class);
    target.confirmPwdEdit = Utils.findRequiredViewAsType(source, R.id.password_ag_edit, "field 'confirmPwdEdit'", EditText.class);
    target.checkNumberEdit = Utils.findRequiredViewAsType(source, R.id.check_number_edit, "field 'checkNumberEdit'", EditText.class);
    target.selectCompanyLayout = Utils.findRequiredViewAsType(source, R.id.select_company_layout, "field 'selectCompanyLayout'", LinearLayout.class);
    target.companyEdit = Utils.findRequiredViewAsType(source, R.id.company_edit, "field 'companyEdit'", ContainsEmojiAutoCompleteEditText.class);
    target.selectCompanyImg = Utils.findRequiredViewAsType(source, R.id.select_company_img, "field 'selectCompanyImg'", ImageView.class);
    target.userNameEdit = Utils.findRequiredViewAsType(source, R.id.user_name_edit, "field 'userNameEdit'", EditText.class);
    // A view that both fills a field and takes clicks is found once, cast into its field,
    // remembered, and given a debouncing listener. That listener filters rapid repeat clicks
    // before calling onClick.
    view = Utils.findRequiredView(source, R.id.tv_count_time, "field 'timeTextView' and method 'onClick'");
    target.timeTextView = Utils.castView(view, R.id.tv_count_time, "field 'timeTextView'", CountTimeTextView.class);
    timeTextViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'registerBtn' and method 'onClick'");
    target.registerBtn = Utils.castView(view, R.id.btn_register, "field 'registerBtn'", Button.class);
    registerBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.switchPwdCb = Utils.findRequiredViewAsType(source, R.id.switch_pwd_cb, "field 'switchPwdCb'", CheckBox.class);
    target.switchConfirmPwdCb = Utils.findRequiredViewAsType(source, R.id.switch_confirm_pwd_cb, "field 'switchConfirmPwdCb'", CheckBox.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.privacy_statement_tv, "field 'privacyStatementTv' and method 'onClick'");
    target.privacyStatementTv = Utils.castView(view, R.id.privacy_statement_tv, "field 'privacyStatementTv'", TextView.class);
    privacyStatementTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumberEdit = null;
    target.pwdEdit = null;
    target.confirmPwdEdit = null;
    target.checkNumberEdit = null;
    target.selectCompanyLayout = null;
    target.companyEdit = null;
    target.selectCompanyImg = null;
    target.userNameEdit = null;
    target.timeTextView = null;
    target.registerBtn = null;
    target.switchPwdCb = null;
    target.switchConfirmPwdCb = null;
    target.checkbox = null;
    target.privacyStatementTv = null;

    // Each anonymous listener captures the activity, so removing the listeners drops the views'
    // reference to it.
    timeTextViewClickView.setOnClickListener(null);
    timeTextViewClickView = null;
    registerBtnClickView.setOnClickListener(null);
    registerBtnClickView = null;
    privacyStatementTvClickView.setOnClickListener(null);
    privacyStatementTvClickView = null;
  }
}
