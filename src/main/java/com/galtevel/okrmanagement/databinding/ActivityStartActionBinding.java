/*
 * Binds the activity_start_action layout to an object whose public fields reach sixteen views
 * under a RelativeLayout root, among them text views, two RecyclerViews, a Button and a CheckBox.
 * The inflate methods inflate the layout and pass its root to bind, which is the only caller of
 * the private constructor. bind finds each view in a fixed order and returns a binding only when
 * all sixteen are present. Otherwise it throws a NullPointerException naming the first missing id,
 * so every field of a returned binding is non-null.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.ruffian.library.RTextView;

public final class ActivityStartActionBinding implements ViewBinding {
  /**
   * Root of the inflated tree; each public field below refers to a view that bind found inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LimitNumTipEditText actionDescEt;

  @NonNull
  public final RTextView actionEndTimeTv;

  @NonNull
  public final RecyclerView actionRecyclerView;

  @NonNull
  public final RTextView actionStartTimeTv;

  @NonNull
  public final TextView planContentTv;

  @NonNull
  public final TextView planCustomerTv;

  @NonNull
  public final TextView planProjectTv;

  @NonNull
  public final TextView planRangeTimeTv;

  @NonNull
  public final RecyclerView planRecyclerView;

  @NonNull
  public final TextView planTimeTv;

  @NonNull
  public final TextView planTypeTv;

  @NonNull
  public final RTextView selectCustomerTv;

  @NonNull
  public final RTextView selectProjectTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final CheckBox switchSameCb;

  private ActivityStartActionBinding(@NonNull RelativeLayout rootView,
      @NonNull LimitNumTipEditText actionDescEt, @NonNull RTextView actionEndTimeTv,
      @NonNull RecyclerView actionRecyclerView, @NonNull RTextView actionStartTimeTv,
      @NonNull TextView planContentTv, @NonNull TextView planCustomerTv,
      @NonNull TextView planProjectTv, @NonNull TextView planRangeTimeTv,
      @NonNull RecyclerView planRecyclerView, @NonNull TextView planTimeTv,
      @NonNull TextView planTypeTv, @NonNull RTextView selectCustomerTv,
      @NonNull RTextView selectProjectTv, @NonNull TextView statusTv, @NonNull Button submitBtn,
      @NonNull CheckBox switchSameCb) {
    this.rootView = rootView;
    this.actionDescEt = actionDescEt;
    this.actionEndTimeTv = actionEndTimeTv;
    this.actionRecyclerView = actionRecyclerView;
    this.actionStartTimeTv = actionStartTimeTv;
    this.planContentTv = planContentTv;
    this.planCustomerTv = planCustomerTv;
    this.planProjectTv = planProjectTv;
    this.planRangeTimeTv = planRangeTimeTv;
    this.planRecyclerView = planRecyclerView;
    this.planTimeTv = planTimeTv;
    this.planTypeTv = planTypeTv;
    this.selectCustomerTv = selectCustomerTv;
    this.selectProjectTv = selectProjectTv;
    this.statusTv = statusTv;
    this.submitBtn = submitBtn;
    this.switchSameCb = switchSameCb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn the root's own layout_ attributes into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the root is added only by the addView below. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_start_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartActionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order from action_desc_et to switch_same_cb, each only after
      // the one before succeeded. When several views are absent, the exception names the earliest
      // of them.
      id = R.id.action_desc_et;
      // findViewById searches rootView and its descendants. Assigning the result to
      // LimitNumTipEditText throws ClassCastException if the view under this id has another type.
      LimitNumTipEditText actionDescEt = rootView.findViewById(id);
      if (actionDescEt == null) {
        break missingId;
      }

      id = R.id.action_end_time_tv;
      RTextView actionEndTimeTv = rootView.findViewById(id);
      if (actionEndTimeTv == null) {
        break missingId;
      }

      // The two lists have separate ids, action_recycler_view here and plan_recycler_view further
      // down, and each is bound to its own field.
      id = R.id.action_recycler_view;
      RecyclerView actionRecyclerView = rootView.findViewById(id);
      if (actionRecyclerView == null) {
        break missingId;
      }

      id = R.id.action_start_time_tv;
      RTextView actionStartTimeTv = rootView.findViewById(id);
      if (actionStartTimeTv == null) {
        break missingId;
      }

      id = R.id.plan_content_tv;
      TextView planContentTv = rootView.findViewById(id);
      if (planContentTv == null) {
        break missingId;
      }

      id = R.id.plan_customer_tv;
      TextView planCustomerTv = rootView.findViewById(id);
      if (planCustomerTv == null) {
        break missingId;
      }

      id = R.id.plan_project_tv;
      TextView planProjectTv = rootView.findViewById(id);
      if (planProjectTv == null) {
        break missingId;
      }

      id = R.id.plan_range_time_tv;
      TextView planRangeTimeTv = rootView.findViewById(id);
      if (planRangeTimeTv == null) {
        break missingId;
      }

      id = R.id.plan_recycler_view;
      RecyclerView planRecyclerView = rootView.findViewById(id);
      if (planRecyclerView == null) {
        break missingId;
      }

      id = R.id.plan_time_tv;
      TextView planTimeTv = rootView.findViewById(id);
      if (planTimeTv == null) {
        break missingId;
      }

      id = R.id.plan_type_tv;
      TextView planTypeTv = rootView.findViewById(id);
      if (planTypeTv == null) {
        break missingId;
      }

      id = R.id.select_customer_tv;
      RTextView selectCustomerTv = rootView.findViewById(id);
      if (selectCustomerTv == null) {
        break missingId;
      }

      id = R.id.select_project_tv;
      RTextView selectProjectTv = rootView.findViewById(id);
      if (selectProjectTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      // Typed as Button, so a view of another class under submit_btn fails here rather than on
      // later use.
      id = R.id.submit_btn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      // Last check; reaching the return below means all sixteen views were found.
      id = R.id.switch_same_cb;
      CheckBox switchSameCb = rootView.findViewById(id);
      if (switchSameCb == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbours share the
      // TextView or RTextView type, so a swap would still compile but fill the wrong fields. The
      // cast needs the root to be a RelativeLayout.
      return new ActivityStartActionBinding((RelativeLayout) rootView, actionDescEt, actionEndTimeTv,
          actionRecyclerView, actionStartTimeTv, planContentTv, planCustomerTv, planProjectTv,
          planRangeTimeTv, planRecyclerView, planTimeTv, planTypeTv, selectCustomerTv,
          selectProjectTv, statusTv, submitBtn, switchSameCb);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
