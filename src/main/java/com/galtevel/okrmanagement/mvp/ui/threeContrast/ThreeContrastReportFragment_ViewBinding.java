/*
 * Looks up the fragment's four view fields in the inflated layout and sends clicks on the
 * department label to onClick, then undoes all of it in unbind. The source view must contain every
 * id, because each lookup is required and fails otherwise.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.galtevel.okrmanagement.R;

public class ThreeContrastReportFragment_ViewBinding implements Unbinder {
  private ThreeContrastReportFragment target;

  /**
   * Holds the department label so unbind can remove the click listener from that same view.
   */
  private View view2131298957;

  public ThreeContrastReportFragment_ViewBinding(final ThreeContrastReportFragment target,
      View source) {
    this.target = target;

    View view;
    target.wholeLayout = Utils.findRequiredViewAsType(source, R.id.whole_layout, "field 'wholeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.select_department_tv, "field 'selectDepartmentTv' and method 'onClick'");
    target.selectDepartmentTv = Utils.castView(view, R.id.select_department_tv, "field 'selectDepartmentTv'", TextView.class);
    view2131298957 = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", CalendarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ThreeContrastReportFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wholeLayout = null;
    target.selectDepartmentTv = null;
    target.calendarView = null;
    target.recyclerView = null;

    view2131298957.setOnClickListener(null);
    view2131298957 = null;
  }
}
