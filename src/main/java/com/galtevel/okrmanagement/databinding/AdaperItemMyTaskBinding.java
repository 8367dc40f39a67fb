/*
 * Wraps one inflated adaper_item_my_task layout: a ConstraintLayout holding a check box, two plain
 * View fields and eight text views, kept as named final references. inflate builds the tree from
 * the layout resource and delegates to bind, which looks up each of the eleven children by id in a
 * fixed order and throws as soon as one is absent. Only when all are found does bind call the
 * private constructor, and getRoot then returns the ConstraintLayout itself.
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

import com.galtevel.okrmanagement.R;

public final class AdaperItemMyTaskBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final CheckBox checkBox;

  /**
   * Typed as View, so any view class under this id passes the lookup, and only View methods are
   * reachable without a cast.
   */
  @NonNull public final View colorLine;

  @NonNull public final View divide1;

  @NonNull public final TextView tvCustomer;

  @NonNull public final TextView tvEndTime;

  @NonNull public final TextView tvEndTimeTag;

  @NonNull public final TextView tvResponsible;

  @NonNull public final TextView tvStartTime;

  @NonNull public final TextView tvStartTimeTag;

  @NonNull public final TextView tvTaskName;

  @NonNull public final TextView tvTaskPath;

  /**
   * Private so that callers can only obtain an instance through bind, which has already rejected
   * null views.
   */
  private AdaperItemMyTaskBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull View colorLine, @NonNull View divide1, @NonNull TextView tvCustomer,
      @NonNull TextView tvEndTime, @NonNull TextView tvEndTimeTag, @NonNull TextView tvResponsible,
      @NonNull TextView tvStartTime, @NonNull TextView tvStartTimeTag, @NonNull TextView tvTaskName,
      @NonNull TextView tvTaskPath) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.colorLine = colorLine;
    this.divide1 = divide1;
    this.tvCustomer = tvCustomer;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeTag = tvEndTimeTag;
    this.tvResponsible = tvResponsible;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeTag = tvStartTimeTag;
    this.tvTaskName = tvTaskName;
    this.tvTaskPath = tvTaskPath;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaperItemMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout_ attributes have
    // nothing to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaperItemMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root and not the parent,
    // which bind depends on; attaching happens afterwards and only on request.
    View root = inflater.inflate(R.layout.adaper_item_my_task, parent, false);
    // A null parent combined with attachToParent set to true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaperItemMyTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in the order below and the first failure wins: with both tvCustomer and
    // tvTaskPath absent, the break happens at tvCustomer and the later ids are never looked up.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.colorLine;
      View colorLine = rootView.findViewById(id);
      if (colorLine == null) {
        break missingId;
      }

      id = R.id.divide1;
      View divide1 = rootView.findViewById(id);
      if (divide1 == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvEndTimeTag;
      TextView tvEndTimeTag = rootView.findViewById(id);
      if (tvEndTimeTag == null) {
        break missingId;
      }

      id = R.id.tvResponsible;
      TextView tvResponsible = rootView.findViewById(id);
      if (tvResponsible == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStartTimeTag;
      TextView tvStartTimeTag = rootView.findViewById(id);
      if (tvStartTimeTag == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvTaskPath;
      TextView tvTaskPath = rootView.findViewById(id);
      if (tvTaskPath == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a ConstraintLayout; any other root class
      // throws ClassCastException here.
      return new AdaperItemMyTaskBinding((ConstraintLayout) rootView, checkBox, colorLine, divide1,
          tvCustomer, tvEndTime, tvEndTimeTag, tvResponsible, tvStartTime, tvStartTimeTag,
          tvTaskName, tvTaskPath);
    }
    // Turns the numeric id left by the break into its resource name, so the NullPointerException
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
