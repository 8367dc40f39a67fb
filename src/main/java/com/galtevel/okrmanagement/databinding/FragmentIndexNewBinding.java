/*
 * Gives typed access to the app bar and the top and bottom fragment containers of the
 * fragment_index_new layout. inflate builds the layout and passes its root to bind. bind finds
 * each required child and either returns a fully populated binding or throws, so every public
 * field is non-null once an instance exists.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.galtevel.okrmanagement.R;

public final class FragmentIndexNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout bottomFragmentContainer;

  @NonNull
  public final LinearLayout topFragmentContainer;

  private FragmentIndexNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull LinearLayout bottomFragmentContainer,
      @NonNull LinearLayout topFragmentContainer) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bottomFragmentContainer = bottomFragmentContainer;
    this.topFragmentContainer = topFragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can derive layout parameters from it, and attaching
    // happens in the next step instead. With attachToParent true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_index_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexNewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. When a lookup returns null, the break leaves id holding that
    // view's ID and the remaining lookups are skipped.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_fragment_container;
      LinearLayout bottomFragmentContainer = rootView.findViewById(id);
      if (bottomFragmentContainer == null) {
        break missingId;
      }

      id = R.id.top_fragment_container;
      LinearLayout topFragmentContainer = rootView.findViewById(id);
      if (topFragmentContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentIndexNewBinding((CoordinatorLayout) rootView, appbarLayout,
          bottomFragmentContainer, topFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
