/*
 * Gives typed access to the two child views of the adapter_item_key_work_recommend layout: a
 * status RTextView and a task-name TextView. inflate creates the tree, optionally adds it to a
 * parent, and passes the root to bind. bind looks up both ids and builds the object only when both
 * views exist.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterItemKeyWorkRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView tvStatus;

  @NonNull
  public final TextView tvTaskName;

  /**
   * Reachable only from bind, which guarantees both views are non-null before calling.
   */
  private AdapterItemKeyWorkRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView tvStatus, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.tvStatus = tvStatus;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemKeyWorkRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemKeyWorkRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself for bind to search. Any
    // parent passed only shapes the layout params.
    View root = inflater.inflate(R.layout.adapter_item_key_work_recommend, parent, false);
    // When attachToParent is true, parent must not be null, since addView is invoked on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemKeyWorkRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // tv_status is looked up first, so a layout missing both views reports tv_status and never
    // searches for tv_task_name.
    missingId: {
      id = R.id.tv_status;
      RTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast; otherwise ClassCastException is
      // thrown after both lookups succeed.
      return new AdapterItemKeyWorkRecommendBinding((ConstraintLayout) rootView, tvStatus,
          tvTaskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
