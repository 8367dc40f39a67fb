/*
 * Binds the target-selection layout: a RelativeLayout root with a confirm text, a filter row, a
 * RecyclerView, a SmartRefreshLayout, and name and type text fields. Both inflate overloads end in
 * bind, which looks up the six children in a fixed order. It returns a binding only when all six
 * are present. Otherwise it throws with the resource name of the first one it could not find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 选择目标
 */
public final class ActivityTargetSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * 目标名称
   */
  @NonNull
  public final TextView targetNameTv;

  /**
   * 目标类型
   */
  @NonNull
  public final TextView targetTypeTv;

  private ActivityTargetSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmTv, @NonNull LinearLayout filterLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView targetNameTv, @NonNull TextView targetTypeTv) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.filterLayout = filterLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.targetNameTv = targetNameTv;
    this.targetTypeTv = targetTypeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTargetSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Creates the tree without attaching so that bind runs on the finished root; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_target_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTargetSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the missing view. Checks go
    // confirm_tv, filter_layout, recycler_view, smart_refresh_layout, target_name_tv,
    // target_type_tv, and the first view not found is the one reported.
    missingId: {
      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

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

      id = R.id.target_name_tv;
      TextView targetNameTv = rootView.findViewById(id);
      if (targetNameTv == null) {
        break missingId;
      }

      id = R.id.target_type_tv;
      TextView targetTypeTv = rootView.findViewById(id);
      if (targetTypeTv == null) {
        break missingId;
      }

      // Reached only with all six views non-null; the cast throws ClassCastException unless the
      // top element is a RelativeLayout.
      return new ActivityTargetSelectBinding((RelativeLayout) rootView, confirmTv, filterLayout,
          recyclerView, smartRefreshLayout, targetNameTv, targetTypeTv);
    }
    // Converts the id to its "package:type/entry" name for the exception text, so a missing
    // recycler_view is reported by that entry name and not by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
