/*
 * Gives typed access to the six views of the activity_sell_task layout that callers use. inflate
 * builds the layout and passes its root to bind. bind finds each id under that root and either
 * returns a holder with all six views or throws, naming the first id not found. The private
 * constructor only runs after every lookup has succeeded, and getRoot returns the top
 * ConstraintLayout.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.sellTask.RelativeLayoutControlChildes;

public final class ActivitySellTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayoutControlChildes controlLayout;

  @NonNull
  public final Group groupContent;

  @NonNull
  public final TextView tvDeconstructSell;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPager2 viewPagerGuide;

  private ActivitySellTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayoutControlChildes controlLayout, @NonNull Group groupContent,
      @NonNull TextView tvDeconstructSell, @NonNull TextView tvSell, @NonNull ViewPager2 viewPager,
      @NonNull ViewPager2 viewPagerGuide) {
    this.rootView = rootView;
    this.controlLayout = controlLayout;
    this.groupContent = groupContent;
    this.tvDeconstructSell = tvDeconstructSell;
    this.tvSell = tvSell;
    this.viewPager = viewPager;
    this.viewPagerGuide = viewPagerGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so parent only provides layout parameters.
    // Adding to parent happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sell_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellTaskBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id is set before the lookup so that a break leaves it naming the absent view, for example
      // R.id.control_layout when controlLayout comes back null.
      id = R.id.control_layout;
      // The element with this id must be a RelativeLayoutControlChildes or a subclass, or the
      // assignment throws ClassCastException instead of breaking out.
      RelativeLayoutControlChildes controlLayout = rootView.findViewById(id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.group_content;
      Group groupContent = rootView.findViewById(id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.tv_deconstruct_sell;
      TextView tvDeconstructSell = rootView.findViewById(id);
      if (tvDeconstructSell == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = rootView.findViewById(id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_guide;
      ViewPager2 viewPagerGuide = rootView.findViewById(id);
      if (viewPagerGuide == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all six lookups succeed.
      return new ActivitySellTaskBinding((ConstraintLayout) rootView, controlLayout, groupContent,
          tvDeconstructSell, tvSell, viewPager, viewPagerGuide);
    }
    // Converts the failing id to its resource name and throws, so no holder is ever built with a
    // null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
