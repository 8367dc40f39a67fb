/*
 * Wraps an include_project_comment layout whose ConstraintLayout root holds two CheckBoxes and two
 * TextViews. bind finds the four children by id and uses the root itself as layoutComment, so that
 * field and getRoot() refer to one view. Both inflate overloads build the tree and pass it to
 * bind.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class IncludeProjectCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxComment;

  @NonNull
  public final CheckBox checkBoxLike;

  @NonNull
  public final ConstraintLayout layoutComment;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvShare;

  private IncludeProjectCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxComment, @NonNull CheckBox checkBoxLike,
      @NonNull ConstraintLayout layoutComment, @NonNull TextView tvReward, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.checkBoxComment = checkBoxComment;
    this.checkBoxLike = checkBoxLike;
    this.layoutComment = layoutComment;
    this.tvReward = tvReward;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProjectCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProjectCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching is left to the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_project_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProjectCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If checkBoxComment and checkBoxLike are found but tvReward is not, the break happens with id
    // equal to tvReward and tvShare is never looked up; the message then names tvReward.
    missingId: {
      id = R.id.checkBoxComment;
      CheckBox checkBoxComment = rootView.findViewById(id);
      if (checkBoxComment == null) {
        break missingId;
      }

      id = R.id.checkBoxLike;
      CheckBox checkBoxLike = rootView.findViewById(id);
      if (checkBoxLike == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, so this step cannot break out of the
      // block, but it throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutComment = (ConstraintLayout) rootView;

      id = R.id.tvReward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      return new IncludeProjectCommentBinding((ConstraintLayout) rootView, checkBoxComment,
          checkBoxLike, layoutComment, tvReward, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
