/*
 * Binds the collect select layout. It declares the same six view fields as the collect center
 * binding but inflates a different layout resource. inflate builds the tree and hands its root to
 * bind. bind finds the status and topic labels, the filter area, the operation button, the list
 * and its refresh container by id, in that order. It constructs the binding once all six are
 * found; otherwise it throws an exception naming the first missing id.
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

public final class ActivityCollectSelectBinding implements ViewBinding {
  /**
   * Private root reached through getRoot; it must be a LinearLayout for bind to succeed.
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
   * Only bind calls this, so every argument is non-null by the time it runs.
   */
  private ActivityCollectSelectBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCollectSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout root, which bind needs, while a parent still
    // provides layout parameters.
    View root = inflater.inflate(R.layout.activity_collect_select, parent, false);
    // The flag is honoured by a manual addView, which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectSelectBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.current_status_tv;
      // findViewById returns the first match in the root's subtree; a match of the wrong type
      // throws ClassCastException here.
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

      // A non-LinearLayout root fails this cast with ClassCastException.
      return new ActivityCollectSelectBinding((LinearLayout) rootView, currentStatusTv, filterLayout,
          operationBtn, recyclerView, smartRefreshLayout, topicNameTv);
    }
    // For example, if filter_layout and recycler_view are both missing, the message names
    // R.id.filter_layout, because that check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
