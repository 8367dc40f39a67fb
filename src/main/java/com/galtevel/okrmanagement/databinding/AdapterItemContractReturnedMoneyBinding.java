/*
 * Binds one inflated row layout, whose root is a SwipeMenuLayout, to typed references for its
 * child views. Both inflate overloads end in bind, which looks up every required child by id in a
 * fixed order. It then either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id it could not find. The resulting object only holds
 * references and keeps no other state, and each call to bind returns a new instance.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.SwipeMenuLayout;
import com.ruffian.library.RTextView;

/**
 * Instances exist only through bind, since the constructor is private, so every field is set once
 * from views found under a single root.
 */
public final class AdapterItemContractReturnedMoneyBinding implements ViewBinding {
  /**
   * Same object as swipeMenu: bind passes the cast root view for both, so getRoot() and swipeMenu
   * refer to one SwipeMenuLayout.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline guideline;

  /**
   * Not looked up by id; it is the root view itself cast to SwipeMenuLayout, so it can never be a
   * separate child.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final RTextView tvApproveStatus;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvInvoiceAmount;

  @NonNull
  public final TextView tvInvoiceAmountTag;

  @NonNull
  public final TextView tvInvoiceDate;

  @NonNull
  public final TextView tvInvoiceDateTag;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvInvoiceNumberTag;

  @NonNull
  public final TextView tvPlanDate;

  @NonNull
  public final TextView tvPlanDateTag;

  @NonNull
  public final TextView tvPlanReturnMoney;

  @NonNull
  public final TextView tvPlanReturnMoneyTag;

  @NonNull
  public final TextView tvReturnCondition;

  @NonNull
  public final TextView tvReturnConditionTag;

  @NonNull
  public final TextView tvReturnDate;

  @NonNull
  public final TextView tvReturnDateTag;

  @NonNull
  public final TextView tvReturnMoney;

  @NonNull
  public final RTextView tvReturnMoneyStatus;

  @NonNull
  public final TextView tvReturnMoneyTag;

  @NonNull
  public final TextView tvReturnPerson;

  @NonNull
  public final TextView tvReturnPersonTag;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTrackingNumber;

  @NonNull
  public final TextView tvTrackingNumberTag;

  /**
   * Stores the views as given without checks; bind is the only caller and has already confirmed
   * that each lookup was non-null.
   */
  private AdapterItemContractReturnedMoneyBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull Guideline guideline,
      @NonNull SwipeMenuLayout swipeMenu, @NonNull RTextView tvApproveStatus,
      @NonNull TextView tvDelete, @NonNull TextView tvInvoiceAmount,
      @NonNull TextView tvInvoiceAmountTag, @NonNull TextView tvInvoiceDate,
      @NonNull TextView tvInvoiceDateTag, @NonNull TextView tvInvoiceNumber,
      @NonNull TextView tvInvoiceNumberTag, @NonNull TextView tvPlanDate,
      @NonNull TextView tvPlanDateTag, @NonNull TextView tvPlanReturnMoney,
      @NonNull TextView tvPlanReturnMoneyTag, @NonNull TextView tvReturnCondition,
      @NonNull TextView tvReturnConditionTag, @NonNull TextView tvReturnDate,
      @NonNull TextView tvReturnDateTag, @NonNull TextView tvReturnMoney,
      @NonNull RTextView tvReturnMoneyStatus, @NonNull TextView tvReturnMoneyTag,
      @NonNull TextView tvReturnPerson, @NonNull TextView tvReturnPersonTag,
      @NonNull TextView tvTimes, @NonNull TextView tvTrackingNumber,
      @NonNull TextView tvTrackingNumberTag) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.swipeMenu = swipeMenu;
    this.tvApproveStatus = tvApproveStatus;
    this.tvDelete = tvDelete;
    this.tvInvoiceAmount = tvInvoiceAmount;
    this.tvInvoiceAmountTag = tvInvoiceAmountTag;
    this.tvInvoiceDate = tvInvoiceDate;
    this.tvInvoiceDateTag = tvInvoiceDateTag;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvInvoiceNumberTag = tvInvoiceNumberTag;
    this.tvPlanDate = tvPlanDate;
    this.tvPlanDateTag = tvPlanDateTag;
    this.tvPlanReturnMoney = tvPlanReturnMoney;
    this.tvPlanReturnMoneyTag = tvPlanReturnMoneyTag;
    this.tvReturnCondition = tvReturnCondition;
    this.tvReturnConditionTag = tvReturnConditionTag;
    this.tvReturnDate = tvReturnDate;
    this.tvReturnDateTag = tvReturnDateTag;
    this.tvReturnMoney = tvReturnMoney;
    this.tvReturnMoneyStatus = tvReturnMoneyStatus;
    this.tvReturnMoneyTag = tvReturnMoneyTag;
    this.tvReturnPerson = tvReturnPerson;
    this.tvReturnPersonTag = tvReturnPersonTag;
    this.tvTimes = tvTimes;
    this.tvTrackingNumber = tvTrackingNumber;
    this.tvTrackingNumberTag = tvTrackingNumberTag;
  }

  /**
   * Fulfils ViewBinding, with the return type narrowed to SwipeMenuLayout so callers need no cast.
   */
  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the layout is inflated detached, and with a null parent the
   * inflater has no container to build the root's layout params from.
   */
  @NonNull
  public static AdapterItemContractReturnedMoneyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemContractReturnedMoneyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root itself rather than the
    // parent; a given parent is still used to create layout params of its own type.
    View root = inflater.inflate(R.layout.adapter_item_contract_returned_money, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent fails with
    // a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required child is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only one from inflate; each lookup casts
   * without checking, so a view found under a required id but of another class throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static AdapterItemContractReturnedMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The labeled block lets each failed lookup break straight to the throw below; the return
    // inside is reached only when all lookups succeed, and otherwise id holds the first one that
    // returned null.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      // The root is cast rather than searched; this runs after contentLayout and guideline are
      // found, so a root that is not a SwipeMenuLayout fails here with ClassCastException, not
      // with the missing-view message.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      // RTextView lookups cast to the library type, so the layout must declare these ids with that
      // class or a subclass.
      id = R.id.tvApproveStatus;
      RTextView tvApproveStatus = (RTextView) rootView.findViewById(id);
      if (tvApproveStatus == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvInvoiceAmount;
      TextView tvInvoiceAmount = (TextView) rootView.findViewById(id);
      if (tvInvoiceAmount == null) {
        break missingId;
      }

      id = R.id.tvInvoiceAmountTag;
      TextView tvInvoiceAmountTag = (TextView) rootView.findViewById(id);
      if (tvInvoiceAmountTag == null) {
        break missingId;
      }

      id = R.id.tvInvoiceDate;
      TextView tvInvoiceDate = (TextView) rootView.findViewById(id);
      if (tvInvoiceDate == null) {
        break missingId;
      }

      id = R.id.tvInvoiceDateTag;
      TextView tvInvoiceDateTag = (TextView) rootView.findViewById(id);
      if (tvInvoiceDateTag == null) {
        break missingId;
      }

      id = R.id.tvInvoiceNumber;
      TextView tvInvoiceNumber = (TextView) rootView.findViewById(id);
      if (tvInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.tvInvoiceNumberTag;
      TextView tvInvoiceNumberTag = (TextView) rootView.findViewById(id);
      if (tvInvoiceNumberTag == null) {
        break missingId;
      }

      id = R.id.tvPlanDate;
      TextView tvPlanDate = (TextView) rootView.findViewById(id);
      if (tvPlanDate == null) {
        break missingId;
      }

      id = R.id.tvPlanDateTag;
      TextView tvPlanDateTag = (TextView) rootView.findViewById(id);
      if (tvPlanDateTag == null) {
        break missingId;
      }

      id = R.id.tvPlanReturnMoney;
      TextView tvPlanReturnMoney = (TextView) rootView.findViewById(id);
      if (tvPlanReturnMoney == null) {
        break missingId;
      }

      id = R.id.tvPlanReturnMoneyTag;
      TextView tvPlanReturnMoneyTag = (TextView) rootView.findViewById(id);
      if (tvPlanReturnMoneyTag == null) {
        break missingId;
      }

      id = R.id.tvReturnCondition;
      TextView tvReturnCondition = (TextView) rootView.findViewById(id);
      if (tvReturnCondition == null) {
        break missingId;
      }

      id = R.id.tvReturnConditionTag;
      TextView tvReturnConditionTag = (TextView) rootView.findViewById(id);
      if (tvReturnConditionTag == null) {
        break missingId;
      }

      id = R.id.tvReturnDate;
      TextView tvReturnDate = (TextView) rootView.findViewById(id);
      if (tvReturnDate == null) {
        break missingId;
      }

      id = R.id.tvReturnDateTag;
      TextView tvReturnDateTag = (TextView) rootView.findViewById(id);
      if (tvReturnDateTag == null) {
        break missingId;
      }

      id = R.id.tvReturnMoney;
      TextView tvReturnMoney = (TextView) rootView.findViewById(id);
      if (tvReturnMoney == null) {
        break missingId;
      }

      id = R.id.tvReturnMoneyStatus;
      RTextView tvReturnMoneyStatus = (RTextView) rootView.findViewById(id);
      if (tvReturnMoneyStatus == null) {
        break missingId;
      }

      id = R.id.tvReturnMoneyTag;
      TextView tvReturnMoneyTag = (TextView) rootView.findViewById(id);
      if (tvReturnMoneyTag == null) {
        break missingId;
      }

      id = R.id.tvReturnPerson;
      TextView tvReturnPerson = (TextView) rootView.findViewById(id);
      if (tvReturnPerson == null) {
        break missingId;
      }

      id = R.id.tvReturnPersonTag;
      TextView tvReturnPersonTag = (TextView) rootView.findViewById(id);
      if (tvReturnPersonTag == null) {
        break missingId;
      }

      id = R.id.tvTimes;
      TextView tvTimes = (TextView) rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tvTrackingNumber;
      TextView tvTrackingNumber = (TextView) rootView.findViewById(id);
      if (tvTrackingNumber == null) {
        break missingId;
      }

      id = R.id.tvTrackingNumberTag;
      TextView tvTrackingNumberTag = (TextView) rootView.findViewById(id);
      if (tvTrackingNumberTag == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's 28 parameters in order; most
      // share the type TextView, so a swapped pair would still compile.
      return new AdapterItemContractReturnedMoneyBinding((SwipeMenuLayout) rootView, contentLayout,
          guideline, swipeMenu, tvApproveStatus, tvDelete, tvInvoiceAmount, tvInvoiceAmountTag,
          tvInvoiceDate, tvInvoiceDateTag, tvInvoiceNumber, tvInvoiceNumberTag, tvPlanDate,
          tvPlanDateTag, tvPlanReturnMoney, tvPlanReturnMoneyTag, tvReturnCondition,
          tvReturnConditionTag, tvReturnDate, tvReturnDateTag, tvReturnMoney, tvReturnMoneyStatus,
          tvReturnMoneyTag, tvReturnPerson, tvReturnPersonTag, tvTimes, tvTrackingNumber,
          tvTrackingNumberTag);
    }
    // getResourceName gives the full name, for example "com.galtevel.okrmanagement:id/tvDelete" when
    // tvDelete is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor inflate declares it, and it propagates out
    // of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
