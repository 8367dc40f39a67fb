/*
 * Binds the customview_user_header layout, a ConstraintLayout root with a CircleImageView and an
 * RTextView, to final fields. The inflate overloads build the tree and defer to bind. bind looks
 * up ivUserHead and then tvLabelName and returns the holder only when both exist. Otherwise it
 * throws a NullPointerException naming the missing ID.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleImageView;
import com.ruffian.library.RTextView;

public final class CustomviewUserHeaderBinding implements ViewBinding {
  /**
   * The root is private and returned through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final RTextView tvLabelName;

  private CustomviewUserHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivUserHead, @NonNull RTextView tvLabelName) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.tvLabelName = tvLabelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and addView runs only on request; a true flag therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.customview_user_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewUserHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup; if ivUserHead is absent, tvLabelName is never searched and
    // the message names ivUserHead.
    missingId: {
      id = R.id.ivUserHead;
      CircleImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tvLabelName;
      RTextView tvLabelName = rootView.findViewById(id);
      if (tvLabelName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new CustomviewUserHeaderBinding((ConstraintLayout) rootView, ivUserHead, tvLabelName);
    }
    // The failing ID is resolved to its resource name before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
