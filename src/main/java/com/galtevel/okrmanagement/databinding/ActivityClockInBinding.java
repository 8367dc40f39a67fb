/*
 * Wraps the inflated clock-in layout and exposes its twelve child views, including the map and the
 * remark input, as final fields so callers reach them without repeated lookups. An instance comes
 * only from inflate or bind. inflate builds the view tree from the layout resource and hands its
 * root to bind. bind finds each required view by id and passes them all to the private
 * constructor. Fields are set once, at bind time; if any lookup fails, no instance is created and
 * the exception names the missing id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public final class ActivityClockInBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final Button clockBtn;

  @NonNull
  public final LinearLayout fieldLayout;

  @NonNull
  public final LinearLayout gpsLayout;

  @NonNull
  public final TextView gpsTv;

  @NonNull
  public final TextView inOutTv;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView openGpsTv;

  @NonNull
  public final TextView relocateTv;

  @NonNull
  public final ContainsEmojiEditText remarkEt;

  @NonNull
  public final TextView statusTv;

  /**
   * Private, so bind is the only path here, which ensures every argument was actually found.
   */
  private ActivityClockInBinding(@NonNull LinearLayout rootView, @NonNull ImageView addImg,
      @NonNull TextView addressTv, @NonNull Button clockBtn, @NonNull LinearLayout fieldLayout,
      @NonNull LinearLayout gpsLayout, @NonNull TextView gpsTv, @NonNull TextView inOutTv,
      @NonNull MapView map, @NonNull TextView openGpsTv, @NonNull TextView relocateTv,
      @NonNull ContainsEmojiEditText remarkEt, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.addressTv = addressTv;
    this.clockBtn = clockBtn;
    this.fieldLayout = fieldLayout;
    this.gpsLayout = gpsLayout;
    this.gpsTv = gpsTv;
    this.inOutTv = inOutTv;
    this.map = map;
    this.openGpsTv = openGpsTv;
    this.relocateTv = relocateTv;
    this.remarkEt = remarkEt;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no layout parameters from a container and is not
    // attached, so the caller must place it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root rather than the parent,
    // which bind needs; a given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_clock_in, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockInBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.add_img;
      // findViewById searches the root and its descendants; a view with this id but of another
      // type fails with ClassCastException instead of taking the missing-id path.
      ImageView addImg = rootView.findViewById(id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.clock_btn;
      Button clockBtn = rootView.findViewById(id);
      if (clockBtn == null) {
        break missingId;
      }

      id = R.id.field_layout;
      LinearLayout fieldLayout = rootView.findViewById(id);
      if (fieldLayout == null) {
        break missingId;
      }

      id = R.id.gps_layout;
      LinearLayout gpsLayout = rootView.findViewById(id);
      if (gpsLayout == null) {
        break missingId;
      }

      id = R.id.gps_tv;
      TextView gpsTv = rootView.findViewById(id);
      if (gpsTv == null) {
        break missingId;
      }

      id = R.id.in_out_tv;
      TextView inOutTv = rootView.findViewById(id);
      if (inOutTv == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.open_gps_tv;
      TextView openGpsTv = rootView.findViewById(id);
      if (openGpsTv == null) {
        break missingId;
      }

      id = R.id.relocate_tv;
      TextView relocateTv = rootView.findViewById(id);
      if (relocateTv == null) {
        break missingId;
      }

      id = R.id.remark_et;
      ContainsEmojiEditText remarkEt = rootView.findViewById(id);
      if (remarkEt == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, even when every id
      // was found.
      return new ActivityClockInBinding((LinearLayout) rootView, addImg, addressTv, clockBtn,
          fieldLayout, gpsLayout, gpsTv, inOutTv, map, openGpsTv, relocateTv, remarkEt, statusTv);
    }
    // id still holds the failed lookup's id; for example, if add_img through relocate_tv are found
    // but remark_et is not, id is R.id.remark_et and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
