/*
 * Holds typed references to the fourteen views of the activity_register layout, under a
 * NestedScrollView root, so callers reach them without their own lookups. Both inflate overloads
 * build the view tree from that layout and pass its root to bind. bind finds each required view by
 * id and casts it. It then either returns a binding with every field filled or throws, naming the
 * first id it could not find. The root and all fields are final and set once, so a binding never
 * changes which views it points to.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiAutoCompleteEditText;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;
import com.galtevel.okrmanagement.customview.CountTimeTextView;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its type is NestedScrollView because bind casts the root to that
   * class.
   */
  private final NestedScrollView rootView;

  public final Button btnRegister;

  public final ContainsEmojiEditText checkNumberEdit;

  public final CheckBox checkbox;

  public final ContainsEmojiAutoCompleteEditText companyEdit;

  public final ContainsEmojiEditText passwordAgEdit;

  public final ContainsEmojiEditText passwordEdit;

  public final ContainsEmojiEditText phoneNumberEdit;

  public final TextView privacyStatementTv;

  public final ImageView selectCompanyImg;

  public final LinearLayout selectCompanyLayout;

  public final CheckBox switchConfirmPwdCb;

  public final CheckBox switchPwdCb;

  public final CountTimeTextView tvCountTime;

  public final ContainsEmojiEditText userNameEdit;

  /**
   * Called only from bind after all fourteen lookups returned non-null, so no field of a built
   * binding is null.
   */
  private ActivityRegisterBinding(NestedScrollView rootView, Button btnRegister,
      ContainsEmojiEditText checkNumberEdit, CheckBox checkbox,
      ContainsEmojiAutoCompleteEditText companyEdit, ContainsEmojiEditText passwordAgEdit,
      ContainsEmojiEditText passwordEdit, ContainsEmojiEditText phoneNumberEdit,
      TextView privacyStatementTv, ImageView selectCompanyImg, LinearLayout selectCompanyLayout,
      CheckBox switchConfirmPwdCb, CheckBox switchPwdCb, CountTimeTextView tvCountTime,
      ContainsEmojiEditText userNameEdit) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.checkNumberEdit = checkNumberEdit;
    this.checkbox = checkbox;
    this.companyEdit = companyEdit;
    this.passwordAgEdit = passwordAgEdit;
    this.passwordEdit = passwordEdit;
    this.phoneNumberEdit = phoneNumberEdit;
    this.privacyStatementTv = privacyStatementTv;
    this.selectCompanyImg = selectCompanyImg;
    this.selectCompanyLayout = selectCompanyLayout;
    this.switchConfirmPwdCb = switchConfirmPwdCb;
    this.switchPwdCb = switchPwdCb;
    this.tvCountTime = tvCountTime;
    this.userNameEdit = userNameEdit;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout attributes are not turned into layout params; use
   * the three-argument form when the view will go into a known ViewGroup.
   */
  public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false so the call returns the layout's own root rather
    // than the parent, while the parent still lets the inflater build fitting layout params.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // With attachToParent true, parent must be non-null or addView throws; the view is added
    // before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated view whose class is NestedScrollView and whose tree holds all fourteen
   * ids with matching view classes; a wrong class fails with ClassCastException, not with the
   * missing-id message.
   */
  public static ActivityRegisterBinding bind(View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, which decides what is reported when several
      // views are missing: if check_number_edit and user_name_edit are both absent, id still holds
      // the value of check_number_edit at the break.
      id = R.id.btn_register;
      Button btnRegister = (Button) rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.check_number_edit;
      ContainsEmojiEditText checkNumberEdit = (ContainsEmojiEditText) rootView.findViewById(id);
      if (checkNumberEdit == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.company_edit;
      ContainsEmojiAutoCompleteEditText companyEdit = (ContainsEmojiAutoCompleteEditText) rootView.findViewById(id);
      if (companyEdit == null) {
        break missingId;
      }

      id = R.id.password_ag_edit;
      ContainsEmojiEditText passwordAgEdit = (ContainsEmojiEditText) rootView.findViewById(id);
      if (passwordAgEdit == null) {
        break missingId;
      }

      id = R.id.password_edit;
      ContainsEmojiEditText passwordEdit = (ContainsEmojiEditText) rootView.findViewById(id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.phone_number_edit;
      ContainsEmojiEditText phoneNumberEdit = (ContainsEmojiEditText) rootView.findViewById(id);
      if (phoneNumberEdit == null) {
        break missingId;
      }

      id = R.id.privacy_statement_tv;
      TextView privacyStatementTv = (TextView) rootView.findViewById(id);
      if (privacyStatementTv == null) {
        break missingId;
      }

      id = R.id.select_company_img;
      ImageView selectCompanyImg = (ImageView) rootView.findViewById(id);
      if (selectCompanyImg == null) {
        break missingId;
      }

      id = R.id.select_company_layout;
      LinearLayout selectCompanyLayout = (LinearLayout) rootView.findViewById(id);
      if (selectCompanyLayout == null) {
        break missingId;
      }

      id = R.id.switch_confirm_pwd_cb;
      CheckBox switchConfirmPwdCb = (CheckBox) rootView.findViewById(id);
      if (switchConfirmPwdCb == null) {
        break missingId;
      }

      id = R.id.switch_pwd_cb;
      CheckBox switchPwdCb = (CheckBox) rootView.findViewById(id);
      if (switchPwdCb == null) {
        break missingId;
      }

      id = R.id.tv_count_time;
      CountTimeTextView tvCountTime = (CountTimeTextView) rootView.findViewById(id);
      if (tvCountTime == null) {
        break missingId;
      }

      id = R.id.user_name_edit;
      ContainsEmojiEditText userNameEdit = (ContainsEmojiEditText) rootView.findViewById(id);
      if (userNameEdit == null) {
        break missingId;
      }

      return new ActivityRegisterBinding((NestedScrollView) rootView, btnRegister, checkNumberEdit,
          checkbox, companyEdit, passwordAgEdit, passwordEdit, phoneNumberEdit, privacyStatementTv,
          selectCompanyImg, selectCompanyLayout, switchConfirmPwdCb, switchPwdCb, tvCountTime,
          userNameEdit);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message says
    // which view is missing instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
