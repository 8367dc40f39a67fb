/*
 * Holds the views of the fragment_meeting_materail_file layout: a floating upload button, a nested
 * bottom ConstraintLayout, a RecyclerView inside a SmartRefreshLayout, and two TextViews. inflate
 * creates the hierarchy and delegates to bind, which looks up all six children by ID in a fixed
 * order. The first one missing stops the lookup and raises an exception, so the public fields are
 * all non-null in any instance that exists.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMeetingMaterailFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton floatUpload;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RecyclerView rlvFileList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvDownLoad;

  @NonNull
  public final TextView tvShare;

  /**
   * Private, so instances are built only by bind, with every argument already confirmed non-null.
   */
  private FragmentMeetingMaterailFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton floatUpload, @NonNull ConstraintLayout layoutBottom,
      @NonNull RecyclerView rlvFileList, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvDownLoad, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.floatUpload = floatUpload;
    this.layoutBottom = layoutBottom;
    this.rlvFileList = rlvFileList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDownLoad = tvDownLoad;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetingMaterailFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingMaterailFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root itself, which is the
    // view bind searches.
    View root = inflater.inflate(R.layout.fragment_meeting_materail_file, parent, false);
    // When attaching is requested, parent has to be non-null because it receives the root through
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetingMaterailFileBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it identifies the view that was not
    // found. For example, if the first four views resolve but tvDownLoad does not, the message
    // names tvDownLoad and tvShare is never looked up.
    missingId: {
      id = R.id.float_upload;
      FloatingActionButton floatUpload = rootView.findViewById(id);
      if (floatUpload == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.rlvFileList;
      RecyclerView rlvFileList = rootView.findViewById(id);
      if (rlvFileList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvDownLoad;
      TextView tvDownLoad = rootView.findViewById(id);
      if (tvDownLoad == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout. layoutBottom is a separate ConstraintLayout found
      // among its descendants.
      return new FragmentMeetingMaterailFileBinding((ConstraintLayout) rootView, floatUpload,
          layoutBottom, rlvFileList, smartRefreshLayout, tvDownLoad, tvShare);
    }
    // The message uses the resource name rather than the raw integer so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
