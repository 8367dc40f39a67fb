/*
 * Binds the fragment_sell_task_normal layout, exposing only its ConstraintLayout root. inflate
 * builds the tree and passes the root to bind, which checks it for null and wraps it without
 * looking up any child views.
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

public final class FragmentSellTaskNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentSellTaskNormalBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellTaskNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellTaskNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root is returned. If attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_sell_task_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellTaskNormalBinding bind(@NonNull View rootView) {
    // Because no child lookup runs, this explicit test is the only guard. A null root fails here
    // with the message rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new FragmentSellTaskNormalBinding((ConstraintLayout) rootView);
  }
}
