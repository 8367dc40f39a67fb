/*
 * Holds typed references to the two views of the activity_meeting_period_history layout, a
 * RecyclerView and a SmartRefreshLayout, under a ConstraintLayout root. inflate creates the tree
 * and passes it to bind, which looks both views up by id and throws a NullPointerException naming
 * the first id it can't find.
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

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMeetingPeriodHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvMeetingList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityMeetingPeriodHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvMeetingList, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rlvMeetingList = rlvMeetingList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingPeriodHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingPeriodHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false here, then a separate addView, so bind always receives the layout root rather
    // than the parent that an attached inflate would return.
    View root = inflater.inflate(R.layout.activity_meeting_period_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingPeriodHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // This lookup runs first, so if both views are missing the message names this one: "Missing
      // required view with ID: com.galtevel.okrmanagement:id/rlv_meeting_list".
      id = R.id.rlv_meeting_list;
      RecyclerView rlvMeetingList = rootView.findViewById(id);
      if (rlvMeetingList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast comes last, so a root of another type passes both lookups and then fails here
      // with a ClassCastException.
      return new ActivityMeetingPeriodHistoryBinding((ConstraintLayout) rootView, rlvMeetingList,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
