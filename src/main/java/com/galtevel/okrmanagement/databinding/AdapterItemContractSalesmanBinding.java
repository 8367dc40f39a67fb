/*
 * Binds a row layout with a ConstraintLayout root to an EditText, an ImageView, two TextViews and
 * a UserHeaderView. inflate inflates the layout detached and hands it to bind. bind looks up the
 * five children in order and either returns a new binding or throws a NullPointerException naming
 * the first missing id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.UserHeaderView;

/**
 * Each instance only holds the six references it was built with, all fixed at construction.
 */
public final class AdapterItemContractSalesmanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputPercent;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final UserHeaderView userHeaderView;

  private AdapterItemContractSalesmanBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputPercent, @NonNull ImageView ivDelete, @NonNull TextView tvUnit,
      @NonNull TextView tvUserName, @NonNull UserHeaderView userHeaderView) {
    this.rootView = rootView;
    this.etInputPercent = etInputPercent;
    this.ivDelete = ivDelete;
    this.tvUnit = tvUnit;
    this.tvUserName = tvUserName;
    this.userHeaderView = userHeaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemContractSalesmanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemContractSalesmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the row root itself; attachToParent true with a
    // null parent throws at addView, after which nothing is bound.
    View root = inflater.inflate(R.layout.adapter_item_contract_salesman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemContractSalesmanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.etInputPercent;
      EditText etInputPercent = (EditText) rootView.findViewById(id);
      if (etInputPercent == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = (TextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userHeaderView;
      // The cast requires the view under this id to be a UserHeaderView or a subclass, or it
      // throws ClassCastException instead of the missing-view error.
      UserHeaderView userHeaderView = (UserHeaderView) rootView.findViewById(id);
      if (userHeaderView == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout is only detected
      // after all five children were found, and it throws ClassCastException rather than the
      // missing-view message.
      return new AdapterItemContractSalesmanBinding((ConstraintLayout) rootView, etInputPercent,
          ivDelete, tvUnit, tvUserName, userHeaderView);
    }
    // For example, when ivDelete is absent the message ends with
    // "com.galtevel.okrmanagement:id/ivDelete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
