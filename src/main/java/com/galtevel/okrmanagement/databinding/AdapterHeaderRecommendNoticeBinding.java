/*
 * Gives typed access to the single RecyclerView in the adapter_header_recommend_notice layout,
 * along with the layout's root. inflate inflates the layout, optionally adds it to a parent, and
 * passes the root to bind. bind looks up the list by id and either returns a binding or throws
 * naming the missing id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterHeaderRecommendNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvRecommendNotice;

  private AdapterHeaderRecommendNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvRecommendNotice) {
    this.rootView = rootView;
    this.rlvRecommendNotice = rlvRecommendNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHeaderRecommendNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for LayoutParams. When attachToParent is true, addView attaches the
   * root and needs a non-null parent, or it throws NullPointerException.
   */
  @NonNull
  public static AdapterHeaderRecommendNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_header_recommend_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHeaderRecommendNoticeBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the break can only come from rlvRecommendNotice, so id always holds
    // R.id.rlvRecommendNotice when the error is built.
    missingId: {
      id = R.id.rlvRecommendNotice;
      // This throws ClassCastException if the view with this id is not a RecyclerView, and returns
      // null only when no view under rootView has the id.
      RecyclerView rlvRecommendNotice = rootView.findViewById(id);
      if (rlvRecommendNotice == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new AdapterHeaderRecommendNoticeBinding((ConstraintLayout) rootView, rlvRecommendNotice);
    }
    // getResourceName turns the id into its package:type/entry name for the message; an unknown id
    // throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
