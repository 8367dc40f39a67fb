/*
 * Binds a task row with a ConstraintLayout root and exposes the task name, a responsible label and
 * its value, and a status text. The status view is an RTextView from an external library, so its
 * lookup is typed to that class. Instances are created only through bind, which checks four ids in
 * order and throws on the first one that is missing.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterItemMeetingTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvResponsible;

  @NonNull
  public final TextView tvResponsibleTag;

  @NonNull
  public final TextView tvTaskName;

  /**
   * Typed as RTextView rather than TextView, so callers can use that class's own methods on the
   * status label.
   */
  @NonNull
  public final RTextView tvTaskStatus;

  private AdapterItemMeetingTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvResponsible, @NonNull TextView tvResponsibleTag,
      @NonNull TextView tvTaskName, @NonNull RTextView tvTaskStatus) {
    this.rootView = rootView;
    this.tvResponsible = tvResponsible;
    this.tvResponsibleTag = tvResponsibleTag;
    this.tvTaskName = tvTaskName;
    this.tvTaskStatus = tvTaskStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMeetingTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMeetingTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the row itself. When attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.adapter_item_meeting_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMeetingTaskBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tvResponsible;
      TextView tvResponsible = rootView.findViewById(id);
      if (tvResponsible == null) {
        break missingId;
      }

      id = R.id.tvResponsibleTag;
      TextView tvResponsibleTag = rootView.findViewById(id);
      if (tvResponsibleTag == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvTaskStatus;
      // findViewById's generic result is cast to RTextView on assignment, so a view of another
      // class under this id throws ClassCastException here.
      RTextView tvTaskStatus = rootView.findViewById(id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      return new AdapterItemMeetingTaskBinding((ConstraintLayout) rootView, tvResponsible,
          tvResponsibleTag, tvTaskName, tvTaskStatus);
    }
    // Reached only after a break. For example, if tvTaskName is absent, the two responsible
    // lookups pass and the message names tvTaskName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
