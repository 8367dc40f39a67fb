/*
 * Gives typed access to the fragment_meeting_material_doc layout, which has a floating upload
 * button and a document list RecyclerView inside a SmartRefreshLayout. Inflation returns the root
 * to bind, which looks up the three children by ID. It throws if any is missing, so every field of
 * a returned binding refers to a real view.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMeetingMaterialDocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton floatUpload;

  @NonNull
  public final RecyclerView rlvDocList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Reached only from bind, once all three views have been found.
   */
  private FragmentMeetingMaterialDocBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton floatUpload, @NonNull RecyclerView rlvDocList,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.floatUpload = floatUpload;
    this.rlvDocList = rlvDocList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetingMaterialDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingMaterialDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not parent. parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_meeting_material_doc, parent, false);
    // If attachToParent is true, parent cannot be null, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetingMaterialDocBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null and id keeps its value. For example, a layout without
    // float_upload produces a message naming float_upload, and neither list lookup runs.
    missingId: {
      id = R.id.float_upload;
      FloatingActionButton floatUpload = rootView.findViewById(id);
      if (floatUpload == null) {
        break missingId;
      }

      id = R.id.rlvDocList;
      RecyclerView rlvDocList = rootView.findViewById(id);
      if (rlvDocList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast makes bind fail with a cast error if the top-level view is not a
      // ConstraintLayout.
      return new FragmentMeetingMaterialDocBinding((ConstraintLayout) rootView, floatUpload,
          rlvDocList, smartRefreshLayout);
    }
    // The numeric ID is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
