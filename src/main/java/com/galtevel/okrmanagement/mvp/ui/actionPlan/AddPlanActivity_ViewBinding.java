/*
 * Connects AddPlanActivity to its layout. Seven views are found by id and stored in the activity's
 * fields. Clicks on the plan time, start time, end time, submit and select-customer views go to
 * the activity's single onClick. Each click listener is a DebouncingOnClickListener, which drops
 * taps that come right after one it has just passed on. unbind undoes all of this once: it clears
 * the fields, removes the listeners and drops its own view references.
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
public class AddPlanActivity_ViewBinding implements Unbinder {
  /**
   * Set while bound and cleared by unbind; null here means the bindings are already gone.
   */
  private AddPlanActivity target;

  /**
   * Clickable views are kept here so unbind can still detach their listeners after the activity's
   * fields have been nulled.
   */
  private View viewPlanTime;

  private View viewPlanStartTime;

  private View viewPlanEndTime;

  private View viewSubmit;

  private View viewSelectCustomer;

  @UiThread
  public AddPlanActivity_ViewBinding(AddPlanActivity target) {
    // The decor view is the search root, so the ids may sit anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPlanActivity_ViewBinding(final AddPlanActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another class. The
    // quoted text names the field in that error, so the layout and these fields must change
    // together.
    target.planTimeTv = Utils.findRequiredViewAsType(source, R.id.plan_time_tv, "field 'planTimeTv'", TextView.class);
    target.selectProjectTv = Utils.findRequiredViewAsType(source, R.id.select_project_tv, "field 'selectProjectTv'", RTextView.class);
    target.planStartTimeTv = Utils.findRequiredViewAsType(source, R.id.plan_start_time_tv, "field 'planStartTimeTv'", RTextView.class);
    target.planEndTimeTv = Utils.findRequiredViewAsType(source, R.id.plan_end_time_tv, "field 'planEndTimeTv'", RTextView.class);
    target.planDescEt = Utils.findRequiredViewAsType(source, R.id.plan_desc_et, "field 'planDescEt'", LimitNumTipEditText.class);
    target.selectCustomerTv = Utils.findRequiredViewAsType(source, R.id.select_customer_tv, "field 'selectCustomerTv'", RTextView.class);
    target.fileRecyclerView = Utils.findRequiredViewAsType(source, R.id.file_recycler_view, "field 'fileRecyclerView'", RecyclerView.class);
    // plan_time_tv is looked up a second time for its listener, so the same view is both
    // planTimeTv and viewPlanTime. Start time, end time and select customer are handled the same
    // way.
    viewPlanTime = Utils.findRequiredView(source, R.id.plan_time_tv, "method 'onClick'");
    viewPlanTime.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five views share this one handler, so onClick must tell them apart by the view it
        // receives.
        target.onClick(p0);
      }
    });
    viewPlanStartTime = Utils.findRequiredView(source, R.id.plan_start_time_tv, "method 'onClick'");
    viewPlanStartTime.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewPlanEndTime = Utils.findRequiredView(source, R.id.plan_end_time_tv, "method 'onClick'");
    viewPlanEndTime.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    viewSelectCustomer = Utils.findRequiredView(source, R.id.select_customer_tv, "method 'onClick'");
    viewSelectCustomer.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPlanActivity target = this.target;
    // A second unbind throws here instead of failing later on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.planTimeTv = null;
    target.selectProjectTv = null;
    target.planStartTimeTv = null;
    target.planEndTimeTv = null;
    target.planDescEt = null;
    target.selectCustomerTv = null;
    target.fileRecyclerView = null;
    viewPlanTime.setOnClickListener(null);
    viewPlanTime = null;
    viewPlanStartTime.setOnClickListener(null);
    viewPlanStartTime = null;
    viewPlanEndTime.setOnClickListener(null);
    viewPlanEndTime = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewSelectCustomer.setOnClickListener(null);
    viewSelectCustomer = null;
  }
}
