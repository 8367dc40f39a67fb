/*
 * Binds an inflated adapter_news_collect_item row, whose root is a ConstraintLayout, to twelve
 * typed view fields. Callers either inflate through this class or pass an existing tree to bind.
 * In both cases bind resolves every id before the private constructor runs, so an instance exists
 * only when all twelve views were found.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterNewsCollectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTargetTv;

  @NonNull
  public final TextView bottomTv;

  /**
   * Typed as a plain View, so any widget carrying the divide_line id satisfies the lookup.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView operationImg;

  @NonNull
  public final TextView progressDescTv;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView statusDescTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeDescTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Assigns the references without checking them. All null checks live in bind, which is the only
   * caller.
   */
  private AdapterNewsCollectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addTargetTv, @NonNull TextView bottomTv, @NonNull View divideLine,
      @NonNull ImageView leftImg, @NonNull TextView nameTv, @NonNull ImageView operationImg,
      @NonNull TextView progressDescTv, @NonNull TextView progressTv,
      @NonNull TextView statusDescTv, @NonNull TextView statusTv, @NonNull TextView timeDescTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.addTargetTv = addTargetTv;
    this.bottomTv = bottomTv;
    this.divideLine = divideLine;
    this.leftImg = leftImg;
    this.nameTv = nameTv;
    this.operationImg = operationImg;
    this.progressDescTv = progressDescTv;
    this.progressTv = progressTv;
    this.statusDescTv = statusDescTv;
    this.statusTv = statusTv;
    this.timeDescTv = timeDescTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static AdapterNewsCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching. The caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewsCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row root itself even when a parent is given. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.adapter_news_collect_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewsCollectItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.add_target_tv;
      TextView addTargetTv = rootView.findViewById(id);
      if (addTargetTv == null) {
        break missingId;
      }

      id = R.id.bottom_tv;
      TextView bottomTv = rootView.findViewById(id);
      if (bottomTv == null) {
        break missingId;
      }

      id = R.id.divide_line;
      // If several views share an id, findViewById returns whichever match its search of the tree
      // reaches first, and that one is bound.
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.operation_img;
      ImageView operationImg = rootView.findViewById(id);
      if (operationImg == null) {
        break missingId;
      }

      id = R.id.progress_desc_tv;
      TextView progressDescTv = rootView.findViewById(id);
      if (progressDescTv == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = rootView.findViewById(id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.status_desc_tv;
      TextView statusDescTv = rootView.findViewById(id);
      if (statusDescTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.time_desc_tv;
      TextView timeDescTv = rootView.findViewById(id);
      if (timeDescTv == null) {
        break missingId;
      }

      // time_tv is the last lookup, so reaching the constructor means none of the twelve ids was
      // missing.
      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      return new AdapterNewsCollectItemBinding((ConstraintLayout) rootView, addTargetTv, bottomTv,
          divideLine, leftImg, nameTv, operationImg, progressDescTv, progressTv, statusDescTv,
          statusTv, timeDescTv, timeTv);
    }
    // Only one missing view is ever reported. With name_tv and time_tv both absent, the message
    // names name_tv, because the checks run top to bottom and stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
