/*
 * Binds the header_view_common_contracts layout, a ConstraintLayout root holding two RecyclerViews
 * that bind locates by ID. inflate creates the tree, attaches it to a parent only on request, and
 * passes it to bind. bind either returns a fully populated binding or throws naming the first
 * missing view.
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

public final class HeaderViewCommonContractsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvDepartmentChild;

  @NonNull
  public final RecyclerView rlvDepartmentParent;

  private HeaderViewCommonContractsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvDepartmentChild, @NonNull RecyclerView rlvDepartmentParent) {
    this.rootView = rootView;
    this.rlvDepartmentChild = rlvDepartmentChild;
    this.rlvDepartmentParent = rlvDepartmentParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewCommonContractsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewCommonContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater only borrows the parent's layout params. When
    // attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.header_view_common_contracts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewCommonContractsBinding bind(@NonNull View rootView) {
    int id;
    // The child list is checked before the parent list, so if both are missing the error names
    // rlvDepartmentChild.
    missingId: {
      id = R.id.rlvDepartmentChild;
      RecyclerView rlvDepartmentChild = rootView.findViewById(id);
      if (rlvDepartmentChild == null) {
        break missingId;
      }

      id = R.id.rlvDepartmentParent;
      RecyclerView rlvDepartmentParent = rootView.findViewById(id);
      if (rlvDepartmentParent == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new HeaderViewCommonContractsBinding((ConstraintLayout) rootView, rlvDepartmentChild,
          rlvDepartmentParent);
    }
    // getResourceName turns the stored integer ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
