/*
 * Binds the activity_add_contrast_plan layout, a RelativeLayout root holding an ImageView, a
 * RecyclerView and a Button, to typed fields. inflate builds the tree and calls bind. bind checks
 * each id in turn and throws a NullPointerException naming the first absent one before the
 * constructor is reached.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityAddContrastPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button submitBtn;

  private ActivityAddContrastPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addImg, @NonNull RecyclerView recyclerView, @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.recyclerView = recyclerView;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddContrastPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddContrastPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so bind sees the inflated root. If
    // attachToParent is true, the parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_add_contrast_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddContrastPlanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Example: with add_img present and recycler_view absent, id stays R.id.recycler_view,
    // submit_btn is never looked up, and the message names recycler_view.
    missingId: {
      id = R.id.add_img;
      ImageView addImg = rootView.findViewById(id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound tree's root is not a RelativeLayout.
      return new ActivityAddContrastPlanBinding((RelativeLayout) rootView, addImg, recyclerView,
          submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
