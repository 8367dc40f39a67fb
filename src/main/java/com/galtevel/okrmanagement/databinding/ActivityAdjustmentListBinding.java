/*
 * Binds the activity_adjustment_list layout, which has a LinearLayout root, to five child views: a
 * text input, a RecyclerView, a SmartRefreshLayout, a TextView and a plain View. inflate produces
 * the tree and bind looks up each child by id before the private constructor stores them. The
 * resulting instance holds non-null references that never change.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAdjustmentListBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it receives to LinearLayout, so another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etParentName;

  @NonNull
  public final RecyclerView rlvAdjustmentList;

  /**
   * A SmartRefreshLayout from the refresh library. The view under R.id.smart_refresh_layout must
   * be of that class.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAdjust;

  /**
   * Typed only as View, so any kind of view under R.id.view_line passes the lookup. Only its
   * absence makes bind fail.
   */
  @NonNull
  public final View viewLine;

  /**
   * The constructor is private, so instances come only from bind, which calls it once every lookup
   * is non-null.
   */
  private ActivityAdjustmentListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etParentName, @NonNull RecyclerView rlvAdjustmentList,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvAdjust,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.etParentName = etParentName;
    this.rlvAdjustmentList = rlvAdjustmentList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAdjust = tvAdjust;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdjustmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent for layout params but false for attaching. addView does the
   * attaching, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityAdjustmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_adjustment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdjustmentListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups follow the order of the fields.
      id = R.id.et_parent_name;
      EditText etParentName = rootView.findViewById(id);
      if (etParentName == null) {
        break missingId;
      }

      id = R.id.rlv_adjustment_list;
      RecyclerView rlvAdjustmentList = rootView.findViewById(id);
      if (rlvAdjustmentList == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_adjust;
      TextView tvAdjust = rootView.findViewById(id);
      if (tvAdjust == null) {
        break missingId;
      }

      // This is the last lookup. A missing view_line is reported only when the four earlier views
      // were all found.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityAdjustmentListBinding((LinearLayout) rootView, etParentName,
          rlvAdjustmentList, smartRefreshLayout, tvAdjust, viewLine);
    }
    // For example, if rlv_adjustment_list is missing, id equals R.id.rlv_adjustment_list here, and
    // the message ends with its package:id/rlv_adjustment_list style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
