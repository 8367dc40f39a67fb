/*
 * Gives typed access to a divider, an image and a text view in the
 * adapter_item_address_list_header layout. inflate creates the tree and bind fills the fields.
 * bind fails on the first of divider, ivGroupImg and ivGroupName, in that order, that cannot be
 * found.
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

public final class AdapterItemAddressListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivGroupImg;

  /**
   * Although the name begins with iv, this field is a TextView, and bind requires the view with
   * this id to be a TextView.
   */
  @NonNull
  public final TextView ivGroupName;

  private AdapterItemAddressListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView ivGroupImg, @NonNull TextView ivGroupName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivGroupImg = ivGroupImg;
    this.ivGroupName = ivGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemAddressListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemAddressListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own root and not parent.
    View root = inflater.inflate(R.layout.adapter_item_address_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemAddressListHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivGroupImg;
      ImageView ivGroupImg = rootView.findViewById(id);
      if (ivGroupImg == null) {
        break missingId;
      }

      id = R.id.ivGroupName;
      TextView ivGroupName = rootView.findViewById(id);
      if (ivGroupName == null) {
        break missingId;
      }

      // Reached only when all three lookups return non-null. The root must be a ConstraintLayout
      // or the cast throws.
      return new AdapterItemAddressListHeaderBinding((ConstraintLayout) rootView, divider,
          ivGroupImg, ivGroupName);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
