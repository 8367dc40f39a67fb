/*
 * Binds the popup_meeting_list_menu layout, rooted at a LinearLayout, to seven text fields: six
 * TextView and one RTextView. inflate creates the tree and passes the root to bind, which looks up
 * each ID in declared order and throws at the first one missing. The fields are set once through
 * the private constructor, so a binding exists only when every view was found.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

/**
 * getRoot returns the LinearLayout root; the seven public fields give direct access to its
 * children without further lookups.
 */
public final class PopupMeetingListMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvMeetingFeedback;

  @NonNull
  public final TextView tvMeetingMinutes;

  /**
   * Unlike the other six fields, this one is typed RTextView, so the view under tvMeetingName must
   * be that class, or bind throws ClassCastException.
   */
  @NonNull
  public final RTextView tvMeetingName;

  @NonNull
  public final TextView tvTrack;

  private PopupMeetingListMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancle,
      @NonNull TextView tvCopy, @NonNull TextView tvInvite, @NonNull TextView tvMeetingFeedback,
      @NonNull TextView tvMeetingMinutes, @NonNull RTextView tvMeetingName,
      @NonNull TextView tvTrack) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvCopy = tvCopy;
    this.tvInvite = tvInvite;
    this.tvMeetingFeedback = tvMeetingFeedback;
    this.tvMeetingMinutes = tvMeetingMinutes;
    this.tvMeetingName = tvMeetingName;
    this.tvTrack = tvTrack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMeetingListMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMeetingListMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes bind receive the layout root itself; addView follows only
    // for attachToParent true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.popup_meeting_list_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMeetingListMenuBinding bind(@NonNull View rootView) {
    int id;
    // The order runs tvCancle, tvCopy, tvInvite, tvMeetingFeedback, tvMeetingMinutes,
    // tvMeetingName, tvTrack; a null at any step breaks out with id still holding that step's ID.
    missingId: {
      id = R.id.tvCancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvMeetingFeedback;
      TextView tvMeetingFeedback = rootView.findViewById(id);
      if (tvMeetingFeedback == null) {
        break missingId;
      }

      id = R.id.tvMeetingMinutes;
      TextView tvMeetingMinutes = rootView.findViewById(id);
      if (tvMeetingMinutes == null) {
        break missingId;
      }

      id = R.id.tvMeetingName;
      RTextView tvMeetingName = rootView.findViewById(id);
      if (tvMeetingName == null) {
        break missingId;
      }

      id = R.id.tvTrack;
      TextView tvTrack = rootView.findViewById(id);
      if (tvTrack == null) {
        break missingId;
      }

      // All seven views were found; the layout root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new PopupMeetingListMenuBinding((LinearLayout) rootView, tvCancle, tvCopy, tvInvite,
          tvMeetingFeedback, tvMeetingMinutes, tvMeetingName, tvTrack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the earliest missing view in the order above is reported; views after it are never
    // searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
