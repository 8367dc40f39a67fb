/*
 * Binds the activity_project_operation_log layout: inflate builds the tree and bind looks up its
 * two required views, a RecyclerView and a SmartRefreshLayout. It then hands them to the private
 * constructor along with the ConstraintLayout root. Each call returns a new binding over the given
 * tree.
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

public final class ActivityProjectOperationLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvOperationHistory;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private ActivityProjectOperationLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvOperationHistory, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rlvOperationHistory = rlvOperationHistory;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectOperationLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectOperationLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own root; attaching, when
    // asked for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_project_operation_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectOperationLogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // rlvOperationHistory is checked first, so if both views are missing the error names
    // rlvOperationHistory.
    missingId: {
      id = R.id.rlvOperationHistory;
      RecyclerView rlvOperationHistory = rootView.findViewById(id);
      if (rlvOperationHistory == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityProjectOperationLogBinding((ConstraintLayout) rootView, 
          rlvOperationHistory, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching here means one lookup failed, and id still holds that view's id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
