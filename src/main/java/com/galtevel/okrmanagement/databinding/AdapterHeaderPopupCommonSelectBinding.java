/*
 * Wraps the root of the adapter_header_popup_common_select layout without binding any child view,
 * so the binding exposes nothing but getRoot.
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

public final class AdapterHeaderPopupCommonSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AdapterHeaderPopupCommonSelectBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHeaderPopupCommonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching and then added by addView when attachToParent is true;
   * in that case parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static AdapterHeaderPopupCommonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_header_popup_common_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHeaderPopupCommonSelectBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this explicit test is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new AdapterHeaderPopupCommonSelectBinding((ConstraintLayout) rootView);
  }
}
