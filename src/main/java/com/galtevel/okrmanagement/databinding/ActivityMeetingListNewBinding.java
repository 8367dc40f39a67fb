/*
 * Binds activity_meeting_list_new and exposes a RecyclerView, a SmartRefreshLayout and two text
 * views, tvFastMeeting and tvScheduleMeeting. Either inflate overload leads into bind, which looks
 * up the four IDs in order and builds the immutable binding only when all are found.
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

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMeetingListNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvMeetingList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvFastMeeting;

  @NonNull
  public final TextView tvScheduleMeeting;

  /**
   * Private so every instance comes from bind with all four children already confirmed non-null.
   */
  private ActivityMeetingListNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvMeetingList, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvFastMeeting, @NonNull TextView tvScheduleMeeting) {
    this.rootView = rootView;
    this.rlvMeetingList = rlvMeetingList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvFastMeeting = tvFastMeeting;
    this.tvScheduleMeeting = tvScheduleMeeting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent supplies layout params only; the flag then
    // decides whether addView runs, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_meeting_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingListNewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break leaves it at the first missing view.
    missingId: {
      id = R.id.rlvMeetingList;
      RecyclerView rlvMeetingList = rootView.findViewById(id);
      if (rlvMeetingList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Underscore IDs map to camel-case fields: tv_fast_meeting becomes tvFastMeeting.
      id = R.id.tv_fast_meeting;
      TextView tvFastMeeting = rootView.findViewById(id);
      if (tvFastMeeting == null) {
        break missingId;
      }

      id = R.id.tv_schedule_meeting;
      TextView tvScheduleMeeting = rootView.findViewById(id);
      if (tvScheduleMeeting == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast and for getRoot's declared type.
      return new ActivityMeetingListNewBinding((ConstraintLayout) rootView, rlvMeetingList,
          smartRefreshLayout, tvFastMeeting, tvScheduleMeeting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tv_schedule_meeting fails here with
    // package:id/tv_schedule_meeting at the end of the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
