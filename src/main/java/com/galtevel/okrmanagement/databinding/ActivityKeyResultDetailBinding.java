/*
 * Gives typed access to the sixteen required child views of the key result detail screen, plus its
 * RelativeLayout root. A caller can use inflate, which builds R.layout.activity_key_result_detail
 * and passes the new root to bind, or it can call bind directly on a view tree that is already
 * inflated. bind looks up each child by id in a fixed order. It calls the private constructor only
 * when every lookup has found a view. The first id it cannot find ends the lookups with a
 * NullPointerException that names that id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityKeyResultDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar actualProgress;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final TextView deadlineTimeTv;

  @NonNull
  public final ImageView editActualProgressImg;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final TextView indicatorTv;

  @NonNull
  public final TextView leftTimeDescTv;

  @NonNull
  public final TextView leftTimeTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView progressDescTv;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView responsiblePersonTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final ImageView switchImg;

  @NonNull
  public final TextView targetValueTv;

  /**
   * Only bind calls this, and only after each lookup has returned non-null, which is why every
   * field can be marked NonNull.
   */
  private ActivityKeyResultDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar actualProgress, @NonNull TextView addTv,
      @NonNull TextView deadlineTimeTv, @NonNull ImageView editActualProgressImg,
      @NonNull TextView editTv, @NonNull TextView indicatorTv, @NonNull TextView leftTimeDescTv,
      @NonNull TextView leftTimeTv, @NonNull TextView nameTv, @NonNull TextView progressDescTv,
      @NonNull TextView progressTv, @NonNull RecyclerView recyclerView,
      @NonNull TextView responsiblePersonTv, @NonNull TextView statusTv,
      @NonNull ImageView switchImg, @NonNull TextView targetValueTv) {
    this.rootView = rootView;
    this.actualProgress = actualProgress;
    this.addTv = addTv;
    this.deadlineTimeTv = deadlineTimeTv;
    this.editActualProgressImg = editActualProgressImg;
    this.editTv = editTv;
    this.indicatorTv = indicatorTv;
    this.leftTimeDescTv = leftTimeDescTv;
    this.leftTimeTv = leftTimeTv;
    this.nameTv = nameTv;
    this.progressDescTv = progressDescTv;
    this.progressTv = progressTv;
    this.recyclerView = recyclerView;
    this.responsiblePersonTv = responsiblePersonTv;
    this.statusTv = statusTv;
    this.switchImg = switchImg;
    this.targetValueTv = targetValueTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must place getRoot itself.
   */
  @NonNull
  public static ActivityKeyResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand below means a non-null parent still supplies layout
    // params for the root's size attributes, while attaching stays under the control of
    // attachToParent.
    View root = inflater.inflate(R.layout.activity_key_result_detail, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing a required id throws while the root may already
    // sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityKeyResultDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The labeled block lets every failed lookup jump to the single throw below, with id still
    // holding the id that failed, so one error path serves all sixteen views.
    missingId: {
      id = R.id.actual_progress;
      // findViewById searches rootView and its descendants; a view found under this id but of
      // another class makes the cast throw ClassCastException instead of the missing-view error.
      ProgressBar actualProgress = (ProgressBar) rootView.findViewById(id);
      if (actualProgress == null) {
        break missingId;
      }

      id = R.id.add_tv;
      TextView addTv = (TextView) rootView.findViewById(id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.deadline_time_tv;
      TextView deadlineTimeTv = (TextView) rootView.findViewById(id);
      if (deadlineTimeTv == null) {
        break missingId;
      }

      id = R.id.edit_actual_progress_img;
      ImageView editActualProgressImg = (ImageView) rootView.findViewById(id);
      if (editActualProgressImg == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      TextView editTv = (TextView) rootView.findViewById(id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.indicator_tv;
      TextView indicatorTv = (TextView) rootView.findViewById(id);
      if (indicatorTv == null) {
        break missingId;
      }

      id = R.id.left_time_desc_tv;
      TextView leftTimeDescTv = (TextView) rootView.findViewById(id);
      if (leftTimeDescTv == null) {
        break missingId;
      }

      id = R.id.left_time_tv;
      TextView leftTimeTv = (TextView) rootView.findViewById(id);
      if (leftTimeTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.progress_desc_tv;
      TextView progressDescTv = (TextView) rootView.findViewById(id);
      if (progressDescTv == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = (TextView) rootView.findViewById(id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.responsible_person_tv;
      TextView responsiblePersonTv = (TextView) rootView.findViewById(id);
      if (responsiblePersonTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = (TextView) rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.switch_img;
      ImageView switchImg = (ImageView) rootView.findViewById(id);
      if (switchImg == null) {
        break missingId;
      }

      id = R.id.target_value_tv;
      TextView targetValueTv = (TextView) rootView.findViewById(id);
      if (targetValueTv == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; any other class fails
      // here, only after all sixteen child lookups have succeeded.
      return new ActivityKeyResultDetailBinding((RelativeLayout) rootView, actualProgress, addTv,
          deadlineTimeTv, editActualProgressImg, editTv, indicatorTv, leftTimeDescTv, leftTimeTv,
          nameTv, progressDescTv, progressTv, recyclerView, responsiblePersonTv, statusTv,
          switchImg, targetValueTv);
    }
    // Converts the numeric id into its package:type/entry name, so a missing actual_progress view
    // yields a message ending in id/actual_progress rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
