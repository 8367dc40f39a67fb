/*
 * Holds typed references to the TextView csfTv and the RecyclerView of the
 * activity_strategy_comment_detail layout, whose top view is a LinearLayout. bind finds csf_tv,
 * then recycler_view, and throws NullPointerException naming the first missing id; inflate creates
 * the layout and calls bind.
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

public final class ActivityStrategyCommentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.csf_tv; the snake_case id maps to this camelCase field name.
   */
  @NonNull
  public final TextView csfTv;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityStrategyCommentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView csfTv, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.csfTv = csfTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrategyCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrategyCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's top view for bind; with attachToParent
    // true it is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_strategy_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrategyCommentDetailBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    missingId: {
      id = R.id.csf_tv;
      TextView csfTv = rootView.findViewById(id);
      if (csfTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast fails with ClassCastException if the top view
      // is not a LinearLayout.
      return new ActivityStrategyCommentDetailBinding((LinearLayout) rootView, csfTv, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
