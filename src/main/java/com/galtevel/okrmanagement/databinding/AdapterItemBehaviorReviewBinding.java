/*
 * Turns the behavior review item layout into a typed object holding its root, a RecyclerView for
 * the rankings and a text view for the behavior name. Both inflate overloads hand the inflated
 * root to bind, which finds rlv_ranking and then tv_behavior_name and builds the object only when
 * both exist. A missing view makes bind throw NullPointerException with that view's resource name.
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

public final class AdapterItemBehaviorReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvRanking;

  @NonNull
  public final TextView tvBehaviorName;

  private AdapterItemBehaviorReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvRanking, @NonNull TextView tvBehaviorName) {
    this.rootView = rootView;
    this.rlvRanking = rlvRanking;
    this.tvBehaviorName = tvBehaviorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemBehaviorReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemBehaviorReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater; if attachToParent is true, addView attaches it, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_item_behavior_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemBehaviorReviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    missingId: {
      // The RecyclerView is looked up first, so when both views are absent the error names
      // rlv_ranking.
      id = R.id.rlv_ranking;
      RecyclerView rlvRanking = rootView.findViewById(id);
      if (rlvRanking == null) {
        break missingId;
      }

      id = R.id.tv_behavior_name;
      TextView tvBehaviorName = rootView.findViewById(id);
      if (tvBehaviorName == null) {
        break missingId;
      }

      // The RecyclerView is handed over as found, with no adapter or layout manager set here; the
      // cast requires a ConstraintLayout root.
      return new AdapterItemBehaviorReviewBinding((ConstraintLayout) rootView, rlvRanking,
          tvBehaviorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
