/*
 * Binds the three text views of R.layout.adapter_adjustment_input_item, whose root is a
 * ConstraintLayout, to final fields. Callers either inflate a new row or pass an existing view to
 * bind. bind fetches tv_content, tv_delete and tv_number in that order and throws on the first one
 * absent.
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

/**
 * All three fields are non-null once constructed, because the private constructor is reachable
 * only from bind after each lookup passed.
 */
public final class AdapterAdjustmentInputItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNumber;

  private AdapterAdjustmentInputItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvDelete, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAdjustmentInputItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAdjustmentInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; a true attachToParent then adds the row to parent, which must
    // not be null in that case.
    View root = inflater.inflate(R.layout.adapter_adjustment_input_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAdjustmentInputItemBinding bind(@NonNull View rootView) {
    int id;
    // If tv_content is present but tv_delete is not, the break leaves id at R.id.tv_delete and the
    // message names that entry.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast is checked only after all three lookups.
      return new AdapterAdjustmentInputItemBinding((ConstraintLayout) rootView, tvContent, tvDelete,
          tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
