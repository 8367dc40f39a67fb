/*
 * Gives typed access to a filter row, a FrameLayout content area, a DeleteEditText and a cancel
 * TextView in R.layout.activity_customer_select_address_map. inflate builds the tree and hands its
 * root to bind. bind looks up the four views in a fixed order and either builds the object or
 * throws, naming the first ID it could not find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.DeleteEditText;

public final class ActivityCustomerSelectAddressMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final DeleteEditText titleSearchEdit;

  @NonNull
  public final TextView tvCancel;

  private ActivityCustomerSelectAddressMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout filterLayout, @NonNull FrameLayout flContent,
      @NonNull DeleteEditText titleSearchEdit, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.filterLayout = filterLayout;
    this.flContent = flContent;
    this.titleSearchEdit = titleSearchEdit;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerSelectAddressMapBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the layout's own root is returned. addView then attaches it if
   * requested, which needs a non-null parent.
   */
  @NonNull
  public static ActivityCustomerSelectAddressMapBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customer_select_address_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerSelectAddressMapBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Before each lookup id is set to the ID being searched, so after a break it identifies the
    // failure. For example, with filter_layout found and flContent missing, the message names
    // flContent.
    missingId: {
      id = R.id.filter_layout;
      LinearLayout filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.title_search_edit;
      DeleteEditText titleSearchEdit = rootView.findViewById(id);
      if (titleSearchEdit == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // lookups succeed.
      return new ActivityCustomerSelectAddressMapBinding((ConstraintLayout) rootView, filterLayout,
          flContent, titleSearchEdit, tvCancel);
    }
    // getResourceName maps the numeric ID to its "package:type/entry" name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
