/*
 * Gives typed access to the adapter_clock_in layout: twenty-five named views under a LinearLayout
 * root. These are fourteen TextView labels, four RTextView labels, four LinearLayout containers,
 * two plain View lines and one ImageView. inflate builds the tree and passes the root to bind,
 * which resolves every child in alphabetical order of their ids. bind throws on the first absent
 * child, so once it returns all public fields are set. The root is exposed only through getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterClockInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  /**
   * Typed as a plain View, so only View methods such as visibility changes are available on it
   * without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout clockLayout;

  @NonNull
  public final TextView clockTimeTv;

  @NonNull
  public final TextView clockTv;

  @NonNull
  public final TextView commuteInfoTv;

  @NonNull
  public final TextView commuteMissTv;

  @NonNull
  public final TextView commuteTv;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final TextView fastClockTv;

  /**
   * One of four RTextView fields. The lookup in bind assigns straight to that type, so a layout
   * that declares a different view class under field_tv fails there with ClassCastException.
   */
  @NonNull
  public final RTextView fieldTv;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView lateTv;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final TextView markView;

  @NonNull
  public final LinearLayout missLayout;

  @NonNull
  public final TextView missTv;

  @NonNull
  public final TextView openGpsTv;

  @NonNull
  public final TextView outFieldTv;

  @NonNull
  public final TextView relocateTv;

  @NonNull
  public final RTextView seeRemarkTv;

  @NonNull
  public final TextView shiftTv;

  @NonNull
  public final View topLine;

  @NonNull
  public final RTextView tvHandleClock;

  @NonNull
  public final RTextView updateClockTv;

  /**
   * Private and called only from bind, with parameters in the same order as the fields. Adding or
   * removing a view means changing the field, this parameter list, the assignments and the
   * constructor call in bind together, or the arguments will land in the wrong fields of matching
   * type.
   */
  private AdapterClockInBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull View bottomLine, @NonNull LinearLayout clockLayout, @NonNull TextView clockTimeTv,
      @NonNull TextView clockTv, @NonNull TextView commuteInfoTv, @NonNull TextView commuteMissTv,
      @NonNull TextView commuteTv, @NonNull ImageView dot, @NonNull TextView fastClockTv,
      @NonNull RTextView fieldTv, @NonNull LinearLayout infoLayout, @NonNull TextView lateTv,
      @NonNull LinearLayout layoutAddress, @NonNull TextView markView,
      @NonNull LinearLayout missLayout, @NonNull TextView missTv, @NonNull TextView openGpsTv,
      @NonNull TextView outFieldTv, @NonNull TextView relocateTv, @NonNull RTextView seeRemarkTv,
      @NonNull TextView shiftTv, @NonNull View topLine, @NonNull RTextView tvHandleClock,
      @NonNull RTextView updateClockTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.bottomLine = bottomLine;
    this.clockLayout = clockLayout;
    this.clockTimeTv = clockTimeTv;
    this.clockTv = clockTv;
    this.commuteInfoTv = commuteInfoTv;
    this.commuteMissTv = commuteMissTv;
    this.commuteTv = commuteTv;
    this.dot = dot;
    this.fastClockTv = fastClockTv;
    this.fieldTv = fieldTv;
    this.infoLayout = infoLayout;
    this.lateTv = lateTv;
    this.layoutAddress = layoutAddress;
    this.markView = markView;
    this.missLayout = missLayout;
    this.missTv = missTv;
    this.openGpsTv = openGpsTv;
    this.outFieldTv = outFieldTv;
    this.relocateTv = relocateTv;
    this.seeRemarkTv = seeRemarkTv;
    this.shiftTv = shiftTv;
    this.topLine = topLine;
    this.tvHandleClock = tvHandleClock;
    this.updateClockTv = updateClockTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterClockInBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent, which is what
    // bind needs. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.adapter_clock_in, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterClockInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so the break leaves id on the first missing view in
    // this alphabetical order. For example, if dot and top_line are both absent, the break at dot
    // comes first and the message names dot; top_line is never checked.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      // Searched as a plain View, so any view class under bottom_line passes this check; only its
      // presence matters.
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.clock_layout;
      LinearLayout clockLayout = rootView.findViewById(id);
      if (clockLayout == null) {
        break missingId;
      }

      id = R.id.clock_time_tv;
      TextView clockTimeTv = rootView.findViewById(id);
      if (clockTimeTv == null) {
        break missingId;
      }

      id = R.id.clock_tv;
      TextView clockTv = rootView.findViewById(id);
      if (clockTv == null) {
        break missingId;
      }

      id = R.id.commute_info_tv;
      TextView commuteInfoTv = rootView.findViewById(id);
      if (commuteInfoTv == null) {
        break missingId;
      }

      id = R.id.commute_miss_tv;
      TextView commuteMissTv = rootView.findViewById(id);
      if (commuteMissTv == null) {
        break missingId;
      }

      id = R.id.commute_tv;
      TextView commuteTv = rootView.findViewById(id);
      if (commuteTv == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.fast_clock_tv;
      TextView fastClockTv = rootView.findViewById(id);
      if (fastClockTv == null) {
        break missingId;
      }

      id = R.id.field_tv;
      // If the view under field_tv is not an RTextView, the assignment throws ClassCastException
      // instead of taking the missing-view path.
      RTextView fieldTv = rootView.findViewById(id);
      if (fieldTv == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.late_tv;
      TextView lateTv = rootView.findViewById(id);
      if (lateTv == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.mark_view;
      TextView markView = rootView.findViewById(id);
      if (markView == null) {
        break missingId;
      }

      id = R.id.miss_layout;
      LinearLayout missLayout = rootView.findViewById(id);
      if (missLayout == null) {
        break missingId;
      }

      id = R.id.miss_tv;
      TextView missTv = rootView.findViewById(id);
      if (missTv == null) {
        break missingId;
      }

      id = R.id.open_gps_tv;
      TextView openGpsTv = rootView.findViewById(id);
      if (openGpsTv == null) {
        break missingId;
      }

      id = R.id.out_field_tv;
      TextView outFieldTv = rootView.findViewById(id);
      if (outFieldTv == null) {
        break missingId;
      }

      id = R.id.relocate_tv;
      TextView relocateTv = rootView.findViewById(id);
      if (relocateTv == null) {
        break missingId;
      }

      id = R.id.see_remark_tv;
      RTextView seeRemarkTv = rootView.findViewById(id);
      if (seeRemarkTv == null) {
        break missingId;
      }

      id = R.id.shift_tv;
      TextView shiftTv = rootView.findViewById(id);
      if (shiftTv == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_handle_clock;
      RTextView tvHandleClock = rootView.findViewById(id);
      if (tvHandleClock == null) {
        break missingId;
      }

      id = R.id.update_clock_tv;
      RTextView updateClockTv = rootView.findViewById(id);
      if (updateClockTv == null) {
        break missingId;
      }

      // The root itself is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException here after all twenty-five lookups have succeeded.
      return new AdapterClockInBinding((LinearLayout) rootView, addressTv, bottomLine, clockLayout,
          clockTimeTv, clockTv, commuteInfoTv, commuteMissTv, commuteTv, dot, fastClockTv, fieldTv,
          infoLayout, lateTv, layoutAddress, markView, missLayout, missTv, openGpsTv, outFieldTv,
          relocateTv, seeRemarkTv, shiftTv, topLine, tvHandleClock, updateClockTv);
    }
    // getResourceName gives the package:type/entry form of the id. A missing clock_tv, for
    // example, yields a message ending in id/clock_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
