/*
 * Collects the children of the activity_meeting_daily_history layout, whose root is a
 * NestedScrollView, into one object with a field per view. inflate builds the tree and passes its
 * root to bind. bind resolves seven ids in order and then either constructs the binding or throws,
 * naming the first id it could not find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityMeetingDailyHistoryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as plain View, so bind only checks that a view with this id exists, whatever its class;
   * the same holds for the two fields below.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerHistory;

  @NonNull
  public final View dividerTitle;

  @NonNull
  public final RecyclerView rlvHistory;

  @NonNull
  public final RecyclerView rlvUser;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments of the same type sit next to each other (three Views, two RecyclerViews, two
   * TextViews), so swapping two of them would compile unnoticed.
   */
  private ActivityMeetingDailyHistoryBinding(@NonNull NestedScrollView rootView,
      @NonNull View divider, @NonNull View dividerHistory, @NonNull View dividerTitle,
      @NonNull RecyclerView rlvHistory, @NonNull RecyclerView rlvUser, @NonNull TextView tvHistory,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerHistory = dividerHistory;
    this.dividerTitle = dividerTitle;
    this.rlvHistory = rlvHistory;
    this.rlvUser = rlvUser;
    this.tvHistory = tvHistory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingDailyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingDailyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_meeting_daily_history, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingDailyHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // divider is checked first, so if the layout lacks both divider and tv_title, the exception
    // names divider only.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_history;
      View dividerHistory = rootView.findViewById(id);
      if (dividerHistory == null) {
        break missingId;
      }

      id = R.id.divider_title;
      View dividerTitle = rootView.findViewById(id);
      if (dividerTitle == null) {
        break missingId;
      }

      id = R.id.rlv_history;
      RecyclerView rlvHistory = rootView.findViewById(id);
      if (rlvHistory == null) {
        break missingId;
      }

      id = R.id.rlv_user;
      RecyclerView rlvUser = rootView.findViewById(id);
      if (rlvUser == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a NestedScrollView; any other type throws ClassCastException here,
      // after all seven lookups have passed.
      return new ActivityMeetingDailyHistoryBinding((NestedScrollView) rootView, divider,
          dividerHistory, dividerTitle, rlvHistory, rlvUser, tvHistory, tvTitle);
    }
    // Reached only by a break from the block above, so id is the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
