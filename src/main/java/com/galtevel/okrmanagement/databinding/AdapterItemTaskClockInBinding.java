/*
 * Wraps a view tree inflated from the adapter_item_task_clock_in layout, whose root is a
 * LinearLayout, and exposes three AppCompatImageViews and two TextViews as final fields. inflate
 * builds the tree and defers to bind. bind resolves each child by id and constructs the binding
 * when all five exist; otherwise it throws with the name of the first missing id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemTaskClockInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClockInPicOne;

  @NonNull
  public final AppCompatImageView ivClockInPicThree;

  @NonNull
  public final AppCompatImageView ivClockInPicTwo;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvUserName;

  /**
   * The image-view parameters come in the order one, three, two, matching the lookup order in bind
   * rather than the numbering in the names.
   */
  private AdapterItemTaskClockInBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClockInPicOne, @NonNull AppCompatImageView ivClockInPicThree,
      @NonNull AppCompatImageView ivClockInPicTwo, @NonNull TextView tvLocationAddress,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivClockInPicOne = ivClockInPicOne;
    this.ivClockInPicThree = ivClockInPicThree;
    this.ivClockInPicTwo = ivClockInPicTwo;
    this.tvLocationAddress = tvLocationAddress;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTaskClockInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned row is detached and its root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTaskClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only informs the layout parameters; the addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_task_clock_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTaskClockInBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run pic one, pic three, pic two, then the two TextViews, so if iv_clock_in_pic_three
    // and iv_clock_in_pic_two are both missing, the message names iv_clock_in_pic_three.
    missingId: {
      id = R.id.iv_clock_in_pic_one;
      AppCompatImageView ivClockInPicOne = rootView.findViewById(id);
      if (ivClockInPicOne == null) {
        break missingId;
      }

      id = R.id.iv_clock_in_pic_three;
      AppCompatImageView ivClockInPicThree = rootView.findViewById(id);
      if (ivClockInPicThree == null) {
        break missingId;
      }

      id = R.id.iv_clock_in_pic_two;
      AppCompatImageView ivClockInPicTwo = rootView.findViewById(id);
      if (ivClockInPicTwo == null) {
        break missingId;
      }

      id = R.id.tv_location_address;
      TextView tvLocationAddress = rootView.findViewById(id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, the type getRoot returns; any other root type
      // throws ClassCastException here.
      return new AdapterItemTaskClockInBinding((LinearLayout) rootView, ivClockInPicOne,
          ivClockInPicThree, ivClockInPicTwo, tvLocationAddress, tvUserName);
    }
    // getResourceName yields the full name, for example <package>:id/tv_user_name, and concat
    // appends it to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
