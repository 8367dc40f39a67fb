/*
 * Inflates the dialog_clock_remark layout and binds its RelativeLayout root to six children: five
 * TextView views and one ImageView. inflate only creates the view tree, optionally adds it to a
 * parent, and passes it to bind. bind checks every child in field order and constructs the binding
 * once all six lookups succeed. The fields are final and set once in the private constructor, so a
 * binding's references never change after bind returns.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class DialogClockRemarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView clockTimeTv;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final ImageView remarkImg;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * a null check there.
   */
  private DialogClockRemarkBinding(@NonNull RelativeLayout rootView, @NonNull TextView addressTv,
      @NonNull TextView clockTimeTv, @NonNull TextView closeTv, @NonNull ImageView remarkImg,
      @NonNull TextView remarkTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.clockTimeTv = clockTimeTv;
    this.closeTv = closeTv;
    this.remarkImg = remarkImg;
    this.remarkTv = remarkTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClockRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent, so the caller must attach the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClockRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, supplies layout params but not attachment. When attachToParent is
    // true, the parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_clock_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClockRemarkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so the error below names its id.
    int id;
    missingId: {
      // Lookups go in alphabetical field order, which sets which id is reported if several views
      // are missing at once.
      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.clock_time_tv;
      TextView clockTimeTv = rootView.findViewById(id);
      if (clockTimeTv == null) {
        break missingId;
      }

      id = R.id.close_tv;
      TextView closeTv = rootView.findViewById(id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.remark_img;
      ImageView remarkImg = rootView.findViewById(id);
      if (remarkImg == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = rootView.findViewById(id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all six children
      // were found.
      return new DialogClockRemarkBinding((RelativeLayout) rootView, addressTv, clockTimeTv,
          closeTv, remarkImg, remarkTv, titleTv);
    }
    // For example, if close_tv is absent, address_tv and clock_time_tv were already found and the
    // error names close_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
