/*
 * Gives typed access to a RecyclerView, a TabLayout and a FixBugsViewPager in
 * R.layout.activity_custom_meeting. inflate builds the tree and calls bind, which finds the three
 * views by ID and passes them to the private constructor. Each reference is final and set once.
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

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.common.ui.widget.FixBugsViewPager;
import com.galtevel.okrmanagement.R;

public final class ActivityCustomMeetingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvAgenda;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final FixBugsViewPager viewpager;

  private ActivityCustomMeetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvAgenda, @NonNull TabLayout tablayout,
      @NonNull FixBugsViewPager viewpager) {
    this.rootView = rootView;
    this.rlvAgenda = rlvAgenda;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, not the parent, which bind
    // needs. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_custom_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomMeetingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is updated before each lookup, so a break leaves it holding the first ID not found. For
    // example, a missing tablayout is reported even if viewpager is also absent.
    missingId: {
      id = R.id.rlvAgenda;
      RecyclerView rlvAgenda = rootView.findViewById(id);
      if (rlvAgenda == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      FixBugsViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityCustomMeetingBinding((ConstraintLayout) rootView, rlvAgenda, tablayout,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
