/*
 * Binds the customview_report layout, a RelativeLayout root holding three RecyclerViews and a
 * CustomHorizontalScrollView, to final fields. The inflate overloads build the tree and defer to
 * bind. bind resolves the four IDs in declaration order and builds the holder only if all of them
 * are found; otherwise it throws a NullPointerException carrying the resource name of the first
 * missing view. Because each view is fetched once here, later code works through the fields
 * instead of searching the tree again.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CustomHorizontalScrollView;

public final class CustomviewReportBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot, which keeps its static type as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView emptyRecyclerview;

  @NonNull
  public final CustomHorizontalScrollView horizontalScrollview;

  @NonNull
  public final RecyclerView lockRecyclerview;

  @NonNull
  public final RecyclerView mainRecyclerview;

  private CustomviewReportBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView emptyRecyclerview,
      @NonNull CustomHorizontalScrollView horizontalScrollview,
      @NonNull RecyclerView lockRecyclerview, @NonNull RecyclerView mainRecyclerview) {
    this.rootView = rootView;
    this.emptyRecyclerview = emptyRecyclerview;
    this.horizontalScrollview = horizontalScrollview;
    this.lockRecyclerview = lockRecyclerview;
    this.mainRecyclerview = mainRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewReportBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent, so the root lacks parent-derived layout params until
    // something attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes the layout params; the explicit addView
    // then attaches the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.customview_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewReportBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that a break leaves it naming the view that failed.
    missingId: {
      id = R.id.empty_recyclerview;
      RecyclerView emptyRecyclerview = rootView.findViewById(id);
      if (emptyRecyclerview == null) {
        break missingId;
      }

      id = R.id.horizontal_scrollview;
      CustomHorizontalScrollView horizontalScrollview = rootView.findViewById(id);
      if (horizontalScrollview == null) {
        break missingId;
      }

      id = R.id.lock_recyclerview;
      RecyclerView lockRecyclerview = rootView.findViewById(id);
      if (lockRecyclerview == null) {
        break missingId;
      }

      id = R.id.main_recyclerview;
      // main_recyclerview is checked last. When several views are absent, the error names the
      // earliest one in this order, starting with empty_recyclerview.
      RecyclerView mainRecyclerview = rootView.findViewById(id);
      if (mainRecyclerview == null) {
        break missingId;
      }

      return new CustomviewReportBinding((RelativeLayout) rootView, emptyRecyclerview,
          horizontalScrollview, lockRecyclerview, mainRecyclerview);
    }
    // The numeric ID is turned into its readable resource name before being joined onto the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
