/*
 * Binds the activity_task_manage layout, whose FrameLayout root holds a single FrameLayout with id
 * content_layout, exposed as contentLayout. inflate creates the layout and passes its root to
 * bind, which looks that child up and throws NullPointerException with its resource name if it is
 * absent.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityTaskManageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  private ActivityTaskManageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_manage, parent, false);
    // Attachment happens here, not in the inflater; a true attachToParent with a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskManageBinding bind(@NonNull View rootView) {
    // With only one view to find, the check is written inline rather than through a labeled block;
    // the root is cast only after the child is found.
    FrameLayout contentLayout = (FrameLayout) rootView.findViewById(R.id.content_layout);
    if (contentLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.content_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityTaskManageBinding((FrameLayout) rootView, contentLayout);
  }
}
