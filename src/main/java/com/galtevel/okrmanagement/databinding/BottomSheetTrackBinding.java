/*
 * Gives typed access to the track bottom sheet: a LinearLayout root holding a nested scroll view,
 * a top relative layout, two recycler views and two text views. Both inflate overloads and direct
 * callers reach bind, which resolves the six children by id in a fixed order. It returns a binding
 * only when every lookup succeeds; otherwise it throws a NullPointerException carrying the first
 * missing view's resource name.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class BottomSheetTrackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlTopDrap;

  @NonNull
  public final RecyclerView rvNew;

  @NonNull
  public final RecyclerView rvOld;

  @NonNull
  public final TextView topLine;

  @NonNull
  public final TextView tvTrackComplety;

  private BottomSheetTrackBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout rlTopDrap,
      @NonNull RecyclerView rvNew, @NonNull RecyclerView rvOld, @NonNull TextView topLine,
      @NonNull TextView tvTrackComplety) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.rlTopDrap = rlTopDrap;
    this.rvNew = rvNew;
    this.rvOld = rvOld;
    this.topLine = topLine;
    this.tvTrackComplety = tvTrackComplety;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from one and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so this returns the layout's root for bind; addView below attaches it by
    // hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTrackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_top_drap;
      RelativeLayout rlTopDrap = rootView.findViewById(id);
      if (rlTopDrap == null) {
        break missingId;
      }

      id = R.id.rv_new;
      // rvNew and rvOld share the RecyclerView type, so only their distinct ids keep each field
      // bound to its own list.
      RecyclerView rvNew = rootView.findViewById(id);
      if (rvNew == null) {
        break missingId;
      }

      id = R.id.rv_old;
      RecyclerView rvOld = rootView.findViewById(id);
      if (rvOld == null) {
        break missingId;
      }

      id = R.id.top_line;
      TextView topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_track_complety;
      TextView tvTrackComplety = rootView.findViewById(id);
      if (tvTrackComplety == null) {
        break missingId;
      }

      // Casting assumes the root is a LinearLayout; another root type throws ClassCastException
      // after all six children were found.
      return new BottomSheetTrackBinding((LinearLayout) rootView, nestedScrollView, rlTopDrap,
          rvNew, rvOld, topLine, tvTrackComplety);
    }
    // A tree lacking rv_old but holding the earlier three views leaves id at R.id.rv_old, so
    // top_line and tv_track_complety are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
