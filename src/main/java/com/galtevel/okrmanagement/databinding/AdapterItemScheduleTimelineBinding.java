/*
 * Binds the schedule timeline item layout, a ConstraintLayout with eight required children. The
 * children are a divider, a Guideline, a FrameLayout content area, a LinearLayout, and four text
 * views for action name, add, project name and hour. inflate builds the tree from the layout
 * resource, attaches it to the parent only when asked, and passes the root to bind. bind resolves
 * the children in field order inside a labeled block. The first null lookup leaves the block and
 * throws with that ID's resource name; otherwise the root is cast and all references are fixed in
 * final fields.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemScheduleTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvActionName;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final AppCompatTextView tvProjectName;

  @NonNull
  public final TextView tvTimeHour;

  private AdapterItemScheduleTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull Guideline guideline, @NonNull FrameLayout layoutContent,
      @NonNull LinearLayout llContent, @NonNull TextView tvActionName, @NonNull TextView tvAdd,
      @NonNull AppCompatTextView tvProjectName, @NonNull TextView tvTimeHour) {
    this.rootView = rootView;
    this.divider = divider;
    this.guideline = guideline;
    this.layoutContent = layoutContent;
    this.llContent = llContent;
    this.tvActionName = tvActionName;
    this.tvAdd = tvAdd;
    this.tvProjectName = tvProjectName;
    this.tvTimeHour = tvTimeHour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemScheduleTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, so the root is neither given parent
    // layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemScheduleTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false returns the layout root rather than the parent, which bind needs. attachToParent
    // is applied through addView instead.
    View root = inflater.inflate(R.layout.adapter_item_schedule_timeline, parent, false);
    // When this is true the parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemScheduleTimelineBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Every break below exits with id holding the ID of the failed lookup. The throw after the
      // block reads that value.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      // layoutContent and llContent are distinct IDs with distinct types. A view found under
      // either ID but of the wrong class throws ClassCastException on assignment instead of
      // breaking out.
      id = R.id.layoutContent;
      FrameLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvActionName;
      TextView tvActionName = rootView.findViewById(id);
      if (tvActionName == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      AppCompatTextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvTimeHour;
      TextView tvTimeHour = rootView.findViewById(id);
      if (tvTimeHour == null) {
        break missingId;
      }

      // All eight lookups must succeed before the root is cast. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new AdapterItemScheduleTimelineBinding((ConstraintLayout) rootView, divider, guideline,
          layoutContent, llContent, tvActionName, tvAdd, tvProjectName, tvTimeHour);
    }
    // For example, if tvAdd is missing, lookups stop after tvActionName succeeds, tvProjectName
    // and tvTimeHour are never tried, and the message ends in id/tvAdd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
