/*
 * Binds popwindow_listview_dropdown_line_all, a FrameLayout root exposed both by getRoot and as
 * wholeLayout, holding a ListView found by list_view. inflate creates the tree and passes it to
 * bind. bind has a single lookup, so the only missing-view error it can raise names list_view.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class PopwindowListviewDropdownLineAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView listView;

  /**
   * The same object as rootView, taken from the root cast, not from an id lookup.
   */
  @NonNull
  public final FrameLayout wholeLayout;

  /**
   * Private, so instances exist only after bind has found list_view.
   */
  private PopwindowListviewDropdownLineAllBinding(@NonNull FrameLayout rootView,
      @NonNull ListView listView, @NonNull FrameLayout wholeLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowListviewDropdownLineAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowListviewDropdownLineAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and lets addView attach when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.popwindow_listview_dropdown_line_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowListviewDropdownLineAllBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.list_view;
      // Throws ClassCastException if the view with list_view is not a ListView, and returns the
      // first match when the id repeats in the tree.
      ListView listView = (ListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The root is cast only after list_view is found, so a missing list view is reported before
      // a wrong root type.
      FrameLayout wholeLayout = (FrameLayout) rootView;

      return new PopwindowListviewDropdownLineAllBinding((FrameLayout) rootView, listView,
          wholeLayout);
    }
    // Only list_view can be named here, because it is the sole id assigned before a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
