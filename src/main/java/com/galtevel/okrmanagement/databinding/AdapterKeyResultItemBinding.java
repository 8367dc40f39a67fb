/*
 * Binds the adapter_key_result_item layout, whose root is a RelativeLayout holding nine TextViews,
 * an ImageView and a ProgressBar. inflate creates the view tree from that layout resource and can
 * add it to a parent; bind looks each child up by id once and stores it in a public final field,
 * so later updates to the row touch these fields directly. bind either returns a fully populated
 * instance or throws NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * Represents adapter_key_result_item binding.
 */
public final class AdapterKeyResultItemBinding implements ViewBinding {
  /**
   * Returned by getRoot with its RelativeLayout type, which is narrower than the View that
   * ViewBinding declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deadlineTimeTv;

  @NonNull
  public final TextView degreeTv;

  @NonNull
  public final TextView keyResultNoTv;

  @NonNull
  public final TextView leftTimeDescTv;

  @NonNull
  public final TextView leftTimeTv;

  @NonNull
  public final ImageView operationImg;

  @NonNull
  public final TextView responsiblePersonTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView weightPercentTv;

  /**
   * Held like the text views; bind only finds it and sets nothing, so its range and progress are
   * whatever the layout and later callers give it.
   */
  @NonNull
  public final ProgressBar weightProgress;

  @NonNull
  public final TextView weightTv;

  private AdapterKeyResultItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deadlineTimeTv, @NonNull TextView degreeTv,
      @NonNull TextView keyResultNoTv, @NonNull TextView leftTimeDescTv,
      @NonNull TextView leftTimeTv, @NonNull ImageView operationImg,
      @NonNull TextView responsiblePersonTv, @NonNull TextView statusTv,
      @NonNull TextView weightPercentTv, @NonNull ProgressBar weightProgress,
      @NonNull TextView weightTv) {
    this.rootView = rootView;
    this.deadlineTimeTv = deadlineTimeTv;
    this.degreeTv = degreeTv;
    this.keyResultNoTv = keyResultNoTv;
    this.leftTimeDescTv = leftTimeDescTv;
    this.leftTimeTv = leftTimeTv;
    this.operationImg = operationImg;
    this.responsiblePersonTv = responsiblePersonTv;
    this.statusTv = statusTv;
    this.weightPercentTv = weightPercentTv;
    this.weightProgress = weightProgress;
    this.weightTv = weightTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterKeyResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the caller must add the returned root
    // to a container for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterKeyResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Field names are camel case while ids are snake case, e.g. deadlineTimeTv comes from
    // deadline_time_tv; attachToRoot stays false so that inflate returns the layout's own root
    // rather than the parent, which bind needs to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.adapter_key_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterKeyResultItemBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in field order; the first null one sets id and breaks here, so a layout
    // missing both status_tv and weight_tv reports only status_tv.
    missingId: {
      TextView deadlineTimeTv = rootView.findViewById(R.id.deadline_time_tv);
      if (deadlineTimeTv == null) {
        id = R.id.deadline_time_tv;
        break missingId;
      }
      TextView degreeTv = rootView.findViewById(R.id.degree_tv);
      if (degreeTv == null) {
        id = R.id.degree_tv;
        break missingId;
      }
      TextView keyResultNoTv = rootView.findViewById(R.id.key_result_no_tv);
      if (keyResultNoTv == null) {
        id = R.id.key_result_no_tv;
        break missingId;
      }
      TextView leftTimeDescTv = rootView.findViewById(R.id.left_time_desc_tv);
      if (leftTimeDescTv == null) {
        id = R.id.left_time_desc_tv;
        break missingId;
      }
      TextView leftTimeTv = rootView.findViewById(R.id.left_time_tv);
      if (leftTimeTv == null) {
        id = R.id.left_time_tv;
        break missingId;
      }
      ImageView operationImg = rootView.findViewById(R.id.operation_img);
      if (operationImg == null) {
        id = R.id.operation_img;
        break missingId;
      }
      TextView responsiblePersonTv = rootView.findViewById(R.id.responsible_person_tv);
      if (responsiblePersonTv == null) {
        id = R.id.responsible_person_tv;
        break missingId;
      }
      TextView statusTv = rootView.findViewById(R.id.status_tv);
      if (statusTv == null) {
        id = R.id.status_tv;
        break missingId;
      }
      TextView weightPercentTv = rootView.findViewById(R.id.weight_percent_tv);
      if (weightPercentTv == null) {
        id = R.id.weight_percent_tv;
        break missingId;
      }
      ProgressBar weightProgress = rootView.findViewById(R.id.weight_progress);
      if (weightProgress == null) {
        id = R.id.weight_progress;
        break missingId;
      }
      TextView weightTv = rootView.findViewById(R.id.weight_tv);
      if (weightTv == null) {
        id = R.id.weight_tv;
        break missingId;
      }
      return new AdapterKeyResultItemBinding((RelativeLayout) rootView, deadlineTimeTv, degreeTv,
          keyResultNoTv, leftTimeDescTv, leftTimeTv, operationImg, responsiblePersonTv, statusTv,
          weightPercentTv, weightProgress, weightTv);
    }
    // id is definitely assigned here because the block can only be left through a break that sets
    // it; the return path never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
