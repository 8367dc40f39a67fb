/*
 * Holds references to the views of the adapter_item_task_template_okr layout, a ConstraintLayout
 * root with one RTextView, so callers reach them through fields instead of repeated lookups. Both
 * inflate overloads build the view tree and then pass it to bind, which looks the text view up
 * once and fails fast if it is absent.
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

/**
 * Represents adapter_item_task_template_okr binding.
 */
public final class AdapterItemTaskTemplateOkrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView tvItemName;

  private AdapterItemTaskTemplateOkrBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterItemTaskTemplateOkrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTaskTemplateOkrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attachToRoot stays
    // false and attaching is done separately below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_task_template_okr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTaskTemplateOkrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RTextView tvItemName = rootView.findViewById(R.id.tvItemName);
      if (tvItemName == null) {
        id = R.id.tvItemName;
        break missingId;
      }
      // The root itself must be a ConstraintLayout or this cast throws ClassCastException.
      return new AdapterItemTaskTemplateOkrBinding((ConstraintLayout) rootView, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
