/*
 * Binds the eleven children of the adapter_item_answer_option_group_count layout to typed fields
 * on a ConstraintLayout-rooted binding. Six of the children come in pairs: two option values, two
 * user names and two edit-answer texts. The rest are a group name, a look-more text, two check
 * boxes and a divider view. Both inflate methods inflate the layout and hand its root to bind.
 * bind looks the children up in a fixed order and either builds the binding with all of them or
 * throws, naming the first one it could not find.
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
import com.ruffian.library.RTextView;

public final class AdapterItemAnswerOptionGroupCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbLikeNum;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * Typed as plain View, so any view class under this ID is accepted.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final TextView tvEditAnswer1;

  @NonNull
  public final TextView tvEditAnswer2;

  @NonNull
  public final RTextView tvGroupName;

  @NonNull
  public final TextView tvLookMoreGroup;

  @NonNull
  public final TextView tvOptionValue1;

  @NonNull
  public final TextView tvOptionValue2;

  @NonNull
  public final TextView tvUserName1;

  @NonNull
  public final TextView tvUserName2;

  /**
   * Only bind calls this, and only after each argument passed its null check.
   */
  private AdapterItemAnswerOptionGroupCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbLikeNum, @NonNull AppCompatCheckBox checkBox,
      @NonNull View divide, @NonNull TextView tvEditAnswer1, @NonNull TextView tvEditAnswer2,
      @NonNull RTextView tvGroupName, @NonNull TextView tvLookMoreGroup,
      @NonNull TextView tvOptionValue1, @NonNull TextView tvOptionValue2,
      @NonNull TextView tvUserName1, @NonNull TextView tvUserName2) {
    this.rootView = rootView;
    this.cbLikeNum = cbLikeNum;
    this.checkBox = checkBox;
    this.divide = divide;
    this.tvEditAnswer1 = tvEditAnswer1;
    this.tvEditAnswer2 = tvEditAnswer2;
    this.tvGroupName = tvGroupName;
    this.tvLookMoreGroup = tvLookMoreGroup;
    this.tvOptionValue1 = tvOptionValue1;
    this.tvOptionValue2 = tvOptionValue2;
    this.tvUserName1 = tvUserName1;
    this.tvUserName2 = tvUserName2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemAnswerOptionGroupCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemAnswerOptionGroupCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; adding the root by hand keeps the returned view the layout root
    // for bind. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_answer_option_group_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemAnswerOptionGroupCountBinding bind(@NonNull View rootView) {
    // Set before each lookup so that its value after a break identifies the view that was not
    // found.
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

      // divide is assigned to a plain View, so this check catches only an absent ID. In the typed
      // lookups, a view of the wrong class throws ClassCastException at assignment instead of
      // reaching the missing-ID path.
      id = R.id.divide;
      View divide = rootView.findViewById(id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.tv_edit_answer_1;
      TextView tvEditAnswer1 = rootView.findViewById(id);
      if (tvEditAnswer1 == null) {
        break missingId;
      }

      id = R.id.tv_edit_answer_2;
      TextView tvEditAnswer2 = rootView.findViewById(id);
      if (tvEditAnswer2 == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      RTextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_look_more_group;
      TextView tvLookMoreGroup = rootView.findViewById(id);
      if (tvLookMoreGroup == null) {
        break missingId;
      }

      id = R.id.tv_option_value_1;
      TextView tvOptionValue1 = rootView.findViewById(id);
      if (tvOptionValue1 == null) {
        break missingId;
      }

      id = R.id.tv_option_value_2;
      TextView tvOptionValue2 = rootView.findViewById(id);
      if (tvOptionValue2 == null) {
        break missingId;
      }

      id = R.id.tv_user_name_1;
      TextView tvUserName1 = rootView.findViewById(id);
      if (tvUserName1 == null) {
        break missingId;
      }

      id = R.id.tv_user_name_2;
      TextView tvUserName2 = rootView.findViewById(id);
      if (tvUserName2 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root cast throws ClassCastException if
      // the bound view is not a ConstraintLayout.
      return new AdapterItemAnswerOptionGroupCountBinding((ConstraintLayout) rootView, cbLikeNum,
          checkBox, divide, tvEditAnswer1, tvEditAnswer2, tvGroupName, tvLookMoreGroup,
          tvOptionValue1, tvOptionValue2, tvUserName1, tvUserName2);
    }
    // Example: if tv_option_value_1 resolves but tv_option_value_2 does not, id holds
    // R.id.tv_option_value_2. Only that name appears, even if tv_user_name_1 and tv_user_name_2
    // are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
