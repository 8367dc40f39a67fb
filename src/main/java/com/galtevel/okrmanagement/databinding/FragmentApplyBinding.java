/*
 * Holds the two LinearLayout sections, apply_layout and record_layout, found inside the
 * fragment_apply layout, whose root is itself a LinearLayout. inflate builds the tree and passes
 * its root to bind, which returns a binding only if both sections are present.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class FragmentApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout applyLayout;

  @NonNull
  public final LinearLayout recordLayout;

  private FragmentApplyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout applyLayout,
      @NonNull LinearLayout recordLayout) {
    this.rootView = rootView;
    this.applyLayout = applyLayout;
    this.recordLayout = recordLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied and the returned root
   * is not attached anywhere.
   */
  @NonNull
  public static FragmentApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root; it is attached by hand next, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.apply_layout;
      LinearLayout applyLayout = rootView.findViewById(id);
      if (applyLayout == null) {
        break missingId;
      }

      id = R.id.record_layout;
      LinearLayout recordLayout = rootView.findViewById(id);
      if (recordLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new FragmentApplyBinding((LinearLayout) rootView, applyLayout, recordLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
