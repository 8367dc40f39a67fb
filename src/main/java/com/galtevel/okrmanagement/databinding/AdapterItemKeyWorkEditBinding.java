/*
 * Gives typed access to the five child views of the adapter_item_key_work_edit layout: a remove
 * ImageView, a nested RecyclerView, a TextView and two RTextViews. inflate builds the tree
 * unattached, attaches it to the parent only when asked, and hands the root to bind. bind resolves
 * each view by id in field order and throws on the first one missing.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterItemKeyWorkEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final RecyclerView rlvKeyTask;

  @NonNull
  public final TextView tvKeyWork;

  @NonNull
  public final RTextView tvKeyWorkWeight;

  @NonNull
  public final RTextView tvNumber;

  /**
   * Only bind calls this, after checking all five views; nothing here validates its arguments.
   */
  private AdapterItemKeyWorkEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRemove, @NonNull RecyclerView rlvKeyTask, @NonNull TextView tvKeyWork,
      @NonNull RTextView tvKeyWorkWeight, @NonNull RTextView tvNumber) {
    this.rootView = rootView;
    this.ivRemove = ivRemove;
    this.rlvKeyTask = rlvKeyTask;
    this.tvKeyWork = tvKeyWork;
    this.tvKeyWorkWeight = tvKeyWorkWeight;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemKeyWorkEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemKeyWorkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, which bind needs. The parent
    // argument only lets the layout_ attributes become layout params.
    View root = inflater.inflate(R.layout.adapter_item_key_work_edit, parent, false);
    // parent is dereferenced without a check, so attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemKeyWorkEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Order is iv_remove, rlv_key_task, tv_key_work, tv_key_work_weight, tv_number. If
    // tv_key_work_weight were absent, id would stop at it and tv_number would never be searched.
    missingId: {
      id = R.id.iv_remove;
      ImageView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.rlv_key_task;
      RecyclerView rlvKeyTask = rootView.findViewById(id);
      if (rlvKeyTask == null) {
        break missingId;
      }

      id = R.id.tv_key_work;
      TextView tvKeyWork = rootView.findViewById(id);
      if (tvKeyWork == null) {
        break missingId;
      }

      id = R.id.tv_key_work_weight;
      RTextView tvKeyWorkWeight = rootView.findViewById(id);
      if (tvKeyWorkWeight == null) {
        break missingId;
      }

      id = R.id.tv_number;
      RTextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new AdapterItemKeyWorkEditBinding((ConstraintLayout) rootView, ivRemove, rlvKeyTask,
          tvKeyWork, tvKeyWorkWeight, tvNumber);
    }
    // The message carries the resource name of the id left by the break, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
