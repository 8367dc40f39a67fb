/*
 * Holds typed references to the views of the page_tips_daily_plan_new layout. Both inflate
 * overloads create that layout and pass its root to bind. bind looks up four ImageViews and one
 * RTextView by id, and it builds the binding only when all five are found. Callers with an already
 * inflated view can call bind directly. getRoot returns the same root view that bind received, and
 * each reference is final and set only in the private constructor.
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

public final class PageTipsDailyPlanNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowBottom;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivArrowTop;

  @NonNull
  public final RTextView tvTipsDesc;

  private PageTipsDailyPlanNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowBottom, @NonNull ImageView ivArrowLeft,
      @NonNull ImageView ivArrowRight, @NonNull ImageView ivArrowTop,
      @NonNull RTextView tvTipsDesc) {
    this.rootView = rootView;
    this.ivArrowBottom = ivArrowBottom;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.ivArrowTop = ivArrowTop;
    this.tvTipsDesc = tvTipsDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageTipsDailyPlanNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from the root's layout_
    // attributes, and the returned view is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageTipsDailyPlanNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted, because with true
    // LayoutInflater returns the parent instead of the inflated view. Passing parent still lets
    // the inflater build matching layout params, and the view is added below, so bind always gets
    // the layout's own root.
    View root = inflater.inflate(R.layout.page_tips_daily_plan_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageTipsDailyPlanNewBinding bind(@NonNull View rootView) {
    // On the first missing view, jump out and report its resource name.
    int id;
    missingId: {
      id = R.id.ivArrowBottom;
      ImageView ivArrowBottom = (ImageView) rootView.findViewById(id);
      if (ivArrowBottom == null) {
        break missingId;
      }

      id = R.id.ivArrowLeft;
      ImageView ivArrowLeft = (ImageView) rootView.findViewById(id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = (ImageView) rootView.findViewById(id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivArrowTop;
      ImageView ivArrowTop = (ImageView) rootView.findViewById(id);
      if (ivArrowTop == null) {
        break missingId;
      }

      id = R.id.tvTipsDesc;
      RTextView tvTipsDesc = (RTextView) rootView.findViewById(id);
      if (tvTipsDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, just as each
      // lookup cast above throws if the view with that id has another type.
      return new PageTipsDailyPlanNewBinding((ConstraintLayout) rootView, ivArrowBottom,
          ivArrowLeft, ivArrowRight, ivArrowTop, tvTipsDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
