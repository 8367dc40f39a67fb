/*
 * Inflates the report staff list item, whose root is a SwipeMenuLayout, and exposes eleven
 * children. They are a content container, a divider and three dotted lines, a user head image, a
 * nested product line list, label and status tags, a remove text and the user name. Both inflate
 * overloads produce the tree and pass it to bind, which searches every id in a fixed order and
 * builds the holder only when all eleven are found. The first missing id ends the search and is
 * reported by resource name in a NullPointerException.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleImageView;
import com.galtevel.okrmanagement.customview.SwipeMenuLayout;
import com.ruffian.library.RTextView;

public final class AdapterItemReportStaffBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final View divider;

  @NonNull
  public final View dottedLineBottom;

  @NonNull
  public final View dottedLineHor;

  @NonNull
  public final View dottedLineTop;

  @NonNull
  public final CircleImageView ivUserHead;

  /**
   * A RecyclerView nested inside the row; binding only finds it, and its adapter and layout
   * manager are left to the caller.
   */
  @NonNull
  public final RecyclerView rlvProductLine;

  @NonNull
  public final RTextView tvLabelName;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final RTextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  private AdapterItemReportStaffBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull View divider, @NonNull View dottedLineBottom,
      @NonNull View dottedLineHor, @NonNull View dottedLineTop, @NonNull CircleImageView ivUserHead,
      @NonNull RecyclerView rlvProductLine, @NonNull RTextView tvLabelName,
      @NonNull TextView tvRemove, @NonNull RTextView tvStatus, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.divider = divider;
    this.dottedLineBottom = dottedLineBottom;
    this.dottedLineHor = dottedLineHor;
    this.dottedLineTop = dottedLineTop;
    this.ivUserHead = ivUserHead;
    this.rlvProductLine = rlvProductLine;
    this.tvLabelName = tvLabelName;
    this.tvRemove = tvRemove;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemReportStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attachment; the caller must add the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemReportStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind run on a standalone tree. When attachToParent is true
    // the root is added before bind, so a failed bind leaves it attached.
    View root = inflater.inflate(R.layout.adapter_item_report_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemReportStaffBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dottedLineBottom;
      View dottedLineBottom = rootView.findViewById(id);
      if (dottedLineBottom == null) {
        break missingId;
      }

      id = R.id.dottedLineHor;
      View dottedLineHor = rootView.findViewById(id);
      if (dottedLineHor == null) {
        break missingId;
      }

      id = R.id.dottedLineTop;
      View dottedLineTop = rootView.findViewById(id);
      if (dottedLineTop == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      // Assigned as CircleImageView, so the view under this id must be that custom class or the
      // assignment throws ClassCastException.
      CircleImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.rlvProductLine;
      RecyclerView rlvProductLine = rootView.findViewById(id);
      if (rlvProductLine == null) {
        break missingId;
      }

      id = R.id.tvLabelName;
      RTextView tvLabelName = rootView.findViewById(id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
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

      // All eleven lookups passed; the root itself must be a SwipeMenuLayout for this cast to
      // succeed.
      return new AdapterItemReportStaffBinding((SwipeMenuLayout) rootView, clContent, divider,
          dottedLineBottom, dottedLineHor, dottedLineTop, ivUserHead, rlvProductLine, tvLabelName,
          tvRemove, tvStatus, tvUserName);
    }
    // id holds the last id assigned before the break, e.g. ivUserHead when the avatar lookup fails
    // after the five earlier ones succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
