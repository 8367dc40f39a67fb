/*
 * Binds the fragment_index_important_work layout: a LinearLayout root with a RecyclerView, a
 * SmartRefreshLayout, a TextView, a LinearLayout and a plain View. inflate creates the tree and
 * hands it to bind. bind checks the five ids in order and returns the holder, or throws naming the
 * first absent one.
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

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentIndexImportantWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so any view type in the layout satisfies this id, and only View
   * members are available without a cast.
   */
  @NonNull
  public final View blockView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView seeMoreTv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout workTitleLayout;

  private FragmentIndexImportantWorkBinding(@NonNull LinearLayout rootView, @NonNull View blockView,
      @NonNull RecyclerView recyclerView, @NonNull TextView seeMoreTv,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LinearLayout workTitleLayout) {
    this.rootView = rootView;
    this.blockView = blockView;
    this.recyclerView = recyclerView;
    this.seeMoreTv = seeMoreTv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.workTitleLayout = workTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexImportantWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexImportantWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the parent only supplies layout parameters. The root is attached by hand below
    // when requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_index_important_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexImportantWorkBinding bind(@NonNull View rootView) {
    // Breaks out to the error path with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in alphabetical order, and that order decides which id gets reported. If
      // both block_view and work_title_layout are missing, only block_view is named.
      id = R.id.block_view;
      View blockView = rootView.findViewById(id);
      if (blockView == null) {
        break missingId;
      }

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

      id = R.id.work_title_layout;
      LinearLayout workTitleLayout = rootView.findViewById(id);
      if (workTitleLayout == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout as the layout's top element. Any other type throws
      // ClassCastException.
      return new FragmentIndexImportantWorkBinding((LinearLayout) rootView, blockView, recyclerView,
          seeMoreTv, smartRefreshLayout, workTitleLayout);
    }
    // getResourceName maps the id left by the failed lookup to its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
