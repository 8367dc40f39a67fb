/*
 * Holds the views of the fragment_big_project_manager layout, whose root is a SmartRefreshLayout
 * and which contains an AppBarLayout, a CollapsingToolbarLayout, a NoScrollViewPager and a
 * LinearLayout container. Two of its parts are included layouts, so their fields are nested
 * binding objects rather than views, built by calling each included layout's own bind on the view
 * found by ID. inflate creates the tree and passes its root to bind, the only place an instance is
 * created.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.NoScrollViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBigProjectManagerBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final NoScrollViewPager contentViewPager;

  /**
   * Nested binding for the included index_fix_title_layout, not a View; its views are reached
   * through this object's own fields.
   */
  @NonNull
  public final IndexFixTitleLayoutBinding indexFixTitleLayout;

  /**
   * The same object as the root, exposed as a public field; no ID lookup is done for it.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final IndexTopTitleLayoutBinding titleToolBar;

  @NonNull
  public final LinearLayout topFragmentContainer;

  private FragmentBigProjectManagerBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appbarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull NoScrollViewPager contentViewPager,
      @NonNull IndexFixTitleLayoutBinding indexFixTitleLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull IndexTopTitleLayoutBinding titleToolBar,
      @NonNull LinearLayout topFragmentContainer) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contentViewPager = contentViewPager;
    this.indexFixTitleLayout = indexFixTitleLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleToolBar = titleToolBar;
    this.topFragmentContainer = topFragmentContainer;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBigProjectManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBigProjectManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the SmartRefreshLayout root, which bind casts; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_big_project_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBigProjectManagerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.content_view_pager;
      NoScrollViewPager contentViewPager = rootView.findViewById(id);
      if (contentViewPager == null) {
        break missingId;
      }

      id = R.id.index_fix_title_layout;
      // Looked up as a plain View, since only the nested binding below needs its content.
      View indexFixTitleLayout = rootView.findViewById(id);
      if (indexFixTitleLayout == null) {
        break missingId;
      }
      // Runs right after the lookup and before the remaining ones, so any failure raised inside
      // the nested bind surfaces before title_tool_bar or top_fragment_container are checked.
      IndexFixTitleLayoutBinding binding_indexFixTitleLayout = IndexFixTitleLayoutBinding.bind(indexFixTitleLayout);

      // Taken from the root by cast instead of findViewById, so id is not updated here and this
      // step can only fail with ClassCastException.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.title_tool_bar;
      View titleToolBar = rootView.findViewById(id);
      if (titleToolBar == null) {
        break missingId;
      }
      IndexTopTitleLayoutBinding binding_titleToolBar = IndexTopTitleLayoutBinding.bind(titleToolBar);

      id = R.id.top_fragment_container;
      LinearLayout topFragmentContainer = rootView.findViewById(id);
      if (topFragmentContainer == null) {
        break missingId;
      }

      // Reached only when all six ID lookups succeeded; the root appears twice, as rootView and as
      // smartRefreshLayout.
      return new FragmentBigProjectManagerBinding((SmartRefreshLayout) rootView, appbarLayout,
          collapsingToolbarLayout, contentViewPager, binding_indexFixTitleLayout, smartRefreshLayout,
          binding_titleToolBar, topFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
