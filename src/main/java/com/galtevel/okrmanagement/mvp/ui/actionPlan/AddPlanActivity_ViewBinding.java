package com.galtevel.okrmanagement.mvp.ui.actionPlan;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.ruffian.library.RTextView;

@SuppressWarnings("ALL")
public class AddPlanActivity_ViewBinding implements Unbinder {
  private AddPlanActivity target;

  @UiThread
  public AddPlanActivity_ViewBinding(AddPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPlanActivity_ViewBinding(final AddPlanActivity target, View source) {
    this.target = target;

    target.planTimeTv = Utils.findRequiredViewAsType(source, R.id.plan_time_tv, "field 'planTimeTv'", TextView.class);
    target.selectProjectTv = Utils.findRequiredViewAsType(source, R.id.select_project_tv, "field 'selectProjectTv'", RTextView.class);
    target.planStartTimeTv = Utils.findRequiredViewAsType(source, R.id.plan_start_time_tv, "field 'planStartTimeTv'", RTextView.class);
    target.planEndTimeTv = Utils.findRequiredViewAsType(source, R.id.plan_end_time_tv, "field 'planEndTimeTv'", RTextView.class);
    target.planDescEt = Utils.findRequiredViewAsType(source, R.id.plan_desc_et, "field 'planDescEt'", LimitNumTipEditText.class);
    target.selectCustomerTv = Utils.findRequiredViewAsType(source, R.id.select_customer_tv, "field 'selectCustomerTv'", RTextView.class);
    target.fileRecyclerView = Utils.findRequiredViewAsType(source, R.id.file_recycler_view, "field 'fileRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.planTimeTv = null;
    target.selectProjectTv = null;
    target.planStartTimeTv = null;
    target.planEndTimeTv = null;
    target.planDescEt = null;
    target.selectCustomerTv = null;
    target.fileRecyclerView = null;
  }
}
