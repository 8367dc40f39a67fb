/*
 * Wraps the adapter_report_recycler_view_column layout, a LinearLayout root that contains one
 * RecyclerView. The view can be inflated standalone or into a parent, and both routes end in bind.
 * bind finds the recycler_view child or throws naming it, and only then builds the instance.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterReportRecyclerViewColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is held; this class sets no adapter or layout manager on it, so that
   * is left to callers.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private AdapterReportRecyclerViewColumnBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReportRecyclerViewColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReportRecyclerViewColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the LinearLayout root rather than the parent,
    // which is the view bind casts.
    View root = inflater.inflate(R.layout.adapter_report_recycler_view_column, parent, false);
    // Passing true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReportRecyclerViewColumnBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new AdapterReportRecyclerViewColumnBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
