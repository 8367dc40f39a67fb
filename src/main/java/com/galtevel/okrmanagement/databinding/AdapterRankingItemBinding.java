/*
 * Holds the view tree inflated from adapter_ranking_item and exposes ten required children: two
 * progress bars with their labels, a circular image, name and rank labels, and a container for the
 * total progress. inflate creates the tree and delegates to bind. bind resolves every child by id
 * in a fixed order and returns only when all of them are present. The root is a RelativeLayout,
 * and getRoot returns that same object, so callers can hand it to a list adapter as the item view.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleImageView;

public final class AdapterRankingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar estimateProgress;

  @NonNull
  public final TextView estimateProgressTv;

  @NonNull
  public final TextView estimateTv;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView rankingTv;

  @NonNull
  public final ProgressBar totalProgress;

  @NonNull
  public final LinearLayout totalProgressLayout;

  @NonNull
  public final TextView totalProgressTv;

  @NonNull
  public final TextView totalTv;

  private AdapterRankingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar estimateProgress, @NonNull TextView estimateProgressTv,
      @NonNull TextView estimateTv, @NonNull CircleImageView image, @NonNull TextView nameTv,
      @NonNull TextView rankingTv, @NonNull ProgressBar totalProgress,
      @NonNull LinearLayout totalProgressLayout, @NonNull TextView totalProgressTv,
      @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.estimateProgress = estimateProgress;
    this.estimateProgressTv = estimateProgressTv;
    this.estimateTv = estimateTv;
    this.image = image;
    this.nameTv = nameTv;
    this.rankingTv = rankingTv;
    this.totalProgress = totalProgress;
    this.totalProgressLayout = totalProgressLayout;
    this.totalProgressTv = totalProgressTv;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout attributes from XML are not applied until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get parent-specific layout params.
    // It also returns the new root itself; inflating with attach set would return parent instead.
    // The attach step below dereferences parent, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_ranking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRankingItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // id is reassigned before every lookup, so it always names the view being searched when a
    // break happens. Lookups run in the order below. If both image and total_tv are absent, id
    // still holds R.id.image when the block exits, and only image is reported.
    missingId: {
      id = R.id.estimate_progress;
      // findViewById searches rootView and its descendants. If a view with this id exists but is
      // not a ProgressBar, the assignment throws a ClassCastException instead of reaching the
      // missing-id path.
      ProgressBar estimateProgress = rootView.findViewById(id);
      if (estimateProgress == null) {
        break missingId;
      }

      id = R.id.estimate_progress_tv;
      TextView estimateProgressTv = rootView.findViewById(id);
      if (estimateProgressTv == null) {
        break missingId;
      }

      id = R.id.estimate_tv;
      TextView estimateTv = rootView.findViewById(id);
      if (estimateTv == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.ranking_tv;
      TextView rankingTv = rootView.findViewById(id);
      if (rankingTv == null) {
        break missingId;
      }

      id = R.id.total_progress;
      ProgressBar totalProgress = rootView.findViewById(id);
      if (totalProgress == null) {
        break missingId;
      }

      id = R.id.total_progress_layout;
      LinearLayout totalProgressLayout = rootView.findViewById(id);
      if (totalProgressLayout == null) {
        break missingId;
      }

      id = R.id.total_progress_tv;
      TextView totalProgressTv = rootView.findViewById(id);
      if (totalProgressTv == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = rootView.findViewById(id);
      if (totalTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the layout root to be a
      // RelativeLayout, matching the type returned by getRoot.
      return new AdapterRankingItemBinding((RelativeLayout) rootView, estimateProgress,
          estimateProgressTv, estimateTv, image, nameTv, rankingTv, totalProgress,
          totalProgressLayout, totalProgressTv, totalTv);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
