/*
 * Wraps the activity_strategy_detail layout, whose FrameLayout root holds a RecyclerView and a
 * SmartRefreshLayout, in a binding with one final field per view. Callers either inflate through
 * one of the overloads or pass an existing root to bind. Both paths share bind's lookups and its
 * NullPointerException naming the first missing id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStrategyDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityStrategyDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrategyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root with default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrategyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; when attachToParent is true the root is added below, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_strategy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrategyDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // recycler_view is checked before smart_refresh_layout, so when both are absent the error
      // names recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a root of another class throws ClassCastException here
      // even though both children were found.
      return new ActivityStrategyDetailBinding((FrameLayout) rootView, recyclerView,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
