/*
 * Binds the activity_setting_star layout to an object holding its root ConstraintLayout and the
 * RecyclerView with id rlvStar. Both inflate methods inflate the layout and then hand its root to
 * bind, which can also be called on a root inflated elsewhere. bind finds the list once, so later
 * reads need no search, and it throws a NullPointerException naming the id if the list is absent.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivitySettingStarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvStar;

  private ActivitySettingStarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvStar) {
    this.rootView = rootView;
    this.rlvStar = rlvStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply only layout parameters. Attaching happens in the
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingStarBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.rlvStar;
      RecyclerView rlvStar = rootView.findViewById(id);
      if (rlvStar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivitySettingStarBinding((ConstraintLayout) rootView, rlvStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
