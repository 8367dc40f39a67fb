/*
 * ButterKnife view binding for WeeklyReportFragment: the constructor looks up four required views,
 * stores the two date labels in the fragment's fields and gives each view a debouncing listener
 * that forwards to the fragment's onClick. The view references are kept only so unbind can detach
 * those listeners and clear the fragment's fields.
 */
package com.galtevel.okrmanagement.mvp.ui.main.news;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class WeeklyReportFragment_ViewBinding implements Unbinder {
  private WeeklyReportFragment target;

  private View lastDayView;

  private View nextDayView;

  private View toTimeView;

  private View fromTimeView;

  public WeeklyReportFragment_ViewBinding(final WeeklyReportFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.weekly_tv_from_time, "field 'fromTimeTv' and method 'onClick'");
    target.fromTimeTv = Utils.castView(view, R.id.weekly_tv_from_time, "field 'fromTimeTv'", TextView.class);
    fromTimeView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // moves the range only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.weekly_tv_to_time, "field 'toTimeTv' and method 'onClick'");
    target.toTimeTv = Utils.castView(view, R.id.weekly_tv_to_time, "field 'toTimeTv'", TextView.class);
    toTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.weekly_last_day, "method 'onClick'");
    lastDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.weekly_next_day, "method 'onClick'");
    nextDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WeeklyReportFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fromTimeTv = null;
    target.toTimeTv = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listener classes.
    fromTimeView.setOnClickListener(null);
    fromTimeView = null;
    toTimeView.setOnClickListener(null);
    toTimeView = null;
    lastDayView.setOnClickListener(null);
    lastDayView = null;
    nextDayView.setOnClickListener(null);
    nextDayView = null;
  }
}
