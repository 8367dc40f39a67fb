/*
 * Binds popwindow_listview_dropdown_line to its LinearLayout root, a RecyclerView found by
 * rlv_jobs_status, and a plain View found by view_dismiss. inflate creates the tree and hands it
 * to bind. bind looks up the two ids in that order, throws naming the first one missing, and casts
 * the root last.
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

public final class PopwindowListviewDropdownLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvJobsStatus;

  /**
   * Typed as plain View, so any view class carrying view_dismiss is accepted, and no cast can fail
   * on it.
   */
  @NonNull
  public final View viewDismiss;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private PopwindowListviewDropdownLineBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvJobsStatus, @NonNull View viewDismiss) {
    this.rootView = rootView;
    this.rlvJobsStatus = rlvJobsStatus;
    this.viewDismiss = viewDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowListviewDropdownLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowListviewDropdownLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the addView call below does that and needs a non-null parent.
    View root = inflater.inflate(R.layout.popwindow_listview_dropdown_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowListviewDropdownLineBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.rlv_jobs_status;
      RecyclerView rlvJobsStatus = (RecyclerView) rootView.findViewById(id);
      if (rlvJobsStatus == null) {
        break missingId;
      }

      id = R.id.view_dismiss;
      // No cast is needed because findViewById already returns View.
      View viewDismiss = rootView.findViewById(id);
      if (viewDismiss == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a missing child is reported before a root that
      // is not a LinearLayout.
      return new PopwindowListviewDropdownLineBinding((LinearLayout) rootView, rlvJobsStatus,
          viewDismiss);
    }
    // If rlv_jobs_status is missing, view_dismiss is never looked up and the message ends with
    // rlv_jobs_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
