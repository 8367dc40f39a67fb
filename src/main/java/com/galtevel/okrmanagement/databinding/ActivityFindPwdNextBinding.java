/*
 * Exposes the six views of the activity_find_pwd_next layout, under a FrameLayout root, as typed
 * final fields. inflate builds the tree and passes it to bind. bind searches for each required id
 * and either throws with the name of the first one it cannot find or returns a new holder.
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

public final class ActivityFindPwdNextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnFindPwd;

  @NonNull
  public final ContainsEmojiEditText confirmEdit;

  @NonNull
  public final TextView stepNumber;

  /**
   * The two CheckBox fields share a type, so only the ids used in bind tell them apart.
   */
  @NonNull
  public final CheckBox switchConfirmPwdCb;

  @NonNull
  public final CheckBox switchPwdCb;

  @NonNull
  public final ContainsEmojiEditText titleEdit;

  /**
   * The compiler catches a mix-up of the Button and TextView arguments, but not a swap between the
   * two CheckBox or the two ContainsEmojiEditText arguments.
   */
  private ActivityFindPwdNextBinding(@NonNull FrameLayout rootView, @NonNull Button btnFindPwd,
      @NonNull ContainsEmojiEditText confirmEdit, @NonNull TextView stepNumber,
      @NonNull CheckBox switchConfirmPwdCb, @NonNull CheckBox switchPwdCb,
      @NonNull ContainsEmojiEditText titleEdit) {
    this.rootView = rootView;
    this.btnFindPwd = btnFindPwd;
    this.confirmEdit = confirmEdit;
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
  public static ActivityFindPwdNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPwdNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; when attachToParent is set the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_find_pwd_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPwdNextBinding bind(@NonNull View rootView) {
    int id;
    // If, say, switch_pwd_cb were absent, the checks for btn_find_pwd through
    // switch_confirm_pwd_cb would pass, the block would exit with id equal to R.id.switch_pwd_cb,
    // and title_edit would not be searched at all.
    missingId: {
      id = R.id.btn_find_pwd;
      Button btnFindPwd = (Button) rootView.findViewById(id);
      if (btnFindPwd == null) {
        break missingId;
      }

      id = R.id.confirm_edit;
      ContainsEmojiEditText confirmEdit = (ContainsEmojiEditText) rootView.findViewById(id);
      if (confirmEdit == null) {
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

      // The root is cast to FrameLayout only here, so a different root type shows up after every
      // child lookup has already run.
      return new ActivityFindPwdNextBinding((FrameLayout) rootView, btnFindPwd, confirmEdit,
          stepNumber, switchConfirmPwdCb, switchPwdCb, titleEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An exception instead of a null result makes a layout that drops any checked view fail at
    // bind time, not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
