/*
 * Binds activity_recommend_help, which exposes no child views. bind only checks the top view and
 * wraps it as a ConstraintLayout.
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

public final class ActivityRecommendHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityRecommendHelpBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout params come from parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_recommend_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendHelpBinding bind(@NonNull View rootView) {
    // With no child ids to look up there is no resource name to report, so a null root is reported
    // by the parameter name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A top view of any type other than ConstraintLayout throws ClassCastException.
    return new ActivityRecommendHelpBinding((ConstraintLayout) rootView);
  }
}
