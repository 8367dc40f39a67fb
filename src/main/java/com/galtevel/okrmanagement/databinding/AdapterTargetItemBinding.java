/*
 * Holds direct references to the views of the adapter_target_item layout, so callers can set text
 * and progress without repeated lookups. Callers get an instance from inflate, which inflates the
 * layout and passes its root to bind, or from bind on a view that is already inflated. bind looks
 * up each required child by id, stops at the first one that is missing and throws, and otherwise
 * passes all views to the private constructor. The instance holds nothing beyond these final
 * references, which cannot change once bind succeeds.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterTargetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final LinearLayout wholeLayout;

  /**
   * The constructor is private, so bind is the only way to build an instance, and bind has already
   * checked every argument for null.
   */
  private AdapterTargetItemBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar estimateProgress, @NonNull TextView estimateProgressTv,
      @NonNull TextView estimateTv, @NonNull TextView firstNameTv, @NonNull TextView leftTimeTv,
      @NonNull TextView nameTv, @NonNull TextView projectTv, @NonNull TextView resultTv,
      @NonNull TextView timeTv, @NonNull ProgressBar totalProgress,
      @NonNull TextView totalProgressTv, @NonNull TextView totalTv,
      @NonNull LinearLayout wholeLayout) {
    this.rootView = rootView;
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
  public LinearLayout getRoot() {
    // Returns the same object that bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static AdapterTargetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into layout params, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTargetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and bind gets the view it expects. The parent is used only to build matching layout
    // params. When attachToParent is true, the view is added by hand, which needs a non-null
    // parent; with a null parent, addView is called on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_target_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTargetItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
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

      // wholeLayout is not looked up by id like the other views: it is the root itself, so the
      // fields wholeLayout and rootView hold the same object.
      LinearLayout wholeLayout = (LinearLayout) rootView;

      // Both casts require the layout's root to be a LinearLayout; a root of any other type fails
      // with ClassCastException.
      return new AdapterTargetItemBinding((LinearLayout) rootView, estimateProgress,
          estimateProgressTv, estimateTv, firstNameTv, leftTimeTv, nameTv, projectTv, resultTv,
          timeTv, totalProgress, totalProgressTv, totalTv, wholeLayout);
    }
    // The code reaches this point only through break. Lookups run in alphabetical order of id
    // name, so if name_tv is missing, the first five succeed, id is left as R.id.name_tv, and
    // getResourceName turns that number into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
