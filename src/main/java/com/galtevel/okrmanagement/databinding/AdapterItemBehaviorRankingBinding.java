/*
 * Turns the behavior ranking row layout into a typed object holding its root, a NumberProgressBar
 * and two text views for the ranking name and value. Inflating goes through bind, which looks the
 * three views up by id in a fixed order and builds the object only when all are found. The first
 * absent view stops the lookup and is the one named in the thrown NullPointerException.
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
import com.galtevel.okrmanagement.customview.NumberProgressBar;

public final class AdapterItemBehaviorRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberProgressBar progress;

  @NonNull
  public final TextView tvRankingName;

  @NonNull
  public final TextView tvRankingValue;

  private AdapterItemBehaviorRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberProgressBar progress, @NonNull TextView tvRankingName,
      @NonNull TextView tvRankingValue) {
    this.rootView = rootView;
    this.progress = progress;
    this.tvRankingName = tvRankingName;
    this.tvRankingValue = tvRankingValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemBehaviorRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemBehaviorRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below so the inflater never adds the root itself; a
    // true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.adapter_item_behavior_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemBehaviorRankingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    missingId: {
      // Each step sets id before looking up, so a break leaves id on the failed view; for example,
      // if progress is found but tv_ranking_name is not, id equals R.id.tv_ranking_name and the
      // value view is never searched.
      id = R.id.progress;
      NumberProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_ranking_name;
      TextView tvRankingName = rootView.findViewById(id);
      if (tvRankingName == null) {
        break missingId;
      }

      id = R.id.tv_ranking_value;
      TextView tvRankingValue = rootView.findViewById(id);
      if (tvRankingValue == null) {
        break missingId;
      }

      // All three views are known to be present here; the root must still be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new AdapterItemBehaviorRankingBinding((ConstraintLayout) rootView, progress,
          tvRankingName, tvRankingValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
