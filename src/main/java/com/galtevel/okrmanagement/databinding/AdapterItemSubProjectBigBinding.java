/*
 * Wraps the adapter_item_sub_project_big layout, whose only bound view is its ProgressTextView
 * root. Both inflate overloads end in bind, which does no ID lookups and reuses the root as
 * tvProgressText.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ProgressTextView;

public final class AdapterItemSubProjectBigBinding implements ViewBinding {
  @NonNull
  private final ProgressTextView rootView;

  /**
   * Same object as getRoot(), because bind assigns the root to both fields.
   */
  @NonNull
  public final ProgressTextView tvProgressText;

  private AdapterItemSubProjectBigBinding(@NonNull ProgressTextView rootView,
      @NonNull ProgressTextView tvProgressText) {
    this.rootView = rootView;
    this.tvProgressText = tvProgressText;
  }

  @Override
  @NonNull
  public ProgressTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSubProjectBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSubProjectBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_sub_project_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSubProjectBigBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only guard, so a null root fails here with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the given view is not a ProgressTextView.
    ProgressTextView tvProgressText = (ProgressTextView) rootView;
    return new AdapterItemSubProjectBigBinding((ProgressTextView) rootView, tvProgressText);
  }
}
