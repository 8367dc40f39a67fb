/*
 * Holds typed references to the three required children of the editable item row: two image views
 * and a name label under a ConstraintLayout root. bind looks them up as ivAdjust, ivDelete,
 * tvItemName in that order, so a failure is reported by the first absent id in that sequence. The
 * inflate overloads only create the root and delegate to bind.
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

public final class AdapterItemTaskDecodeEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdjust;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvItemName;

  private AdapterItemTaskDecodeEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdjust, @NonNull ImageView ivDelete, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ivAdjust = ivAdjust;
    this.ivDelete = ivDelete;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTaskDecodeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTaskDecodeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached. Attaching happens only through addView below, which
    // throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.adapter_item_task_decode_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTaskDecodeEditBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.ivAdjust;
      ImageView ivAdjust = rootView.findViewById(id);
      if (ivAdjust == null) {
        break missingId;
      }

      // This looks up R.id.ivDelete, which is a separate id from the iv_delete used by the contact
      // and device rows, so the layout must use this exact spelling.
      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      return new AdapterItemTaskDecodeEditBinding((ConstraintLayout) rootView, ivAdjust, ivDelete,
          tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
