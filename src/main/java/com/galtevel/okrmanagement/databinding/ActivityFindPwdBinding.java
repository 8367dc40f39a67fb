/*
 * Collects typed references to the nine views of the activity_find_pwd layout under a FrameLayout
 * root: four ContainsEmojiEditText inputs, a Button, a CountTimeTextView, a TextView and two
 * CheckBoxes. Both inflate overloads route to bind. bind looks up each view by id in a fixed order
 * and either throws, naming the first missing id, or returns the filled holder.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;
import com.galtevel.okrmanagement.customview.CountTimeTextView;

public final class ActivityFindPwdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The four edit fields share the app's ContainsEmojiEditText type, so bind casts each lookup to
   * it, and a plain EditText at any of these ids would fail the cast.
   */
  @NonNull
  public final ContainsEmojiEditText checkNumberEdit;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final ContainsEmojiEditText confirmEdit;

  /**
   * Typed as CountTimeTextView so callers can reach that class's own methods without casting.
   */
  @NonNull
  public final CountTimeTextView countTimeTv;

  @NonNull
  public final ContainsEmojiEditText phoneEdit;

  @NonNull
  public final TextView stepNumber;

  @NonNull
  public final CheckBox switchConfirmPwdCb;

  @NonNull
  public final CheckBox switchPwdCb;

  @NonNull
  public final ContainsEmojiEditText titleEdit;

  private ActivityFindPwdBinding(@NonNull FrameLayout rootView,
      @NonNull ContainsEmojiEditText checkNumberEdit, @NonNull Button confirmBtn,
      @NonNull ContainsEmojiEditText confirmEdit, @NonNull CountTimeTextView countTimeTv,
      @NonNull ContainsEmojiEditText phoneEdit, @NonNull TextView stepNumber,
      @NonNull CheckBox switchConfirmPwdCb, @NonNull CheckBox switchPwdCb,
      @NonNull ContainsEmojiEditText titleEdit) {
    this.rootView = rootView;
    this.checkNumberEdit = checkNumberEdit;
    this.confirmBtn = confirmBtn;
    this.confirmEdit = confirmEdit;
    this.countTimeTv = countTimeTv;
    this.phoneEdit = phoneEdit;
    this.stepNumber = stepNumber;
    this.switchConfirmPwdCb = switchConfirmPwdCb;
    this.switchPwdCb = switchPwdCb;
    this.titleEdit = titleEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_find_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPwdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids here are snake_case and differ from the camelCase field names, so a rename of an id in
      // the layout must be followed by the constant here, while the field name need not change.
      id = R.id.check_number_edit;
      ContainsEmojiEditText checkNumberEdit = (ContainsEmojiEditText) rootView.findViewById(id);
      if (checkNumberEdit == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = (Button) rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      // The ids confirm_edit, step_number, switch_confirm_pwd_cb, switch_pwd_cb and title_edit are
      // also used by ActivityFindPwdNextBinding; the lookups stay apart because each search starts
      // from its own root.
      id = R.id.confirm_edit;
      ContainsEmojiEditText confirmEdit = (ContainsEmojiEditText) rootView.findViewById(id);
      if (confirmEdit == null) {
        break missingId;
      }

      id = R.id.count_time_tv;
      CountTimeTextView countTimeTv = (CountTimeTextView) rootView.findViewById(id);
      if (countTimeTv == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      ContainsEmojiEditText phoneEdit = (ContainsEmojiEditText) rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.step_number;
      TextView stepNumber = (TextView) rootView.findViewById(id);
      if (stepNumber == null) {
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

      id = R.id.title_edit;
      ContainsEmojiEditText titleEdit = (ContainsEmojiEditText) rootView.findViewById(id);
      if (titleEdit == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several arguments share the
      // type ContainsEmojiEditText or CheckBox, so swapping two of them would still compile and
      // bind the wrong view.
      return new ActivityFindPwdBinding((FrameLayout) rootView, checkNumberEdit, confirmBtn,
          confirmEdit, countTimeTv, phoneEdit, stepNumber, switchConfirmPwdCb, switchPwdCb,
          titleEdit);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
