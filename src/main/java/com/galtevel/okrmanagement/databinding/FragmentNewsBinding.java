/*
 * Wraps the views of the fragment_news layout, whose root is a LinearLayout. Inflating builds the
 * tree and passes its root to bind. bind looks up add_img, tab_layout, title_layout and vp_content
 * in that order and wraps them with the root in a holder of final fields. The first absent id
 * raises a NullPointerException naming it.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.NoScrollViewPager;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout titleLayout;

  /**
   * Declared as NoScrollViewPager, so the view with id vp_content must be that class or a
   * subclass; a view of any other class fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager vpContent;

  private FragmentNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView addImg,
      @NonNull TabLayout tabLayout, @NonNull FrameLayout titleLayout,
      @NonNull NoScrollViewPager vpContent) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout parameters and returns the
    // layout's own root, which is then added by hand. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_img;
      ImageView addImg = rootView.findViewById(id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      FrameLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.vp_content;
      NoScrollViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a root of the wrong class shows up as a
      // ClassCastException only when every id is present.
      return new FragmentNewsBinding((LinearLayout) rootView, addImg, tabLayout, titleLayout,
          vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
