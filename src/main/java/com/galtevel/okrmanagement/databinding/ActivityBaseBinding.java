/*
 * Binds the activity_base layout. Its root LinearLayout also fills the activityBaseLayout field,
 * next to an RTextView, a FrameLayout and an included header wrapped in a CommonHeadBinding.
 * inflate creates the tree and defers to bind, which throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind assigns both from the one root.
   */
  @NonNull
  public final LinearLayout activityBaseLayout;

  @NonNull
  public final RTextView btnSellTask;

  @NonNull
  public final FrameLayout commonContainer;

  /**
   * Held as a nested binding rather than a plain view, so the header's children are reached
   * through this object's own fields.
   */
  @NonNull
  public final CommonHeadBinding titleView;

  private ActivityBaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityBaseLayout, @NonNull RTextView btnSellTask,
      @NonNull FrameLayout commonContainer, @NonNull CommonHeadBinding titleView) {
    this.rootView = rootView;
    this.activityBaseLayout = activityBaseLayout;
    this.btnSellTask = btnSellTask;
    this.commonContainer = commonContainer;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so bind receives the inflated root rather than the
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException even if every id is present.
      LinearLayout activityBaseLayout = (LinearLayout) rootView;

      id = R.id.btn_sell_task;
      RTextView btnSellTask = rootView.findViewById(id);
      if (btnSellTask == null) {
        break missingId;
      }

      id = R.id.common_container;
      FrameLayout commonContainer = rootView.findViewById(id);
      if (commonContainer == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // The view found under title_view is passed as the root to CommonHeadBinding.bind, and the
      // result is stored instead of the raw view.
      CommonHeadBinding binding_titleView = CommonHeadBinding.bind(titleView);

      return new ActivityBaseBinding((LinearLayout) rootView, activityBaseLayout, btnSellTask,
          commonContainer, binding_titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
