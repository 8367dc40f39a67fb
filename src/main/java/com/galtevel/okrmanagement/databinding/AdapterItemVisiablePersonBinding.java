/*
 * Binds the adapter_item_visiable_person layout: a ConstraintLayout root with add and delete
 * ImageViews, a user-name TextView and a UserHeaderView. Both inflate overloads inflate the layout
 * resource and hand the result to bind, which resolves the four child views by id and returns an
 * instance holding them, or throws if any is absent.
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

/**
 * Represents adapter_item_visiable_person binding.
 */
public final class AdapterItemVisiablePersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as UserHeaderView, so the view with this id must be that class or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final UserHeaderView userHeaderView;

  private AdapterItemVisiablePersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivDelete, @NonNull TextView tvUserName,
      @NonNull UserHeaderView userHeaderView) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.tvUserName = tvUserName;
    this.userHeaderView = userHeaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemVisiablePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemVisiablePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_visiable_person, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException,
      // so callers that pass no parent must pass false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemVisiablePersonBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left either by the return below, once all four lookups succeed, or by
    // a break that sets id to the first missing view, in the order ivAdd, ivDelete, tvUserName,
    // userHeaderView.
    missingId: {
      ImageView ivAdd = rootView.findViewById(R.id.ivAdd);
      if (ivAdd == null) {
        id = R.id.ivAdd;
        break missingId;
      }
      ImageView ivDelete = rootView.findViewById(R.id.ivDelete);
      if (ivDelete == null) {
        id = R.id.ivDelete;
        break missingId;
      }
      TextView tvUserName = rootView.findViewById(R.id.tvUserName);
      if (tvUserName == null) {
        id = R.id.tvUserName;
        break missingId;
      }
      UserHeaderView userHeaderView = rootView.findViewById(R.id.userHeaderView);
      if (userHeaderView == null) {
        id = R.id.userHeaderView;
        break missingId;
      }
      return new AdapterItemVisiablePersonBinding((ConstraintLayout) rootView, ivAdd, ivDelete,
          tvUserName, userHeaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
