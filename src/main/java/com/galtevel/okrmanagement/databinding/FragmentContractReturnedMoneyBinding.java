/*
 * Binds the fragment_contract_returned_money layout. Its ConstraintLayout root holds a list with a
 * refresh layout, an add button, a ConstraintLayout named layout, plan, real and total amount text
 * views with their tag views, and two divider views. The inflate methods produce the root and hand
 * it to bind. bind resolves all twelve children in declaration order and returns a binding only
 * when every one exists. Every field is final and set once in the private constructor, so a
 * binding keeps the same view instances for its whole lifetime.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentContractReturnedMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as plain View, so bind stores whatever view carries this id without a cast.
   */
  @NonNull
  public final View divide1;

  @NonNull
  public final View divide2;

  @NonNull
  public final FloatingActionButton floatAdd;

  /**
   * A separate field from rootView; getRoot returns rootView, never this one.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView rlvReturnedMoney;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvPlanMoney;

  @NonNull
  public final TextView tvPlanMoneyTag;

  @NonNull
  public final TextView tvRealMoney;

  @NonNull
  public final TextView tvRealMoneyTag;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalMoneyTag;

  private FragmentContractReturnedMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divide1, @NonNull View divide2, @NonNull FloatingActionButton floatAdd,
      @NonNull ConstraintLayout layout, @NonNull RecyclerView rlvReturnedMoney,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvPlanMoney,
      @NonNull TextView tvPlanMoneyTag, @NonNull TextView tvRealMoney,
      @NonNull TextView tvRealMoneyTag, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvTotalMoneyTag) {
    this.rootView = rootView;
    this.divide1 = divide1;
    this.divide2 = divide2;
    this.floatAdd = floatAdd;
    this.layout = layout;
    this.rlvReturnedMoney = rlvReturnedMoney;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvPlanMoney = tvPlanMoney;
    this.tvPlanMoneyTag = tvPlanMoneyTag;
    this.tvRealMoney = tvRealMoney;
    this.tvRealMoneyTag = tvRealMoneyTag;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalMoneyTag = tvTotalMoneyTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractReturnedMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractReturnedMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value equal to the layout root, which
    // bind needs for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.fragment_contract_returned_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractReturnedMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return with id left at the absent view. For example, if
    // tvRealMoney is missing, the first eight lookups succeed, the ninth leaves id at
    // R.id.tvRealMoney, and the remaining three are never tried.
    missingId: {
      id = R.id.divide1;
      View divide1 = rootView.findViewById(id);
      if (divide1 == null) {
        break missingId;
      }

      id = R.id.divide2;
      View divide2 = rootView.findViewById(id);
      if (divide2 == null) {
        break missingId;
      }

      id = R.id.float_add;
      // The cast runs before the null check. A null result casts without error, but a view of
      // another type with this id throws ClassCastException here and never reaches the missing-id
      // message.
      FloatingActionButton floatAdd = (FloatingActionButton) rootView.findViewById(id);
      if (floatAdd == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = (ConstraintLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.rlvReturnedMoney;
      RecyclerView rlvReturnedMoney = (RecyclerView) rootView.findViewById(id);
      if (rlvReturnedMoney == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvPlanMoney;
      TextView tvPlanMoney = (TextView) rootView.findViewById(id);
      if (tvPlanMoney == null) {
        break missingId;
      }

      id = R.id.tvPlanMoneyTag;
      TextView tvPlanMoneyTag = (TextView) rootView.findViewById(id);
      if (tvPlanMoneyTag == null) {
        break missingId;
      }

      id = R.id.tvRealMoney;
      TextView tvRealMoney = (TextView) rootView.findViewById(id);
      if (tvRealMoney == null) {
        break missingId;
      }

      id = R.id.tvRealMoneyTag;
      TextView tvRealMoneyTag = (TextView) rootView.findViewById(id);
      if (tvRealMoneyTag == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      TextView tvTotalMoney = (TextView) rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tvTotalMoneyTag;
      TextView tvTotalMoneyTag = (TextView) rootView.findViewById(id);
      if (tvTotalMoneyTag == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several neighbours share the
      // type TextView, so a swap would still compile but bind the wrong views to the fields.
      return new FragmentContractReturnedMoneyBinding((ConstraintLayout) rootView, divide1, divide2,
          floatAdd, layout, rlvReturnedMoney, smartRefreshLayout, tvPlanMoney, tvPlanMoneyTag,
          tvRealMoney, tvRealMoneyTag, tvTotalMoney, tvTotalMoneyTag);
    }
    // Reached only through a break, with id holding the first absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
