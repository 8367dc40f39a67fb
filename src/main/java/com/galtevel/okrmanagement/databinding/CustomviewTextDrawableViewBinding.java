/*
 * Binds the customview_text_drawable_view layout, a LinearLayout root with a centre TextView
 * flanked by left and right ImageViews, to final fields. inflate builds the tree and bind resolves
 * the three IDs in order. If all are found, bind returns a full holder; otherwise it throws a
 * NullPointerException naming the first one missing.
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

public final class CustomviewTextDrawableViewBinding implements ViewBinding {
  /**
   * The root is kept private and returned through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerTv;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ImageView rightImg;

  private CustomviewTextDrawableViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView centerTv, @NonNull ImageView leftImg, @NonNull ImageView rightImg) {
    this.rootView = rootView;
    this.centerTv = centerTv;
    this.leftImg = leftImg;
    this.rightImg = rightImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewTextDrawableViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewTextDrawableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the layout params during inflation, and the root is added to it
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.customview_text_drawable_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewTextDrawableViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so the failure path can name the view that was not
    // found.
    missingId: {
      id = R.id.center_tv;
      TextView centerTv = rootView.findViewById(id);
      if (centerTv == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root and throws ClassCastException for any other type.
      return new CustomviewTextDrawableViewBinding((LinearLayout) rootView, centerTv, leftImg,
          rightImg);
    }
    // The missing numeric ID is turned into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
