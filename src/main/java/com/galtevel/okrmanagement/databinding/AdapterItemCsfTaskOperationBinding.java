/*
 * Binds the delete and edit icons of one task-operation row. inflate creates the row and calls
 * bind, which looks up both icons and throws if either is missing. As a result, a returned binding
 * always holds two non-null views.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemCsfTaskOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  private AdapterItemCsfTaskOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEdit) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCsfTaskOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no effect until it is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCsfTaskOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it is attached by the addView call below when
    // requested.
    View root = inflater.inflate(R.layout.adapter_item_csf_task_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCsfTaskOperationBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so it can be reported if that view is absent.
    int id;
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new AdapterItemCsfTaskOperationBinding((ConstraintLayout) rootView, ivDelete, ivEdit);
    }
    // If ivDelete is missing, ivEdit is not looked up and the message names R.id.ivDelete by its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
