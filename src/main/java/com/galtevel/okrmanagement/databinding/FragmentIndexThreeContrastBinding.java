/*
 * Gives typed access to the fragment_index_three_contrast layout under a LinearLayout root: a
 * list, a see-more text, a create-plan row with its text, a tip layout, a daily plan description
 * and two plain views. bind finds all eight children in a fixed order and constructs the binding
 * only when all are present. inflate just builds the layout and defers to bind.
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

public final class FragmentIndexThreeContrastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View blockView;

  @NonNull
  public final TextView createPlanTv;

  /**
   * Typed as View, so any widget carrying divide_line_10 satisfies the lookup.
   */
  @NonNull
  public final View divideLine10;

  /**
   * Bound from the camel-case ID llCreatePlan, as is tvDailyPlanDesc, while the other fields come
   * from snake_case IDs.
   */
  @NonNull
  public final LinearLayout llCreatePlan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView seeMoreTv;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextView tvDailyPlanDesc;

  /**
   * Private, so callers go through bind, which guarantees that no argument is null.
   */
  private FragmentIndexThreeContrastBinding(@NonNull LinearLayout rootView,
      @NonNull View blockView, @NonNull TextView createPlanTv, @NonNull View divideLine10,
      @NonNull LinearLayout llCreatePlan, @NonNull RecyclerView recyclerView,
      @NonNull TextView seeMoreTv, @NonNull LinearLayout tipLayout,
      @NonNull TextView tvDailyPlanDesc) {
    this.rootView = rootView;
    this.blockView = blockView;
    this.createPlanTv = createPlanTv;
    this.divideLine10 = divideLine10;
    this.llCreatePlan = llCreatePlan;
    this.recyclerView = recyclerView;
    this.seeMoreTv = seeMoreTv;
    this.tipLayout = tipLayout;
    this.tvDailyPlanDesc = tvDailyPlanDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexThreeContrastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexThreeContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout parameters but not attached. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_index_three_contrast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexThreeContrastBinding bind(@NonNull View rootView) {
    int id;
    // With eight lookups, the first absent view wins. If create_plan_tv and tip_layout were both
    // missing, id would still hold create_plan_tv when the block exits.
    missingId: {
      id = R.id.block_view;
      View blockView = rootView.findViewById(id);
      if (blockView == null) {
        break missingId;
      }

      id = R.id.create_plan_tv;
      TextView createPlanTv = rootView.findViewById(id);
      if (createPlanTv == null) {
        break missingId;
      }

      id = R.id.divide_line_10;
      View divideLine10 = rootView.findViewById(id);
      if (divideLine10 == null) {
        break missingId;
      }

      id = R.id.llCreatePlan;
      LinearLayout llCreatePlan = rootView.findViewById(id);
      if (llCreatePlan == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.see_more_tv;
      TextView seeMoreTv = rootView.findViewById(id);
      if (seeMoreTv == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      LinearLayout tipLayout = rootView.findViewById(id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tvDailyPlanDesc;
      TextView tvDailyPlanDesc = rootView.findViewById(id);
      if (tvDailyPlanDesc == null) {
        break missingId;
      }

      return new FragmentIndexThreeContrastBinding((LinearLayout) rootView, blockView,
          createPlanTv, divideLine10, llCreatePlan, recyclerView, seeMoreTv, tipLayout,
          tvDailyPlanDesc);
    }
    // The thrown NullPointerException carries the resource name, so a crash log shows which of the
    // eight IDs the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
