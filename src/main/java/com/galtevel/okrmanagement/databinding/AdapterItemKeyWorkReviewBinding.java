/*
 * Gives typed access to the two TextViews of the adapter_item_key_work_review layout: a key-work
 * status label and a planned key-work label. inflate creates the tree and optionally attaches it
 * to a parent before passing the root to bind. bind finds each view by id and fails with the
 * resource name of the first missing one.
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

public final class AdapterItemKeyWorkReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvKeyWorkStatus;

  @NonNull
  public final TextView tvPlanKeyWork;

  /**
   * Private; instances are created only by bind once both lookups have produced non-null views.
   */
  private AdapterItemKeyWorkReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvKeyWorkStatus, @NonNull TextView tvPlanKeyWork) {
    this.rootView = rootView;
    this.tvKeyWorkStatus = tvKeyWorkStatus;
    this.tvPlanKeyWork = tvPlanKeyWork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemKeyWorkReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemKeyWorkReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the value handed to bind is this layout's root rather than the
    // parent. The parent is used only for layout params.
    View root = inflater.inflate(R.layout.adapter_item_key_work_review, parent, false);
    // The parent must be non-null whenever attaching is requested, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemKeyWorkReviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Example: if tv_plan_key_work is absent, tv_key_work_status is found first, then id is left
    // at R.id.tv_plan_key_work for the exception message.
    missingId: {
      id = R.id.tv_key_work_status;
      TextView tvKeyWorkStatus = rootView.findViewById(id);
      if (tvKeyWorkStatus == null) {
        break missingId;
      }

      id = R.id.tv_plan_key_work;
      TextView tvPlanKeyWork = rootView.findViewById(id);
      if (tvPlanKeyWork == null) {
        break missingId;
      }

      // Casting requires the rootView passed in to be the ConstraintLayout root; any other type
      // throws ClassCastException.
      return new AdapterItemKeyWorkReviewBinding((ConstraintLayout) rootView, tvKeyWorkStatus,
          tvPlanKeyWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
