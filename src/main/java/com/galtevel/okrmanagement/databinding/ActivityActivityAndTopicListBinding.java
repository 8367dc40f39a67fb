/*
 * Binds the activity_activity_and_topic_list layout: a LinearLayout root holding a TabLayout with
 * ID tab_layout and a NoScrollViewPager with ID vp_content. Callers either inflate through one of
 * the two inflate methods or call bind on an already inflated view. Both routes end in bind, which
 * requires both children and throws a NullPointerException naming the first ID it cannot find.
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

/**
* 项目活动列表（Tab）
 */
public final class ActivityActivityAndTopicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager vpContent;

  private ActivityActivityAndTopicListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityActivityAndTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityAndTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps attaching in one place. Setting attachToParent
    // to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_activity_and_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityAndTopicListBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return, and id still names the failed lookup.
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

      // Both lookups succeeded. The unchecked cast throws a ClassCastException if the root is not
      // a LinearLayout.
      return new ActivityActivityAndTopicListBinding((LinearLayout) rootView, tabLayout, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
