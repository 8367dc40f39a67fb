/*
 * Ties code to the views of the fragment_news_collect layout, whose root is a FrameLayout.
 * Inflating builds the tree and passes its root to bind. bind finds the SmartRefreshLayout and
 * then the RecyclerView by id, and wraps them with the root in a holder of final fields. If either
 * is missing, a NullPointerException names the first absent id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentNewsCollectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout collectRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentNewsCollectBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout collectRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.collectRefreshLayout = collectRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so parent only supplies layout parameters and the layout's own root is
    // returned. The root is added by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_news_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsCollectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.collect_refreshLayout;
      SmartRefreshLayout collectRefreshLayout = rootView.findViewById(id);
      if (collectRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentNewsCollectBinding((FrameLayout) rootView, collectRefreshLayout,
          recyclerView);
    }
    // For example, if collect_refreshLayout is absent, id still holds that id here, and
    // recycler_view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
