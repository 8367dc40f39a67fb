/*
 * Holds a typed reference to the RecyclerView with id rlv_project inside the
 * activity_kpi_index_detail layout, whose root is a RelativeLayout. bind finds it under the
 * inflated root and throws an exception naming the id if it is absent.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityKpiIndexDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rlvProject;

  /**
   * Only bind calls this, after confirming that the RecyclerView exists.
   */
  private ActivityKpiIndexDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rlvProject) {
    this.rootView = rootView;
    this.rlvProject = rlvProject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKpiIndexDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKpiIndexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kpi_index_detail, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly. The
    // inflater itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKpiIndexDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rlv_project;
      RecyclerView rlvProject = (RecyclerView) rootView.findViewById(id);
      if (rlvProject == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ActivityKpiIndexDetailBinding((RelativeLayout) rootView, rlvProject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
