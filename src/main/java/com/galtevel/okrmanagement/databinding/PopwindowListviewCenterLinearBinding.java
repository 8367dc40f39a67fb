/*
 * Binds popwindow_listview_center_linear to a RecyclerView, a title TextView and an inner
 * LinearLayout, with the RelativeLayout root also exposed as parentLayout. inflate builds the tree
 * and hands it to bind. bind finds the three children in order and throws, naming the first one
 * missing, if any lookup comes back null.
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

public final class PopwindowListviewCenterLinearBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, taken from the root cast rather than from an id lookup.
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
   * Private, so instances come only from bind with all references non-null.
   */
  private PopwindowListviewCenterLinearBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parentLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleTv, @NonNull LinearLayout wholeLayout) {
    this.rootView = rootView;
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
  public static PopwindowListviewCenterLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowListviewCenterLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so addView below controls attachment. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.popwindow_listview_center_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowListviewCenterLinearBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // This cast comes before any id is set and throws ClassCastException for a wrong root type.
      // No break can happen until id is assigned below, so id always holds a value when the throw
      // is reached.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.recycler_view;
      // findViewById checks the root and then its descendants and returns the first view with this
      // id.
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

      // The repeated root cast cannot fail, since it already succeeded when parentLayout was
      // taken.
      return new PopwindowListviewCenterLinearBinding((RelativeLayout) rootView, parentLayout,
          recyclerView, titleTv, wholeLayout);
    }
    // If recycler_view is missing, title_tv and whole_layout are never checked, and the message
    // ends with recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
