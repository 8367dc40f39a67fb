/*
 * Builds a typed handle onto the cost adjust history layout, whose ConstraintLayout root holds a
 * RecyclerView and a SmartRefreshLayout. Both inflate methods end in bind. bind looks up each
 * required child by id and either wraps the views in a new instance or throws, naming the first id
 * it could not find.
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

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCostAdjustHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvAdjustHistory;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so instances come only from bind, which has already checked that both views are
   * present.
   */
  private ActivityCostAdjustHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvAdjustHistory, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rlvAdjustHistory = rlvAdjustHistory;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCostAdjustHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCostAdjustHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply to the root. Attaching happens
    // through addView below, so attachToParent true needs a non-null parent or it fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_cost_adjust_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCostAdjustHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in this fixed order. The first null result jumps past the return and leaves
    // id holding that view's id.
    missingId: {
      id = R.id.rlvAdjustHistory;
      RecyclerView rlvAdjustHistory = (RecyclerView) rootView.findViewById(id);
      if (rlvAdjustHistory == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityCostAdjustHistoryBinding((ConstraintLayout) rootView, rlvAdjustHistory,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
