/*
 * Binds the views of the activity_overtime_approve layout to typed fields, so an activity can
 * reach each one without doing its own lookups. Callers either inflate the layout through one of
 * the inflate methods or pass an already inflated tree to bind. Both routes end in bind, which
 * looks up 34 child views by id in a fixed order. It stops at the first one not found; otherwise
 * it builds the holder through the private constructor. getRoot then returns the top
 * ConstraintLayout of that tree.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.MapContainer;
import com.ruffian.library.RTextView;
import com.tencent.tencentmap.mapsdk.maps.MapView;

/**
 * Every field is final and set once in the constructor, so a binding reflects the views found at
 * bind time. A fresh inflate yields a new binding over a new tree, while two bindings made from
 * the same root share the same view objects.
 */
public final class ActivityOvertimeApproveBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; it is
   * the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divideClock;

  @NonNull
  public final View dividerApproveTag;

  @NonNull
  public final RTextView dotClockIn;

  @NonNull
  public final RTextView dotClockOut;

  @NonNull
  public final EditText etApproveCause;

  @NonNull
  public final ImageView ivOvertimePicture;

  @NonNull
  public final ConstraintLayout layoutApproveTag;

  @NonNull
  public final ConstraintLayout layoutApproveUserTag;

  @NonNull
  public final MapContainer mapContainer;

  /**
   * The binding only stores this reference and calls none of its methods.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatRadioButton rbAgree;

  @NonNull
  public final AppCompatRadioButton rbRefuse;

  @NonNull
  public final TextView relocateTv;

  @NonNull
  public final RadioGroup rgApprove;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvApproveCauseTag;

  @NonNull
  public final TextView tvApproveOptionTag;

  @NonNull
  public final TextView tvApproveTag;

  @NonNull
  public final TextView tvApproveUser;

  @NonNull
  public final TextView tvApproveUserTag;

  @NonNull
  public final TextView tvClockInAddress;

  @NonNull
  public final TextView tvClockInTime;

  @NonNull
  public final TextView tvClockInTimeTag;

  @NonNull
  public final TextView tvClockOutAddress;

  @NonNull
  public final TextView tvClockOutTime;

  @NonNull
  public final TextView tvClockOutTimeTag;

  @NonNull
  public final TextView tvOvertimeCause;

  @NonNull
  public final TextView tvOvertimeCauseTag;

  @NonNull
  public final TextView tvOvertimeHours;

  @NonNull
  public final TextView tvOvertimeHoursTag;

  @NonNull
  public final TextView tvOvertimePictureTag;

  @NonNull
  public final TextView tvOvertimeTime;

  @NonNull
  public final TextView tvOvertimeTimeTag;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded. Its parameter
   * order must match the argument list in bind exactly: many parameters share the type TextView,
   * so a swap would compile but bind the wrong widget.
   */
  private ActivityOvertimeApproveBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divideClock, @NonNull View dividerApproveTag, @NonNull RTextView dotClockIn,
      @NonNull RTextView dotClockOut, @NonNull EditText etApproveCause,
      @NonNull ImageView ivOvertimePicture, @NonNull ConstraintLayout layoutApproveTag,
      @NonNull ConstraintLayout layoutApproveUserTag, @NonNull MapContainer mapContainer,
      @NonNull MapView mapView, @NonNull AppCompatRadioButton rbAgree,
      @NonNull AppCompatRadioButton rbRefuse, @NonNull TextView relocateTv,
      @NonNull RadioGroup rgApprove, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvApproveCauseTag, @NonNull TextView tvApproveOptionTag,
      @NonNull TextView tvApproveTag, @NonNull TextView tvApproveUser,
      @NonNull TextView tvApproveUserTag, @NonNull TextView tvClockInAddress,
      @NonNull TextView tvClockInTime, @NonNull TextView tvClockInTimeTag,
      @NonNull TextView tvClockOutAddress, @NonNull TextView tvClockOutTime,
      @NonNull TextView tvClockOutTimeTag, @NonNull TextView tvOvertimeCause,
      @NonNull TextView tvOvertimeCauseTag, @NonNull TextView tvOvertimeHours,
      @NonNull TextView tvOvertimeHoursTag, @NonNull TextView tvOvertimePictureTag,
      @NonNull TextView tvOvertimeTime, @NonNull TextView tvOvertimeTimeTag,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.divideClock = divideClock;
    this.dividerApproveTag = dividerApproveTag;
    this.dotClockIn = dotClockIn;
    this.dotClockOut = dotClockOut;
    this.etApproveCause = etApproveCause;
    this.ivOvertimePicture = ivOvertimePicture;
    this.layoutApproveTag = layoutApproveTag;
    this.layoutApproveUserTag = layoutApproveUserTag;
    this.mapContainer = mapContainer;
    this.mapView = mapView;
    this.rbAgree = rbAgree;
    this.rbRefuse = rbRefuse;
    this.relocateTv = relocateTv;
    this.rgApprove = rgApprove;
    this.scrollView = scrollView;
    this.tvApproveCauseTag = tvApproveCauseTag;
    this.tvApproveOptionTag = tvApproveOptionTag;
    this.tvApproveTag = tvApproveTag;
    this.tvApproveUser = tvApproveUser;
    this.tvApproveUserTag = tvApproveUserTag;
    this.tvClockInAddress = tvClockInAddress;
    this.tvClockInTime = tvClockInTime;
    this.tvClockInTimeTag = tvClockInTimeTag;
    this.tvClockOutAddress = tvClockOutAddress;
    this.tvClockOutTime = tvClockOutTime;
    this.tvClockOutTimeTag = tvClockOutTimeTag;
    this.tvOvertimeCause = tvOvertimeCause;
    this.tvOvertimeCauseTag = tvOvertimeCauseTag;
    this.tvOvertimeHours = tvOvertimeHours;
    this.tvOvertimeHoursTag = tvOvertimeHoursTag;
    this.tvOvertimePictureTag = tvOvertimePictureTag;
    this.tvOvertimeTime = tvOvertimeTime;
    this.tvOvertimeTimeTag = tvOvertimeTimeTag;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Returns the same root passed to bind, typed as ConstraintLayout through a covariant override
   * of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the returned root has no parent
   * and gets no layout params generated from one.
   */
  @NonNull
  public static ActivityOvertimeApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent.addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityOvertimeApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still passing parent lets the inflater build layout params suited to the
    // parent without attaching yet. Attaching is done separately just below, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_overtime_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so if the layout is edited to drop any required id, inflation
    // fails with the exception thrown by bind.
    return bind(root);
  }

  /**
   * Checks all 34 required child ids under rootView and returns a binding only when every one is
   * found. rootView must be the top of this layout, since the constructor call casts it to
   * ConstraintLayout.
   */
  @NonNull
  public static ActivityOvertimeApproveBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id whose lookup
    // returned null and the error can name it.
    int id;
    // Labeled block used as a single exit for every failed lookup: any break jumps past the return
    // to the error code at the end, so no check needs a throw of its own.
    missingId: {
      // Lookups run in this fixed order and the first null wins. If both divide_clock and
      // rb_refuse were absent, only divide_clock would be reported.
      id = R.id.divide_clock;
      View divideClock = rootView.findViewById(id);
      if (divideClock == null) {
        break missingId;
      }

      id = R.id.divider_approve_tag;
      View dividerApproveTag = rootView.findViewById(id);
      if (dividerApproveTag == null) {
        break missingId;
      }

      id = R.id.dot_clock_in;
      RTextView dotClockIn = rootView.findViewById(id);
      if (dotClockIn == null) {
        break missingId;
      }

      id = R.id.dot_clock_out;
      RTextView dotClockOut = rootView.findViewById(id);
      if (dotClockOut == null) {
        break missingId;
      }

      id = R.id.et_approve_cause;
      EditText etApproveCause = rootView.findViewById(id);
      if (etApproveCause == null) {
        break missingId;
      }

      id = R.id.iv_overtime_picture;
      ImageView ivOvertimePicture = rootView.findViewById(id);
      if (ivOvertimePicture == null) {
        break missingId;
      }

      id = R.id.layout_approve_tag;
      ConstraintLayout layoutApproveTag = rootView.findViewById(id);
      if (layoutApproveTag == null) {
        break missingId;
      }

      id = R.id.layout_approve_user_tag;
      ConstraintLayout layoutApproveUserTag = rootView.findViewById(id);
      if (layoutApproveUserTag == null) {
        break missingId;
      }

      id = R.id.map_container;
      MapContainer mapContainer = rootView.findViewById(id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rb_agree;
      AppCompatRadioButton rbAgree = rootView.findViewById(id);
      if (rbAgree == null) {
        break missingId;
      }

      id = R.id.rb_refuse;
      AppCompatRadioButton rbRefuse = rootView.findViewById(id);
      if (rbRefuse == null) {
        break missingId;
      }

      id = R.id.relocate_tv;
      TextView relocateTv = rootView.findViewById(id);
      if (relocateTv == null) {
        break missingId;
      }

      id = R.id.rg_approve;
      RadioGroup rgApprove = rootView.findViewById(id);
      if (rgApprove == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_approve_cause_tag;
      TextView tvApproveCauseTag = rootView.findViewById(id);
      if (tvApproveCauseTag == null) {
        break missingId;
      }

      id = R.id.tv_approve_option_tag;
      TextView tvApproveOptionTag = rootView.findViewById(id);
      if (tvApproveOptionTag == null) {
        break missingId;
      }

      id = R.id.tv_approve_tag;
      TextView tvApproveTag = rootView.findViewById(id);
      if (tvApproveTag == null) {
        break missingId;
      }

      id = R.id.tv_approve_user;
      TextView tvApproveUser = rootView.findViewById(id);
      if (tvApproveUser == null) {
        break missingId;
      }

      id = R.id.tv_approve_user_tag;
      TextView tvApproveUserTag = rootView.findViewById(id);
      if (tvApproveUserTag == null) {
        break missingId;
      }

      id = R.id.tv_clock_in_address;
      TextView tvClockInAddress = rootView.findViewById(id);
      if (tvClockInAddress == null) {
        break missingId;
      }

      id = R.id.tv_clock_in_time;
      TextView tvClockInTime = rootView.findViewById(id);
      if (tvClockInTime == null) {
        break missingId;
      }

      id = R.id.tv_clock_in_time_tag;
      TextView tvClockInTimeTag = rootView.findViewById(id);
      if (tvClockInTimeTag == null) {
        break missingId;
      }

      id = R.id.tv_clock_out_address;
      TextView tvClockOutAddress = rootView.findViewById(id);
      if (tvClockOutAddress == null) {
        break missingId;
      }

      id = R.id.tv_clock_out_time;
      TextView tvClockOutTime = rootView.findViewById(id);
      if (tvClockOutTime == null) {
        break missingId;
      }

      id = R.id.tv_clock_out_time_tag;
      TextView tvClockOutTimeTag = rootView.findViewById(id);
      if (tvClockOutTimeTag == null) {
        break missingId;
      }

      id = R.id.tv_overtime_cause;
      TextView tvOvertimeCause = rootView.findViewById(id);
      if (tvOvertimeCause == null) {
        break missingId;
      }

      id = R.id.tv_overtime_cause_tag;
      TextView tvOvertimeCauseTag = rootView.findViewById(id);
      if (tvOvertimeCauseTag == null) {
        break missingId;
      }

      id = R.id.tv_overtime_hours;
      TextView tvOvertimeHours = rootView.findViewById(id);
      if (tvOvertimeHours == null) {
        break missingId;
      }

      id = R.id.tv_overtime_hours_tag;
      TextView tvOvertimeHoursTag = rootView.findViewById(id);
      if (tvOvertimeHoursTag == null) {
        break missingId;
      }

      id = R.id.tv_overtime_picture_tag;
      TextView tvOvertimePictureTag = rootView.findViewById(id);
      if (tvOvertimePictureTag == null) {
        break missingId;
      }

      id = R.id.tv_overtime_time;
      TextView tvOvertimeTime = rootView.findViewById(id);
      if (tvOvertimeTime == null) {
        break missingId;
      }

      id = R.id.tv_overtime_time_tag;
      TextView tvOvertimeTimeTag = rootView.findViewById(id);
      if (tvOvertimeTimeTag == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if rootView is
      // some other view type.
      return new ActivityOvertimeApproveBinding((ConstraintLayout) rootView, divideClock,
          dividerApproveTag, dotClockIn, dotClockOut, etApproveCause, ivOvertimePicture,
          layoutApproveTag, layoutApproveUserTag, mapContainer, mapView, rbAgree, rbRefuse,
          relocateTv, rgApprove, scrollView, tvApproveCauseTag, tvApproveOptionTag, tvApproveTag,
          tvApproveUser, tvApproveUserTag, tvClockInAddress, tvClockInTime, tvClockInTimeTag,
          tvClockOutAddress, tvClockOutTime, tvClockOutTimeTag, tvOvertimeCause, tvOvertimeCauseTag,
          tvOvertimeHours, tvOvertimeHoursTag, tvOvertimePictureTag, tvOvertimeTime,
          tvOvertimeTimeTag, tvSubmit);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, so the message
    // shows an entry such as tv_submit instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning a binding with a null field; nothing
    // here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
