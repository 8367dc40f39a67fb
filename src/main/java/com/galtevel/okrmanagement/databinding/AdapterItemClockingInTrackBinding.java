/*
 * Wraps one row layout: a ConstraintLayout root and 23 child views found by ID. These are layout
 * helpers (two Barriers, two Groups, a Guideline), plain divider and padding Views, three dot
 * ImageViews, and the on-duty, off-duty and track text views. bind checks each ID in a fixed order
 * and builds the instance only when all 23 are present; otherwise it throws with the name of the
 * first missing one. Both inflate overloads end in bind, so every instance has all fields
 * non-null.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

/**
 * 查询打卡记录-Item
 */
public final class AdapterItemClockingInTrackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier, Group and Guideline are ConstraintLayout helpers that draw nothing themselves; they
   * are held here so code can reach them.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier5;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerLast;

  @NonNull
  public final View dividerTop;

  /**
   * In ConstraintLayout a Group's visibility is applied to the views it references, so setting
   * visibility on this field shows or hides that whole set at once.
   */
  @NonNull
  public final Group groupClockIn;

  @NonNull
  public final Group groupOffDuty;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivDotOffDuty;

  @NonNull
  public final ImageView ivDotOnDuty;

  @NonNull
  public final ImageView ivDotTrack;

  @NonNull
  public final TextView tvClockInAddress;

  /**
   * Typed as RTextView rather than TextView; tvOffDutyStatus is the only other field of this type.
   */
  @NonNull
  public final RTextView tvClockInStatus;

  @NonNull
  public final TextView tvClockInType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLastedTrack;

  @NonNull
  public final TextView tvOffDutyAddress;

  @NonNull
  public final RTextView tvOffDutyStatus;

  @NonNull
  public final TextView tvOffDutyTime;

  @NonNull
  public final TextView tvOffDutyType;

  @NonNull
  public final TextView tvOnDutyTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewPadding;

  /**
   * All 24 parameters are positional and many share a type (nine are TextView), so the order here
   * must match the call at the end of bind exactly. A swap would compile but put views in the
   * wrong fields.
   */
  private AdapterItemClockingInTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrier5, @NonNull View dividerBottom,
      @NonNull View dividerLast, @NonNull View dividerTop, @NonNull Group groupClockIn,
      @NonNull Group groupOffDuty, @NonNull Guideline guideline1, @NonNull ImageView ivDotOffDuty,
      @NonNull ImageView ivDotOnDuty, @NonNull ImageView ivDotTrack,
      @NonNull TextView tvClockInAddress, @NonNull RTextView tvClockInStatus,
      @NonNull TextView tvClockInType, @NonNull TextView tvDate, @NonNull TextView tvLastedTrack,
      @NonNull TextView tvOffDutyAddress, @NonNull RTextView tvOffDutyStatus,
      @NonNull TextView tvOffDutyTime, @NonNull TextView tvOffDutyType,
      @NonNull TextView tvOnDutyTime, @NonNull TextView tvTime, @NonNull View viewPadding) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier5 = barrier5;
    this.dividerBottom = dividerBottom;
    this.dividerLast = dividerLast;
    this.dividerTop = dividerTop;
    this.groupClockIn = groupClockIn;
    this.groupOffDuty = groupOffDuty;
    this.guideline1 = guideline1;
    this.ivDotOffDuty = ivDotOffDuty;
    this.ivDotOnDuty = ivDotOnDuty;
    this.ivDotTrack = ivDotTrack;
    this.tvClockInAddress = tvClockInAddress;
    this.tvClockInStatus = tvClockInStatus;
    this.tvClockInType = tvClockInType;
    this.tvDate = tvDate;
    this.tvLastedTrack = tvLastedTrack;
    this.tvOffDutyAddress = tvOffDutyAddress;
    this.tvOffDutyStatus = tvOffDutyStatus;
    this.tvOffDutyTime = tvOffDutyTime;
    this.tvOffDutyType = tvOffDutyType;
    this.tvOnDutyTime = tvOnDutyTime;
    this.tvTime = tvTime;
    this.viewPadding = viewPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemClockingInTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemClockingInTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params and the attach happens below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_clocking_in_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemClockingInTrackBinding bind(@NonNull View rootView) {
    int id;
    // The IDs are checked in alphabetical order of their names, each stored in id before its
    // lookup. The first null breaks out, so when several views are absent only the earliest is
    // reported, such as barrier before tvTime.
    missingId: {
      id = R.id.barrier;
      // findViewById returns the type the variable expects, so a view with this ID that is not a
      // Barrier raises ClassCastException rather than giving null.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier5;
      Barrier barrier5 = rootView.findViewById(id);
      if (barrier5 == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = rootView.findViewById(id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerLast;
      View dividerLast = rootView.findViewById(id);
      if (dividerLast == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = rootView.findViewById(id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.groupClockIn;
      Group groupClockIn = rootView.findViewById(id);
      if (groupClockIn == null) {
        break missingId;
      }

      id = R.id.groupOffDuty;
      Group groupOffDuty = rootView.findViewById(id);
      if (groupOffDuty == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.ivDotOffDuty;
      ImageView ivDotOffDuty = rootView.findViewById(id);
      if (ivDotOffDuty == null) {
        break missingId;
      }

      id = R.id.ivDotOnDuty;
      ImageView ivDotOnDuty = rootView.findViewById(id);
      if (ivDotOnDuty == null) {
        break missingId;
      }

      id = R.id.ivDotTrack;
      ImageView ivDotTrack = rootView.findViewById(id);
      if (ivDotTrack == null) {
        break missingId;
      }

      id = R.id.tvClockInAddress;
      TextView tvClockInAddress = rootView.findViewById(id);
      if (tvClockInAddress == null) {
        break missingId;
      }

      id = R.id.tvClockInStatus;
      RTextView tvClockInStatus = rootView.findViewById(id);
      if (tvClockInStatus == null) {
        break missingId;
      }

      id = R.id.tvClockInType;
      TextView tvClockInType = rootView.findViewById(id);
      if (tvClockInType == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLastedTrack;
      TextView tvLastedTrack = rootView.findViewById(id);
      if (tvLastedTrack == null) {
        break missingId;
      }

      id = R.id.tvOffDutyAddress;
      TextView tvOffDutyAddress = rootView.findViewById(id);
      if (tvOffDutyAddress == null) {
        break missingId;
      }

      id = R.id.tvOffDutyStatus;
      RTextView tvOffDutyStatus = rootView.findViewById(id);
      if (tvOffDutyStatus == null) {
        break missingId;
      }

      id = R.id.tvOffDutyTime;
      TextView tvOffDutyTime = rootView.findViewById(id);
      if (tvOffDutyTime == null) {
        break missingId;
      }

      id = R.id.tvOffDutyType;
      TextView tvOffDutyType = rootView.findViewById(id);
      if (tvOffDutyType == null) {
        break missingId;
      }

      id = R.id.tvOnDutyTime;
      TextView tvOnDutyTime = rootView.findViewById(id);
      if (tvOnDutyTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewPadding;
      View viewPadding = rootView.findViewById(id);
      if (viewPadding == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new AdapterItemClockingInTrackBinding((ConstraintLayout) rootView, barrier, barrier5,
          dividerBottom, dividerLast, dividerTop, groupClockIn, groupOffDuty, guideline1,
          ivDotOffDuty, ivDotOnDuty, ivDotTrack, tvClockInAddress, tvClockInStatus, tvClockInType,
          tvDate, tvLastedTrack, tvOffDutyAddress, tvOffDutyStatus, tvOffDutyTime, tvOffDutyType,
          tvOnDutyTime, tvTime, viewPadding);
    }
    // Example: with dividerLast missing, barrier through dividerBottom are found, id is set to
    // R.id.dividerLast, the check breaks out, and the message ends with that entry's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
