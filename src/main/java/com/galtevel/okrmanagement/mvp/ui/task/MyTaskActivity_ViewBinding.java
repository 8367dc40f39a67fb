/*
 * Connects MyTaskActivity to its layout: it looks up the six view fields and attaches listeners
 * that forward radio-button changes to onCheckChanged and clicks on three views to onClick. The
 * view references are kept so that unbind can detach each listener and null every field, after
 * which the activity no longer reaches its views. Construction must happen after the layout is
 * set, and unbind may run only once.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyTaskActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null here marks the bindings as released.
   */
  private MyTaskActivity target;

  /**
   * References kept only so unbind can remove the listeners attached below.
   */
  private View rbAllView;
  private View rbNoStartView;
  private View rbUnderwayView;
  private View rbComplatedView;
  private View rbOverdueView;
  private View rbEndView;
  private View tvAddTaskView;
  private View ivBackView;
  private View llSearchView;

  @UiThread
  public MyTaskActivity_ViewBinding(MyTaskActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTaskActivity_ViewBinding(final MyTaskActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes this throw, with the quoted field
    // description in the message, so layout changes fail at bind time instead of on first use.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.rlvTask = Utils.findRequiredViewAsType(source, R.id.rlvTask, "field 'rlvTask'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'etSearch'", TextView.class);
    target.rgTaskType = Utils.findRequiredViewAsType(source, R.id.rgTaskType, "field 'rgTaskType'", RadioGroup.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layoutTitle, "field 'layoutTitle'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.rbAll, "method 'onCheckChanged'");
    rbAllView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheckChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbNoStart, "method 'onCheckChanged'");
    rbNoStartView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheckChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbUnderway, "method 'onCheckChanged'");
    rbUnderwayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheckChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbComplated, "method 'onCheckChanged'");
    rbComplatedView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheckChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbOverdue, "method 'onCheckChanged'");
    rbOverdueView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheckChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbEnd, "method 'onCheckChanged'");
    rbEndView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheckChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddTask, "method 'onClick'");
    tvAddTaskView = view;
    // The debouncing listener drops a click that follows another before the main thread has run
    // again, so a double tap can't open the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSearch, "method 'onClick'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTaskActivity target = this.target;
    // A second unbind throws instead of silently acting on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views that may outlive it.
    target.tabLayout = null;
    target.rlvTask = null;
    target.smartRefreshLayout = null;
    target.etSearch = null;
    target.rgTaskType = null;
    target.layoutTitle = null;

    ((CompoundButton) rbAllView).setOnCheckedChangeListener(null);
    rbAllView = null;
    ((CompoundButton) rbNoStartView).setOnCheckedChangeListener(null);
    rbNoStartView = null;
    ((CompoundButton) rbUnderwayView).setOnCheckedChangeListener(null);
    rbUnderwayView = null;
    ((CompoundButton) rbComplatedView).setOnCheckedChangeListener(null);
    rbComplatedView = null;
    ((CompoundButton) rbOverdueView).setOnCheckedChangeListener(null);
    rbOverdueView = null;
    ((CompoundButton) rbEndView).setOnCheckedChangeListener(null);
    rbEndView = null;
    tvAddTaskView.setOnClickListener(null);
    tvAddTaskView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
