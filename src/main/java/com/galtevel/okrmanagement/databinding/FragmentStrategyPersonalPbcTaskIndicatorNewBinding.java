package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class FragmentStrategyPersonalPbcTaskIndicatorNewBinding implements ViewBinding {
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

  /**
   * Typed ListView, so the view under table_list_view must be a ListView, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ListView tableListView;

  /**
   * Typed RelativeLayout; any other layout type under table_title_layout fails the same way.
   */
  @NonNull
  public final RelativeLayout tableTitleLayout;

  /**
   * Private, and reached only from bind with all six views confirmed non-null.
   */
  private FragmentStrategyPersonalPbcTaskIndicatorNewBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView addImg, @NonNull ImageView importImg,
      @NonNull LinearLayout operationLayout, @NonNull RecyclerView operationRecyclerView,
      @NonNull ListView tableListView, @NonNull RelativeLayout tableTitleLayout) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.importImg = importImg;
    this.operationLayout = operationLayout;
    this.operationRecyclerView = operationRecyclerView;
    this.tableListView = tableListView;
    this.tableTitleLayout = tableTitleLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStrategyPersonalPbcTaskIndicatorNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a container, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrategyPersonalPbcTaskIndicatorNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the inflated root is returned; parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_strategy_personal_pbc_task_indicator_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrategyPersonalPbcTaskIndicatorNewBinding bind(@NonNull View rootView) {
    // Holds the id being checked, read by the error path after a break.
    int id;
    missingId: {
      id = R.id.add_img;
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
      // Fourth lookup; reaching it means add_img, import_img and operation_layout were all found.
      RecyclerView operationRecyclerView = rootView.findViewById(id);
      if (operationRecyclerView == null) {
        break missingId;
      }

      id = R.id.table_list_view;
      ListView tableListView = rootView.findViewById(id);
      if (tableListView == null) {
        break missingId;
      }

      id = R.id.table_title_layout;
      RelativeLayout tableTitleLayout = rootView.findViewById(id);
      if (tableTitleLayout == null) {
        break missingId;
      }

      // The root cast is unchecked until here, so a root that is not a NestedScrollView throws
      // ClassCastException only after all six lookups pass.
      return new FragmentStrategyPersonalPbcTaskIndicatorNewBinding((NestedScrollView) rootView,
          addImg, importImg, operationLayout, operationRecyclerView, tableListView,
          tableTitleLayout);
    }
    // Example: if import_img is absent, only add_img was found, and the message ends with
    // id/import_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
