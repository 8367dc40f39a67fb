/*
 * Gives typed access to the fragment_index_target layout: a plain View named blockView, a
 * RecyclerView and a see-more TextView under a LinearLayout root. Instances come only from the
 * static factories, which inflate a new root or take an existing one and run bind, so all fields
 * are set and non-null.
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

public final class FragmentIndexTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any widget with the ID block_view satisfies the lookup.
   */
  @NonNull
  public final View blockView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView seeMoreTv;

  private FragmentIndexTargetBinding(@NonNull LinearLayout rootView, @NonNull View blockView,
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
  public static FragmentIndexTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_index_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexTargetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: any null result jumps past the constructor
    // to the exception below.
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException rather than the
      // missing-view error.
      return new FragmentIndexTargetBinding((LinearLayout) rootView, blockView, recyclerView,
          seeMoreTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
