/*
 * Binds a header layout that holds a rating bar and a star level text to typed fields. The inflate
 * methods create the view tree and pass it to bind. bind resolves ratingBar first and tvStarLevel
 * second and throws on the first ID it cannot find. The root must be a ConstraintLayout, or the
 * cast in bind fails.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterHeaderSubordinateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView tvStarLevel;

  private AdapterHeaderSubordinateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRatingBar ratingBar, @NonNull TextView tvStarLevel) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.tvStarLevel = tvStarLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHeaderSubordinateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing supplies layout parameters for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHeaderSubordinateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_header_subordinate, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHeaderSubordinateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvStarLevel;
      TextView tvStarLevel = rootView.findViewById(id);
      if (tvStarLevel == null) {
        break missingId;
      }

      return new AdapterHeaderSubordinateBinding((ConstraintLayout) rootView, ratingBar,
          tvStarLevel);
    }
    // If the rating bar was found but the star text was not, id is R.id.tvStarLevel here, and
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
