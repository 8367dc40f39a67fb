/*
 * Connects the contact-selection row to typed fields: a check box, a divider, a circular image, a
 * styled label and two text views. bind is the only place where the views are resolved; inflate
 * creates the row, optionally attaches it, and passes it along. Each child is required, so a
 * layout without any one of them cannot be bound. In that case bind raises an exception naming the
 * first absent id in lookup order.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleImageView;
import com.ruffian.library.RTextView;

public final class AdapterItemSelectContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The check box is exposed as a view reference only. The binding keeps no checked state of its
   * own, so state and listeners are handled by whatever code holds the binding.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View divider;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final RTextView tvLabelName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvUserName;

  private AdapterItemSelectContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull View divider, @NonNull CircleImageView ivUserHead,
      @NonNull RTextView tvLabelName, @NonNull TextView tvPosition, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.divider = divider;
    this.ivUserHead = ivUserHead;
    this.tvLabelName = tvLabelName;
    this.tvPosition = tvPosition;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSelectContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and no attach, so the row is inflated without any
    // parent to supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSelectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_select_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSelectContactsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      // Lookups follow the field order. With checkBox present but both divider and ivUserHead
      // missing, the thrown message names divider.
      CheckBox checkBox = rootView.findViewById(R.id.checkBox);
      if (checkBox == null) {
        id = R.id.checkBox;
        break missingId;
      }

      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }

      CircleImageView ivUserHead = rootView.findViewById(R.id.ivUserHead);
      if (ivUserHead == null) {
        id = R.id.ivUserHead;
        break missingId;
      }

      RTextView tvLabelName = rootView.findViewById(R.id.tvLabelName);
      if (tvLabelName == null) {
        id = R.id.tvLabelName;
        break missingId;
      }

      TextView tvPosition = rootView.findViewById(R.id.tvPosition);
      if (tvPosition == null) {
        id = R.id.tvPosition;
        break missingId;
      }

      TextView tvUserName = rootView.findViewById(R.id.tvUserName);
      if (tvUserName == null) {
        id = R.id.tvUserName;
        break missingId;
      }

      return new AdapterItemSelectContactsBinding((ConstraintLayout) rootView, checkBox, divider,
          ivUserHead, tvLabelName, tvPosition, tvUserName);
    }
    // getResourceName converts the id to its package:type/entry name so the exception identifies
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
