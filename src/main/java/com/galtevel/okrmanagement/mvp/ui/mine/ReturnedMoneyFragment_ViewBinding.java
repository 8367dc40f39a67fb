/*
 * Connects the fragment's annotated fields and its click handler to views in the inflated layout.
 * The constructor looks up each view by id, checks its type and assigns it to the matching field.
 * It routes clicks on the add button to onViewClick through a debouncing listener. unbind sets
 * those fields to null, removes the listener and drops the target, so it works only once.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ReturnedMoneyFragment_ViewBinding implements Unbinder {
  private ReturnedMoneyFragment target;

  private View viewFloatAdd;

  public ReturnedMoneyFragment_ViewBinding(final ReturnedMoneyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the quoted text names the field in that error.
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
    target.tvPlanMoney = Utils.findRequiredViewAsType(source, R.id.tvPlanMoney, "field 'tvPlanMoney'", TextView.class);
    target.tvRealMoney = Utils.findRequiredViewAsType(source, R.id.tvRealMoney, "field 'tvRealMoney'", TextView.class);
    target.rlvReturnedMoney = Utils.findRequiredViewAsType(source, R.id.rlvReturnedMoney, "field 'rlvReturnedMoney'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The button is looked up once and kept both in the field and in viewFloatAdd, so unbind can
    // remove its listener after the field is cleared.
    View view = Utils.findRequiredView(source, R.id.float_add, "field 'floadAdd' and method 'onViewClick'");
    target.floadAdd = Utils.castView(view, R.id.float_add, "field 'floadAdd'", FloatingActionButton.class);
    viewFloatAdd = view;
    // DebouncingOnClickListener ignores clicks that follow too closely after one it has already
    // handled, so a double tap does not open the detail screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ReturnedMoneyFragment target = this.target;
    // A null target means unbind already ran, and a second call fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalMoney = null;
    target.tvPlanMoney = null;
    target.tvRealMoney = null;
    target.rlvReturnedMoney = null;
    target.smartRefreshLayout = null;
    target.floadAdd = null;

    viewFloatAdd.setOnClickListener(null);
    viewFloatAdd = null;
  }
}
