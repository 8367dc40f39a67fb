/*
 * Holds typed references to the TabLayout and FixBugsViewPager of the activity_strategy_base
 * layout, whose top view is a ConstraintLayout. bind looks up tab_base, then viewpager, and throws
 * NullPointerException naming the first one absent; inflate creates the layout and calls bind.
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

public final class ActivityStrategyBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabBase;

  /**
   * Typed as FixBugsViewPager from the com.netease.nim.uikit library, so bind requires the view
   * under R.id.viewpager to be of that class or a subclass.
   */
  @NonNull
  public final FixBugsViewPager viewpager;

  private ActivityStrategyBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabBase, @NonNull FixBugsViewPager viewpager) {
    this.rootView = rootView;
    this.tabBase = tabBase;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrategyBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrategyBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so the returned view is the layout's own top view; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_strategy_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrategyBaseBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Only two lookups: if tab_base is missing, id still holds R.id.tab_base at the break and
    // viewpager is never searched.
    missingId: {
      id = R.id.tab_base;
      TabLayout tabBase = rootView.findViewById(id);
      if (tabBase == null) {
        break missingId;
      }

      id = R.id.viewpager;
      FixBugsViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityStrategyBaseBinding((ConstraintLayout) rootView, tabBase, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
