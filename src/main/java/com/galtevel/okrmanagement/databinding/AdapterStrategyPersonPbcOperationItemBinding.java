/*
 * Binds the adapter_strategy_person_pbc_operation_item layout: a FrameLayout root holding edit and
 * delete TextViews and a LinearLayout row. bind checks all three children before it builds the
 * object, and both inflate overloads go through it, so every public field is non-null once an
 * instance exists.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterStrategyPersonPbcOperationItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final LinearLayout rowLayout;

  private AdapterStrategyPersonPbcOperationItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView deleteTv, @NonNull TextView editTv, @NonNull LinearLayout rowLayout) {
    this.rootView = rootView;
    this.deleteTv = deleteTv;
    this.editTv = editTv;
    this.rowLayout = rowLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStrategyPersonPbcOperationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStrategyPersonPbcOperationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView gives the root layout params
    // from the parent while keeping attachment optional. A null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.adapter_strategy_person_pbc_operation_item, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStrategyPersonPbcOperationItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.delete_tv;
      TextView deleteTv = rootView.findViewById(id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      TextView editTv = rootView.findViewById(id);
      if (editTv == null) {
        break missingId;
      }

      // The generic findViewById is used, so a row_layout view that is not a LinearLayout throws
      // ClassCastException here rather than returning null.
      id = R.id.row_layout;
      LinearLayout rowLayout = rootView.findViewById(id);
      if (rowLayout == null) {
        break missingId;
      }

      return new AdapterStrategyPersonPbcOperationItemBinding((FrameLayout) rootView, deleteTv,
          editTv, rowLayout);
    }
    // id holds the id of the failed lookup: delete_tv, edit_tv or row_layout, checked in that
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
