/*
 * Binds the views of the activity_plan_manage layout, a divider, a FrameLayout fragment container,
 * an RTextView, a TabLayout and a LinearLayout holding the tabs, under a LinearLayout root.
 * inflate inflates the layout and passes the root to bind, which resolves each view once in a
 * fixed order and throws a NullPointerException naming the first id it cannot find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class ActivityPlanManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RTextView selectDepartmentTv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tabParentLayout;

  private ActivityPlanManageBinding(@NonNull LinearLayout rootView, @NonNull View divideLine,
      @NonNull FrameLayout fragmentContainer, @NonNull RTextView selectDepartmentTv,
      @NonNull TabLayout tabLayout, @NonNull LinearLayout tabParentLayout) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.fragmentContainer = fragmentContainer;
    this.selectDepartmentTv = selectDepartmentTv;
    this.tabLayout = tabLayout;
    this.tabParentLayout = tabParentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view, not the parent, is bound; attaching through
    // addView then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_plan_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanManageBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup so that a break leaves the absent view's id: if divide_line
    // is found but fragment_container is not, the message names fragment_container and the
    // remaining three views are not checked.
    missingId: {
      id = R.id.divide_line;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.select_department_tv;
      RTextView selectDepartmentTv = rootView.findViewById(id);
      if (selectDepartmentTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_parent_layout;
      LinearLayout tabParentLayout = rootView.findViewById(id);
      if (tabParentLayout == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view exception.
      return new ActivityPlanManageBinding((LinearLayout) rootView, divideLine, fragmentContainer,
          selectDepartmentTv, tabLayout, tabParentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
