/*
 * Connects ClockInFragment to its inflated layout. The constructor assigns six view fields,
 * including the name and team labels and a RecyclerView, and routes taps on see_rule_tv and
 * select_time_tv to ClockInFragment.onClick. unbind nulls those fields and detaches both
 * listeners.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class ClockInFragment_ViewBinding implements Unbinder {
  private ClockInFragment target;

  private View seeRuleView;
  private View selectTimeView;

  /**
   * Only a (target, source) constructor exists, so the caller supplies the fragment's root view as
   * source.
   */
  @UiThread
  public ClockInFragment_ViewBinding(final ClockInFragment target, View source) {
    this.target = target;

    View view;
    target.firstNameTv = Utils.findRequiredViewAsType(source, R.id.first_name_tv, "field 'firstNameTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.workCheckTeamTv = Utils.findRequiredViewAsType(source, R.id.work_check_team_tv, "field 'workCheckTeamTv'", TextView.class);
    // The same view serves as the seeRuleTv field and as the click source: it is looked up once
    // and then cast to TextView, and a missing id or a wrong type throws.
    view = Utils.findRequiredView(source, R.id.see_rule_tv, "field 'seeRuleTv' and method 'onClick'");
    target.seeRuleTv = Utils.castView(view, R.id.see_rule_tv, "field 'seeRuleTv'", TextView.class);
    seeRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_time_tv, "field 'selectTimeTv' and method 'onClick'");
    target.selectTimeTv = Utils.castView(view, R.id.select_time_tv, "field 'selectTimeTv'", TextView.class);
    selectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockInFragment target = this.target;
    // Throws on a second unbind, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstNameTv = null;
    target.nameTv = null;
    target.workCheckTeamTv = null;
    target.seeRuleTv = null;
    target.selectTimeTv = null;
    target.recyclerView = null;

    // The listeners reference the fragment, so removing them drops that reference from the views.
    seeRuleView.setOnClickListener(null);
    seeRuleView = null;
    selectTimeView.setOnClickListener(null);
    selectTimeView = null;
  }
}
