/*
 * Binds the activity_deliver_operation layout, exposing its RecyclerView and SmartRefreshLayout
 * alongside the ConstraintLayout root. inflate creates the tree and delegates to bind. bind needs
 * both child ids to be present and throws a NullPointerException naming the first one that is
 * absent.
 */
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDeliverOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvOperation;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityDeliverOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvOperation, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rlvOperation = rlvOperation;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliverOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add getRoot() to a container or set
    // it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliverOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true the view is added below
    // instead, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_deliver_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliverOperationBinding bind(@NonNull View rootView) {
    int id;
    // If rlv_operation is missing, the block exits at once with id = R.id.rlv_operation, and
    // smart_refresh_layout is never looked up.
    missingId: {
      id = R.id.rlv_operation;
      RecyclerView rlvOperation = rootView.findViewById(id);
      if (rlvOperation == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException if the layout's root
      // is any other type.
      return new ActivityDeliverOperationBinding((ConstraintLayout) rootView, rlvOperation,
          smartRefreshLayout);
    }
    // Builds the message from the resource name of whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
