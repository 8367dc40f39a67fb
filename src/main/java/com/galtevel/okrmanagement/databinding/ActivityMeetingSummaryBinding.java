/*
 * Holds typed references to the activity_meeting_summary layout under a ConstraintLayout root: a
 * CheckBox, a SmartTable, an RTextView and four plain TextViews for the theme and remark titles
 * and content. inflate builds the tree and hands it to bind, and bind alone does the id lookups,
 * in a fixed order. It either returns a complete object or throws a NullPointerException naming
 * the first missing id. Fields are public and final, so callers reach the views directly and can't
 * swap them.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bin.david.form.core.SmartTable;
import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class ActivityMeetingSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * SmartTable and RTextView come from outside libraries; bind assigns the lookup result straight
   * into these types, so a view of another class under the same id fails with a
   * ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final SmartTable smartTable;

  @NonNull
  public final RTextView tvFinishMeeting;

  @NonNull
  public final TextView tvMeetingRemarkContent;

  @NonNull
  public final TextView tvMeetingRemarkTitle;

  @NonNull
  public final TextView tvMeetingThemeContent;

  @NonNull
  public final TextView tvMeetingThemeTitle;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private ActivityMeetingSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull SmartTable smartTable,
      @NonNull RTextView tvFinishMeeting, @NonNull TextView tvMeetingRemarkContent,
      @NonNull TextView tvMeetingRemarkTitle, @NonNull TextView tvMeetingThemeContent,
      @NonNull TextView tvMeetingThemeTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.smartTable = smartTable;
    this.tvFinishMeeting = tvFinishMeeting;
    this.tvMeetingRemarkContent = tvMeetingRemarkContent;
    this.tvMeetingRemarkTitle = tvMeetingRemarkTitle;
    this.tvMeetingThemeContent = tvMeetingThemeContent;
    this.tvMeetingThemeTitle = tvMeetingThemeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false plus a separate addView, because an attached inflate would return the parent,
    // and bind would then search and cast the wrong root.
    View root = inflater.inflate(R.layout.activity_meeting_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // The checkbox is looked up first, so if it and any later view are both missing the message
      // names it: "Missing required view with ID: com.galtevel.okrmanagement:id/checkbox".
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.smart_table;
      SmartTable smartTable = rootView.findViewById(id);
      if (smartTable == null) {
        break missingId;
      }

      id = R.id.tv_finish_meeting;
      RTextView tvFinishMeeting = rootView.findViewById(id);
      if (tvFinishMeeting == null) {
        break missingId;
      }

      id = R.id.tv_meeting_remark_content;
      TextView tvMeetingRemarkContent = rootView.findViewById(id);
      if (tvMeetingRemarkContent == null) {
        break missingId;
      }

      id = R.id.tv_meeting_remark_title;
      TextView tvMeetingRemarkTitle = rootView.findViewById(id);
      if (tvMeetingRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_meeting_theme_content;
      TextView tvMeetingThemeContent = rootView.findViewById(id);
      if (tvMeetingThemeContent == null) {
        break missingId;
      }

      id = R.id.tv_meeting_theme_title;
      TextView tvMeetingThemeTitle = rootView.findViewById(id);
      if (tvMeetingThemeTitle == null) {
        break missingId;
      }

      // The root cast comes after all seven lookups, so a wrong root type surfaces as a
      // ClassCastException only once every id is found.
      return new ActivityMeetingSummaryBinding((ConstraintLayout) rootView, checkbox, smartTable,
          tvFinishMeeting, tvMeetingRemarkContent, tvMeetingRemarkTitle, tvMeetingThemeContent,
          tvMeetingThemeTitle);
    }
    // Only a break reaches here, so id still holds the value assigned just before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
