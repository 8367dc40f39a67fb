/*
 * Binds a ContractFilerPopup to its inflated layout. The constructor looks up each required child
 * view in source, stores the two RecyclerViews and the two TextViews on the target, and sends
 * clicks from five views to the one target.onViewClick handler through debouncing listeners. The
 * constructor must run before the popup uses its bound fields. unbind undoes this once: it nulls
 * the target fields, detaches each listener and drops the held views.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class ContractFilerPopup_ViewBinding implements Unbinder {
  private ContractFilerPopup target;

  /**
   * These view fields exist so that unbind can reach each clicked view again and remove its
   * listener.
   */
  private View view7f090124;

  private View view7f090125;

  private View view7f090105;

  private View view7f090106;

  private View view7f0900ec;

  public ContractFilerPopup_ViewBinding(final ContractFilerPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout without either list cannot be bound.
    target.rlvContractStatus = Utils.findRequiredViewAsType(source, R.id.rlvContractStatus, "field 'rlvContractStatus'", RecyclerView.class);
    target.rlvContractClassify = Utils.findRequiredViewAsType(source, R.id.rlvContractClassify, "field 'rlvContractClassify'", RecyclerView.class);
    // This view is both a bound field and a click source. It is looked up once, cast for the
    // field, and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onViewClick'");
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    view7f090125 = view;
    // The debouncing listener collapses rapid repeat taps, so onViewClick runs once per burst. The
    // clicked view is passed through, which lets one handler serve all five views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onViewClick'");
    target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    view7f090124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Reset, confirm and space have no field on the target. They are bound only for their clicks.
    view = Utils.findRequiredView(source, R.id.tvReset, "method 'onViewClick'");
    view7f090106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClick'");
    view7f090105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.space, "method 'onViewClick'");
    view7f0900ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContractFilerPopup target = this.target;
    // A second unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvContractStatus = null;
    target.rlvContractClassify = null;
    target.tvStartTime = null;
    target.tvEndTime = null;

    // Listeners are cleared before the references are dropped, so the views can no longer call
    // back into the popup.
    view7f090125.setOnClickListener(null);
    view7f090125 = null;
    view7f090124.setOnClickListener(null);
    view7f090124 = null;
    view7f090106.setOnClickListener(null);
    view7f090106 = null;
    view7f090105.setOnClickListener(null);
    view7f090105 = null;
    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
  }
}
