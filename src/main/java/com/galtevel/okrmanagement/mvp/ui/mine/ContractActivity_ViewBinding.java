/*
 * Links ContractActivity's fields to views under the activity's decor view or a given root, and
 * routes four clicks to the activity's onClick. The fields are a list, a refresh layout, a search
 * text, an image, a tab bar, an add button, two text buttons and a status list. Each lookup throws
 * if the view is absent or has another type, so the layout must contain every id used here. unbind
 * reverses all of this: it nulls the nine fields and removes the four listeners, and a second call
 * throws.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ContractActivity_ViewBinding implements Unbinder {
  private ContractActivity target;

  /**
   * Each of these four holds one click target, so unbind can remove its listener.
   */
  private View view2131296807;
  private View view2131296632;
  private View view2131296805;
  private View view2131298014;

  public ContractActivity_ViewBinding(ContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContractActivity_ViewBinding(final ContractActivity target, View source) {
    this.target = target;

    View view;
    target.rlvContract = Utils.findRequiredViewAsType(source, R.id.rlvContract, "field 'rlvContract'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // search_et is bound as a plain TextView.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'etSearch'", TextView.class);
    target.three_right_img = Utils.findRequiredViewAsType(source, R.id.three_right_img, "field 'three_right_img'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // The add button, rtv_draw_up and rtv_launch are each both a field and a click target, and all
    // of them share the one onClick.
    view = Utils.findRequiredView(source, R.id.float_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = Utils.castView(view, R.id.float_add, "field 'btnAdd'", FloatingActionButton.class);
    view2131296632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_draw_up, "field 'rtvDrawUp' and method 'onClick'");
    target.rtvDrawUp = Utils.castView(view, R.id.rtv_draw_up, "field 'rtvDrawUp'", RTextView.class);
    view2131296805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_launch, "field 'rtvLaunch' and method 'onClick'");
    target.rtvLaunch = Utils.castView(view, R.id.rtv_launch, "field 'rtvLaunch'", RTextView.class);
    view2131296807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The status list has no click listener here; only its field is bound.
    target.rlvContractStatus = Utils.findRequiredViewAsType(source, R.id.rlv_contract_status, "field 'rlvContractStatus'", RecyclerView.class);
    // The search container is clickable but is not kept as a field.
    view = Utils.findRequiredView(source, R.id.llSearch, "method 'onClick'");
    view2131298014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContractActivity target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvContract = null;
    target.smartRefreshLayout = null;
    target.etSearch = null;
    target.three_right_img = null;
    target.tabLayout = null;
    target.btnAdd = null;
    target.rtvDrawUp = null;
    target.rtvLaunch = null;
    target.rlvContractStatus = null;

    // The four click targets stay referenced until each one's listener is removed and its
    // reference is nulled.
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131296805.setOnClickListener(null);
    view2131296805 = null;
    view2131296807.setOnClickListener(null);
    view2131296807 = null;
    view2131298014.setOnClickListener(null);
    view2131298014 = null;
  }
}
