/*
 * Binds the tag_project_select_label layout, a ConstraintLayout root with a CheckBox and an
 * RTextView for the label name. inflate passes the inflated root to bind, which finds both
 * children by ID. It builds the binding only when both exist, and otherwise throws with the
 * missing ID's resource name.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class TagProjectSelectLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RTextView tvLabelName;

  private TagProjectSelectLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull RTextView tvLabelName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvLabelName = tvLabelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagProjectSelectLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagProjectSelectLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from it. Attaching stays with
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tag_project_select_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagProjectSelectLabelBinding bind(@NonNull View rootView) {
    int id;
    // check_box is looked up first, so if both children are missing the error names check_box.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tvLabelName;
      RTextView tvLabelName = rootView.findViewById(id);
      if (tvLabelName == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new TagProjectSelectLabelBinding((ConstraintLayout) rootView, checkBox, tvLabelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
