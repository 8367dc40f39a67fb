/*
 * Gives typed access to a TabLayout and a NoScrollViewPager in the activity_action_plan layout,
 * whose root is a LinearLayout. The inflate overloads inflate the layout and pass the root to
 * bind. bind looks up tab_layout first and vp_content second. The first one not found is reported
 * in a NullPointerException carrying its resource name.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.NoScrollViewPager;

/**
 * 行动计划
 */
public final class ActivityActionPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager vpContent;

  private ActivityActionPlanBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull NoScrollViewPager vpContent) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and attaching happens through the addView below. That call
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_action_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActionPlanBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup. If tab_layout is missing, vp_content is never searched
    // and the error names tab_layout.
    int id;
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_content;
      NoScrollViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a LinearLayout, otherwise a
      // ClassCastException is thrown.
      return new ActivityActionPlanBinding((LinearLayout) rootView, tabLayout, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
