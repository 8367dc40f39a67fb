/*
 * Connects the fragment_daily_plan layout to typed references for its four child views under a
 * ConstraintLayout root. The inflate overloads build the tree and pass it to bind. bind looks up
 * each view by id and creates the holder only once all four are found; otherwise it throws a
 * NullPointerException that names the first id it could not find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDailyPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rlvPlan;

  @NonNull
  public final RTextView rtvSearch;

  /**
   * SmartRefreshLayout comes from the SmartRefresh library; the view under smartRefreshLayout must
   * be that class or a subclass, or the cast in bind throws.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentDailyPlanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
      @NonNull RecyclerView rlvPlan, @NonNull RTextView rtvSearch,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.rlvPlan = rlvPlan;
    this.rtvSearch = rtvSearch;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from the layout file until some container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its LayoutParams and still returns
    // the root itself. A true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_daily_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyPlanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The ids are checked in this order, so when both iv_delete and rlvPlan are missing, only
      // iv_delete is reported.
      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rlvPlan;
      RecyclerView rlvPlan = (RecyclerView) rootView.findViewById(id);
      if (rlvPlan == null) {
        break missingId;
      }

      id = R.id.rtv_search;
      RTextView rtvSearch = (RTextView) rootView.findViewById(id);
      if (rtvSearch == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type throws
      // ClassCastException after every child lookup has already passed.
      return new FragmentDailyPlanBinding((ConstraintLayout) rootView, ivDelete, rlvPlan, rtvSearch,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
