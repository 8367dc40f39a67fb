/*
 * Binds the adapter_action_plan_list_item layout, whose LinearLayout root carries plan- and
 * action-prefixed views, two type labels, a divider and a start-action text view. The inflate
 * methods build the tree and hand it to bind, which finds nineteen child views by id and stops
 * with a NullPointerException at the first missing one. When all are present, bind builds the
 * binding through the private constructor. The root is stored twice, as the private rootView
 * returned by getRoot and as the public wholeLayout field, so both names refer to the same
 * LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * Instances hold only final view references and do no work of their own; setting text, visibility
 * or listeners is left to the code that owns the binding.
 */
public final class AdapterActionPlanListItemBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView actionContentTv;

  @NonNull public final TextView actionCustomerTv;

  /**
   * A LinearLayout found by id somewhere inside the tree, unlike wholeLayout, which is the root
   * itself.
   */
  @NonNull public final LinearLayout actionLayout;

  @NonNull public final ImageView actionMoreImg;

  @NonNull public final TextView actionProjectTv;

  @NonNull public final TextView actionRangeTimeTv;

  @NonNull public final TextView actionSameTv;

  @NonNull public final TextView bottomActionTypeTv;

  /**
   * Typed as View, so the lookup accepts any view class under divide_line.
   */
  @NonNull public final View divideLine;

  @NonNull public final TextView planContentTv;

  @NonNull public final TextView planCustomerTv;

  @NonNull public final ImageView planMoreImg;

  @NonNull public final TextView planProjectTv;

  @NonNull public final TextView planRangeTimeTv;

  @NonNull public final TextView planSameTv;

  @NonNull public final TextView planTimeTv;

  @NonNull public final TextView planTypeTv;

  @NonNull public final TextView startActionTv;

  @NonNull public final TextView topActionTypeTv;

  /**
   * The same object that getRoot returns; it is never looked up by id, so no missing-view check
   * applies to it.
   */
  @NonNull public final LinearLayout wholeLayout;

  /**
   * Takes rootView and wholeLayout as separate parameters even though bind always passes the same
   * LinearLayout for both.
   */
  private AdapterActionPlanListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionContentTv, @NonNull TextView actionCustomerTv,
      @NonNull LinearLayout actionLayout, @NonNull ImageView actionMoreImg,
      @NonNull TextView actionProjectTv, @NonNull TextView actionRangeTimeTv,
      @NonNull TextView actionSameTv, @NonNull TextView bottomActionTypeTv,
      @NonNull View divideLine, @NonNull TextView planContentTv, @NonNull TextView planCustomerTv,
      @NonNull ImageView planMoreImg, @NonNull TextView planProjectTv,
      @NonNull TextView planRangeTimeTv, @NonNull TextView planSameTv, @NonNull TextView planTimeTv,
      @NonNull TextView planTypeTv, @NonNull TextView startActionTv,
      @NonNull TextView topActionTypeTv, @NonNull LinearLayout wholeLayout) {
    this.rootView = rootView;
    this.actionContentTv = actionContentTv;
    this.actionCustomerTv = actionCustomerTv;
    this.actionLayout = actionLayout;
    this.actionMoreImg = actionMoreImg;
    this.actionProjectTv = actionProjectTv;
    this.actionRangeTimeTv = actionRangeTimeTv;
    this.actionSameTv = actionSameTv;
    this.bottomActionTypeTv = bottomActionTypeTv;
    this.divideLine = divideLine;
    this.planContentTv = planContentTv;
    this.planCustomerTv = planCustomerTv;
    this.planMoreImg = planMoreImg;
    this.planProjectTv = planProjectTv;
    this.planRangeTimeTv = planRangeTimeTv;
    this.planSameTv = planSameTv;
    this.planTimeTv = planTimeTv;
    this.planTypeTv = planTypeTv;
    this.startActionTv = startActionTv;
    this.topActionTypeTv = topActionTypeTv;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterActionPlanListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterActionPlanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the item's own LinearLayout; with true
    // it would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.adapter_action_plan_list_item, parent, false);
    // attachToParent may only be true when parent is non-null, because parent is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterActionPlanListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of checks decides which id is reported: if both action_layout and plan_type_tv
    // were missing, the third lookup breaks first and only action_layout is named in the
    // exception.
    missingId: {
      id = R.id.action_content_tv;
      // findViewById checks rootView and its descendants and returns the first match it finds, so
      // each id is expected to occur once in the tree.
      TextView actionContentTv = rootView.findViewById(id);
      if (actionContentTv == null) {
        break missingId;
      }

      id = R.id.action_customer_tv;
      TextView actionCustomerTv = rootView.findViewById(id);
      if (actionCustomerTv == null) {
        break missingId;
      }

      id = R.id.action_layout;
      LinearLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.action_more_img;
      ImageView actionMoreImg = rootView.findViewById(id);
      if (actionMoreImg == null) {
        break missingId;
      }

      id = R.id.action_project_tv;
      TextView actionProjectTv = rootView.findViewById(id);
      if (actionProjectTv == null) {
        break missingId;
      }

      id = R.id.action_range_time_tv;
      TextView actionRangeTimeTv = rootView.findViewById(id);
      if (actionRangeTimeTv == null) {
        break missingId;
      }

      id = R.id.action_same_tv;
      TextView actionSameTv = rootView.findViewById(id);
      if (actionSameTv == null) {
        break missingId;
      }

      id = R.id.bottom_action_type_tv;
      TextView bottomActionTypeTv = rootView.findViewById(id);
      if (bottomActionTypeTv == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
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

      id = R.id.plan_more_img;
      ImageView planMoreImg = rootView.findViewById(id);
      if (planMoreImg == null) {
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

      id = R.id.plan_same_tv;
      TextView planSameTv = rootView.findViewById(id);
      if (planSameTv == null) {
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

      id = R.id.start_action_tv;
      TextView startActionTv = rootView.findViewById(id);
      if (startActionTv == null) {
        break missingId;
      }

      id = R.id.top_action_type_tv;
      TextView topActionTypeTv = rootView.findViewById(id);
      if (topActionTypeTv == null) {
        break missingId;
      }

      // This cast runs before the one in the constructor call below; both throw ClassCastException
      // if the root is not a LinearLayout, so no binding is built.
      LinearLayout wholeLayout = (LinearLayout) rootView;

      return new AdapterActionPlanListItemBinding((LinearLayout) rootView, actionContentTv,
          actionCustomerTv, actionLayout, actionMoreImg, actionProjectTv, actionRangeTimeTv,
          actionSameTv, bottomActionTypeTv, divideLine, planContentTv, planCustomerTv, planMoreImg,
          planProjectTv, planRangeTimeTv, planSameTv, planTimeTv, planTypeTv, startActionTv,
          topActionTypeTv, wholeLayout);
    }
    // Only reached after a break, when id still holds the failed lookup; getResourceName turns it
    // into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
