/*
 * Looks up the work-check activity's tab radio group and its four radio buttons in the layout,
 * assigns them to the activity's fields, and sends clicks on the right_tv view to the activity's
 * onClick through ButterKnife's debouncing listener. The constructor does all the binding; unbind
 * reverses it and may succeed only once.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class WorkCheckManageActivity_ViewBinding implements Unbinder {
  private WorkCheckManageActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View view7f0908d5;

  public WorkCheckManageActivity_ViewBinding(WorkCheckManageActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WorkCheckManageActivity_ViewBinding(final WorkCheckManageActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a RadioGroup; the quoted string names the
    // field in that error.
    target.tabRg = Utils.findRequiredViewAsType(source, R.id.tab_rg, "field 'tabRg'", RadioGroup.class);
    target.clockInRb = Utils.findRequiredViewAsType(source, R.id.clock_in_rb, "field 'clockInRb'", RadioButton.class);
    target.applyRb = Utils.findRequiredViewAsType(source, R.id.apply_rb, "field 'applyRb'", RadioButton.class);
    target.statisticsRb = Utils.findRequiredViewAsType(source, R.id.statistics_rb, "field 'statisticsRb'", RadioButton.class);
    target.settingRb = Utils.findRequiredViewAsType(source, R.id.setting_rb, "field 'settingRb'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onClick'");
    view7f0908d5 = view;
    // The debouncing listener ignores further clicks until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WorkCheckManageActivity target = this.target;
    // A second call finds target already nulled by the first and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabRg = null;
    target.clockInRb = null;
    target.applyRb = null;
    target.statisticsRb = null;
    target.settingRb = null;

    // Clearing the listener drops the anonymous listener's hold on the activity.
    view7f0908d5.setOnClickListener(null);
    view7f0908d5 = null;
  }
}
