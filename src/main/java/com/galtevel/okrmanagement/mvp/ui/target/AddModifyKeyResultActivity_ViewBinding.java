/*
 * Binds the key-result form's views from the activity's layout into AddModifyKeyResultActivity's
 * fields and sends clicks on six of those views to the activity's single onClick(View). The
 * one-argument constructor searches the window's decor view, and the two-argument constructor does
 * all the lookups. unbind() reverses the binding: it clears the fifteen view fields on the
 * activity and removes the six click listeners, and it may run only once per binding.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.ruffian.library.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AddModifyKeyResultActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() sets it to null, and that null is how a second unbind() call is
   * detected.
   */
  private AddModifyKeyResultActivity target;

  /**
   * Click targets are kept here so unbind() can still detach their listeners after the activity's
   * own fields are cleared.
   */
  private View selectTargetTvView;
  private View selectResponsiblePersonTvView;
  private View startTimeTvView;
  private View endTimeTvView;
  private View relationTargetTvView;
  private View confirmBtnView;

  @UiThread
  public AddModifyKeyResultActivity_ViewBinding(AddModifyKeyResultActivity target) {
    // The decor view is the search root, so the activity's content view must already be set or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddModifyKeyResultActivity_ViewBinding(final AddModifyKeyResultActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException if the id is absent from source or the
    // view has a different type. A layout that drops or retypes one of these views therefore fails
    // here, at bind time.
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.selectTargetLayout = Utils.findRequiredViewAsType(source, R.id.select_target_layout, "field 'selectTargetLayout'", LinearLayout.class);
    // A view that is both a field and a click target is looked up once. It is cast for the field
    // and also kept in the matching *View field for unbind().
    view = Utils.findRequiredView(source, R.id.select_target_tv, "field 'selectTargetTv' and method 'onClick'");
    target.selectTargetTv = Utils.castView(view, R.id.select_target_tv, "field 'selectTargetTv'", RTextView.class);
    selectTargetTvView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs on the
    // main thread, so a fast double tap reaches onClick once. Every listener forwards to the same
    // target.onClick, which has to branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.keyResultEt = Utils.findRequiredViewAsType(source, R.id.key_result_et, "field 'keyResultEt'", LimitNumTipEditText.class);
    view = Utils.findRequiredView(source, R.id.select_responsible_person_tv, "field 'selectResponsiblePersonTv' and method 'onClick'");
    target.selectResponsiblePersonTv = Utils.castView(view, R.id.select_responsible_person_tv, "field 'selectResponsiblePersonTv'", RTextView.class);
    selectResponsiblePersonTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.weightLayout = Utils.findRequiredViewAsType(source, R.id.weight_layout, "field 'weightLayout'", LinearLayout.class);
    target.weightEt = Utils.findRequiredViewAsType(source, R.id.weight_et, "field 'weightEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.start_time_tv, "field 'startTimeTv' and method 'onClick'");
    target.startTimeTv = Utils.castView(view, R.id.start_time_tv, "field 'startTimeTv'", RTextView.class);
    startTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time_tv, "field 'endTimeTv' and method 'onClick'");
    target.endTimeTv = Utils.castView(view, R.id.end_time_tv, "field 'endTimeTv'", RTextView.class);
    endTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'statusLayout'", LinearLayout.class);
    target.statusFlowLayout = Utils.findRequiredViewAsType(source, R.id.status_flow_layout, "field 'statusFlowLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.relation_target_tv, "field 'relationTargetTv' and method 'onClick'");
    target.relationTargetTv = Utils.castView(view, R.id.relation_target_tv, "field 'relationTargetTv'", RTextView.class);
    relationTargetTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.targetValueEt = Utils.findRequiredViewAsType(source, R.id.target_value_et, "field 'targetValueEt'", EditText.class);
    target.targetUnitTv = Utils.findRequiredViewAsType(source, R.id.target_unit_tv, "field 'targetUnitTv'", TextView.class);
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remarkEt'", LimitNumTipEditText.class);
    // The confirm button is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onClick'");
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddModifyKeyResultActivity target = this.target;
    // Because the first call nulls this.target, a second unbind() throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads these fields sees null, so nothing may touch them once
    // unbind() has run.
    target.descTv = null;
    target.selectTargetLayout = null;
    target.selectTargetTv = null;
    target.keyResultEt = null;
    target.selectResponsiblePersonTv = null;
    target.weightLayout = null;
    target.weightEt = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.statusLayout = null;
    target.statusFlowLayout = null;
    target.relationTargetTv = null;
    target.targetValueEt = null;
    target.targetUnitTv = null;
    target.remarkEt = null;

    // Removing each listener drops the anonymous class's reference to the activity held by the
    // view.
    selectTargetTvView.setOnClickListener(null);
    selectTargetTvView = null;
    selectResponsiblePersonTvView.setOnClickListener(null);
    selectResponsiblePersonTvView = null;
    startTimeTvView.setOnClickListener(null);
    startTimeTvView = null;
    endTimeTvView.setOnClickListener(null);
    endTimeTvView = null;
    relationTargetTvView.setOnClickListener(null);
    relationTargetTvView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
