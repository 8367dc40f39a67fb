/*
 * Binds the fragment_sales_revenue layout, rooted in a ConstraintLayout, to sixteen typed fields:
 * a FloatingActionButton, a Guideline, three RadioButtons, a RadioGroup, a RecyclerView, a
 * SmartRefreshLayout and eight TextViews. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up every ID in field order and stops at the first absent one with a
 * NullPointerException that names it. When every lookup succeeds, bind passes all the references
 * to the private constructor. The instance then holds only those final references.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSalesRevenueBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. bind casts the inflated root to ConstraintLayout, so a
   * different root class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton floatAdd;

  /**
   * A Guideline is an ordinary View as far as findViewById goes. It is required like the rest, so
   * a layout without it fails bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbDeliver;

  @NonNull
  public final RadioButton rbSalesRevenue;

  @NonNull
  public final RadioGroup rgSwitchModel;

  @NonNull
  public final RecyclerView rlvSalesRevenue;

  /**
   * Typed as the scwang SmartRefreshLayout. The view with ID smartRefreshLayout must be that class
   * or the assignment in bind throws.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The eight TextViews come as four pairs, each named value with a matching ...Tag field. bind
   * looks up the two members of each pair one after the other.
   */
  @NonNull
  public final TextView tvCountDeliver;

  @NonNull
  public final TextView tvCountDeliverTag;

  @NonNull
  public final TextView tvCountSaleRevenue;

  @NonNull
  public final TextView tvCountSaleRevenueTag;

  @NonNull
  public final TextView tvDeliverTimes;

  @NonNull
  public final TextView tvDeliverTimesTag;

  @NonNull
  public final TextView tvSaleRevenueTimes;

  @NonNull
  public final TextView tvSaleRevenueTimesTag;

  /**
   * Private, so bind is the only source of instances, and every one of the sixteen fields is
   * non-null when an instance exists.
   */
  private FragmentSalesRevenueBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton floatAdd, @NonNull Guideline guideline,
      @NonNull RadioButton rbAll, @NonNull RadioButton rbDeliver,
      @NonNull RadioButton rbSalesRevenue, @NonNull RadioGroup rgSwitchModel,
      @NonNull RecyclerView rlvSalesRevenue, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvCountDeliver, @NonNull TextView tvCountDeliverTag,
      @NonNull TextView tvCountSaleRevenue, @NonNull TextView tvCountSaleRevenueTag,
      @NonNull TextView tvDeliverTimes, @NonNull TextView tvDeliverTimesTag,
      @NonNull TextView tvSaleRevenueTimes, @NonNull TextView tvSaleRevenueTimesTag) {
    this.rootView = rootView;
    this.floatAdd = floatAdd;
    this.guideline = guideline;
    this.rbAll = rbAll;
    this.rbDeliver = rbDeliver;
    this.rbSalesRevenue = rbSalesRevenue;
    this.rgSwitchModel = rgSwitchModel;
    this.rlvSalesRevenue = rlvSalesRevenue;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCountDeliver = tvCountDeliver;
    this.tvCountDeliverTag = tvCountDeliverTag;
    this.tvCountSaleRevenue = tvCountSaleRevenue;
    this.tvCountSaleRevenueTag = tvCountSaleRevenueTag;
    this.tvDeliverTimes = tvDeliverTimes;
    this.tvDeliverTimesTag = tvDeliverTimesTag;
    this.tvSaleRevenueTimes = tvSaleRevenueTimes;
    this.tvSaleRevenueTimesTag = tvSaleRevenueTimesTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalesRevenueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout's own root, which bind requires. The parent
    // only supplies layout params and is added to separately. It must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sales_revenue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalesRevenueBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This order fixes which ID is reported when several are missing. For example, if float_add
      // and rb_all are both absent, the message names float_add.
      FloatingActionButton floatAdd = rootView.findViewById(R.id.float_add);
      if (floatAdd == null) {
        id = R.id.float_add;
        break missingId;
      }

      Guideline guideline = rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        id = R.id.guideline;
        break missingId;
      }

      RadioButton rbAll = rootView.findViewById(R.id.rb_all);
      if (rbAll == null) {
        id = R.id.rb_all;
        break missingId;
      }

      RadioButton rbDeliver = rootView.findViewById(R.id.rb_deliver);
      if (rbDeliver == null) {
        id = R.id.rb_deliver;
        break missingId;
      }

      RadioButton rbSalesRevenue = rootView.findViewById(R.id.rb_sales_revenue);
      if (rbSalesRevenue == null) {
        id = R.id.rb_sales_revenue;
        break missingId;
      }

      // The group is looked up on its own, after the three RadioButtons. Nothing here ties the
      // buttons to it beyond their placement in the layout.
      RadioGroup rgSwitchModel = rootView.findViewById(R.id.rg_switch_model);
      if (rgSwitchModel == null) {
        id = R.id.rg_switch_model;
        break missingId;
      }

      RecyclerView rlvSalesRevenue = rootView.findViewById(R.id.rlv_sales_revenue);
      if (rlvSalesRevenue == null) {
        id = R.id.rlv_sales_revenue;
        break missingId;
      }

      // This ID is smartRefreshLayout, while the sales-statistics binding uses
      // smart_refresh_layout. The two layouts name their refresh views differently, so each
      // binding must use its own constant.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        id = R.id.smartRefreshLayout;
        break missingId;
      }

      TextView tvCountDeliver = rootView.findViewById(R.id.tv_count_deliver);
      if (tvCountDeliver == null) {
        id = R.id.tv_count_deliver;
        break missingId;
      }

      TextView tvCountDeliverTag = rootView.findViewById(R.id.tv_count_deliver_tag);
      if (tvCountDeliverTag == null) {
        id = R.id.tv_count_deliver_tag;
        break missingId;
      }

      TextView tvCountSaleRevenue = rootView.findViewById(R.id.tv_count_sale_revenue);
      if (tvCountSaleRevenue == null) {
        id = R.id.tv_count_sale_revenue;
        break missingId;
      }

      TextView tvCountSaleRevenueTag = rootView.findViewById(R.id.tv_count_sale_revenue_tag);
      if (tvCountSaleRevenueTag == null) {
        id = R.id.tv_count_sale_revenue_tag;
        break missingId;
      }

      TextView tvDeliverTimes = rootView.findViewById(R.id.tv_deliver_times);
      if (tvDeliverTimes == null) {
        id = R.id.tv_deliver_times;
        break missingId;
      }

      TextView tvDeliverTimesTag = rootView.findViewById(R.id.tv_deliver_times_tag);
      if (tvDeliverTimesTag == null) {
        id = R.id.tv_deliver_times_tag;
        break missingId;
      }

      TextView tvSaleRevenueTimes = rootView.findViewById(R.id.tv_sale_revenue_times);
      if (tvSaleRevenueTimes == null) {
        id = R.id.tv_sale_revenue_times;
        break missingId;
      }

      // Last lookup. If only this view is missing, the fifteen references already found are
      // dropped and no binding is built.
      TextView tvSaleRevenueTimesTag = rootView.findViewById(R.id.tv_sale_revenue_times_tag);
      if (tvSaleRevenueTimesTag == null) {
        id = R.id.tv_sale_revenue_times_tag;
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. Arguments follow the constructor's
      // parameter order, so reordering one side without the other would store views in the wrong
      // fields.
      return new FragmentSalesRevenueBinding((ConstraintLayout) rootView, floatAdd, guideline,
          rbAll, rbDeliver, rbSalesRevenue, rgSwitchModel, rlvSalesRevenue, smartRefreshLayout,
          tvCountDeliver, tvCountDeliverTag, tvCountSaleRevenue, tvCountSaleRevenueTag,
          tvDeliverTimes, tvDeliverTimesTag, tvSaleRevenueTimes, tvSaleRevenueTimesTag);
    }
    // id is always assigned because only a break reaches this line. For example, a missing
    // rg_switch_model yields a message ending in ":id/rg_switch_model", from the package:id/name
    // form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
