/*
 * Binds the activity_select_relation_list layout: a LinearLayout root holding a TabLayout and a
 * NoScrollViewPager for the content pages. Both inflate variants call bind, which resolves the two
 * views and throws a NullPointerException naming the first one missing.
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

public final class ActivitySelectRelationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager vpContent;

  private ActivitySelectRelationListBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySelectRelationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectRelationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params. The root joins it through addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_relation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectRelationListBinding bind(@NonNull View rootView) {
    int id;
    // tab_layout is checked first. If it is absent, id stays R.id.tab_layout, vp_content is not
    // searched, and the message names tab_layout.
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

      // This is reached only when both views are found; the root cast requires a LinearLayout.
      return new ActivitySelectRelationListBinding((LinearLayout) rootView, tabLayout, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
