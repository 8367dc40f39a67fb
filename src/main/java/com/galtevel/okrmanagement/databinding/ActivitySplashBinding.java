/*
 * Binds the activity_splash layout to an object holding its root ConstraintLayout and the Banner
 * with id mSplashBanner. The inflate methods inflate the layout and hand its root to bind, which
 * finds the banner and throws a NullPointerException naming the id if it is absent.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.youth.banner.Banner;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner mSplashBanner;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner mSplashBanner) {
    this.rootView = rootView;
    this.mSplashBanner = mSplashBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps a single attach path.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.mSplashBanner;
      // Assigning to Banner throws ClassCastException if the view under this id is of another
      // type.
      Banner mSplashBanner = rootView.findViewById(id);
      if (mSplashBanner == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, mSplashBanner);
    }
    // getResourceName turns the numeric id back into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
