/*
 * ButterKnife binding for MainActivity. The constructor looks up required views under a root view,
 * the window's decor view by default, and stores typed references into the activity's fields. It
 * attaches a debouncing click listener to eleven views, and each one forwards to
 * target.onViewClicked. The clicked views are also kept in this class so unbind can detach their
 * listeners. unbind nulls the activity's bound fields and throws if called a second time.
 */
package com.galtevel.okrmanagement.mvp.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * The view fields here are kept only so unbind can remove the click listeners.
   */
  private View collectTabView;

  private View addTabView;

  private View newsTabView;

  private View myTabView;

  private View layoutAddView;

  private View translateViewClick;

  private View addProjectView;

  private View addMeetingView;

  private View addPlanView;

  private View addAiView;

  private View addDocView;

  public MainActivity_ViewBinding(MainActivity target) {
    // The lookup runs against the whole window, so the layout must already be set or the
    // required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // view is reused for each click target. A missing id makes findRequiredView throw, and the
    // message names the field or method.
    View view;
    target.speedClockView = Utils.findRequiredViewAsType(source, R.id.speed_clock_view, "field 'speedClockView'", ConstraintLayout.class);
    target.clockTv = Utils.findRequiredViewAsType(source, R.id.clock_tv, "field 'clockTv'", TextView.class);
    target.clockTipTv = Utils.findRequiredViewAsType(source, R.id.clock_tip_tv, "field 'clockTipTv'", TextView.class);
    // A view that has both a field and a click handler is found untyped first, so the same view
    // can be cast for the field and also given the listener.
    view = Utils.findRequiredView(source, R.id.collect_tab, "field 'collectTab' and method 'onViewClicked'");
    target.collectTab = Utils.castView(view, R.id.collect_tab, "field 'collectTab'", RadioButton.class);
    collectTabView = view;
    // DebouncingOnClickListener suppresses further clicks until it posts its own reset, so rapid
    // taps fire onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_tab, "field 'addTab' and method 'onViewClicked'");
    target.addTab = Utils.castView(view, R.id.add_tab, "field 'addTab'", ImageView.class);
    addTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.news_tab, "field 'newsTab' and method 'onViewClicked'");
    target.newsTab = Utils.castView(view, R.id.news_tab, "field 'newsTab'", RadioButton.class);
    newsTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_tab, "field 'myTab' and method 'onViewClicked'");
    target.myTab = Utils.castView(view, R.id.my_tab, "field 'myTab'", RadioButton.class);
    myTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.unreadTv = Utils.findRequiredViewAsType(source, R.id.unread_tv, "field 'unreadTv'", TextView.class);
    target.ivNewMsg = Utils.findRequiredViewAsType(source, R.id.ivNewMsg, "field 'ivNewMsg'", ImageView.class);
    target.layoutSchedule = Utils.findRequiredViewAsType(source, R.id.layoutSchedule, "field 'layoutSchedule'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_add, "field 'layoutAdd' and method 'onViewClicked'");
    target.layoutAdd = Utils.castView(view, R.id.layout_add, "field 'layoutAdd'", LinearLayout.class);
    layoutAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // translateView is bound as a plain View, so it needs no cast.
    view = Utils.findRequiredView(source, R.id.translate_view, "field 'translateView' and method 'onViewClicked'");
    target.translateView = view;
    translateViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The add-menu entries from here on have no field in the activity; only their click handler is
    // bound, so this class holds the only reference.
    view = Utils.findRequiredView(source, R.id.tv_add_project, "method 'onViewClicked'");
    addProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_meeting, "method 'onViewClicked'");
    addMeetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_plan, "method 'onViewClicked'");
    addPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_ai, "method 'onViewClicked'");
    addAiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_doc, "method 'onViewClicked'");
    addDocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so any later call fails the check above.
    this.target = null;

    target.speedClockView = null;
    target.clockTv = null;
    target.clockTipTv = null;
    target.collectTab = null;
    target.addTab = null;
    target.newsTab = null;
    target.myTab = null;
    target.unreadTv = null;
    target.ivNewMsg = null;
    target.layoutSchedule = null;
    target.layoutAdd = null;
    target.translateView = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes, which capture target; the references are then dropped.
    collectTabView.setOnClickListener(null);
    collectTabView = null;
    addTabView.setOnClickListener(null);
    addTabView = null;
    newsTabView.setOnClickListener(null);
    newsTabView = null;
    myTabView.setOnClickListener(null);
    myTabView = null;
    layoutAddView.setOnClickListener(null);
    layoutAddView = null;
    translateViewClick.setOnClickListener(null);
    translateViewClick = null;
    addProjectView.setOnClickListener(null);
    addProjectView = null;
    addMeetingView.setOnClickListener(null);
    addMeetingView = null;
    addPlanView.setOnClickListener(null);
    addPlanView = null;
    addAiView.setOnClickListener(null);
    addAiView = null;
    addDocView.setOnClickListener(null);
    addDocView = null;
  }
}
