/*
 * Binds the page_tips_daily_plan_titles layout, whose root must be a ConstraintLayout, to typed
 * references for its ivArrowLeft ImageView and tvTipsDesc RTextView. The inflate overloads create
 * the layout and pass it to bind. bind resolves both ids and throws before any binding is built if
 * either is absent.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class PageTipsDailyPlanTitlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final RTextView tvTipsDesc;

  private PageTipsDailyPlanTitlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowLeft, @NonNull RTextView tvTipsDesc) {
    this.rootView = rootView;
    this.ivArrowLeft = ivArrowLeft;
    this.tvTipsDesc = tvTipsDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageTipsDailyPlanTitlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root has no parent, and the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageTipsDailyPlanTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_tips_daily_plan_titles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageTipsDailyPlanTitlesBinding bind(@NonNull View rootView) {
    // On the first missing view, jump out and report its resource name.
    int id;
    // The lookups run in a fixed order, so when both views are absent the error names ivArrowLeft,
    // the first one checked.
    missingId: {
      id = R.id.ivArrowLeft;
      ImageView ivArrowLeft = (ImageView) rootView.findViewById(id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.tvTipsDesc;
      RTextView tvTipsDesc = (RTextView) rootView.findViewById(id);
      if (tvTipsDesc == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null, so every field of the result refers to a
      // real view.
      return new PageTipsDailyPlanTitlesBinding((ConstraintLayout) rootView, ivArrowLeft,
          tvTipsDesc);
    }
    // Resource names read like "com.galtevel.okrmanagement:id/ivArrowLeft", so the message shows
    // which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
