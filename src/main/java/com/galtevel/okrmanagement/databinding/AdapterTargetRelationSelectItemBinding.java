/*
 * Keeps the fourteen views found beneath the adapter_target_relation_select_item layout's
 * RelativeLayout root in public final fields. inflate builds the hierarchy with attachToRoot
 * false, adds it to the parent if asked, and hands the root to bind. bind resolves every id in a
 * fixed order and either calls the private constructor with all of them or throws
 * NullPointerException naming the first missing id. Once built, an instance's references never
 * change.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterTargetRelationSelectItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ProgressBar estimateProgress;

  @NonNull
  public final TextView estimateProgressTv;

  @NonNull
  public final TextView estimateTv;

  @NonNull
  public final TextView firstNameTv;

  @NonNull
  public final TextView leftTimeTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ProgressBar totalProgress;

  @NonNull
  public final TextView totalProgressTv;

  @NonNull
  public final TextView totalTv;

  /**
   * Here wholeLayout is a LinearLayout found by id inside the RelativeLayout root, so it is a
   * separate view from rootView.
   */
  @NonNull
  public final LinearLayout wholeLayout;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private AdapterTargetRelationSelectItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ProgressBar estimateProgress,
      @NonNull TextView estimateProgressTv, @NonNull TextView estimateTv,
      @NonNull TextView firstNameTv, @NonNull TextView leftTimeTv, @NonNull TextView nameTv,
      @NonNull TextView projectTv, @NonNull TextView resultTv, @NonNull TextView timeTv,
      @NonNull ProgressBar totalProgress, @NonNull TextView totalProgressTv,
      @NonNull TextView totalTv, @NonNull LinearLayout wholeLayout) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.estimateProgress = estimateProgress;
    this.estimateProgressTv = estimateProgressTv;
    this.estimateTv = estimateTv;
    this.firstNameTv = firstNameTv;
    this.leftTimeTv = leftTimeTv;
    this.nameTv = nameTv;
    this.projectTv = projectTv;
    this.resultTv = resultTv;
    this.timeTv = timeTv;
    this.totalProgress = totalProgress;
    this.totalProgressTv = totalProgressTv;
    this.totalTv = totalTv;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, the view that inflate adds to a parent, not the inner
    // wholeLayout.
    return rootView;
  }

  @NonNull
  public static AdapterTargetRelationSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTargetRelationSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so that it returns the item's own root; attaching,
    // if requested, happens by hand and needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_target_relation_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTargetRelationSelectItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order of lookups decides which id is reported when several are missing: a layout lacking
    // both checkbox and whole_layout reports checkbox, because checkbox is checked first.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.estimate_progress;
      ProgressBar estimateProgress = rootView.findViewById(id);
      if (estimateProgress == null) {
        break missingId;
      }

      id = R.id.estimate_progress_tv;
      TextView estimateProgressTv = rootView.findViewById(id);
      if (estimateProgressTv == null) {
        break missingId;
      }

      id = R.id.estimate_tv;
      TextView estimateTv = rootView.findViewById(id);
      if (estimateTv == null) {
        break missingId;
      }

      id = R.id.first_name_tv;
      TextView firstNameTv = rootView.findViewById(id);
      if (firstNameTv == null) {
        break missingId;
      }

      id = R.id.left_time_tv;
      TextView leftTimeTv = rootView.findViewById(id);
      if (leftTimeTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.project_tv;
      TextView projectTv = rootView.findViewById(id);
      if (projectTv == null) {
        break missingId;
      }

      id = R.id.result_tv;
      TextView resultTv = rootView.findViewById(id);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.total_progress;
      ProgressBar totalProgress = rootView.findViewById(id);
      if (totalProgress == null) {
        break missingId;
      }

      id = R.id.total_progress_tv;
      TextView totalProgressTv = rootView.findViewById(id);
      if (totalProgressTv == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = rootView.findViewById(id);
      if (totalTv == null) {
        break missingId;
      }

      // whole_layout is checked last, so it is reported only when all thirteen other views were
      // found.
      id = R.id.whole_layout;
      LinearLayout wholeLayout = rootView.findViewById(id);
      if (wholeLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; any other type throws ClassCastException.
      return new AdapterTargetRelationSelectItemBinding((RelativeLayout) rootView, checkbox,
          estimateProgress, estimateProgressTv, estimateTv, firstNameTv, leftTimeTv, nameTv,
          projectTv, resultTv, timeTv, totalProgress, totalProgressTv, totalTv, wholeLayout);
    }
    // getResourceName converts the numeric id left by the last assignment into its
    // package:type/entry name, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
