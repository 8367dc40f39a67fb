/*
 * Gives typed access to nine child views of the adapter_index_three_contrast_list layout through
 * public final fields, so callers can use them without looking them up again. Both inflate
 * overloads build the view tree and pass its root to bind. bind can also wrap a tree that was
 * inflated elsewhere. bind looks up each id in a fixed order and creates the instance only when
 * all nine are found. Otherwise it throws an exception that names the first id it could not find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterIndexThreeContrastListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allCostTv;

  @NonNull
  public final TextView allHourTv;

  @NonNull
  public final TextView contractTv;

  @NonNull
  public final TextView customerTv;

  @NonNull
  public final View divideLine;

  /**
   * bind only finds this list; nothing here sets an adapter or a layout manager, so the caller has
   * to supply both before the list can show rows.
   */
  @NonNull
  public final RecyclerView hourRecyclerView;

  @NonNull
  public final ImageView operationImg;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final LinearLayout totalLayout;

  private AdapterIndexThreeContrastListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allCostTv, @NonNull TextView allHourTv, @NonNull TextView contractTv,
      @NonNull TextView customerTv, @NonNull View divideLine,
      @NonNull RecyclerView hourRecyclerView, @NonNull ImageView operationImg,
      @NonNull TextView statusTv, @NonNull LinearLayout totalLayout) {
    this.rootView = rootView;
    this.allCostTv = allCostTv;
    this.allHourTv = allHourTv;
    this.contractTv = contractTv;
    this.customerTv = customerTv;
    this.divideLine = divideLine;
    this.hourRecyclerView = hourRecyclerView;
    this.operationImg = operationImg;
    this.statusTv = statusTv;
    this.totalLayout = totalLayout;
  }

  /**
   * Returns LinearLayout instead of ViewBinding's plain View, so callers can use it as a
   * LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIndexThreeContrastListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIndexThreeContrastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater takes layout params from
    // parent but still returns the layout's own root. With true it would return parent, and bind
    // would search from the wrong view.
    View root = inflater.inflate(R.layout.adapter_index_three_contrast_list, parent, false);
    // If the flag is true and parent is null, the next line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIndexThreeContrastListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.all_cost_tv;
      // findViewById searches rootView and all its descendants and returns the first match, so if
      // an id appears twice, only the first copy found is bound.
      TextView allCostTv = rootView.findViewById(id);
      if (allCostTv == null) {
        break missingId;
      }

      id = R.id.all_hour_tv;
      TextView allHourTv = rootView.findViewById(id);
      if (allHourTv == null) {
        break missingId;
      }

      id = R.id.contract_tv;
      TextView contractTv = rootView.findViewById(id);
      if (contractTv == null) {
        break missingId;
      }

      id = R.id.customer_tv;
      TextView customerTv = rootView.findViewById(id);
      if (customerTv == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.hour_recycler_view;
      RecyclerView hourRecyclerView = rootView.findViewById(id);
      if (hourRecyclerView == null) {
        break missingId;
      }

      id = R.id.operation_img;
      ImageView operationImg = rootView.findViewById(id);
      if (operationImg == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.total_layout;
      LinearLayout totalLayout = rootView.findViewById(id);
      if (totalLayout == null) {
        break missingId;
      }

      // Every child passed here is already known to be non-null. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new AdapterIndexThreeContrastListBinding((LinearLayout) rootView, allCostTv,
          allHourTv, contractTv, customerTv, divideLine, hourRecyclerView, operationImg, statusTv,
          totalLayout);
    }
    // Only a break reaches this line. For example, if all_cost_tv is found but all_hour_tv is not,
    // the message names all_hour_tv and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
