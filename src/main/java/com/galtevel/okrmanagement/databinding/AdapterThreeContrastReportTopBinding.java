/*
 * Turns the adapter_three_contrast_report_top layout into an object that holds typed references to
 * its root LinearLayout and thirteen child views, so callers read views from fields instead of
 * searching by id. Both inflate overloads end in bind. bind looks up each child under the root in
 * a fixed order and calls the private constructor only when every lookup has succeeded. A missing
 * child stops the lookups and raises a NullPointerException that names its id. All references are
 * set once in the constructor and are final.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.UserHeaderView;

public final class AdapterThreeContrastReportTopBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the root to LinearLayout, so a layout whose
   * top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dataRecyclerView;

  @NonNull
  public final UserHeaderView firstNameTv;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so those
   * views can be shown or hidden together.
   */
  @NonNull
  public final Group groupTotal;

  @NonNull
  public final ImageView ivTrack;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView switchImg;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView totalFeeTv;

  @NonNull
  public final TextView totalHourTv;

  @NonNull
  public final TextView tvFeeTag;

  @NonNull
  public final TextView tvNoPlan;

  @NonNull
  public final TextView tvTotalHourTag;

  @NonNull
  public final View viewTag;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private AdapterThreeContrastReportTopBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dataRecyclerView, @NonNull UserHeaderView firstNameTv,
      @NonNull Group groupTotal, @NonNull ImageView ivTrack, @NonNull TextView nameTv,
      @NonNull ImageView switchImg, @NonNull ConstraintLayout topLayout,
      @NonNull TextView totalFeeTv, @NonNull TextView totalHourTv, @NonNull TextView tvFeeTag,
      @NonNull TextView tvNoPlan, @NonNull TextView tvTotalHourTag, @NonNull View viewTag) {
    this.rootView = rootView;
    this.dataRecyclerView = dataRecyclerView;
    this.firstNameTv = firstNameTv;
    this.groupTotal = groupTotal;
    this.ivTrack = ivTrack;
    this.nameTv = nameTv;
    this.switchImg = switchImg;
    this.topLayout = topLayout;
    this.totalFeeTv = totalFeeTv;
    this.totalHourTv = totalHourTv;
    this.tvFeeTag = tvFeeTag;
    this.tvNoPlan = tvNoPlan;
    this.tvTotalHourTag = tvTotalHourTag;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterThreeContrastReportTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterThreeContrastReportTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so one path serves both cases.
    View root = inflater.inflate(R.layout.adapter_three_contrast_report_top, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true. The one-argument overload
      // never reaches this line because it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterThreeContrastReportTopBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that was not found.
    int id;
    // Each step stores the id before searching, so on a miss id still holds the failing view. For
    // example, if data_recycler_view is found but first_name_tv is not, the block exits with id
    // set to first_name_tv and skips the remaining eleven lookups.
    missingId: {
      id = R.id.data_recycler_view;
      // findViewById searches the root and its descendants. The cast throws ClassCastException if
      // the view with this id has another type.
      RecyclerView dataRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (dataRecyclerView == null) {
        break missingId;
      }

      id = R.id.first_name_tv;
      UserHeaderView firstNameTv = (UserHeaderView) rootView.findViewById(id);
      if (firstNameTv == null) {
        break missingId;
      }

      id = R.id.groupTotal;
      Group groupTotal = (Group) rootView.findViewById(id);
      if (groupTotal == null) {
        break missingId;
      }

      id = R.id.ivTrack;
      ImageView ivTrack = (ImageView) rootView.findViewById(id);
      if (ivTrack == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.switch_img;
      ImageView switchImg = (ImageView) rootView.findViewById(id);
      if (switchImg == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = (ConstraintLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.total_fee_tv;
      TextView totalFeeTv = (TextView) rootView.findViewById(id);
      if (totalFeeTv == null) {
        break missingId;
      }

      id = R.id.total_hour_tv;
      TextView totalHourTv = (TextView) rootView.findViewById(id);
      if (totalHourTv == null) {
        break missingId;
      }

      id = R.id.tvFeeTag;
      TextView tvFeeTag = (TextView) rootView.findViewById(id);
      if (tvFeeTag == null) {
        break missingId;
      }

      id = R.id.tvNoPlan;
      TextView tvNoPlan = (TextView) rootView.findViewById(id);
      if (tvNoPlan == null) {
        break missingId;
      }

      id = R.id.tv_total_hour_tag;
      TextView tvTotalHourTag = (TextView) rootView.findViewById(id);
      if (tvTotalHourTag == null) {
        break missingId;
      }

      id = R.id.viewTag;
      // Kept as a plain View, so any view type with this id is accepted without a cast.
      View viewTag = rootView.findViewById(id);
      if (viewTag == null) {
        break missingId;
      }

      return new AdapterThreeContrastReportTopBinding((LinearLayout) rootView, dataRecyclerView,
          firstNameTv, groupTotal, ivTrack, nameTv, switchImg, topLayout, totalFeeTv, totalHourTv,
          tvFeeTag, tvNoPlan, tvTotalHourTag, viewTag);
    }
    // getResourceName maps the numeric id back to its package:type/name form, so the message names
    // the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
