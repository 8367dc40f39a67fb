/*
 * Typed holder for a template child item: a ConstraintLayout root with one required RTextView.
 * With only one child, bind needs no labeled block. It checks the lookup directly and throws a
 * NullPointerException naming tvItemName when that view is missing.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterItemTaskTemplateChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView tvItemName;

  private AdapterItemTaskTemplateChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView tvItemName) {
    this.rootView = rootView;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTaskTemplateChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTaskTemplateChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_task_template_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTaskTemplateChildBinding bind(@NonNull View rootView) {
    // A view with this id that is not an RTextView makes the typed lookup throw a
    // ClassCastException instead of returning null.
    RTextView tvItemName = rootView.findViewById(R.id.tvItemName);
    if (tvItemName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvItemName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AdapterItemTaskTemplateChildBinding((ConstraintLayout) rootView, tvItemName);
  }
}
