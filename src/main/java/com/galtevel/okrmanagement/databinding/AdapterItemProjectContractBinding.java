/*
 * Holds typed references for the adapter_item_project_contract layout: a contract name label and a
 * delete icon inside a ConstraintLayout root. Views come either from the inflate overloads or from
 * an existing view passed to bind. bind looks up ivDelete first, then tvContractName, and throws a
 * NullPointerException carrying the resource name of the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * ViewBinding for com.galtevel.okrmanagement:layout/adapter_item_project_contract.
 */
public final class AdapterItemProjectContractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvContractName;

  private AdapterItemProjectContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull TextView tvContractName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvContractName = tvContractName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemProjectContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemProjectContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The view is added to it below when attachToParent
    // is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_item_project_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemProjectContractBinding bind(@NonNull View rootView) {
    int id;
    // For example, if only tvContractName is missing, ivDelete is found, id is then set to
    // R.id.tvContractName, and the break reports that name.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvContractName;
      TextView tvContractName = rootView.findViewById(id);
      if (tvContractName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view error.
      return new AdapterItemProjectContractBinding((ConstraintLayout) rootView, ivDelete,
          tvContractName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
