/*
 * Binds the fragment_operation_tab layout, whose RelativeLayout root holds one RecyclerView.
 * inflate builds the tree and hands it to bind, which finds the list by ID. If the list is not
 * found, bind throws an exception naming the missing ID.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class FragmentOperationTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rlvOperation;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout wholeLayout;

  private FragmentOperationTabBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rlvOperation, @NonNull RelativeLayout wholeLayout) {
    this.rootView = rootView;
    this.rlvOperation = rlvOperation;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOperationTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The addView below attaches the root only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_operation_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOperationTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rlvOperation;
      RecyclerView rlvOperation = (RecyclerView) rootView.findViewById(id);
      if (rlvOperation == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root view is reused. This cast cannot fail
      // for a missing view, only with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout wholeLayout = (RelativeLayout) rootView;

      return new FragmentOperationTabBinding((RelativeLayout) rootView, rlvOperation, wholeLayout);
    }
    // Reached only after a break, so id holds rlvOperation's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
