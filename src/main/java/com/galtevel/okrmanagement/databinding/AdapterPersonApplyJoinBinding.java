/*
 * Wraps an inflated adapter_person_apply_join layout and exposes its seven child views as typed
 * non-null fields, including a CircleImageView and a LinearLayout. inflate hands the built tree to
 * bind, which checks each id in turn. bind calls the private constructor only when all seven views
 * are present.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleImageView;

public final class AdapterPersonApplyJoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final View divideLine;

  /**
   * A CircleImageView rather than a plain ImageView, so the view bound to the image id must be of
   * that type.
   */
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final LinearLayout mediumLayout;

  @NonNull
  public final TextView refuseTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView titleTv;

  private AdapterPersonApplyJoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreeTv, @NonNull View divideLine, @NonNull CircleImageView image,
      @NonNull LinearLayout mediumLayout, @NonNull TextView refuseTv, @NonNull TextView tipTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.agreeTv = agreeTv;
    this.divideLine = divideLine;
    this.image = image;
    this.mediumLayout = mediumLayout;
    this.refuseTv = refuseTv;
    this.tipTv = tipTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout reference that bind was given.
    return rootView;
  }

  @NonNull
  public static AdapterPersonApplyJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPersonApplyJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The inflater returns the new root, which is then
    // attached by hand if requested.
    View root = inflater.inflate(R.layout.adapter_person_apply_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPersonApplyJoinBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.agree_tv;
      TextView agreeTv = rootView.findViewById(id);
      if (agreeTv == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.image;
      // findViewById is generic, so the cast to CircleImageView happens at this assignment. A
      // differently typed view with this id throws ClassCastException rather than taking the
      // missing-id path.
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.medium_layout;
      LinearLayout mediumLayout = rootView.findViewById(id);
      if (mediumLayout == null) {
        break missingId;
      }

      id = R.id.refuse_tv;
      TextView refuseTv = rootView.findViewById(id);
      if (refuseTv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seven lookups succeed.
      return new AdapterPersonApplyJoinBinding((ConstraintLayout) rootView, agreeTv, divideLine,
          image, mediumLayout, refuseTv, tipTv, titleTv);
    }
    // With image and title_tv both absent, image is reported, because it is checked earlier and
    // the block exits at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
