/*
 * Binds popwindow_listview_center_grid to typed fields for cancel_tv, confirm_tv, recycler_view,
 * title_tv and whole_layout, plus its RelativeLayout root, which is exposed both by getRoot and as
 * parentLayout. inflate builds the tree and passes it to bind. bind looks the five ids up in that
 * order and throws at the first one that is absent, naming it by resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class PopwindowListviewCenterGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  /**
   * The same object as the root, not a separate child view.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout wholeLayout;

  /**
   * Private, so the only way to obtain an instance is through bind, after every lookup has
   * succeeded.
   */
  private PopwindowListviewCenterGridBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView confirmTv, @NonNull RelativeLayout parentLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleTv,
      @NonNull LinearLayout wholeLayout) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowListviewCenterGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowListviewCenterGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so LayoutParams fit its type; attaching waits for addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow_listview_center_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowListviewCenterGridBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = (TextView) rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = (TextView) rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      // Casts the root without a lookup; a root that is not a RelativeLayout throws
      // ClassCastException here. id still holds confirm_tv, but no break can happen before it is
      // reassigned.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.recycler_view;
      // findViewById returns the first match in the root and its descendants, so a nested view
      // that reuses recycler_view may be bound instead of the intended one.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.whole_layout;
      LinearLayout wholeLayout = (LinearLayout) rootView.findViewById(id);
      if (wholeLayout == null) {
        break missingId;
      }

      return new PopwindowListviewCenterGridBinding((RelativeLayout) rootView, cancelTv, confirmTv,
          parentLayout, recyclerView, titleTv, wholeLayout);
    }
    // If confirm_tv is missing, the lookups for recycler_view, title_tv and whole_layout are
    // skipped and the message ends with confirm_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
