/*
 * Binds the four children of the adapter_item_answer_option_detail_count layout to typed fields: a
 * like-count check box, a remove icon and two text views. Both inflate methods inflate the layout
 * and pass its root to bind. bind resolves each child by ID in a fixed order and builds the
 * binding only if all four exist; otherwise it throws with the first missing ID's resource name.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemAnswerOptionDetailCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbLikeNum;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvOptionValue;

  @NonNull
  public final TextView tvUserName;

  private AdapterItemAnswerOptionDetailCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbLikeNum, @NonNull ImageView ivRemove,
      @NonNull TextView tvOptionValue, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cbLikeNum = cbLikeNum;
    this.ivRemove = ivRemove;
    this.tvOptionValue = tvOptionValue;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemAnswerOptionDetailCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemAnswerOptionDetailCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root for bind. A non-null
    // parent still supplies layout params, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_answer_option_detail_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemAnswerOptionDetailCountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order matters only for error reporting: the first null stops the search, so later
      // missing views go unreported.
      id = R.id.cb_like_num;
      AppCompatCheckBox cbLikeNum = rootView.findViewById(id);
      if (cbLikeNum == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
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

      // Reached only with all four views found; the cast fails with ClassCastException if bind got
      // a root of another type.
      return new AdapterItemAnswerOptionDetailCountBinding((ConstraintLayout) rootView, cbLikeNum,
          ivRemove, tvOptionValue, tvUserName);
    }
    // getResourceName resolves id against the root's resources; the NullPointerException carries
    // that name and does not come from a null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
