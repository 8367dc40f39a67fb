/*
 * Holds typed references to the views of the activity_meeting_minutes layout: a ConstraintLayout,
 * three RecyclerViews, a NestedScrollView, an expandable attendee text and a set of label and
 * value TextViews. Callers either call inflate, which always ends in bind, or pass an already
 * inflated root straight to bind. bind looks up each view by id in a fixed order. It builds the
 * object only when all eighteen lookups succeed, and the root itself must be a ConstraintLayout.
 * Every field is final, so one instance stays tied to the one view tree it was built from.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.galtevel.okrmanagement.R;

public final class ActivityMeetingMinutesBinding implements ViewBinding {
  /**
   * The root that bind searched, kept private and handed out through getRoot; every public field
   * below was found by searching from it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView rlvAgendaList;

  @NonNull
  public final RecyclerView rlvMeetingAi;

  @NonNull
  public final RecyclerView rlvMeetingProject;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The only field typed as the library's ExpandableTextView, so the view under R.id.tvAttendees
   * must be of that class or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ExpandableTextView tvAttendees;

  @NonNull
  public final TextView tvAttendeesTag;

  @NonNull
  public final TextView tvDutyOfficer;

  @NonNull
  public final TextView tvDutyOfficerTag;

  @NonNull
  public final TextView tvMeetingAiTag;

  @NonNull
  public final TextView tvMeetingEndTime;

  @NonNull
  public final TextView tvMeetingEndTimeTag;

  @NonNull
  public final TextView tvMeetingProjectTag;

  @NonNull
  public final TextView tvMeetingTime;

  @NonNull
  public final TextView tvMeetingTimeTag;

  @NonNull
  public final TextView tvMeetingTopic;

  @NonNull
  public final TextView tvMeetingTopicTag;

  @NonNull
  public final TextView tvPublish;

  /**
   * Private, so instances come only from bind; it stores the references as given and checks
   * nothing itself, relying on bind having found every one.
   */
  private ActivityMeetingMinutesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull RecyclerView rlvAgendaList,
      @NonNull RecyclerView rlvMeetingAi, @NonNull RecyclerView rlvMeetingProject,
      @NonNull NestedScrollView scrollView, @NonNull ExpandableTextView tvAttendees,
      @NonNull TextView tvAttendeesTag, @NonNull TextView tvDutyOfficer,
      @NonNull TextView tvDutyOfficerTag, @NonNull TextView tvMeetingAiTag,
      @NonNull TextView tvMeetingEndTime, @NonNull TextView tvMeetingEndTimeTag,
      @NonNull TextView tvMeetingProjectTag, @NonNull TextView tvMeetingTime,
      @NonNull TextView tvMeetingTimeTag, @NonNull TextView tvMeetingTopic,
      @NonNull TextView tvMeetingTopicTag, @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.layout = layout;
    this.rlvAgendaList = rlvAgendaList;
    this.rlvMeetingAi = rlvMeetingAi;
    this.rlvMeetingProject = rlvMeetingProject;
    this.scrollView = scrollView;
    this.tvAttendees = tvAttendees;
    this.tvAttendeesTag = tvAttendeesTag;
    this.tvDutyOfficer = tvDutyOfficer;
    this.tvDutyOfficerTag = tvDutyOfficerTag;
    this.tvMeetingAiTag = tvMeetingAiTag;
    this.tvMeetingEndTime = tvMeetingEndTime;
    this.tvMeetingEndTimeTag = tvMeetingEndTimeTag;
    this.tvMeetingProjectTag = tvMeetingProjectTag;
    this.tvMeetingTime = tvMeetingTime;
    this.tvMeetingTimeTag = tvMeetingTimeTag;
    this.tvMeetingTopic = tvMeetingTopic;
    this.tvMeetingTopicTag = tvMeetingTopicTag;
    this.tvPublish = tvPublish;
  }

  /**
   * Returns the outer ConstraintLayout, the view to put on screen, for example through
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root element are not turned
   * into layout params until the view is added to a container.
   */
  @NonNull
  public static ActivityMeetingMinutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityMeetingMinutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent only supplies layout
    // params. An attached inflate would return the parent, and bind would then search and cast the
    // wrong view, so the add is done separately below.
    View root = inflater.inflate(R.layout.activity_meeting_minutes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search rootView and its descendants, so bind also works on a view inflated elsewhere
   * as long as it carries every id below.
   */
  @NonNull
  public static ActivityMeetingMinutesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.rlvAgendaList;
      RecyclerView rlvAgendaList = rootView.findViewById(id);
      if (rlvAgendaList == null) {
        break missingId;
      }

      id = R.id.rlvMeetingAi;
      RecyclerView rlvMeetingAi = rootView.findViewById(id);
      if (rlvMeetingAi == null) {
        break missingId;
      }

      id = R.id.rlvMeetingProject;
      RecyclerView rlvMeetingProject = rootView.findViewById(id);
      if (rlvMeetingProject == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAttendees;
      ExpandableTextView tvAttendees = rootView.findViewById(id);
      if (tvAttendees == null) {
        break missingId;
      }

      id = R.id.tvAttendeesTag;
      TextView tvAttendeesTag = rootView.findViewById(id);
      if (tvAttendeesTag == null) {
        break missingId;
      }

      id = R.id.tvDutyOfficer;
      TextView tvDutyOfficer = rootView.findViewById(id);
      if (tvDutyOfficer == null) {
        break missingId;
      }

      id = R.id.tvDutyOfficerTag;
      TextView tvDutyOfficerTag = rootView.findViewById(id);
      if (tvDutyOfficerTag == null) {
        break missingId;
      }

      id = R.id.tvMeetingAiTag;
      TextView tvMeetingAiTag = rootView.findViewById(id);
      if (tvMeetingAiTag == null) {
        break missingId;
      }

      id = R.id.tvMeetingEndTime;
      TextView tvMeetingEndTime = rootView.findViewById(id);
      if (tvMeetingEndTime == null) {
        break missingId;
      }

      id = R.id.tvMeetingEndTimeTag;
      TextView tvMeetingEndTimeTag = rootView.findViewById(id);
      if (tvMeetingEndTimeTag == null) {
        break missingId;
      }

      id = R.id.tvMeetingProjectTag;
      TextView tvMeetingProjectTag = rootView.findViewById(id);
      if (tvMeetingProjectTag == null) {
        break missingId;
      }

      id = R.id.tvMeetingTime;
      TextView tvMeetingTime = rootView.findViewById(id);
      if (tvMeetingTime == null) {
        break missingId;
      }

      id = R.id.tvMeetingTimeTag;
      TextView tvMeetingTimeTag = rootView.findViewById(id);
      if (tvMeetingTimeTag == null) {
        break missingId;
      }

      id = R.id.tvMeetingTopic;
      TextView tvMeetingTopic = rootView.findViewById(id);
      if (tvMeetingTopic == null) {
        break missingId;
      }

      id = R.id.tvMeetingTopicTag;
      TextView tvMeetingTopicTag = rootView.findViewById(id);
      if (tvMeetingTopicTag == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException rather than with the missing-view message.
      return new ActivityMeetingMinutesBinding((ConstraintLayout) rootView, layout, rlvAgendaList,
          rlvMeetingAi, rlvMeetingProject, scrollView, tvAttendees, tvAttendeesTag, tvDutyOfficer,
          tvDutyOfficerTag, tvMeetingAiTag, tvMeetingEndTime, tvMeetingEndTimeTag,
          tvMeetingProjectTag, tvMeetingTime, tvMeetingTimeTag, tvMeetingTopic, tvMeetingTopicTag,
          tvPublish);
    }
    // Reached only through a break, so id is the missing view's id. getResourceName gives the full
    // name, such as "com.galtevel.okrmanagement:id/tvPublish".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported because the lookups run in the order above: with both
    // tvMeetingTime and tvPublish absent, the message names tvMeetingTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
