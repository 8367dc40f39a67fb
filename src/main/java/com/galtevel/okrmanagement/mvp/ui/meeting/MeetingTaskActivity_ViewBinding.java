/*
 * Binds MeetingTaskActivity's view fields to views found under a source view, and sends clicks on
 * the llSearch view to the activity's onClick through a DebouncingOnClickListener. The
 * one-argument constructor uses the activity window's decor view as that source, so the content
 * view must already be set. Each lookup is required and fails at bind time if the id is missing or
 * the view has the wrong type. unbind reverses the work and can run once per binding.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MeetingTaskActivity_ViewBinding implements Unbinder {
  private MeetingTaskActivity target;

  /**
   * Keeps the clickable search view so unbind can remove its listener after the activity's fields
   * are cleared.
   */
  private View llSearchView;

  public MeetingTaskActivity_ViewBinding(MeetingTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeetingTaskActivity_ViewBinding(final MeetingTaskActivity target, View source) {
    this.target = target;

    View view;
    // The rlvTask field is filled from the R.id.rlvContract view, so the layout must define that
    // id.
    target.rlvTask = Utils.findRequiredViewAsType(source, R.id.rlvContract, "field 'rlvTask'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'etSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llSearch, "method 'onClick'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MeetingTaskActivity target = this.target;
    // A second unbind finds target already null and throws, which makes double unbinding fail
    // loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvTask = null;
    target.smartRefreshLayout = null;
    target.etSearch = null;

    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
