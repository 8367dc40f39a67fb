/*
 * Binds the clocking-in track layout to typed references: a ConstraintLayout root holding a
 * RecyclerView, a SmartRefreshLayout and two TextViews. Both inflate overloads lead to bind, which
 * looks up each child by id and builds the object only once every lookup succeeds. Callers
 * therefore get either a binding whose public fields are all non-null, or an exception.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentClockingInTrackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvlatLongs;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvBackToday;

  @NonNull
  public final TextView tvDateSelect;

  private FragmentClockingInTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvlatLongs, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvBackToday, @NonNull TextView tvDateSelect) {
    this.rootView = rootView;
    this.rlvlatLongs = rlvlatLongs;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvBackToday = tvBackToday;
    this.tvDateSelect = tvDateSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClockingInTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated without parent layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockingInTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so bind always receives the layout's own root rather than
    // the parent. Attaching is done by hand below, and attachToParent true with a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_clocking_in_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClockingInTrackBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a break leaves the labeled block, id still
    // names the view that was not found. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.rlvlatLongs;
      RecyclerView rlvlatLongs = rootView.findViewById(id);
      if (rlvlatLongs == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvBackToday;
      TextView tvBackToday = rootView.findViewById(id);
      if (tvBackToday == null) {
        break missingId;
      }

      id = R.id.tvDateSelect;
      TextView tvDateSelect = rootView.findViewById(id);
      if (tvDateSelect == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type throws
      // ClassCastException here.
      return new FragmentClockingInTrackBinding((ConstraintLayout) rootView, rlvlatLongs,
          smartRefreshLayout, tvBackToday, tvDateSelect);
    }
    // Example: if tvBackToday is absent, id holds R.id.tvBackToday at the break, and that resource
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
