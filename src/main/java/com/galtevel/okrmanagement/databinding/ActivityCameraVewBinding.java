/*
 * Binds the activity_camera_vew layout: a RelativeLayout root and the JCameraView found under it
 * by camera_view. Callers either inflate a new tree or bind an existing one. Either way, bind
 * throws a NullPointerException naming camera_view if that view is absent.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cjt2325.cameralibrary.JCameraView;
import com.galtevel.okrmanagement.R;

public final class ActivityCameraVewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JCameraView cameraView;

  /**
   * Private, so instances come only from bind, after the camera view has been found.
   */
  private ActivityCameraVewBinding(@NonNull RelativeLayout rootView,
      @NonNull JCameraView cameraView) {
    this.rootView = rootView;
    this.cameraView = cameraView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraVewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraVewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies LayoutParams and addView below does the attaching, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_camera_vew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraVewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.camera_view;
      JCameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      // The RelativeLayout cast follows the lookup, so a root of any other type throws a
      // ClassCastException here.
      return new ActivityCameraVewBinding((RelativeLayout) rootView, cameraView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
