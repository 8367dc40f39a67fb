/*
 * Binds the views of the action plan fragment's layout into that fragment's fields, sends clicks
 * on the time text view to its onViewClicked, and undoes all of this on unbind. The constructor
 * looks up each view by id under the given root view and fails at once if one is missing or of the
 * wrong type. The clicked view is also kept in a field of its own so unbind can detach its
 * listener. unbind may run only once per binding, since a second call finds target already null
 * and throws.
 */
package com.galtevel.okrmanagement.mvp.ui.actionPlan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CenterTextDrawableView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActionPlanFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private ActionPlanFragment target;

    /**
     * Holds the time text view so unbind can later remove the click listener set on it.
     */
    private View view7f090c0b;

    public ActionPlanFragment_ViewBinding(final ActionPlanFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.timeTypeLayout = Utils.findRequiredViewAsType(source, R.id.time_type_layout, "field 'timeTypeLayout'", LinearLayout.class);
        target.timeTypeSpinner = Utils.findRequiredViewAsType(source, R.id.time_type_spinner, "field 'timeTypeSpinner'", Spinner.class);
        target.personTypeLayout = Utils.findRequiredViewAsType(source, R.id.person_type_layout, "field 'personTypeLayout'", LinearLayout.class);
        target.personTypeSpinner = Utils.findRequiredViewAsType(source, R.id.person_type_spinner, "field 'personTypeSpinner'", Spinner.class);
        // Looked up as a plain View first because the same view both fills a field and gets a
        // listener; the description names both uses for the error message.
        view7f090c0b = Utils.findRequiredView(source, R.id.time_tv, "field 'timeTv' and method 'onViewClicked'");
        target.timeTv = Utils.castView(view7f090c0b, R.id.time_tv, "field 'timeTv'", CenterTextDrawableView.class);
        // The debouncing listener collapses quick repeated taps, so onViewClicked is not called
        // again for a tap that arrives before the previous one is handled.
        view7f090c0b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.monthRecyclerView = Utils.findRequiredViewAsType(source, R.id.month_recycler_view, "field 'monthRecyclerView'", RecyclerView.class);
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", CalendarView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // A local copy keeps the fragment reachable for clearing its fields after this.target has
        // been set to null.
        ActionPlanFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.timeTypeLayout = null;
        target.timeTypeSpinner = null;
        target.personTypeLayout = null;
        target.personTypeSpinner = null;
        target.timeTv = null;
        target.monthRecyclerView = null;
        target.calendarView = null;
        target.recyclerView = null;

        // Removing the listener drops the anonymous class's reference to the fragment, so the view
        // no longer holds it after unbind.
        view7f090c0b.setOnClickListener(null);
        view7f090c0b = null;
    }
}
