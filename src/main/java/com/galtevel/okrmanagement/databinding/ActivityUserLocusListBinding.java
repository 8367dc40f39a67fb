/*
 * Wraps the inflated user-locus list layout and exposes its filter row, RecyclerView,
 * SmartRefreshLayout and two CenterTextDrawableView labels as typed fields. The inflate overloads
 * produce the tree from activity_user_locus_list and pass it to bind. bind finds the five views in
 * a fixed order and either returns a complete binding or throws on the first view it cannot find.
 * The fields are final and set once in the constructor, so later code can rely on them being
 * non-null.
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
import com.galtevel.okrmanagement.customview.CenterTextDrawableView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityUserLocusListBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type matches the LinearLayout cast performed in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CenterTextDrawableView timeTv;

  @NonNull
  public final CenterTextDrawableView userNameTv;

  private ActivityUserLocusListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filterLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull CenterTextDrawableView timeTv,
      @NonNull CenterTextDrawableView userNameTv) {
    this.rootView = rootView;
    this.filterLayout = filterLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.timeTv = timeTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLocusListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the result keeps no container layout parameters
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLocusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the tree, so the parent only contributes layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_user_locus_list, parent, false);
    if (attachToParent) {
      // The attach happens only on request, and it assumes parent is non-null when attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLocusListBinding bind(@NonNull View rootView) {
    // Jumps to the error below as soon as a required view is missing.
    int id;
    // id is updated before each lookup, so the break always carries the ID of the lookup that
    // failed; with filter_layout and recycler_view present and smart_refresh_layout absent, id
    // ends as R.id.smart_refresh_layout.
    missingId: {
      id = R.id.filter_layout;
      LinearLayout filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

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

      id = R.id.time_tv;
      CenterTextDrawableView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      CenterTextDrawableView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type raises
      // ClassCastException here.
      return new ActivityUserLocusListBinding((LinearLayout) rootView, filterLayout, recyclerView,
          smartRefreshLayout, timeTv, userNameTv);
    }
    // Converts the failing numeric ID to its package:id/entry name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
