/*
 * Binds the activity_pbc_list layout, a ConstraintLayout root holding a RecyclerView, a
 * SmartRefreshLayout and a TabLayout, to typed fields. inflate builds the layout and passes its
 * root to bind, and bind can also wrap a root inflated elsewhere. bind looks up the three children
 * in order and throws at the first one that is absent, so any binding it returns has every field
 * set.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPbcListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvPbcList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityPbcListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvPbcList, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.rlvPbcList = rlvPbcList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPbcListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPbcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, which bind must search
    // and cast, rather than the parent.
    View root = inflater.inflate(R.layout.activity_pbc_list, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPbcListBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break it holds the ID of the first view not found.
    int id;
    // A break skips the return at the block's end and falls through to the throw below.
    missingId: {
      id = R.id.rlvPbcList;
      RecyclerView rlvPbcList = rootView.findViewById(id);
      if (rlvPbcList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null; a root that is not a
      // ConstraintLayout fails this cast with ClassCastException.
      return new ActivityPbcListBinding((ConstraintLayout) rootView, rlvPbcList, smartRefreshLayout,
          tabLayout);
    }
    // If both the list and the tab layout are absent, only rlvPbcList is named, because its lookup
    // fails first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
