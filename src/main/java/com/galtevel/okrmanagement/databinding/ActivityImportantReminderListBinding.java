/*
 * Wraps activity_important_reminder_list, a LinearLayout root holding a TabLayout and a
 * NoScrollViewPager exposed as final fields. inflate passes the inflated root to bind. bind finds
 * both views by id and throws a NullPointerException naming the first one that is absent.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.NoScrollViewPager;

public final class ActivityImportantReminderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager vpContent;

  private ActivityImportantReminderListBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull NoScrollViewPager vpContent) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportantReminderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportantReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only supplies layout params; addView below does the attaching when
    // requested.
    View root = inflater.inflate(R.layout.activity_important_reminder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportantReminderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // tab_layout is checked before vp_content. If both are absent, only tab_layout is named in the
    // exception.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_content;
      NoScrollViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // Both views were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityImportantReminderListBinding((LinearLayout) rootView, tabLayout,
          vpContent);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
