/*
 * Binds the contact row layout's views to typed fields so an adapter can reach them without
 * repeated lookups. Both inflate overloads lead to bind. bind looks up each required child under
 * the root in a fixed order and builds the immutable holder only when all five are found. getRoot
 * hands back the ConstraintLayout root to use as the row view.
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
import com.galtevel.okrmanagement.customview.UserHeaderView;

public final class AdapterItemTaskContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divide1;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final UserHeaderView userHeaderView;

  private AdapterItemTaskContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divide1, @NonNull ImageView ivDelete, @NonNull TextView tvContactPhone,
      @NonNull TextView tvName, @NonNull UserHeaderView userHeaderView) {
    this.rootView = rootView;
    this.divide1 = divide1;
    this.ivDelete = ivDelete;
    this.tvContactPhone = tvContactPhone;
    this.tvName = tvName;
    this.userHeaderView = userHeaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTaskContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTaskContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build fitting layout params. Attaching is
    // always left to the explicit addView below, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_item_task_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTaskContactBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    // The id variable is assigned before each lookup, so after a break it still names the child
    // that was not found. If several children are missing, only the first in this order is
    // reported.
    missingId: {
      id = R.id.divide1;
      View divide1 = rootView.findViewById(id);
      if (divide1 == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = rootView.findViewById(id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.userHeaderView;
      UserHeaderView userHeaderView = rootView.findViewById(id);
      if (userHeaderView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root view passed in is not a ConstraintLayout.
      return new AdapterItemTaskContactBinding((ConstraintLayout) rootView, divide1, ivDelete,
          tvContactPhone, tvName, userHeaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
