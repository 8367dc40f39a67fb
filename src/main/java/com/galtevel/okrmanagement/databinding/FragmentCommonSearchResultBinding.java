/*
 * Binds the common search result layout, a ConstraintLayout root holding a TabLayout and a
 * FixBugsViewPager. Both inflate variants end in bind, which finds the two children by id. If
 * either is absent, bind throws a NullPointerException naming the first one missing.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.common.ui.widget.FixBugsViewPager;
import com.galtevel.okrmanagement.R;

public final class FragmentCommonSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final FixBugsViewPager viewPager;

  private FragmentCommonSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tablayout, @NonNull FixBugsViewPager viewPager) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the root detached; the branch below attaches it and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_common_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonSearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tablayout is checked before viewPager, so if both are absent only tablayout is reported.
      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      FixBugsViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other type fails this cast.
      return new FragmentCommonSearchResultBinding((ConstraintLayout) rootView, tablayout,
          viewPager);
    }
    // The resource name of the failing id becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
