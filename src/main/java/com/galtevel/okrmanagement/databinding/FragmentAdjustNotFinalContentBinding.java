/*
 * Binds a layout whose only required child is one RecyclerView under a LinearLayout root. inflate
 * creates and optionally attaches the tree, then bind finds the list by ID or throws naming it.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class FragmentAdjustNotFinalContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind after the lookup has succeeded.
   */
  private FragmentAdjustNotFinalContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdjustNotFinalContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdjustNotFinalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView below attaches the root, and
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_adjust_not_final_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdjustNotFinalContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, any failure always reports R.id.recycler_view, because id is set
      // before the search.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or ClassCastException is thrown before the
      // missing-view check matters.
      return new FragmentAdjustNotFinalContentBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
