/*
 * Binds the six views MainResultFragment uses by id (the list, the radio group, three status
 * buttons and the refresh layout) and clears them on unbind.
 */
package com.galtevel.okrmanagement.mvp.ui.main.news;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MainResultFragment_ViewBinding implements Unbinder {
  private MainResultFragment target;

  @UiThread
  public MainResultFragment_ViewBinding(MainResultFragment target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has another type, naming the field in
    // the message, so the layout must contain all six ids with these types.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.main_result_recycler, "field 'recyclerView'", RecyclerView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.main_result_rg, "field 'radioGroup'", RadioGroup.class);
    target.rbDanger = Utils.findRequiredViewAsType(source, R.id.main_result_rb_danger, "field 'rbDanger'", RadioButton.class);
    target.rbControlled = Utils.findRequiredViewAsType(source, R.id.main_result_rb_controlled, "field 'rbControlled'", RadioButton.class);
    target.rbOutControlled = Utils.findRequiredViewAsType(source, R.id.main_result_rb_outControlled, "field 'rbOutControlled'", RadioButton.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.main_result_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainResultFragment target = this.target;
    // Unbinding twice fails fast, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all six fields so the fragment no longer holds the old views.
    target.recyclerView = null;
    target.radioGroup = null;
    target.rbDanger = null;
    target.rbControlled = null;
    target.rbOutControlled = null;
    target.refreshLayout = null;
  }
}
