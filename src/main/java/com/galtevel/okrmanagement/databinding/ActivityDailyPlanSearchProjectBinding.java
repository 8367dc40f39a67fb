/*
 * Looks up the views of the activity_daily_plan_search_project layout and holds them in final
 * fields, so callers reach them without their own findViewById calls. An instance comes from
 * inflate, which builds the view tree from the layout and hands its root to bind, or from bind
 * called on a tree built elsewhere. bind checks each required id in a fixed order. It builds the
 * object only when all nine child views are found, and otherwise throws naming the first id it
 * could not find. The built object keeps no other state, and every field points into the one tree
 * returned by getRoot.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.DeleteEditText;

public final class ActivityDailyPlanSearchProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslSearch;

  @NonNull
  public final DeleteEditText etSearch;

  @NonNull
  public final NestedScrollView nsvSearch;

  @NonNull
  public final RecyclerView rlvSearchHistory;

  @NonNull
  public final RecyclerView rlvSearchRecommend;

  @NonNull
  public final RecyclerView rlvSearchResult;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSearchHistory;

  private ActivityDailyPlanSearchProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslSearch, @NonNull DeleteEditText etSearch,
      @NonNull NestedScrollView nsvSearch, @NonNull RecyclerView rlvSearchHistory,
      @NonNull RecyclerView rlvSearchRecommend, @NonNull RecyclerView rlvSearchResult,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvSearchHistory) {
    this.rootView = rootView;
    this.cslSearch = cslSearch;
    this.etSearch = etSearch;
    this.nsvSearch = nsvSearch;
    this.rlvSearchHistory = rlvSearchHistory;
    this.rlvSearchRecommend = rlvSearchRecommend;
    this.rlvSearchResult = rlvSearchResult;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSearchHistory = tvSearchHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyPlanSearchProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyPlanSearchProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true, so the parent only supplies
    // layout params and the attaching is done below with addView. When attachToParent is true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_daily_plan_search_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyPlanSearchProjectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break out of this labelled block leaves id
    // holding the first view that was not found. For example, if tv_cancel is absent, the six
    // lookups before it succeed, id is R.id.tv_cancel at the break, and the message ends in
    // id/tv_cancel.
    missingId: {
      id = R.id.csl_search;
      ConstraintLayout cslSearch = rootView.findViewById(id);
      if (cslSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      DeleteEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.nsv_search;
      NestedScrollView nsvSearch = rootView.findViewById(id);
      if (nsvSearch == null) {
        break missingId;
      }

      id = R.id.rlv_search_history;
      RecyclerView rlvSearchHistory = rootView.findViewById(id);
      if (rlvSearchHistory == null) {
        break missingId;
      }

      id = R.id.rlv_search_recommend;
      RecyclerView rlvSearchRecommend = rootView.findViewById(id);
      if (rlvSearchRecommend == null) {
        break missingId;
      }

      id = R.id.rlv_search_result;
      RecyclerView rlvSearchResult = rootView.findViewById(id);
      if (rlvSearchResult == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_search_history;
      TextView tvSearchHistory = rootView.findViewById(id);
      if (tvSearchHistory == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout's root is not a
      // ConstraintLayout, and it is reached only after every lookup has succeeded.
      return new ActivityDailyPlanSearchProjectBinding((ConstraintLayout) rootView, cslSearch,
          etSearch, nsvSearch, rlvSearchHistory, rlvSearchRecommend, rlvSearchResult, tvCancel,
          tvConfirm, tvSearchHistory);
    }
    // getResourceName gives the full package:type/entry name of the id left in id, so the message
    // names the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
