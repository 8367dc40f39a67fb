/*
 * Binds the rlv_adjustment_list_footer layout, whose RelativeLayout root has no child views
 * referenced by id. The inflate overloads create that root and hand it to bind. bind only guards
 * against a null root and casts it, so a binding holds just the root.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * A view binding class for the rlv_adjustment_list_footer layout file.
 */
@SuppressWarnings("ConstantConditions")
public final class RlvAdjustmentListFooterBinding implements ViewBinding {
  /** The root view of this binding. */
  @NonNull
  private final RelativeLayout rootView;

  /** A reference to the {@link #getRoot()} view, declared as non-null. */
  @NonNull
  public final RelativeLayout getRoot() {
    // The only view this binding keeps.
    return rootView;
  }

  /**
   * There are no children to store, so the constructor only keeps the root.
   */
  private RlvAdjustmentListFooterBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static RlvAdjustmentListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlvAdjustmentListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rlv_adjustment_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlvAdjustmentListFooterBinding bind(@NonNull View rootView) {
    // There is no id lookup to fail here, so a null root is the one error reported, with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view is accepted, but it must be a RelativeLayout or this cast throws
    // ClassCastException.
    return new RlvAdjustmentListFooterBinding((RelativeLayout) rootView);
  }
}
