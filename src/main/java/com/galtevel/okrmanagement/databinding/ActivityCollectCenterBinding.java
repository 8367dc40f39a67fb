/*
 * Holds six views of the collect center layout as final fields: a list inside a refresh container,
 * two status and topic labels, a filter area and an operation button. inflate builds the tree from
 * the layout resource and hands the root to bind. bind resolves each id in a fixed order and
 * builds the binding only when all six are present. Otherwise it throws an exception naming the
 * first id it could not find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CenterTextDrawableView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCollectCenterBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the given view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CenterTextDrawableView currentStatusTv;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final Button operationBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CenterTextDrawableView topicNameTv;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private ActivityCollectCenterBinding(@NonNull LinearLayout rootView,
      @NonNull CenterTextDrawableView currentStatusTv, @NonNull LinearLayout filterLayout,
      @NonNull Button operationBtn, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull CenterTextDrawableView topicNameTv) {
    this.rootView = rootView;
    this.currentStatusTv = currentStatusTv;
    this.filterLayout = filterLayout;
    this.operationBtn = operationBtn;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topicNameTv = topicNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view equal to the layout root that bind expects; the parent,
    // if any, only shapes layout parameters.
    View root = inflater.inflate(R.layout.activity_collect_center, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectCenterBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.current_status_tv;
      // A view with this id that is not a CenterTextDrawableView throws ClassCastException here
      // rather than being reported as missing.
      CenterTextDrawableView currentStatusTv = rootView.findViewById(id);
      if (currentStatusTv == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.operation_btn;
      Button operationBtn = rootView.findViewById(id);
      if (operationBtn == null) {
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

      id = R.id.topic_name_tv;
      CenterTextDrawableView topicNameTv = rootView.findViewById(id);
      if (topicNameTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ActivityCollectCenterBinding((LinearLayout) rootView, currentStatusTv, filterLayout,
          operationBtn, recyclerView, smartRefreshLayout, topicNameTv);
    }
    // Lookup order decides the message; for example, if both operation_btn and topic_name_tv are
    // absent, id is R.id.operation_btn, because the block exits at that check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
