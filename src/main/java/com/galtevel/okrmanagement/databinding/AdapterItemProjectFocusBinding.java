/*
 * Keeps typed references to the views of the project focus list item, so callers avoid repeated
 * lookups. Both inflate methods lead into bind, which checks each required child in a fixed order
 * and builds one immutable instance. A missing child aborts binding with an exception that names
 * its resource id.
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
import com.galtevel.okrmanagement.customview.CircleImageView;
import com.ruffian.library.RTextView;

public final class AdapterItemProjectFocusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final RTextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  private AdapterItemProjectFocusBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull CircleImageView ivUserHead, @NonNull TextView tvProjectName,
      @NonNull RTextView tvStatus, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivUserHead = ivUserHead;
    this.tvProjectName = tvProjectName;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemProjectFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to derive the root's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemProjectFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root instead of the parent, and bind needs the root.
    // Because attaching is done by hand afterwards, a true flag with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.adapter_item_project_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemProjectFocusBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the first id that was not
    // found. If ivUserHead is missing, the message names ivUserHead even when later views are
    // missing too.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      CircleImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      RTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new AdapterItemProjectFocusBinding((ConstraintLayout) rootView, divider, ivUserHead,
          tvProjectName, tvStatus, tvUserName);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
