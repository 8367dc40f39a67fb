/*
 * Binds the two views of the adapter_item_mul_options layout, a MaterialCheckBox and a title
 * TextView. Inflate builds the layout and passes its root to bind, which finds both by ID before
 * building the object.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.galtevel.okrmanagement.R;

public final class AdapterItemMulOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final TextView tvOptionsTitle;

  private AdapterItemMulOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkBox, @NonNull TextView tvOptionsTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvOptionsTitle = tvOptionsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMulOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMulOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; addView adds the root separately, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_mul_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMulOptionsBinding bind(@NonNull View rootView) {
    int id;
    // check_box is tried first, so if both views are missing the message names check_box.
    missingId: {
      id = R.id.check_box;
      MaterialCheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_options_title;
      TextView tvOptionsTitle = rootView.findViewById(id);
      if (tvOptionsTitle == null) {
        break missingId;
      }

      return new AdapterItemMulOptionsBinding((ConstraintLayout) rootView, checkBox, tvOptionsTitle);
    }
    // Reached only by a break, so id is the failed ID; a root that is not a ConstraintLayout fails
    // earlier, at the cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
