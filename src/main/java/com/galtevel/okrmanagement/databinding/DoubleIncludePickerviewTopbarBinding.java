/*
 * Turns the double_include_pickerview_topbar layout into a view tree whose root must be a
 * LinearLayout, and holds nine child views plus the root itself in final public fields. inflate
 * always ends in bind, which checks the children by id in a fixed order and throws on the first
 * absent one, so a returned binding has every field set.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class DoubleIncludePickerviewTopbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView centerLine;

  @NonNull
  public final LinearLayout llEndChoose;

  @NonNull
  public final LinearLayout llStartChoose;

  /**
   * Refers to the same object as rootView, not to a separate child; bind takes it from the root by
   * cast instead of by id lookup.
   */
  @NonNull
  public final LinearLayout rvTopbar;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopLine;

  private DoubleIncludePickerviewTopbarBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit, @NonNull TextView centerLine,
      @NonNull LinearLayout llEndChoose, @NonNull LinearLayout llStartChoose,
      @NonNull LinearLayout rvTopbar, @NonNull TextView tvEnd, @NonNull TextView tvStart,
      @NonNull TextView tvTitle, @NonNull TextView tvTopLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.centerLine = centerLine;
    this.llEndChoose = llEndChoose;
    this.llStartChoose = llStartChoose;
    this.rvTopbar = rvTopbar;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.tvTopLine = tvTopLine;
  }

  /**
   * Returns the same LinearLayout that rvTopbar also holds.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleIncludePickerviewTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleIncludePickerviewTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout parameters for the root, while the false flag
    // leaves attaching to the addView call below.
    View root = inflater.inflate(R.layout.double_include_pickerview_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleIncludePickerviewTopbarBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.center_line;
      TextView centerLine = rootView.findViewById(id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.ll_end_choose;
      LinearLayout llEndChoose = rootView.findViewById(id);
      if (llEndChoose == null) {
        break missingId;
      }

      id = R.id.ll_start_choose;
      LinearLayout llStartChoose = rootView.findViewById(id);
      if (llStartChoose == null) {
        break missingId;
      }

      // The root is used directly, with no id check and no entry in id. A root of another type
      // therefore fails here with ClassCastException, after the first five children have been
      // found but before tv_end is searched.
      LinearLayout rvTopbar = (LinearLayout) rootView;

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_line;
      TextView tvTopLine = rootView.findViewById(id);
      if (tvTopLine == null) {
        break missingId;
      }

      return new DoubleIncludePickerviewTopbarBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          centerLine, llEndChoose, llStartChoose, rvTopbar, tvEnd, tvStart, tvTitle, tvTopLine);
    }
    // The reported id is always a child's, never the root's, because the root is never looked up
    // by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
