/*
 * Connects KPIManageFragment to its layout. The constructor looks up each required view by id,
 * stores it in the matching fragment field, and routes clicks on select_time_layout to onClick
 * through a debouncing listener. unbind reverses this by clearing the fields and the click
 * listener, and it may run only once.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class KPIManageFragment_ViewBinding implements Unbinder {
  private KPIManageFragment target;

  private View view7f090aa9;

  public KPIManageFragment_ViewBinding(final KPIManageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view is missing or has the wrong type, and names the
    // field in the message.
    target.parentScrollView = Utils.findRequiredViewAsType(source, R.id.parent_scroll_view, "field 'parentScrollView'", NestedScrollView.class);
    target.kpiTimeLayout = Utils.findRequiredViewAsType(source, R.id.kpi_time_layout, "field 'kpiTimeLayout'", FrameLayout.class);
    target.switchRg = Utils.findRequiredViewAsType(source, R.id.switch_rg, "field 'switchRg'", RadioGroup.class);
    // The same view fills selectTimeLayout and receives the click handler. It is kept in a field
    // so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.select_time_layout, "field 'selectTimeLayout' and method 'onClick'");
    target.selectTimeLayout = Utils.castView(view, R.id.select_time_layout, "field 'selectTimeLayout'", LinearLayout.class);
    view7f090aa9 = view;
    // The listener ignores further clicks until its re-enable task runs on the main thread, so
    // rapid taps call onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.selectTimeTv = Utils.findRequiredViewAsType(source, R.id.select_time_tv, "field 'selectTimeTv'", TextView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", LinearLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.tvFailHint = Utils.findRequiredViewAsType(source, R.id.tvFailHint, "field 'tvFailHint'", TextView.class);
  }

  @Override
  public void unbind() {
    KPIManageFragment target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentScrollView = null;
    target.kpiTimeLayout = null;
    target.switchRg = null;
    target.selectTimeLayout = null;
    target.selectTimeTv = null;
    target.fragmentContainer = null;
    target.contentLayout = null;
    target.emptyView = null;
    target.tvFailHint = null;

    // Removes the click listener so the view no longer references the fragment through it.
    view7f090aa9.setOnClickListener(null);
    view7f090aa9 = null;
  }
}
