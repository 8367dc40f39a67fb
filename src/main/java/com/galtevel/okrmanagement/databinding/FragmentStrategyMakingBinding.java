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
import com.galtevel.okrmanagement.customview.BLMView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStrategyMakingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLMView blmView;

  @NonNull
  public final RecyclerView rlvCsf;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Typed RecyclerView, so the view carrying id tablayout must be a RecyclerView, or its
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView tablayout;

  /**
   * Plain View, so any widget type under viewDivider is accepted.
   */
  @NonNull
  public final View viewDivider;

  private FragmentStrategyMakingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLMView blmView, @NonNull RecyclerView rlvCsf,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView tablayout,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.blmView = blmView;
    this.rlvCsf = rlvCsf;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tablayout = tablayout;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStrategyMakingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and its layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrategyMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_strategy_making, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrategyMakingBinding bind(@NonNull View rootView) {
    // Left holding the last id tried, which is how the error path after the labeled block knows
    // which view was missing.
    int id;
    missingId: {
      id = R.id.blmView;
      BLMView blmView = rootView.findViewById(id);
      if (blmView == null) {
        break missingId;
      }

      id = R.id.rlv_csf;
      RecyclerView rlvCsf = rootView.findViewById(id);
      if (rlvCsf == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tablayout;
      RecyclerView tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups pass, so a wrongly typed root shows up here
      // as ClassCastException, not as a missing id.
      return new FragmentStrategyMakingBinding((ConstraintLayout) rootView, blmView, rlvCsf,
          smartRefreshLayout, tablayout, viewDivider);
    }
    // Example: if rlv_csf is absent, blmView was found, id still equals the rlv_csf id, and the
    // message ends with id/rlv_csf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
