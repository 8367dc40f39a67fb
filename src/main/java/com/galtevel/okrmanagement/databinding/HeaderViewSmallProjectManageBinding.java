/*
 * Wraps the header_view_small_project_manage layout, whose LinearLayout root doubles as
 * fragmentContainer. Both inflate overloads end in bind, which checks for null and casts the root,
 * with no child lookups.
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

public final class HeaderViewSmallProjectManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentContainer;

  private HeaderViewSmallProjectManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewSmallProjectManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewSmallProjectManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root, not parent, comes back for binding. With
    // attachToParent true, the root is added afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.header_view_small_project_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewSmallProjectManageBinding bind(@NonNull View rootView) {
    // Rejects a null root at runtime despite the annotation, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fragmentContainer and the root are one object. Another root type throws ClassCastException.
    LinearLayout fragmentContainer = (LinearLayout) rootView;
    return new HeaderViewSmallProjectManageBinding((LinearLayout) rootView, fragmentContainer);
  }
}
