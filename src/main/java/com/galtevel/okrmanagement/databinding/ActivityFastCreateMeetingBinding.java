/*
 * Binds the views of the activity_fast_create_meeting layout to typed fields so callers reach them
 * without searching the tree themselves. Both inflate overloads end in bind, which looks up
 * nineteen views by id under the root, checks each for null and passes them with the root to the
 * private constructor. The instance holds only final references and keeps no other state, and each
 * call to bind or inflate builds a new instance over the tree it was given.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityFastCreateMeetingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so it keeps pointing at the same
   * view object for the life of this instance.
   */
  @NonNull
  public final EditText etMeetingSite;

  @NonNull
  public final EditText etMeetingTopic;

  @NonNull
  public final ConstraintLayout layoutAgenda;

  @NonNull
  public final ConstraintLayout layoutBaseInfo;

  @NonNull
  public final RecyclerView rlvAgendaList;

  @NonNull
  public final RecyclerView rlvConferee;

  @NonNull
  public final TextView tvAddAgenda;

  @NonNull
  public final TextView tvBaseInfoTag;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeTag;

  @NonNull
  public final TextView tvMeetingAgendaTag;

  @NonNull
  public final TextView tvMeetingConfereeTag;

  @NonNull
  public final TextView tvMeetingHost;

  @NonNull
  public final TextView tvMeetingHostTag;

  @NonNull
  public final TextView tvMeetingSiteTag;

  @NonNull
  public final TextView tvMeetingTopicTag;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeTag;

  /**
   * Private so that bind is the only way to build an instance, which ensures every argument was
   * found and null-checked first.
   */
  private ActivityFastCreateMeetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etMeetingSite, @NonNull EditText etMeetingTopic,
      @NonNull ConstraintLayout layoutAgenda, @NonNull ConstraintLayout layoutBaseInfo,
      @NonNull RecyclerView rlvAgendaList, @NonNull RecyclerView rlvConferee,
      @NonNull TextView tvAddAgenda, @NonNull TextView tvBaseInfoTag, @NonNull TextView tvEndTime,
      @NonNull TextView tvEndTimeTag, @NonNull TextView tvMeetingAgendaTag,
      @NonNull TextView tvMeetingConfereeTag, @NonNull TextView tvMeetingHost,
      @NonNull TextView tvMeetingHostTag, @NonNull TextView tvMeetingSiteTag,
      @NonNull TextView tvMeetingTopicTag, @NonNull TextView tvPublish, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTimeTag) {
    this.rootView = rootView;
    this.etMeetingSite = etMeetingSite;
    this.etMeetingTopic = etMeetingTopic;
    this.layoutAgenda = layoutAgenda;
    this.layoutBaseInfo = layoutBaseInfo;
    this.rlvAgendaList = rlvAgendaList;
    this.rlvConferee = rlvConferee;
    this.tvAddAgenda = tvAddAgenda;
    this.tvBaseInfoTag = tvBaseInfoTag;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeTag = tvEndTimeTag;
    this.tvMeetingAgendaTag = tvMeetingAgendaTag;
    this.tvMeetingConfereeTag = tvMeetingConfereeTag;
    this.tvMeetingHost = tvMeetingHost;
    this.tvMeetingHostTag = tvMeetingHostTag;
    this.tvMeetingSiteTag = tvMeetingSiteTag;
    this.tvMeetingTopicTag = tvMeetingTopicTag;
    this.tvPublish = tvPublish;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeTag = tvStartTimeTag;
  }

  /**
   * Narrows the View type that ViewBinding declares to ConstraintLayout, so callers can use the
   * root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so LayoutInflater ignores the root element's layout_ attributes and the
   * caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityFastCreateMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastCreateMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attachToParent is true, so the inflater returns the
    // layout's own root rather than the parent and bind searches the right tree.
    View root = inflater.inflate(R.layout.activity_fast_create_meeting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastCreateMeetingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup sets id first, then leaves this block on a null result, so reaching the return
    // means all nineteen views were found. For example, if the layout lacked etMeetingTopic, id
    // would be R.id.etMeetingTopic at the break and the message would name that entry.
    missingId: {
      id = R.id.etMeetingSite;
      // The cast assumes the view with this id is an EditText; a view of another type throws
      // ClassCastException before the null check is reached.
      EditText etMeetingSite = (EditText) rootView.findViewById(id);
      if (etMeetingSite == null) {
        break missingId;
      }

      id = R.id.etMeetingTopic;
      EditText etMeetingTopic = (EditText) rootView.findViewById(id);
      if (etMeetingTopic == null) {
        break missingId;
      }

      id = R.id.layoutAgenda;
      ConstraintLayout layoutAgenda = (ConstraintLayout) rootView.findViewById(id);
      if (layoutAgenda == null) {
        break missingId;
      }

      id = R.id.layoutBaseInfo;
      ConstraintLayout layoutBaseInfo = (ConstraintLayout) rootView.findViewById(id);
      if (layoutBaseInfo == null) {
        break missingId;
      }

      id = R.id.rlvAgendaList;
      RecyclerView rlvAgendaList = (RecyclerView) rootView.findViewById(id);
      if (rlvAgendaList == null) {
        break missingId;
      }

      id = R.id.rlvConferee;
      RecyclerView rlvConferee = (RecyclerView) rootView.findViewById(id);
      if (rlvConferee == null) {
        break missingId;
      }

      id = R.id.tvAddAgenda;
      TextView tvAddAgenda = (TextView) rootView.findViewById(id);
      if (tvAddAgenda == null) {
        break missingId;
      }

      id = R.id.tvBaseInfoTag;
      TextView tvBaseInfoTag = (TextView) rootView.findViewById(id);
      if (tvBaseInfoTag == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = (TextView) rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvEndTimeTag;
      TextView tvEndTimeTag = (TextView) rootView.findViewById(id);
      if (tvEndTimeTag == null) {
        break missingId;
      }

      id = R.id.tvMeetingAgendaTag;
      TextView tvMeetingAgendaTag = (TextView) rootView.findViewById(id);
      if (tvMeetingAgendaTag == null) {
        break missingId;
      }

      id = R.id.tvMeetingConfereeTag;
      TextView tvMeetingConfereeTag = (TextView) rootView.findViewById(id);
      if (tvMeetingConfereeTag == null) {
        break missingId;
      }

      id = R.id.tvMeetingHost;
      TextView tvMeetingHost = (TextView) rootView.findViewById(id);
      if (tvMeetingHost == null) {
        break missingId;
      }

      id = R.id.tvMeetingHostTag;
      TextView tvMeetingHostTag = (TextView) rootView.findViewById(id);
      if (tvMeetingHostTag == null) {
        break missingId;
      }

      id = R.id.tvMeetingSiteTag;
      TextView tvMeetingSiteTag = (TextView) rootView.findViewById(id);
      if (tvMeetingSiteTag == null) {
        break missingId;
      }

      id = R.id.tvMeetingTopicTag;
      TextView tvMeetingTopicTag = (TextView) rootView.findViewById(id);
      if (tvMeetingTopicTag == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = (TextView) rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = (TextView) rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStartTimeTag;
      TextView tvStartTimeTag = (TextView) rootView.findViewById(id);
      if (tvStartTimeTag == null) {
        break missingId;
      }

      // The root itself is cast only here, so a root that is not a ConstraintLayout fails after
      // every child lookup has already succeeded.
      return new ActivityFastCreateMeetingBinding((ConstraintLayout) rootView, etMeetingSite,
          etMeetingTopic, layoutAgenda, layoutBaseInfo, rlvAgendaList, rlvConferee, tvAddAgenda,
          tvBaseInfoTag, tvEndTime, tvEndTimeTag, tvMeetingAgendaTag, tvMeetingConfereeTag,
          tvMeetingHost, tvMeetingHostTag, tvMeetingSiteTag, tvMeetingTopicTag, tvPublish,
          tvStartTime, tvStartTimeTag);
    }
    // Turns the numeric id back into its resource name, in the package:type/entry form, so the
    // error names the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
