/*
 * Binds one row layout with a ConstraintLayout root that holds an agenda name, two labelled lists
 * for associated tasks and meeting conclusions, a divider and a Group. inflate creates the view
 * tree from the layout resource and passes it to bind. bind looks up seven children by id in
 * declaration order and either returns an object with every field set or throws a
 * NullPointerException naming the first child it could not find. The two RecyclerViews are only
 * referenced here, so the caller must set their adapters and data.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemMeetingMinutesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divide;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references, so changing this one
   * view shows or hides several children at once.
   */
  @NonNull
  public final Group group;

  /**
   * Neither list gets an adapter or layout manager in this class; whoever binds the row must set
   * both.
   */
  @NonNull
  public final RecyclerView rlvAssociatedTasks;

  @NonNull
  public final RecyclerView rlvMeetingConclusion;

  @NonNull
  public final TextView tvAgendaName;

  @NonNull
  public final TextView tvAssociatedTasksTag;

  @NonNull
  public final TextView tvMeetingConclusionTag;

  private AdapterItemMeetingMinutesBinding(@NonNull ConstraintLayout rootView, @NonNull View divide,
      @NonNull Group group, @NonNull RecyclerView rlvAssociatedTasks,
      @NonNull RecyclerView rlvMeetingConclusion, @NonNull TextView tvAgendaName,
      @NonNull TextView tvAssociatedTasksTag, @NonNull TextView tvMeetingConclusionTag) {
    this.rootView = rootView;
    this.divide = divide;
    this.group = group;
    this.rlvAssociatedTasks = rlvAssociatedTasks;
    this.rlvMeetingConclusion = rlvMeetingConclusion;
    this.tvAgendaName = tvAgendaName;
    this.tvAssociatedTasksTag = tvAssociatedTasksTag;
    this.tvMeetingConclusionTag = tvMeetingConclusionTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMeetingMinutesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMeetingMinutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, which keeps root pointing at the inflated row
    // rather than at the parent, so bind receives the right view. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_item_meeting_minutes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMeetingMinutesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id first, so when a break leaves the block, id still names the view that was
    // missing.
    missingId: {
      id = R.id.divide;
      View divide = rootView.findViewById(id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.rlvAssociatedTasks;
      RecyclerView rlvAssociatedTasks = rootView.findViewById(id);
      if (rlvAssociatedTasks == null) {
        break missingId;
      }

      id = R.id.rlvMeetingConclusion;
      RecyclerView rlvMeetingConclusion = rootView.findViewById(id);
      if (rlvMeetingConclusion == null) {
        break missingId;
      }

      id = R.id.tvAgendaName;
      TextView tvAgendaName = rootView.findViewById(id);
      if (tvAgendaName == null) {
        break missingId;
      }

      id = R.id.tvAssociatedTasksTag;
      TextView tvAssociatedTasksTag = rootView.findViewById(id);
      if (tvAssociatedTasksTag == null) {
        break missingId;
      }

      id = R.id.tvMeetingConclusionTag;
      TextView tvMeetingConclusionTag = rootView.findViewById(id);
      if (tvMeetingConclusionTag == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout; a different root type throws
      // ClassCastException even when every child was found.
      return new AdapterItemMeetingMinutesBinding((ConstraintLayout) rootView, divide, group,
          rlvAssociatedTasks, rlvMeetingConclusion, tvAgendaName, tvAssociatedTasksTag,
          tvMeetingConclusionTag);
    }
    // For example, if tvAgendaName is absent, the lookups for divide, group and both lists
    // succeed, the fifth one breaks out, and the message names tvAgendaName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
