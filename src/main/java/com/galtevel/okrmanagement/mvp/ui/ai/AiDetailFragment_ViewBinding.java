/*
 * Connects AiDetailFragment's annotated fields and click handler to the views of an inflated
 * layout. The constructor looks up each view by id, casts it to the field's type and assigns it
 * into the fragment. It routes the edit and change-status buttons to onViewClick through debounced
 * listeners. unbind reverses all of this and may run only once per binding.
 */
package com.galtevel.okrmanagement.mvp.ui.ai;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class AiDetailFragment_ViewBinding implements Unbinder {
  private AiDetailFragment target;

  private View editBtnView;
  private View changeStatusBtnView;

  /**
   * Every lookup is required, so a layout without any of these ids makes construction fail instead
   * of leaving a null field.
   */
  public AiDetailFragment_ViewBinding(final AiDetailFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and is used only in the error raised when the view is
    // missing or has the wrong type.
    target.noTv = Utils.findRequiredViewAsType(source, R.id.no_tv, "field 'noTv'", TextView.class);
    target.problemTv = Utils.findRequiredViewAsType(source, R.id.problem_tv, "field 'problemTv'", TextView.class);
    target.responsiblePersonTv = Utils.findRequiredViewAsType(source, R.id.responsible_person_tv, "field 'responsiblePersonTv'", TextView.class);
    target.promiseTimeTv = Utils.findRequiredViewAsType(source, R.id.promise_time_tv, "field 'promiseTimeTv'", TextView.class);
    target.actualTimeTv = Utils.findRequiredViewAsType(source, R.id.actual_time_tv, "field 'actualTimeTv'", TextView.class);
    target.overStatusTv = Utils.findRequiredViewAsType(source, R.id.over_status_tv, "field 'overStatusTv'", TextView.class);
    target.currentStatusTv = Utils.findRequiredViewAsType(source, R.id.current_status_tv, "field 'currentStatusTv'", TextView.class);
    target.followPersonTv = Utils.findRequiredViewAsType(source, R.id.follow_person_tv, "field 'followPersonTv'", TextView.class);
    target.modelTv = Utils.findRequiredViewAsType(source, R.id.model_tv, "field 'modelTv'", TextView.class);
    target.raisePersonTv = Utils.findRequiredViewAsType(source, R.id.raise_person_tv, "field 'raisePersonTv'", TextView.class);
    target.raiseTimeTv = Utils.findRequiredViewAsType(source, R.id.raise_time_tv, "field 'raiseTimeTv'", TextView.class);
    target.placeTv = Utils.findRequiredViewAsType(source, R.id.place_tv, "field 'placeTv'", TextView.class);
    target.seePersonTv = Utils.findRequiredViewAsType(source, R.id.see_person_tv, "field 'seePersonTv'", TextView.class);
    target.noSeePersonTv = Utils.findRequiredViewAsType(source, R.id.no_see_person_tv, "field 'noSeePersonTv'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    // The button views are kept in fields so that unbind can remove their listeners later.
    view = Utils.findRequiredView(source, R.id.edit_btn, "method 'onViewClick'");
    editBtnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open the edit
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_status_btn, "method 'onViewClick'");
    changeStatusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AiDetailFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, because the target has already
    // been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after its view is destroyed; any
    // code that touches them afterwards gets null.
    target.noTv = null;
    target.problemTv = null;
    target.responsiblePersonTv = null;
    target.promiseTimeTv = null;
    target.actualTimeTv = null;
    target.overStatusTv = null;
    target.currentStatusTv = null;
    target.followPersonTv = null;
    target.modelTv = null;
    target.raisePersonTv = null;
    target.raiseTimeTv = null;
    target.placeTv = null;
    target.seePersonTv = null;
    target.noSeePersonTv = null;
    target.bottomLayout = null;

    // Listeners are removed before the references are dropped so that the buttons no longer call
    // back into the fragment.
    editBtnView.setOnClickListener(null);
    editBtnView = null;
    changeStatusBtnView.setOnClickListener(null);
    changeStatusBtnView = null;
  }
}
