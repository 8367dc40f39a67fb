/*
 * Holds typed references to the task-template layout: a container for the tab bar, the TabLayout
 * inside it, a RecyclerView and its SmartRefreshLayout. The inflate overloads parse the layout and
 * pass the root to bind. bind looks up the four views in order, then builds the instance or throws
 * naming the first missing id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTaskTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlTablayout;

  @NonNull
  public final RecyclerView rlvTamplate;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tablayout;

  private ActivityTaskTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlTablayout, @NonNull RecyclerView rlvTamplate,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TabLayout tablayout) {
    this.rootView = rootView;
    this.rlTablayout = rlTablayout;
    this.rlvTamplate = rlvTamplate;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tablayout = tablayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching is done below so that the
    // returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_task_template, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null breaks out. If both rlTablayout and tablayout
    // are absent, the error names rlTablayout.
    missingId: {
      id = R.id.rlTablayout;
      RelativeLayout rlTablayout = (RelativeLayout) rootView.findViewById(id);
      if (rlTablayout == null) {
        break missingId;
      }

      id = R.id.rlvTamplate;
      RecyclerView rlvTamplate = (RecyclerView) rootView.findViewById(id);
      if (rlvTamplate == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = (TabLayout) rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout; otherwise
      // this throws ClassCastException instead of the missing-view error.
      return new ActivityTaskTemplateBinding((ConstraintLayout) rootView, rlTablayout, rlvTamplate,
          smartRefreshLayout, tablayout);
    }
    // Reached only after a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
