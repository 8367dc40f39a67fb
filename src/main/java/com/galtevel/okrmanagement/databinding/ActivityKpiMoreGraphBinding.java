/*
 * Gives typed access to the views ivBack, rlBack and rlGraphChart of the activity_kpi_more_graph
 * layout, whose root is a RelativeLayout. Both inflate methods build the view tree and pass it to
 * bind, and bind can also be called on a tree that already exists. bind either returns an instance
 * with every field set or throws, so no instance ever holds a null view.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityKpiMoreGraphBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlGraphChart;

  /**
   * Private, so bind is the only way an instance gets built, and bind passes only views it has
   * already checked for null.
   */
  private ActivityKpiMoreGraphBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlGraphChart) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlBack = rlBack;
    this.rlGraphChart = rlGraphChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKpiMoreGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKpiMoreGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the root.
    // Attaching happens by hand below, so attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_kpi_more_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKpiMoreGraphBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_graph_chart;
      RelativeLayout rlGraphChart = rootView.findViewById(id);
      if (rlGraphChart == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityKpiMoreGraphBinding((RelativeLayout) rootView, ivBack, rlBack,
          rlGraphChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
