/*
 * Holds the views of the fragment_my_target layout, whose root is a LinearLayout. Inflating builds
 * the tree and passes its root to bind. bind looks up block_view, recycler_view and see_more_tv in
 * that order and wraps them with the root in a holder of final fields. The first absent id raises
 * a NullPointerException naming it.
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

public final class FragmentMyTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View blockView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView seeMoreTv;

  private FragmentMyTargetBinding(@NonNull LinearLayout rootView, @NonNull View blockView,
      @NonNull RecyclerView recyclerView, @NonNull TextView seeMoreTv) {
    this.rootView = rootView;
    this.blockView = blockView;
    this.recyclerView = recyclerView;
    this.seeMoreTv = seeMoreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding by hand after inflating with attach false keeps the returned root as the layout's own
    // top view. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTargetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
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

      return new FragmentMyTargetBinding((LinearLayout) rootView, blockView, recyclerView,
          seeMoreTv);
    }
    // For example, if recycler_view is absent, id still holds R.id.recycler_view here, and
    // see_more_tv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
