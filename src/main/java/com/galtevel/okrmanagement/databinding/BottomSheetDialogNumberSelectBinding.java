/*
 * Gives typed, null-checked access to the views of the number-select bottom sheet: a
 * ConstraintLayout root holding two text views and a WheelView. Both inflate overloads end in
 * bind, so a freshly inflated tree and one built elsewhere go through the same lookup. bind
 * resolves the children by id in a fixed order and returns a binding only when all three exist;
 * otherwise it throws. Each instance holds final references into one view tree, so a re-inflated
 * layout needs a new binding.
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
import com.galtevel.okrmanagement.customview.pickerview.lib.WheelView;

public final class BottomSheetDialogNumberSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView topLine;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final WheelView wheelView;

  private BottomSheetDialogNumberSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView topLine, @NonNull TextView tvSave, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.topLine = topLine;
    this.tvSave = tvSave;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogNumberSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogNumberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind must receive, while
    // parent still supplies layout params; attaching is done by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_number_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogNumberSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.top_line;
      TextView topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      WheelView wheelView = rootView.findViewById(id);
      if (wheelView == null) {
        break missingId;
      }

      return new BottomSheetDialogNumberSelectBinding((ConstraintLayout) rootView, topLine, tvSave,
          wheelView);
    }
    // Reached only through a break, so id names the first absent view: with top_line and tvSave
    // present but wheel_view missing, the message carries wheel_view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
