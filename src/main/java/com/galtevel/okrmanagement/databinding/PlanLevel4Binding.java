/*
 * Holds the views of the plan_level4 layout: a ConstraintLayout root, which also serves as
 * clContain, plus two ImageViews and a TextView. inflate builds the tree and calls bind. bind
 * takes clContain from the root itself and then looks up ivCheck, ivDot and tvContent by ID,
 * throwing on the first one missing.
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

public final class PlanLevel4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object that getRoot returns, so changes made through either reference affect the same
   * view.
   */
  @NonNull
  public final ConstraintLayout clContain;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final TextView tvContent;

  private PlanLevel4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContain, @NonNull ImageView ivCheck, @NonNull ImageView ivDot,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.clContain = clContain;
    this.ivCheck = ivCheck;
    this.ivDot = ivDot;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanLevel4Binding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and the root's layout_ attributes get no LayoutParams without a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanLevel4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams; the root is attached manually below so it
    // can be bound directly.
    View root = inflater.inflate(R.layout.plan_level4, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanLevel4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the clContain view.
      ConstraintLayout clContain = (ConstraintLayout) rootView;

      // Only these three children are looked up; the first one absent is the one named in the
      // exception.
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new PlanLevel4Binding((ConstraintLayout) rootView, clContain, ivCheck, ivDot,
          tvContent);
    }
    // For example, if iv_dot is absent, iv_check has already been found, so the message names
    // iv_dot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
