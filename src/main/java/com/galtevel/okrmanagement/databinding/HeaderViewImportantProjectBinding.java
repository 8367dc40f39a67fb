/*
 * Binds the header_view_important_project layout: a LinearLayout root with one required child, a
 * plain View found by the block_view ID. inflate builds and optionally attaches the tree, and bind
 * either returns the binding or throws naming the missing ID.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class HeaderViewImportantProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View blockView;

  private HeaderViewImportantProjectBinding(@NonNull LinearLayout rootView,
      @NonNull View blockView) {
    this.rootView = rootView;
    this.blockView = blockView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewImportantProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewImportantProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false for attachToRoot keeps the inflater from adding the view. Attaching happens below,
    // only when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.header_view_important_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewImportantProjectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.block_view;
      // blockView is typed only as View, so any view class carrying this ID satisfies the lookup.
      View blockView = rootView.findViewById(id);
      if (blockView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type throws ClassCastException.
      return new HeaderViewImportantProjectBinding((LinearLayout) rootView, blockView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
