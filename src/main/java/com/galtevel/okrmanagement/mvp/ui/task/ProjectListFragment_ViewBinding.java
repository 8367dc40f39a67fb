/*
 * Connects ProjectListFragment's view fields to its layout and sends each status radio button's
 * checked changes to onCheckChanged. On unbind it detaches those listeners and clears every
 * reference.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The binding keeps its own references to the five radio buttons, because the fragment has no
 * fields for them and unbind needs them to remove the listeners.
 */
public class ProjectListFragment_ViewBinding implements Unbinder {
  private ProjectListFragment target;

  private View rbAll;

  private View rbNoStart;

  private View rbUnderway;

  private View rbComplated;

  private View rbOverdue;

  /**
   * The three fields are looked up by id and assigned first. Each radio button is then looked up,
   * stored, and given a listener that passes the button and its new checked state straight to
   * target.onCheckChanged.
   */
  public ProjectListFragment_ViewBinding(final ProjectListFragment target, View source) {
    this.target = target;

    target.rlvTask = Utils.findRequiredViewAsType(source, R.id.rlvTask, "field 'rlvTask'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rgTaskType = Utils.findRequiredViewAsType(source, R.id.rgTaskType, "field 'rgTaskType'", RadioGroup.class);
    View view;
    // The quoted method name is used to report a button that is missing from the layout.
    view = Utils.findRequiredView(source, R.id.rbAll, "method 'onCheckChanged'");
    rbAll = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbNoStart, "method 'onCheckChanged'");
    rbNoStart = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbUnderway, "method 'onCheckChanged'");
    rbUnderway = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbComplated, "method 'onCheckChanged'");
    rbComplated = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbOverdue, "method 'onCheckChanged'");
    rbOverdue = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p0, p1);
      }
    });
  }

  /**
   * Clears the fragment fields, then removes each button's listener before dropping it, so a
   * button that outlives the fragment no longer calls back into it. Once target is null, a second
   * call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    ProjectListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvTask = null;
    target.smartRefreshLayout = null;
    target.rgTaskType = null;

    ((CompoundButton) rbAll).setOnCheckedChangeListener(null);
    rbAll = null;
    ((CompoundButton) rbNoStart).setOnCheckedChangeListener(null);
    rbNoStart = null;
    ((CompoundButton) rbUnderway).setOnCheckedChangeListener(null);
    rbUnderway = null;
    ((CompoundButton) rbComplated).setOnCheckedChangeListener(null);
    rbComplated = null;
    ((CompoundButton) rbOverdue).setOnCheckedChangeListener(null);
    rbOverdue = null;
  }
}
