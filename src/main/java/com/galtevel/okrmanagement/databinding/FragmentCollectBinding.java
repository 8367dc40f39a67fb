/*
 * Binds the collect layout: a LinearLayout root with a TabLayout, a FrameLayout and a
 * NoScrollViewPager. The single-argument inflate delegates to the three-argument one, which
 * inflates and hands the root to bind. bind resolves the three ids in order and throws if any is
 * absent.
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

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.NoScrollViewPager;

public final class FragmentCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final NoScrollViewPager vpContent;

  private FragmentCollectBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull FrameLayout titleLayout, @NonNull NoScrollViewPager vpContent) {
    this.rootView = rootView;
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
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_collect, parent, false);
    // attachToParent is honoured only here, after inflation; passing true requires a non-null
    // parent, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a shared failure exit: any null lookup jumps past the return to the
    // throw, carrying the id last assigned.
    missingId: {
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

      // Reaching this line means tab_layout, title_layout and vp_content were all found; the root
      // must be a LinearLayout or the cast fails.
      return new FragmentCollectBinding((LinearLayout) rootView, tabLayout, titleLayout, vpContent);
    }
    // Turns the numeric id into its resource name so the message identifies the layout entry; a
    // missing vp_content is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
