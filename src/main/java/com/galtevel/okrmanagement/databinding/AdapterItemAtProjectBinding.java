/*
 * Turns the project list item layout into a typed object holding its root and its one project name
 * text view. Both inflate overloads end in bind, so an inflated view and a view inflated elsewhere
 * go through the same lookup and fail the same way when the text view is absent.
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

public final class AdapterItemAtProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvProjectName;

  private AdapterItemAtProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvProjectName) {
    this.rootView = rootView;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemAtProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root from, so
    // the caller must set them if they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemAtProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so parent only shapes the root's layout params;
    // attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adapter_item_at_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemAtProjectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    missingId: {
      id = R.id.tvProjectName;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; any other root type fails here with
      // ClassCastException, not with the missing-view message.
      return new AdapterItemAtProjectBinding((ConstraintLayout) rootView, tvProjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
