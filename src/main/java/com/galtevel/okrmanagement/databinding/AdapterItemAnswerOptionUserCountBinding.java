/*
 * Binds the five children of the adapter_item_answer_option_user_count layout, two check boxes and
 * three text views, to typed fields on a ConstraintLayout-rooted binding. Both inflate methods
 * inflate the layout and pass its root to bind. bind resolves each child by ID in a fixed order
 * and constructs the binding only when all five are present; otherwise it throws with the first
 * missing ID's resource name.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemAnswerOptionUserCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbLikeNum;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextView tvEditAnswer;

  @NonNull
  public final TextView tvOptionValue;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, with every view already checked for null.
   */
  private AdapterItemAnswerOptionUserCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbLikeNum, @NonNull AppCompatCheckBox checkBox,
      @NonNull TextView tvEditAnswer, @NonNull TextView tvOptionValue,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cbLikeNum = cbLikeNum;
    this.checkBox = checkBox;
    this.tvEditAnswer = tvEditAnswer;
    this.tvOptionValue = tvOptionValue;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemAnswerOptionUserCountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemAnswerOptionUserCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root; the manual addView
    // branch needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_answer_option_user_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemAnswerOptionUserCountBinding bind(@NonNull View rootView) {
    // Declared before the block so that its last value survives a break and names the missing
    // view.
    int id;
    missingId: {
      id = R.id.cb_like_num;
      AppCompatCheckBox cbLikeNum = rootView.findViewById(id);
      if (cbLikeNum == null) {
        break missingId;
      }

      id = R.id.check_box;
      AppCompatCheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_edit_answer;
      TextView tvEditAnswer = rootView.findViewById(id);
      if (tvEditAnswer == null) {
        break missingId;
      }

      id = R.id.tv_option_value;
      TextView tvOptionValue = rootView.findViewById(id);
      if (tvOptionValue == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Runs once all five lookups succeed; the cast throws ClassCastException when the root is
      // not a ConstraintLayout.
      return new AdapterItemAnswerOptionUserCountBinding((ConstraintLayout) rootView, cbLikeNum,
          checkBox, tvEditAnswer, tvOptionValue, tvUserName);
    }
    // Example: with cb_like_num, check_box and tv_edit_answer found but tv_option_value absent, id
    // holds R.id.tv_option_value, and tv_user_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
