/*
 * Holds typed references to the views of the adapter_item_key_task_detail layout: a Guideline, a
 * DoubleNumberProgressBar and four text views under a ConstraintLayout root. inflate creates the
 * layout, and bind resolves each id once, in order, before the private constructor stores the
 * results. bind fails at once if the layout lacks any of these views.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.DoubleNumberProgressBar;

public final class AdapterItemKeyTaskDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A layout guide that draws nothing itself. It is still required, so removing it from the XML
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final DoubleNumberProgressBar progress;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvResponseName;

  @NonNull
  public final TextView tvTaskName;

  private AdapterItemKeyTaskDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull DoubleNumberProgressBar progress,
      @NonNull TextView tvComment, @NonNull TextView tvLike, @NonNull TextView tvResponseName,
      @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.progress = progress;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvResponseName = tvResponseName;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemKeyTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemKeyTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only. addView attaches the view when asked and
    // needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.adapter_item_key_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is guideline, progress, tvComment, tvLike, tv_response_name, then tv_task_name.
   * If guideline and tvLike are both missing, the error names guideline.
   */
  @NonNull
  public static AdapterItemKeyTaskDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.progress;
      DoubleNumberProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_response_name;
      TextView tvResponseName = rootView.findViewById(id);
      if (tvResponseName == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      // The cast runs only once every lookup has succeeded. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new AdapterItemKeyTaskDetailBinding((ConstraintLayout) rootView, guideline, progress,
          tvComment, tvLike, tvResponseName, tvTaskName);
    }
    // Resource name of the first id that was not found, used in the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
