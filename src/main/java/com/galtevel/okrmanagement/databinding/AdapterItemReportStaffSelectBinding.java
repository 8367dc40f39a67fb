/*
 * Holds direct references to the six child views of the adapter_item_report_staff_select layout,
 * so callers do not have to look them up again. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds each child by id once and stores it in a final field. It
 * throws a NullPointerException naming the first id it cannot find, so an instance exists only
 * when every field is set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleImageView;
import com.ruffian.library.RTextView;

public final class AdapterItemReportStaffSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View divider;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final RecyclerView rlvProductLine;

  @NonNull
  public final RTextView tvLabelName;

  @NonNull
  public final TextView tvUserName;

  private AdapterItemReportStaffSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull View divider, @NonNull CircleImageView ivUserHead,
      @NonNull RecyclerView rlvProductLine, @NonNull RTextView tvLabelName,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.divider = divider;
    this.ivUserHead = ivUserHead;
    this.rlvProductLine = rlvProductLine;
    this.tvLabelName = tvLabelName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemReportStaffSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemReportStaffSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back; true would make
    // LayoutInflater return parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.adapter_item_report_staff_select, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemReportStaffSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break on the first null leaves id naming
    // that view; if checkBox and divider are found but ivUserHead is not, id is R.id.ivUserHead.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      CircleImageView ivUserHead = (CircleImageView) rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.rlvProductLine;
      RecyclerView rlvProductLine = (RecyclerView) rootView.findViewById(id);
      if (rlvProductLine == null) {
        break missingId;
      }

      id = R.id.tvLabelName;
      RTextView tvLabelName = (RTextView) rootView.findViewById(id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed; the layout's root must be a
      // ConstraintLayout or this cast fails.
      return new AdapterItemReportStaffSelectBinding((ConstraintLayout) rootView, checkBox, divider,
          ivUserHead, rlvProductLine, tvLabelName, tvUserName);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
