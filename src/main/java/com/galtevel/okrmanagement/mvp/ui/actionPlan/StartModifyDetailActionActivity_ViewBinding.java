/*
 * Connects StartModifyDetailActionActivity to its layout. Twelve views are found by id and written
 * into the activity's fields: the plan's content, project, customer, time, range and file list,
 * and the action's customer, project, start and end times, description and file list. Clicks on
 * select customer, submit and the two action time views pass through DebouncingOnClickListener to
 * the activity's one onClick. unbind clears the fields and listeners once; a second call throws.
 */
package com.galtevel.okrmanagement.mvp.ui.actionPlan;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.ruffian.library.RTextView;

@SuppressWarnings("ALL")
public class StartModifyDetailActionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind. unbind reads and clears it first, which is how a
   * repeated call is detected.
   */
  private StartModifyDetailActionActivity target;

  private View viewSelectCustomer;

  private View viewSubmit;

  private View viewActionStartTime;

  private View viewActionEndTime;

  @UiThread
  public StartModifyDetailActionActivity_ViewBinding(StartModifyDetailActionActivity target) {
    // Searches the whole window under the decor view for every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartModifyDetailActionActivity_ViewBinding(final StartModifyDetailActionActivity target, View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view of another class, throws at once with the
    // quoted field name in the message.
    target.planContentTv = Utils.findRequiredViewAsType(source, R.id.plan_content_tv, "field 'planContentTv'", TextView.class);
    target.planRelationProjectTv = Utils.findRequiredViewAsType(source, R.id.plan_project_tv, "field 'planRelationProjectTv'", TextView.class);
    target.planCustomerTv = Utils.findRequiredViewAsType(source, R.id.plan_customer_tv, "field 'planCustomerTv'", TextView.class);
    target.planTimeTv = Utils.findRequiredViewAsType(source, R.id.plan_time_tv, "field 'planTimeTv'", TextView.class);
    target.planRangeTimeTv = Utils.findRequiredViewAsType(source, R.id.plan_range_time_tv, "field 'planRangeTimeTv'", TextView.class);
    target.planRecyclerView = Utils.findRequiredViewAsType(source, R.id.plan_recycler_view, "field 'planRecyclerView'", RecyclerView.class);
    target.selectCustomerTv = Utils.findRequiredViewAsType(source, R.id.select_customer_tv, "field 'selectCustomerTv'", RTextView.class);
    target.selectProjectTv = Utils.findRequiredViewAsType(source, R.id.select_project_tv, "field 'selectProjectTv'", RTextView.class);
    target.actionStartTimeTv = Utils.findRequiredViewAsType(source, R.id.action_start_time_tv, "field 'actionStartTimeTv'", RTextView.class);
    target.actionEndTimeTv = Utils.findRequiredViewAsType(source, R.id.action_end_time_tv, "field 'actionEndTimeTv'", RTextView.class);
    target.actionDescEt = Utils.findRequiredViewAsType(source, R.id.action_desc_et, "field 'actionDescEt'", LimitNumTipEditText.class);
    target.actionRecyclerView = Utils.findRequiredViewAsType(source, R.id.action_recycler_view, "field 'actionRecyclerView'", RecyclerView.class);
    // select_customer_tv is looked up again for its listener, so one view is reachable as both
    // selectCustomerTv and viewSelectCustomer. The two action time views work the same way.
    viewSelectCustomer = Utils.findRequiredView(source, R.id.select_customer_tv, "method 'onClick'");
    viewSelectCustomer.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The four listeners all call the same onClick, which has to branch on the view it gets.
        target.onClick(p0);
      }
    });
    viewSubmit = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClick'");
    viewSubmit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewActionStartTime = Utils.findRequiredView(source, R.id.action_start_time_tv, "method 'onClick'");
    viewActionStartTime.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewActionEndTime = Utils.findRequiredView(source, R.id.action_end_time_tv, "method 'onClick'");
    viewActionEndTime.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StartModifyDetailActionActivity target = this.target;
    // Moving target into a local and nulling the field first makes a repeat call stop here, before
    // it reaches listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.planContentTv = null;
    target.planRelationProjectTv = null;
    target.planCustomerTv = null;
    target.planTimeTv = null;
    target.planRangeTimeTv = null;
    target.planRecyclerView = null;
    target.selectCustomerTv = null;
    target.selectProjectTv = null;
    target.actionStartTimeTv = null;
    target.actionEndTimeTv = null;
    target.actionDescEt = null;
    target.actionRecyclerView = null;
    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the unbound activity.
    viewSelectCustomer.setOnClickListener(null);
    viewSelectCustomer = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewActionStartTime.setOnClickListener(null);
    viewActionStartTime = null;
    viewActionEndTime.setOnClickListener(null);
    viewActionEndTime = null;
  }
}
