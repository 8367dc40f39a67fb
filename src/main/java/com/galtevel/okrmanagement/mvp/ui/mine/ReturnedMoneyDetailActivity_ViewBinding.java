/*
 * Connects a ReturnedMoneyDetailActivity to its layout. The constructor looks up each view by
 * resource id and stores it in a field of the activity. It also attaches click listeners to seven
 * views, and every one of them forwards to the single target.onClick method, which must tell the
 * views apart by the clicked view. The view references kept in this object exist so that unbind
 * can detach those listeners later. Binding happens once, in the constructor, and unbind reverses
 * it and may be called only once.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class ReturnedMoneyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means this binding has already been
   * released.
   */
  private ReturnedMoneyDetailActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so unbind can still remove
   * their listeners after it has nulled those fields.
   */
  private View planDateView;
  private View returnDateView;
  private View submitView;
  private View addCheckView;
  private View invoiceDateView;
  private View deptView;
  private View returnPersonView;

  /**
   * Searches from the window's decor view, so any id in the activity's view hierarchy can be
   * found; the activity's layout must already be set when this runs.
   */
  public ReturnedMoneyDetailActivity_ViewBinding(ReturnedMoneyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReturnedMoneyDetailActivity_ViewBinding(final ReturnedMoneyDetailActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up without a cast first because the same View is needed for both the
    // typed field and the listener; if the id is missing, findRequiredView throws with this
    // description in its message.
    view = Utils.findRequiredView(source, R.id.tvPlanDate, "field 'tvPlanDate' and method 'onClick'");
    target.tvPlanDate = Utils.castView(view, R.id.tvPlanDate, "field 'tvPlanDate'", TextView.class);
    planDateView = view;
    // The debouncing listener ignores a repeated click that arrives before the previous one has
    // been handled, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views with no click handling are found and cast in one step; a view of the wrong type in the
    // layout raises an exception that names the field.
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tvTimes, "field 'tvTimes'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", EditText.class);
    target.tvReturnCondition = Utils.findRequiredViewAsType(source, R.id.tvReturnCondition, "field 'tvReturnCondition'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvReturnDate, "field 'tvReturnDate' and method 'onClick'");
    target.tvReturnDate = Utils.castView(view, R.id.tvReturnDate, "field 'tvReturnDate'", TextView.class);
    returnDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.etReturnMoney = Utils.findRequiredViewAsType(source, R.id.etReturnMoney, "field 'etReturnMoney'", EditText.class);
    target.etInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.etInvoiceAmount, "field 'etInvoiceAmount'", EditText.class);
    target.etInvoiceNumber = Utils.findRequiredViewAsType(source, R.id.etInvoiceNumber, "field 'etInvoiceNumber'", EditText.class);
    target.etTrackingNumber = Utils.findRequiredViewAsType(source, R.id.etTrackingNumber, "field 'etTrackingNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvApproveTag = Utils.findRequiredViewAsType(source, R.id.tvApproveTag, "field 'tvApproveTag'", TextView.class);
    target.rlvApproveList = Utils.findRequiredViewAsType(source, R.id.rlvApproveList, "field 'rlvApproveList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvAddCheck, "field 'tvAddCheck' and method 'onClick'");
    target.tvAddCheck = Utils.castView(view, R.id.tvAddCheck, "field 'tvAddCheck'", TextView.class);
    addCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInvoiceDate, "field 'tvInvoiceDate' and method 'onClick'");
    target.tvInvoiceDate = Utils.castView(view, R.id.tvInvoiceDate, "field 'tvInvoiceDate'", TextView.class);
    invoiceDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvReturnMoneyTag = Utils.findRequiredViewAsType(source, R.id.tvReturnMoneyTag, "field 'tvReturnMoneyTag'", TextView.class);
    target.tvReturnDateTag = Utils.findRequiredViewAsType(source, R.id.tvReturnDateTag, "field 'tvReturnDateTag'", TextView.class);
    target.tvInvoiceDateTag = Utils.findRequiredViewAsType(source, R.id.tvInvoiceDateTag, "field 'tvInvoiceDateTag'", TextView.class);
    target.rlvOwnerList = Utils.findRequiredViewAsType(source, R.id.rlvOwnerList, "field 'rlvOwnerList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvDept, "field 'tvDept' and method 'onClick'");
    target.tvDept = Utils.castView(view, R.id.tvDept, "field 'tvDept'", TextView.class);
    deptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // tvReturnPerson is bound only for its click and has no field in the activity, so unbind only
    // removes its listener.
    view = Utils.findRequiredView(source, R.id.tvReturnPerson, "method 'onClick'");
    returnPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Keeping a local copy and then nulling target makes a second unbind call fail with the
    // exception below instead of touching views that were already released.
    ReturnedMoneyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views of the old layout, so those
    // views can no longer be reached through the activity.
    target.tvPlanDate = null;
    target.tvTimes = null;
    target.tvMoney = null;
    target.tvReturnCondition = null;
    target.tvReturnDate = null;
    target.etReturnMoney = null;
    target.etInvoiceAmount = null;
    target.etInvoiceNumber = null;
    target.etTrackingNumber = null;
    target.tvSubmit = null;
    target.tvApproveTag = null;
    target.rlvApproveList = null;
    target.tvAddCheck = null;
    target.tvInvoiceDate = null;
    target.tvReturnMoneyTag = null;
    target.tvReturnDateTag = null;
    target.tvInvoiceDateTag = null;
    target.rlvOwnerList = null;
    target.tvDept = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listener class holds.
    planDateView.setOnClickListener(null);
    planDateView = null;
    returnDateView.setOnClickListener(null);
    returnDateView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    addCheckView.setOnClickListener(null);
    addCheckView = null;
    invoiceDateView.setOnClickListener(null);
    invoiceDateView = null;
    deptView.setOnClickListener(null);
    deptView = null;
    returnPersonView.setOnClickListener(null);
    returnPersonView = null;
  }
}
