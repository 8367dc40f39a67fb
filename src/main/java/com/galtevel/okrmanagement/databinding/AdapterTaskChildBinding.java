/*
 * Holds the fourteen views of the adapter_task_child layout under a ConstraintLayout root: six
 * ImageViews, two LinearLayouts and six TextViews. inflate inflates the layout, optionally
 * attaches it, and passes the root to bind. bind resolves each id in order and either builds an
 * instance through the private constructor or throws NullPointerException naming the first missing
 * id. The fields are final and are set once, in that constructor.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterTaskChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final ImageView ivPersonEdit;

  @NonNull
  public final ImageView ivPersonStar;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivTimeEdit;

  @NonNull
  public final ImageView ivTimeStar;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llNotEdit;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPersonEdit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeEdit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all fourteen views already checked for null.
   */
  private AdapterTaskChildBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPerson,
      @NonNull ImageView ivPersonEdit, @NonNull ImageView ivPersonStar, @NonNull ImageView ivTime,
      @NonNull ImageView ivTimeEdit, @NonNull ImageView ivTimeStar, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llNotEdit, @NonNull TextView tvIndex, @NonNull TextView tvPerson,
      @NonNull TextView tvPersonEdit, @NonNull TextView tvTime, @NonNull TextView tvTimeEdit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPerson = ivPerson;
    this.ivPersonEdit = ivPersonEdit;
    this.ivPersonStar = ivPersonStar;
    this.ivTime = ivTime;
    this.ivTimeEdit = ivTimeEdit;
    this.ivTimeStar = ivTimeStar;
    this.llEdit = llEdit;
    this.llNotEdit = llNotEdit;
    this.tvIndex = tvIndex;
    this.tvPerson = tvPerson;
    this.tvPersonEdit = tvPersonEdit;
    this.tvTime = tvTime;
    this.tvTimeEdit = tvTimeEdit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, the view a caller adds to a parent.
    return rootView;
  }

  @NonNull
  public static AdapterTaskChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are taken from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTaskChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item's own root for bind; when attachToParent
    // is true, the root is added here, and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_task_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTaskChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in alphabetical order of id name, from iv_person to tv_title, and that order
    // decides which id is reported when more than one view is missing.
    missingId: {
      id = R.id.iv_person;
      ImageView ivPerson = rootView.findViewById(id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.iv_person_edit;
      ImageView ivPersonEdit = rootView.findViewById(id);
      if (ivPersonEdit == null) {
        break missingId;
      }

      id = R.id.iv_person_star;
      ImageView ivPersonStar = rootView.findViewById(id);
      if (ivPersonStar == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.iv_time_edit;
      ImageView ivTimeEdit = rootView.findViewById(id);
      if (ivTimeEdit == null) {
        break missingId;
      }

      id = R.id.iv_time_star;
      ImageView ivTimeStar = rootView.findViewById(id);
      if (ivTimeStar == null) {
        break missingId;
      }

      // The two LinearLayouts are required like every other view, so a layout without ll_edit or
      // ll_not_edit fails here or at the next check.
      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_not_edit;
      LinearLayout llNotEdit = rootView.findViewById(id);
      if (llNotEdit == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_person_edit;
      TextView tvPersonEdit = rootView.findViewById(id);
      if (tvPersonEdit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_edit;
      TextView tvTimeEdit = rootView.findViewById(id);
      if (tvTimeEdit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, otherwise it throws ClassCastException.
      return new AdapterTaskChildBinding((ConstraintLayout) rootView, ivPerson, ivPersonEdit,
          ivPersonStar, ivTime, ivTimeEdit, ivTimeStar, llEdit, llNotEdit, tvIndex, tvPerson,
          tvPersonEdit, tvTime, tvTimeEdit, tvTitle);
    }
    // Reached only by break. For example, if only tv_title is missing, all thirteen earlier
    // lookups succeed and the message names the resource for R.id.tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
