/*
 * Inflates the related-project list item, whose root is a LinearLayout holding one project name
 * label. bind is the single point where the label is resolved; both inflate overloads call it
 * after inflating and optionally attaching the root.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterItemRelatedProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView rtvProjectName;

  private AdapterItemRelatedProjectBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView rtvProjectName) {
    this.rootView = rootView;
    this.rtvProjectName = rtvProjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemRelatedProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRelatedProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the parent is passed with attachToRoot false, the root gets the parent's layout
    // params but is added only by the step below.
    View root = inflater.inflate(R.layout.adapter_item_related_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemRelatedProjectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This is the only lookup; if it fails, the message below names this id.
      id = R.id.rtv_project_name;
      RTextView rtvProjectName = rootView.findViewById(id);
      if (rtvProjectName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new AdapterItemRelatedProjectBinding((LinearLayout) rootView, rtvProjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
