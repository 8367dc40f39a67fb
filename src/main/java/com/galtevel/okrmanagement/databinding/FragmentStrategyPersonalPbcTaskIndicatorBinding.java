package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class FragmentStrategyPersonalPbcTaskIndicatorBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is what a caller attaches or sets as content.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final ImageView importImg;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final RecyclerView operationRecyclerView;

  @NonNull
  public final RecyclerView tableRecyclerView;

  /**
   * Stores the views resolved by bind; no lookups happen here.
   */
  private FragmentStrategyPersonalPbcTaskIndicatorBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView addImg, @NonNull ImageView importImg,
      @NonNull LinearLayout operationLayout, @NonNull RecyclerView operationRecyclerView,
      @NonNull RecyclerView tableRecyclerView) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.importImg = importImg;
    this.operationLayout = operationLayout;
    this.operationRecyclerView = operationRecyclerView;
    this.tableRecyclerView = tableRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStrategyPersonalPbcTaskIndicatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is returned detached and root layout_ attributes are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrategyPersonalPbcTaskIndicatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach off so the returned view is the layout root; when attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_strategy_personal_pbc_task_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrategyPersonalPbcTaskIndicatorBinding bind(@NonNull View rootView) {
    // After a break, this still holds the id whose lookup returned null.
    int id;
    missingId: {
      id = R.id.add_img;
      // findViewById searches only this root's subtree, so the ids reused by other bindings here
      // match views of this tree only.
      ImageView addImg = rootView.findViewById(id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.import_img;
      ImageView importImg = rootView.findViewById(id);
      if (importImg == null) {
        break missingId;
      }

      id = R.id.operation_layout;
      LinearLayout operationLayout = rootView.findViewById(id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.operation_recycler_view;
      RecyclerView operationRecyclerView = rootView.findViewById(id);
      if (operationRecyclerView == null) {
        break missingId;
      }

      id = R.id.table_recycler_view;
      RecyclerView tableRecyclerView = rootView.findViewById(id);
      if (tableRecyclerView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast can still throw
      // ClassCastException if the root is not a NestedScrollView.
      return new FragmentStrategyPersonalPbcTaskIndicatorBinding((NestedScrollView) rootView, addImg,
          importImg, operationLayout, operationRecyclerView, tableRecyclerView);
    }
    // Example: with only table_recycler_view missing, four checks pass, and the message ends with
    // id/table_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
