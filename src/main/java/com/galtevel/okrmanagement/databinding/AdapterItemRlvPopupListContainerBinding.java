/*
 * Exposes the ImageView ivCheck and the TextView tvItemName of the
 * adapter_item_rlv_popup_list_container layout as final fields. inflate builds the tree and defers
 * to bind. bind finds iv_check and then tv_item_name under the root, and throws a
 * NullPointerException naming the first id not found.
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

public final class AdapterItemRlvPopupListContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvItemName;

  private AdapterItemRlvPopupListContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemRlvPopupListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRlvPopupListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_rlv_popup_list_container, parent, false);
    // attachToParent true requires a non-null parent; the root is added only after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemRlvPopupListContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup overwrites id before the check, which keeps id in step with the view being
      // tested.
      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = (TextView) rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      return new AdapterItemRlvPopupListContainerBinding((ConstraintLayout) rootView, ivCheck,
          tvItemName);
    }
    // Control reaches this line only by a break, because the block's last statement returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
