/*
 * Binds the activity_strategy_input_csf layout: a LinearLayout root with a TextView, a Button, a
 * RecyclerView and a SmartRefreshLayout. The inflate overloads create the tree and hand its root
 * to bind, which finds the four views in turn. bind stops at the first missing view and throws
 * NullPointerException with its resource name. Otherwise it stores all four in final fields
 * through the private constructor.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStrategyInputCsfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCsfTv;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityStrategyInputCsfBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addCsfTv, @NonNull Button confirmBtn, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.addCsfTv = addCsfTv;
    this.confirmBtn = confirmBtn;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrategyInputCsfBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false attach leave the returned root detached, for the caller to place,
    // for example as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrategyInputCsfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand keeps bind working on the layout's own root rather
    // than on the parent. That ordering is why the layout root can be cast below.
    View root = inflater.inflate(R.layout.activity_strategy_input_csf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrategyInputCsfBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // If add_csf_tv and confirm_btn are found but recycler_view is not, the break leaves id
      // equal to R.id.recycler_view and smart_refresh_layout is never looked up.
      id = R.id.add_csf_tv;
      TextView addCsfTv = rootView.findViewById(id);
      if (addCsfTv == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      // Assigned as Button, so a view of an unrelated class under confirm_btn throws
      // ClassCastException here.
      Button confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class throws ClassCastException once
      // every lookup has passed.
      return new ActivityStrategyInputCsfBinding((LinearLayout) rootView, addCsfTv, confirmBtn,
          recyclerView, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
