/*
 * Binds a history-list layout: a RecyclerView and a SmartRefreshLayout under a LinearLayout root.
 * inflate creates the tree from the resource and optionally attaches it before calling bind. bind
 * resolves both views by ID in order and throws naming the first one it cannot find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAdjustmentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvAdjustmentHistory;

  /**
   * Looked up as a child by ID, so it is a separate view from the root returned by getRoot.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentAdjustmentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvAdjustmentHistory, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rlvAdjustmentHistory = rlvAdjustmentHistory;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdjustmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdjustmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here so that addView below is the only attach step; a true attachToParent with
    // a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_adjustment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdjustmentHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so the label break leaves the failing ID in place for the
      // message.
      id = R.id.rlv_adjustment_history;
      RecyclerView rlvAdjustmentHistory = rootView.findViewById(id);
      if (rlvAdjustmentHistory == null) {
        break missingId;
      }

      // Reached only if rlv_adjustment_history was found, so only one missing ID is ever reported.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new FragmentAdjustmentHistoryBinding((LinearLayout) rootView, rlvAdjustmentHistory,
          smartRefreshLayout);
    }
    // Converts the numeric ID into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
