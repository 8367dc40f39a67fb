/*
 * Wraps the fragment_replay_step_three layout so callers reach its RecyclerView through a typed
 * field instead of repeated lookups. A caller can inflate the layout with either inflate overload,
 * which ends in bind, or pass an already inflated root straight to bind.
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

public final class FragmentReplayStepThreeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView reasonRecyclerView;

  private FragmentReplayStepThreeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView reasonRecyclerView) {
    this.rootView = rootView;
    this.reasonRecyclerView = reasonRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplayStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplayStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which bind
    // needs. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_replay_step_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplayStepThreeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      RecyclerView reasonRecyclerView = rootView.findViewById(R.id.reason_recycler_view);
      if (reasonRecyclerView == null) {
        id = R.id.reason_recycler_view;
        break missingId;
      }

      // Reached only when the lookup succeeded.
      return new FragmentReplayStepThreeBinding((FrameLayout) rootView, reasonRecyclerView);
    }
    // Reached only through the break, so id is always assigned here. getResourceName gives a
    // package:id/name string, so the message ends in ":id/reason_recycler_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
