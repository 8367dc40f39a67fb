/*
 * Gives typed access to the adapter_report_item layout: a name TextView, top, bottom, left and
 * right line Views, and the root ConstraintLayout. Every instance is created through bind, either
 * directly or after one of the inflate overloads. bind checks the five child IDs in order and
 * throws, naming the first one that is absent. wholeLayout is not looked up as a child; it is the
 * same object as the root, so getRoot() and wholeLayout refer to one view.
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

public final class AdapterReportItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View leftLine;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final View rightLine;

  @NonNull
  public final View topLine;

  /**
   * Aliases the root view rather than a separate child, so changes made through either reference
   * affect the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout wholeLayout;

  private AdapterReportItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull View leftLine, @NonNull TextView nameTv, @NonNull View rightLine,
      @NonNull View topLine, @NonNull ConstraintLayout wholeLayout) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.leftLine = leftLine;
    this.nameTv = nameTv;
    this.rightLine = rightLine;
    this.topLine = topLine;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's root, which bind expects; a
    // non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.adapter_report_item, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReportItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its resource name.
    int id;
    // Checks run in the order bottom, left, name, right, top. With only top_line missing, the
    // first four succeed and the error reports top_line.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.left_line;
      View leftLine = rootView.findViewById(id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.right_line;
      View rightLine = rootView.findViewById(id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // No lookup is done for wholeLayout because it is the root itself and cannot be missing; the
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout wholeLayout = (ConstraintLayout) rootView;

      return new AdapterReportItemBinding((ConstraintLayout) rootView, bottomLine, leftLine, nameTv,
          rightLine, topLine, wholeLayout);
    }
    // id is left holding the ID that failed, and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
