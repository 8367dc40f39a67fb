/*
 * Binds the activity_project_select layout, whose root is a LinearLayout. inflate builds the tree,
 * then bind looks up a TabLayout, a title-bar ConstraintLayout, a back TextView and a ViewPager,
 * and the private constructor stores them with the root. A missing view makes bind throw instead
 * of returning a partial binding.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;

public final class ActivityProjectSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final ViewPager viewpager;

  /**
   * bind is the only caller, and it has checked all four views for null first.
   */
  private ActivityProjectSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tablayout, @NonNull ConstraintLayout titleBar, @NonNull TextView tvBack,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.titleBar = titleBar;
    this.tvBack = tvBack;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Asks the inflater not to attach so that root is the LinearLayout itself; the manual attach
    // below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_project_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups go tablayout, titleBar, tvBack, viewpager; for example, with only tvBack missing,
    // the first two succeed and the error names tvBack.
    missingId: {
      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityProjectSelectBinding((LinearLayout) rootView, tablayout, titleBar, tvBack,
          viewpager);
    }
    // Turns the failed id into its resource name for the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
