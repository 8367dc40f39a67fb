/*
 * Binds the customview_speed_clock layout, a ConstraintLayout root with one ImageView and two
 * TextViews, to final fields. The inflate overloads create the tree and pass it to bind. bind
 * looks up clock_img, clock_tip_tv and clock_tv in that order and builds the holder only when all
 * three exist. Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class CustomviewSpeedClockBinding implements ViewBinding {
  /**
   * The root is private and returned through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clockImg;

  @NonNull
  public final TextView clockTipTv;

  @NonNull
  public final TextView clockTv;

  private CustomviewSpeedClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clockImg, @NonNull TextView clockTipTv, @NonNull TextView clockTv) {
    this.rootView = rootView;
    this.clockImg = clockImg;
    this.clockTipTv = clockTipTv;
    this.clockTv = clockTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewSpeedClockBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and is left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewSpeedClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params while attachToRoot false defers attaching. The
    // explicit addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.customview_speed_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewSpeedClockBinding bind(@NonNull View rootView) {
    int id;
    // id records the current lookup, so a break reports the exact view that was absent.
    missingId: {
      id = R.id.clock_img;
      ImageView clockImg = rootView.findViewById(id);
      if (clockImg == null) {
        break missingId;
      }

      id = R.id.clock_tip_tv;
      TextView clockTipTv = rootView.findViewById(id);
      if (clockTipTv == null) {
        break missingId;
      }

      id = R.id.clock_tv;
      TextView clockTv = rootView.findViewById(id);
      if (clockTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; any other type throws
      // ClassCastException.
      return new CustomviewSpeedClockBinding((ConstraintLayout) rootView, clockImg, clockTipTv,
          clockTv);
    }
    // The missing ID is resolved to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
