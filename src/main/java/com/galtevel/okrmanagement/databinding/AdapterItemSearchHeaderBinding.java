/*
 * Binds the search-header item layout: a ConstraintLayout root with two divider views and two text
 * views, a title and a look-more label. inflate builds the tree from the layout resource and
 * attaches it to a parent only on request. bind then looks up the four children in order and
 * either returns the binding or throws, naming the first ID it could not find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvLookMore;

  private AdapterItemSearchHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull View dividerBottom, @NonNull TextView tvHeadTitle,
      @NonNull TextView tvLookMore) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.tvHeadTitle = tvHeadTitle;
    this.tvLookMore = tvLookMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the call returns the layout root rather than the parent. A non-null parent only
    // provides layout params until addView runs.
    View root = inflater.inflate(R.layout.adapter_item_search_header, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSearchHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // divider and dividerBottom are separate IDs, both typed as plain View, and each must be
      // present for bind to succeed.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = rootView.findViewById(id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.tvHeadTitle;
      TextView tvHeadTitle = rootView.findViewById(id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tvLookMore;
      TextView tvLookMore = rootView.findViewById(id);
      if (tvLookMore == null) {
        break missingId;
      }

      // The root cast runs after every lookup has succeeded. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new AdapterItemSearchHeaderBinding((ConstraintLayout) rootView, divider, dividerBottom,
          tvHeadTitle, tvLookMore);
    }
    // If dividerBottom is missing, the block exits before the title lookup, so the message ends in
    // id/dividerBottom even when tvHeadTitle is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
