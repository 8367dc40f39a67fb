/*
 * Binds the fragment_action_plan layout, giving typed references to ten children of its
 * LinearLayout root. These are a CalendarLayout and a CalendarView, two RecyclerViews, two
 * LinearLayouts, two Spinners, a SmartRefreshLayout and a CenterTextDrawableView. Both inflate
 * overloads hand the tree to bind. bind looks up each child by ID in a fixed order and stops at
 * the first that is absent. The binding is therefore built only when all ten are present, and each
 * field is set once.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CenterTextDrawableView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentActionPlanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Two calendar views are bound separately, calendarLayout by calendarLayout and calendarView
     * by calendar_view, so the two must carry distinct IDs in the layout.
     */
    @NonNull
    public final CalendarLayout calendarLayout;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final RecyclerView monthRecyclerView;

    @NonNull
    public final LinearLayout personTypeLayout;

    @NonNull
    public final Spinner personTypeSpinner;

    /**
     * Both lists are RecyclerViews, so swapping recycler_view and month_recycler_view in bind
     * would still compile but bind the wrong list to each field.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final CenterTextDrawableView timeTv;

    @NonNull
    public final LinearLayout timeTypeLayout;

    @NonNull
    public final Spinner timeTypeSpinner;

    /**
     * Only bind, directly or through inflate, calls this constructor, and it passes only views it
     * has checked for null.
     */
    private FragmentActionPlanBinding(@NonNull LinearLayout rootView, @NonNull CalendarLayout calendarLayout,
                                      @NonNull CalendarView calendarView, @NonNull RecyclerView monthRecyclerView,
                                      @NonNull LinearLayout personTypeLayout, @NonNull Spinner personTypeSpinner,
                                      @NonNull RecyclerView recyclerView,
                                      @NonNull SmartRefreshLayout smartRefreshLayout,
                                      @NonNull CenterTextDrawableView timeTv, @NonNull LinearLayout timeTypeLayout,
                                      @NonNull Spinner timeTypeSpinner) {
        this.rootView = rootView;
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.monthRecyclerView = monthRecyclerView;
        this.personTypeLayout = personTypeLayout;
        this.personTypeSpinner = personTypeSpinner;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.timeTv = timeTv;
        this.timeTypeLayout = timeTypeLayout;
        this.timeTypeSpinner = timeTypeSpinner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentActionPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentActionPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // parent lends layout params here; addView below runs only when attachToParent is true and
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_action_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentActionPlanBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so after a break it names exactly the lookup that
        // failed.
        int id;
        missingId:
        {
            // Order matters for the error reported. For example, if calendarLayout is found but
            // calendar_view is not, id holds R.id.calendar_view, the remaining eight lookups are
            // skipped, and that name appears in the message.
            id = R.id.calendarLayout;
            CalendarLayout calendarLayout = rootView.findViewById(id);
            if (calendarLayout == null) {
                break missingId;
            }

            id = R.id.calendar_view;
            CalendarView calendarView = rootView.findViewById(id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.month_recycler_view;
            RecyclerView monthRecyclerView = rootView.findViewById(id);
            if (monthRecyclerView == null) {
                break missingId;
            }

            id = R.id.person_type_layout;
            LinearLayout personTypeLayout = rootView.findViewById(id);
            if (personTypeLayout == null) {
                break missingId;
            }

            id = R.id.person_type_spinner;
            Spinner personTypeSpinner = rootView.findViewById(id);
            if (personTypeSpinner == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.time_tv;
            // The assignment casts whatever view carries time_tv to CenterTextDrawableView, so a
            // plain TextView with that ID throws ClassCastException rather than reaching the
            // missing-ID path.
            CenterTextDrawableView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.time_type_layout;
            LinearLayout timeTypeLayout = rootView.findViewById(id);
            if (timeTypeLayout == null) {
                break missingId;
            }

            id = R.id.time_type_spinner;
            Spinner timeTypeSpinner = rootView.findViewById(id);
            if (timeTypeSpinner == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every child resolves, so a wrong root
            // type shows up here as ClassCastException.
            return new FragmentActionPlanBinding((LinearLayout) rootView, calendarLayout, calendarView,
                    monthRecyclerView, personTypeLayout, personTypeSpinner, recyclerView, smartRefreshLayout, timeTv,
                    timeTypeLayout, timeTypeSpinner);
        }
        // getResourceName gives the readable name of the failed ID; an ID without a resource entry
        // would make it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
