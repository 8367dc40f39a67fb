/*
 * Binds the ContractBaseInfoFragment's view fields and click handlers to a view hierarchy, then
 * releases them again. The constructor looks up each required view in `source` by id, casts it to
 * the declared type and stores it on `target`. Three of them (tvProject, tvCustomer and
 * tvAddCheck) also get a click listener that forwards to `target.onViewClick`, and are kept in
 * this object's own fields so their listeners can be removed later. `unbind` must come after the
 * constructor and only once: it nulls every target field and detaches the three listeners.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class ContractBaseInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how a second unbind call is
   * detected.
   */
  private ContractBaseInfoFragment target;

  /**
   * Holds the tvProject view so unbind can remove the click listener attached to it.
   */
  private View view7f090e4e;

  /**
   * Holds the tvCustomer view so unbind can remove its click listener.
   */
  private View view7f090d05;

  /**
   * Holds the tvAddCheck view so unbind can remove its click listener.
   */
  private View view7f090c64;

  /**
   * Each required lookup fails with an exception when the layout under `source` lacks the id or
   * the view has another type, so the layout and the fragment's fields must stay in step.
   */
  public ContractBaseInfoFragment_ViewBinding(final ContractBaseInfoFragment target, View source) {
    this.target = target;

    View view;
    target.tvContractNumber = Utils.findRequiredViewAsType(source, R.id.tvContractNumber, "field 'tvContractNumber'", TextView.class);
    // The local `view` is reused for each clickable view, because the same instance is needed both
    // for the cast and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.tvProject, "field 'tvProject' and method 'onViewClick'");
    target.tvProject = Utils.castView(view, R.id.tvProject, "field 'tvProject'", TextView.class);
    view7f090e4e = view;
    // Butter Knife's debouncing listener drops further clicks that arrive before its re-enable
    // runs on the main thread, so a rapid double tap yields one onViewClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three clickable views call the same onViewClick, which has to tell them apart by the
        // clicked view's id.
        target.onViewClick(clicked);
      }
    });
    target.tvContractStatus = Utils.findRequiredViewAsType(source, R.id.tvContractStatus, "field 'tvContractStatus'", TextView.class);
    target.tvContractName = Utils.findRequiredViewAsType(source, R.id.tvContractName, "field 'tvContractName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCustomer, "field 'tvCustomer' and method 'onViewClick'");
    target.tvCustomer = Utils.castView(view, R.id.tvCustomer, "field 'tvCustomer'", TextView.class);
    view7f090d05 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tvSignTime = Utils.findRequiredViewAsType(source, R.id.tvSignTime, "field 'tvSignTime'", TextView.class);
    target.tvItsAnnual = Utils.findRequiredViewAsType(source, R.id.tvItsAnnual, "field 'tvItsAnnual'", TextView.class);
    target.tvSalesRevenueTime = Utils.findRequiredViewAsType(source, R.id.tvSalesRevenueTime, "field 'tvSalesRevenueTime'", TextView.class);
    target.tvSalesRevenue = Utils.findRequiredViewAsType(source, R.id.tvSalesRevenue, "field 'tvSalesRevenue'", TextView.class);
    target.tvContractType = Utils.findRequiredViewAsType(source, R.id.tvContractType, "field 'tvContractType'", TextView.class);
    target.rlvGoods = Utils.findRequiredViewAsType(source, R.id.rlvGoods, "field 'rlvGoods'", RecyclerView.class);
    target.otherContainer = Utils.findRequiredViewAsType(source, R.id.otherContainer, "field 'otherContainer'", LinearLayout.class);
    target.rlvAttachments = Utils.findRequiredViewAsType(source, R.id.rlvAttachments, "field 'rlvAttachments'", RecyclerView.class);
    target.tvContractDesc = Utils.findRequiredViewAsType(source, R.id.tvContractDesc, "field 'tvContractDesc'", TextView.class);
    target.rlvOwner = Utils.findRequiredViewAsType(source, R.id.rlvOwner, "field 'rlvOwner'", RecyclerView.class);
    target.tvDept = Utils.findRequiredViewAsType(source, R.id.tvDept, "field 'tvDept'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
    target.rlvApproveList = Utils.findRequiredViewAsType(source, R.id.rlvApproveList, "field 'rlvApproveList'", RecyclerView.class);
    // tvAddCheck is bound the same way as tvProject and tvCustomer: typed field plus a debounced
    // click listener.
    view = Utils.findRequiredView(source, R.id.tvAddCheck, "field 'tvAddCheck' and method 'onViewClick'");
    target.tvAddCheck = Utils.castView(view, R.id.tvAddCheck, "field 'tvAddCheck'", TextView.class);
    view7f090c64 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tvSalesTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvSalesTotalMoney, "field 'tvSalesTotalMoney'", TextView.class);
    target.tvApproveTag = Utils.findRequiredViewAsType(source, R.id.tvApproveTag, "field 'tvApproveTag'", TextView.class);
    target.tvResponsible = Utils.findRequiredViewAsType(source, R.id.tvResponsible, "field 'tvResponsible'", TextView.class);
  }

  @Override
  public void unbind() {
    ContractBaseInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContractNumber = null;
    target.tvProject = null;
    target.tvContractStatus = null;
    target.tvContractName = null;
    target.tvCustomer = null;
    target.tvSignTime = null;
    target.tvItsAnnual = null;
    target.tvSalesRevenueTime = null;
    target.tvSalesRevenue = null;
    target.tvContractType = null;
    target.rlvGoods = null;
    target.otherContainer = null;
    target.rlvAttachments = null;
    target.tvContractDesc = null;
    target.rlvOwner = null;
    target.tvDept = null;
    target.tvTotalMoney = null;
    target.rlvApproveList = null;
    target.tvAddCheck = null;
    target.tvSalesTotalMoney = null;
    target.tvApproveTag = null;
    target.tvResponsible = null;

    // Removing the listeners stops these views from keeping a reference to the fragment through
    // the anonymous listener classes.
    view7f090e4e.setOnClickListener(null);
    view7f090e4e = null;
    view7f090d05.setOnClickListener(null);
    view7f090d05 = null;
    view7f090c64.setOnClickListener(null);
    view7f090c64 = null;
  }
}
