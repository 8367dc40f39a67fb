/*
 * Binds the address-picker row, which has a divider, a guideline, an icon and two text views, all
 * of which must exist in the inflated layout. The inflate overloads differ only in whether a
 * parent is supplied, and both end in bind. bind checks each child by id in declaration order. It
 * builds the binding only once all five are found; otherwise it throws with the first missing id's
 * name.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemSelectAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing. It is still bound like any other
   * child, so removing it from the layout makes bind fail even though it shows nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressName;

  private AdapterItemSelectAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull Guideline guideline, @NonNull ImageView ivLocation,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvAddressName) {
    this.rootView = rootView;
    this.divider = divider;
    this.guideline = guideline;
    this.ivLocation = ivLocation;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressName = tvAddressName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the row its parent's layout params while returning
    // the row itself for bind. A true attachToParent with a null parent cannot work, since addView
    // is called on parent.
    View root = inflater.inflate(R.layout.adapter_item_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSelectAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }

      Guideline guideline = rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        id = R.id.guideline;
        break missingId;
      }

      ImageView ivLocation = rootView.findViewById(R.id.ivLocation);
      if (ivLocation == null) {
        id = R.id.ivLocation;
        break missingId;
      }

      TextView tvAddressDetail = rootView.findViewById(R.id.tvAddressDetail);
      if (tvAddressDetail == null) {
        id = R.id.tvAddressDetail;
        break missingId;
      }

      TextView tvAddressName = rootView.findViewById(R.id.tvAddressName);
      if (tvAddressName == null) {
        id = R.id.tvAddressName;
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new AdapterItemSelectAddressBinding((ConstraintLayout) rootView, divider, guideline,
          ivLocation, tvAddressDetail, tvAddressName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
