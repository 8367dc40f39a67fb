/*
 * Binds the views of a contract-entry form to fields of ContractAddActivity and routes clicks on
 * ten of those views to the activity's one onClick method. The constructor finds each view by
 * resource id under a root view, casts it where the activity field has a type, and keeps every
 * clickable view in a private field so its listener can be removed later. unbind clears the
 * activity's view fields and those listeners. It may run only once per binding; a second call
 * throws.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class ContractAddActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ContractAddActivity target;

  /**
   * Each clickable view is kept here as well as on the activity. tvSubmit and tvSaveDraft have no
   * activity field, so without these references unbind could not reach them to detach their
   * listeners.
   */
  private View tvContractStatusView;

  private View tvCustomerView;

  private View tvSignTimeView;

  private View tvClassifyView;

  private View tvAddGoodsView;

  private View tvDeptView;

  private View tvProjectNameView;

  private View tvResponsibleView;

  private View tvSubmitView;

  private View tvSaveDraftView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set.
   * Otherwise the lookups below find no views and throw.
   */
  public ContractAddActivity_ViewBinding(ContractAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type throws at once. The description string names the
   * field or method, so the error points to the binding that failed.
   */
  public ContractAddActivity_ViewBinding(final ContractAddActivity target, View source) {
    this.target = target;

    View view;
    target.etContractNumber = Utils.findRequiredViewAsType(source, R.id.etContractNumber, "field 'etContractNumber'", EditText.class);
    target.etContractName = Utils.findRequiredViewAsType(source, R.id.etContractName, "field 'etContractName'", EditText.class);
    // The view is looked up once and then cast. The same instance becomes the activity field and
    // gets the listener stored below.
    view = Utils.findRequiredView(source, R.id.tvContractStatus, "field 'tvContractStatus' and method 'onClick'");
    target.tvContractStatus = Utils.castView(view, R.id.tvContractStatus, "field 'tvContractStatus'", TextView.class);
    tvContractStatusView = view;
    // Every listener forwards the clicked view to the same target.onClick, so that method has to
    // tell the views apart by id. DebouncingOnClickListener drops rapid repeat clicks before they
    // reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCustomer, "field 'tvCustomer' and method 'onClick'");
    target.tvCustomer = Utils.castView(view, R.id.tvCustomer, "field 'tvCustomer'", TextView.class);
    tvCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSignTime, "field 'tvSignTime' and method 'onClick'");
    target.tvSignTime = Utils.castView(view, R.id.tvSignTime, "field 'tvSignTime'", TextView.class);
    tvSignTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClassify, "field 'tvClassify' and method 'onClick'");
    target.tvClassify = Utils.castView(view, R.id.tvClassify, "field 'tvClassify'", TextView.class);
    tvClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Lists and text inputs get a field but no listener, so unbind only has to null them.
    target.rlvAttachments = Utils.findRequiredViewAsType(source, R.id.rlvAttachments, "field 'rlvAttachments'", RecyclerView.class);
    target.etContractRemarks = Utils.findRequiredViewAsType(source, R.id.etContractRemarks, "field 'etContractRemarks'", EditText.class);
    target.rlvGoods = Utils.findRequiredViewAsType(source, R.id.rlvGoods, "field 'rlvGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvAddGoods, "field 'tvAddGoods' and method 'onClick'");
    target.tvAddGoods = Utils.castView(view, R.id.tvAddGoods, "field 'tvAddGoods'", TextView.class);
    tvAddGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The field name llOtherContainer is bound to the id otherContainer. If the layout id is
    // renamed, this lookup has to change with it.
    target.llOtherContainer = Utils.findRequiredViewAsType(source, R.id.otherContainer, "field 'llOtherContainer'", LinearLayout.class);
    target.rlvOwnerList = Utils.findRequiredViewAsType(source, R.id.rlvOwnerList, "field 'rlvOwnerList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvDept, "field 'tvDept' and method 'onClick'");
    target.tvDept = Utils.castView(view, R.id.tvDept, "field 'tvDept'", TextView.class);
    tvDeptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvProjectName, "field 'tvProjectName' and method 'onClick'");
    target.tvProjectName = Utils.castView(view, R.id.tvProjectName, "field 'tvProjectName'", TextView.class);
    tvProjectNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
    target.tvTotalMoneyUnit = Utils.findRequiredViewAsType(source, R.id.tvTotalMoneyUnit, "field 'tvTotalMoneyUnit'", TextView.class);
    target.tvAddAttach = Utils.findRequiredViewAsType(source, R.id.tvAddAttach, "field 'tvAddAttach'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvResponsible, "field 'tvResponsible' and method 'onClick'");
    target.tvResponsible = Utils.castView(view, R.id.tvResponsible, "field 'tvResponsible'", TextView.class);
    tvResponsibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Looked up only to attach the listener, so a missing view or wrong view type here is not
    // checked by a cast.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSaveDraft, "method 'onClick'");
    tvSaveDraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing. A second call
    // therefore hits the null check instead of clearing twice.
    ContractAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it stops referring to views of a layout that may be
    // discarded.
    target.etContractNumber = null;
    target.etContractName = null;
    target.tvContractStatus = null;
    target.tvCustomer = null;
    target.tvSignTime = null;
    target.tvClassify = null;
    target.rlvAttachments = null;
    target.etContractRemarks = null;
    target.rlvGoods = null;
    target.tvAddGoods = null;
    target.llOtherContainer = null;
    target.rlvOwnerList = null;
    target.tvDept = null;
    target.tvProjectName = null;
    target.tvTotalMoney = null;
    target.tvTotalMoneyUnit = null;
    target.tvAddAttach = null;
    target.tvResponsible = null;

    // Each anonymous listener captures target. Removing it stops the view from keeping the
    // activity reachable, and a late click cannot call onClick after unbind.
    tvContractStatusView.setOnClickListener(null);
    tvContractStatusView = null;
    tvCustomerView.setOnClickListener(null);
    tvCustomerView = null;
    tvSignTimeView.setOnClickListener(null);
    tvSignTimeView = null;
    tvClassifyView.setOnClickListener(null);
    tvClassifyView = null;
    tvAddGoodsView.setOnClickListener(null);
    tvAddGoodsView = null;
    tvDeptView.setOnClickListener(null);
    tvDeptView = null;
    tvProjectNameView.setOnClickListener(null);
    tvProjectNameView = null;
    tvResponsibleView.setOnClickListener(null);
    tvResponsibleView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    // Covers the last of the ten stored views. Any new click binding needs its own pair of lines
    // here.
    tvSaveDraftView.setOnClickListener(null);
    tvSaveDraftView = null;
  }
}
