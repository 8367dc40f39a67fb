/*
 * Wires MeetingDetailActivity's views by looking up eight views under a root and storing them in
 * the activity's fields. Taps on img_strategy_desc, tv_finish_meeting and img_strategy_name all go
 * to onViewClick through debouncing listeners. These three views are also kept in their own
 * fields, so unbind can clear the listeners before dropping the references. img_strategy_name has
 * no matching activity field, so its view is reachable here only through view2131297646.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;
import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MeetingDetailActivity_ViewBinding implements Unbinder {
  private MeetingDetailActivity target;

  /**
   * The img_strategy_desc view, kept for unbind.
   */
  private View view2131299609;

  /**
   * The tv_finish_meeting view, kept for unbind.
   */
  private View view2131297732;

  /**
   * The img_strategy_name view, kept for unbind.
   */
  private View view2131297646;

  public MeetingDetailActivity_ViewBinding(MeetingDetailActivity target) {
    // Uses the decor view as the root, so this must run after the content view is set. Any of the
    // required ids missing from the layout makes the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MeetingDetailActivity_ViewBinding(final MeetingDetailActivity target, View source) {
    this.target = target;

    View view;
    target.strategy_desc = Utils.findRequiredViewAsType(source, R.id.tv_strategy_desc, "field 'strategy_desc'", RTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_strategy_content, "field 'tvContent'", TextView.class);
    // headerView is stored as a plain View, with no cast to a narrower type.
    target.headerView = Utils.findRequiredView(source, R.id.recycler_header, "field 'headerView'");
    // One lookup serves both as the strategyDesc field and as the click source, so the listener is
    // on the same view the activity holds.
    view = Utils.findRequiredView(source, R.id.img_strategy_desc, "field 'strategyDesc' and method 'onViewClick'");
    target.strategyDesc = Utils.castView(view, R.id.img_strategy_desc, "field 'strategyDesc'", ImageView.class);
    view2131299609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.smartTable = Utils.findRequiredViewAsType(source, R.id.table_strategy_form, "field 'smartTable'", SmartTable.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlMeetingSummary = Utils.findRequiredViewAsType(source, R.id.rlMeetingSummary, "field 'rlMeetingSummary'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_finish_meeting, "field 'tvFinishmeeting' and method 'onViewClick'");
    target.tvFinishmeeting = Utils.castView(view, R.id.tv_finish_meeting, "field 'tvFinishmeeting'", TextView.class);
    view2131297732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Only a click target, so no activity field is set for this view.
    view = Utils.findRequiredView(source, R.id.img_strategy_name, "method 'onViewClick'");
    view2131297646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeetingDetailActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.strategy_desc = null;
    target.tvContent = null;
    target.headerView = null;
    target.strategyDesc = null;
    target.smartTable = null;
    target.smartRefreshLayout = null;
    target.rlMeetingSummary = null;
    target.tvFinishmeeting = null;

    // Each listener captures target, so clearing them releases the activity from views that may
    // outlive it.
    view2131299609.setOnClickListener(null);
    view2131299609 = null;
    view2131297732.setOnClickListener(null);
    view2131297732 = null;
    view2131297646.setOnClickListener(null);
    view2131297646 = null;
  }
}
