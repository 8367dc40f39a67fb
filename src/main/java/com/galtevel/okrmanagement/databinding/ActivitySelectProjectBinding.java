/*
 * Binds the activity_select_project layout: a LinearLayout root with a tab layout, a main list, a
 * history list, a refresh layout, a search text view, a confirm text view, a tip text and a
 * recommend label. inflate creates the tree and delegates to bind. bind resolves the eight
 * children in a fixed order and either returns a binding with every field set or throws, naming
 * the first absent id. Callers reach the views only through the public fields and getRoot.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySelectProjectBinding implements ViewBinding {
  /**
   * This is the same object as the view passed to bind, cast to LinearLayout. getRoot returns it
   * for use as the screen's content view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rlvHistory;

  @NonNull
  public final TextView searchEdit;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView tvRecommend;

  private ActivitySelectProjectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmTv, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rlvHistory, @NonNull TextView searchEdit,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TabLayout tablayout,
      @NonNull TextView tipTv, @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.recyclerView = recyclerView;
    this.rlvHistory = rlvHistory;
    this.searchEdit = searchEdit;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tablayout = tablayout;
    this.tipTv = tipTv;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching layout params. The root is attached
    // only by the addView call, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectProjectBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order. If confirm_tv and recycler_view resolve but rlvHistory does
    // not, id is R.id.rlvHistory when the block breaks, and the five lookups after it are skipped.
    missingId: {
      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlvHistory;
      RecyclerView rlvHistory = rootView.findViewById(id);
      if (rlvHistory == null) {
        break missingId;
      }

      id = R.id.search_edit;
      // search_edit is typed as a TextView here, so any TextView subclass under that id passes the
      // assignment.
      TextView searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tablayout;
      // TabLayout comes from the Material components library. The assignment casts the found view
      // to it, so a different view type under tablayout throws ClassCastException.
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      return new ActivitySelectProjectBinding((LinearLayout) rootView, confirmTv, recyclerView,
          rlvHistory, searchEdit, smartRefreshLayout, tablayout, tipTv, tvRecommend);
    }
    // The id left by the break is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
