/*
 * Gives typed access to the ranking section of fragment_index_ranking: a TabLayout, a
 * SmartRefreshLayout, a RecyclerView and a see-more TextView, all under a LinearLayout root.
 * Callers either inflate the layout through inflate, which delegates to bind, or bind an existing
 * root. A binding is returned only when all four views are found.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentIndexRankingBinding implements ViewBinding {
  /**
   * The LinearLayout root. getRoot exposes it with that type, and bind casts the given view to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView seeMoreTv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentIndexRankingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView seeMoreTv,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.seeMoreTv = seeMoreTv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout parameters until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_index_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexRankingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order: recycler_view, see_more_tv, smart_refresh_layout,
    // tab_layout. If both of the first two are missing, the error names recycler_view, because the
    // first failed lookup ends the block.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.see_more_tv;
      TextView seeMoreTv = rootView.findViewById(id);
      if (seeMoreTv == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      return new FragmentIndexRankingBinding((LinearLayout) rootView, recyclerView, seeMoreTv,
          smartRefreshLayout, tabLayout);
    }
    // Reached only via a break. The numeric ID is turned into its full resource name so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
