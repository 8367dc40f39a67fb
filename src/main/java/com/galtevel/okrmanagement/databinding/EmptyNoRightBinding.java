/*
 * Turns the empty_no_right layout into a view tree with a ConstraintLayout root and holds eight
 * child views, plus the root itself, in final public fields. Three of the children are RTextView
 * and the rest are plain ImageView and TextView. bind looks the children up in a fixed order and
 * throws on the first absent one, so every field of a returned binding is set.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class EmptyNoRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTag;

  /**
   * Same object as rootView, so the root is reachable both here and through getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutEmptyView;

  @NonNull
  public final RTextView tvCallPhone;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvManagerName;

  @NonNull
  public final TextView tvManagerTel;

  @NonNull
  public final RTextView tvSendMsg;

  @NonNull
  public final TextView tvTag;

  private EmptyNoRightBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTag,
      @NonNull ConstraintLayout layoutEmptyView, @NonNull RTextView tvCallPhone,
      @NonNull RTextView tvCancel, @NonNull TextView tvDesc, @NonNull TextView tvManagerName,
      @NonNull TextView tvManagerTel, @NonNull RTextView tvSendMsg, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.layoutEmptyView = layoutEmptyView;
    this.tvCallPhone = tvCallPhone;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvManagerName = tvManagerName;
    this.tvManagerTel = tvManagerTel;
    this.tvSendMsg = tvSendMsg;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNoRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNoRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_no_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNoRightBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.ivTag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id, so it can never be missing. A root of
      // another type throws ClassCastException here, after ivTag has been found and before
      // tvCallPhone is searched.
      ConstraintLayout layoutEmptyView = (ConstraintLayout) rootView;

      id = R.id.tvCallPhone;
      // Each RTextView-typed lookup requires that class under its id; a plain TextView there
      // throws ClassCastException instead of breaking out.
      RTextView tvCallPhone = rootView.findViewById(id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvManagerName;
      TextView tvManagerName = rootView.findViewById(id);
      if (tvManagerName == null) {
        break missingId;
      }

      id = R.id.tvManagerTel;
      TextView tvManagerTel = rootView.findViewById(id);
      if (tvManagerTel == null) {
        break missingId;
      }

      id = R.id.tvSendMsg;
      RTextView tvSendMsg = rootView.findViewById(id);
      if (tvSendMsg == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      return new EmptyNoRightBinding((ConstraintLayout) rootView, ivTag, layoutEmptyView,
          tvCallPhone, tvCancel, tvDesc, tvManagerName, tvManagerTel, tvSendMsg, tvTag);
    }
    // The reported id is always one of the eight children's, since the root is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
