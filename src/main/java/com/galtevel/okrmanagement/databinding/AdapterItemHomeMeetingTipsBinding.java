/*
 * Holds typed references to the adapter_item_home_meeting_tips layout: a CardView, six TextViews
 * and one RTextView inside a ConstraintLayout root. Either inflate overload inflates the layout
 * and then calls bind. bind looks up each child by id and passes them to the private constructor,
 * or throws when one is absent. In this layout the ids use snake_case, while the fields use
 * camelCase.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterItemHomeMeetingTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final RTextView tvMinutes;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private AdapterItemHomeMeetingTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull TextView tvEndDate, @NonNull TextView tvEndTime,
      @NonNull RTextView tvMinutes, @NonNull TextView tvStartDate, @NonNull TextView tvStartTime,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvMinutes = tvMinutes;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemHomeMeetingTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemHomeMeetingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this step; addView attaches the view afterwards
    // when asked to. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_home_meeting_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemHomeMeetingTipsBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first missing view by its id.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // From here on the ids are snake_case: tvEndDate is found under R.id.tv_end_date. When
      // searching the layout for one of these views, use the underscore name, not the field name.
      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      RTextView tvMinutes = rootView.findViewById(id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This runs only when all eight lookups have returned a view. The cast assumes the root view
      // is a ConstraintLayout.
      return new AdapterItemHomeMeetingTipsBinding((ConstraintLayout) rootView, cardView, tvEndDate,
          tvEndTime, tvMinutes, tvStartDate, tvStartTime, tvStatus, tvTitle);
    }
    // Example: if tv_start_time is absent, the loop breaks with id equal to R.id.tv_start_time.
    // The message then ends with id/tv_start_time, and tv_status and tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
