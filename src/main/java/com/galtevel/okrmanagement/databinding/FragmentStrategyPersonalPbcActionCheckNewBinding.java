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

public final class FragmentStrategyPersonalPbcActionCheckNewBinding implements ViewBinding {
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
   * Typed ListView, so a RecyclerView under table_list_view would make the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final ListView tableListView;

  @NonNull
  public final RelativeLayout tableTitleLayout;

  /**
   * Reached only from bind, with all six views already confirmed non-null.
   */
  private FragmentStrategyPersonalPbcActionCheckNewBinding(@NonNull NestedScrollView rootView,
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
  public static FragmentStrategyPersonalPbcActionCheckNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no container, so root layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrategyPersonalPbcActionCheckNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the layout root; the optional addView below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_strategy_personal_pbc_action_check_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrategyPersonalPbcActionCheckNewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the shared error path, skipping every later
    // lookup.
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
      RecyclerView operationRecyclerView = rootView.findViewById(id);
      if (operationRecyclerView == null) {
        break missingId;
      }

      id = R.id.table_list_view;
      // Fifth lookup, so reaching it means add_img, import_img, operation_layout and
      // operation_recycler_view all resolved.
      ListView tableListView = rootView.findViewById(id);
      if (tableListView == null) {
        break missingId;
      }

      id = R.id.table_title_layout;
      RelativeLayout tableTitleLayout = rootView.findViewById(id);
      if (tableTitleLayout == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass.
      return new FragmentStrategyPersonalPbcActionCheckNewBinding((NestedScrollView) rootView,
          addImg, importImg, operationLayout, operationRecyclerView, tableListView,
          tableTitleLayout);
    }
    // Example: with only table_title_layout absent, five checks pass, id holds that id, and the
    // message ends with id/table_title_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
