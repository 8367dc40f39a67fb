/*
 * Binds the views of one customer-address row: a barrier, two icons and two labels. The inflate
 * overloads inflate the row and hand it to bind. bind looks up each child by id in a fixed order,
 * builds the binding only when all five exist, and otherwise throws, naming the first id it could
 * not find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemCustomerAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Barrier despite its name; the view under R.id.guideline must be a Barrier, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Barrier guideline;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressName;

  private AdapterItemCustomerAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier guideline, @NonNull ImageView ivDelete, @NonNull ImageView ivLocation,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressName) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivDelete = ivDelete;
    this.ivLocation = ivLocation;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCustomerAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCustomerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; adding the root to it is a
    // separate step below.
    View root = inflater.inflate(R.layout.adapter_item_customer_address, parent, false);
    if (attachToParent) {
      // Calling this overload with attachToParent true and a null parent fails here, since addView
      // is invoked on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCustomerAddressBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id still set to the view that was not found.
    missingId: {
      id = R.id.guideline;
      Barrier guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressName;
      TextView tvAddressName = rootView.findViewById(id);
      if (tvAddressName == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new AdapterItemCustomerAddressBinding((ConstraintLayout) rootView, guideline, ivDelete,
          ivLocation, tvAddress, tvAddressName);
    }
    // For example, when ivLocation is missing, tvAddress and tvAddressName are never looked up,
    // and the message shows the resource name for R.id.ivLocation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
