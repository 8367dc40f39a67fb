/*
 * Binds the activity_strategy_map layout, whose root is itself a SmartRefreshLayout holding text
 * views, two image views, two RTextViews, a SmartTable and an included header. bind checks each
 * required child by id and wraps the header view in its own StrategyRecyclerHeaderBinding. It
 * reuses the root as the refresh layout instead of searching for one, so getRoot and the
 * smartRefreshLayout field return the same object. Any missing child ends bind with a
 * NullPointerException naming its resource id, and inflate only creates the tree and calls bind.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bin.david.form.core.SmartTable;
import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStrategyMapBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView imgStrategyDesc;

  @NonNull
  public final ImageView imgStrategyName;

  /**
   * A nested binding rather than a view; the header's children are reached through it, and its
   * root is the view found under recycler_header.
   */
  @NonNull
  public final StrategyRecyclerHeaderBinding recyclerHeader;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RTextView strategyNameRtv;

  @NonNull
  public final SmartTable tableStrategyForm;

  @NonNull
  public final TextView tvAdjust;

  @NonNull
  public final TextView tvStrategyContent;

  @NonNull
  public final RTextView tvStrategyDesc;

  private ActivityStrategyMapBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView cancelTv, @NonNull ImageView imgStrategyDesc,
      @NonNull ImageView imgStrategyName, @NonNull StrategyRecyclerHeaderBinding recyclerHeader,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RTextView strategyNameRtv,
      @NonNull SmartTable tableStrategyForm, @NonNull TextView tvAdjust,
      @NonNull TextView tvStrategyContent, @NonNull RTextView tvStrategyDesc) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.imgStrategyDesc = imgStrategyDesc;
    this.imgStrategyName = imgStrategyName;
    this.recyclerHeader = recyclerHeader;
    this.smartRefreshLayout = smartRefreshLayout;
    this.strategyNameRtv = strategyNameRtv;
    this.tableStrategyForm = tableStrategyForm;
    this.tvAdjust = tvAdjust;
    this.tvStrategyContent = tvStrategyContent;
    this.tvStrategyDesc = tvStrategyDesc;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrategyMapBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns a detached SmartRefreshLayout root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrategyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's own root, which bind casts to
    // SmartRefreshLayout. When attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.activity_strategy_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrategyMapBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.img_strategy_desc;
      ImageView imgStrategyDesc = rootView.findViewById(id);
      if (imgStrategyDesc == null) {
        break missingId;
      }

      id = R.id.img_strategy_name;
      ImageView imgStrategyName = rootView.findViewById(id);
      if (imgStrategyName == null) {
        break missingId;
      }

      // The header is found as a plain View because only its presence is checked here; typed
      // access to its children comes from the nested binding built next.
      id = R.id.recycler_header;
      View recyclerHeader = rootView.findViewById(id);
      if (recyclerHeader == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      StrategyRecyclerHeaderBinding binding_recyclerHeader = StrategyRecyclerHeaderBinding.bind(recyclerHeader);

      // This field has no findViewById call because the root is the refresh layout, so no
      // missing-id break can come from it. A root of another class throws ClassCastException here,
      // before the remaining lookups.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      // Lookups resume in field order after the header. For example, if strategy_name_rtv is
      // present but table_strategy_form is not, the error names table_strategy_form and the three
      // text views after it are never looked up.
      id = R.id.strategy_name_rtv;
      RTextView strategyNameRtv = rootView.findViewById(id);
      if (strategyNameRtv == null) {
        break missingId;
      }

      id = R.id.table_strategy_form;
      // Assigned as SmartTable, so a view of another class under table_strategy_form throws
      // ClassCastException rather than the missing-id error.
      SmartTable tableStrategyForm = rootView.findViewById(id);
      if (tableStrategyForm == null) {
        break missingId;
      }

      id = R.id.tv_adjust;
      TextView tvAdjust = rootView.findViewById(id);
      if (tvAdjust == null) {
        break missingId;
      }

      id = R.id.tv_strategy_content;
      TextView tvStrategyContent = rootView.findViewById(id);
      if (tvStrategyContent == null) {
        break missingId;
      }

      id = R.id.tv_strategy_desc;
      RTextView tvStrategyDesc = rootView.findViewById(id);
      if (tvStrategyDesc == null) {
        break missingId;
      }

      // rootView already passed the same cast above, so this cast cannot fail.
      return new ActivityStrategyMapBinding((SmartRefreshLayout) rootView, cancelTv, imgStrategyDesc,
          imgStrategyName, binding_recyclerHeader, smartRefreshLayout, strategyNameRtv,
          tableStrategyForm, tvAdjust, tvStrategyContent, tvStrategyDesc);
    }
    // Only lookups that use findViewById can lead here; the root cast throws its own exception
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
