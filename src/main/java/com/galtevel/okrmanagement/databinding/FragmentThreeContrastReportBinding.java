/*
 * Binds the three-contrast report fragment layout to a calendar layout, a calendar view, a
 * RecyclerView and a MyRTextView under a LinearLayout top view. Either inflate overload builds the
 * tree from R.layout.fragment_three_contrast_report and passes it to bind. bind looks up four
 * views by id and throws on the first one absent. wholeLayout is not looked up at all: it is the
 * top view itself, so it and getRoot always refer to the same object.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.MyRTextView;

public final class FragmentThreeContrastReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CalendarLayout calendarLayout;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MyRTextView selectDepartmentTv;

    /**
     * Same object as rootView, exposed publicly under a second name; it can never be missing once
     * bind gets past the four lookups.
     */
    @NonNull
    public final LinearLayout wholeLayout;

    private FragmentThreeContrastReportBinding(@NonNull LinearLayout rootView,
            @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
            @NonNull RecyclerView recyclerView, @NonNull MyRTextView selectDepartmentTv,
            @NonNull LinearLayout wholeLayout) {
        this.rootView = rootView;
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.recyclerView = recyclerView;
        this.selectDepartmentTv = selectDepartmentTv;
        this.wholeLayout = wholeLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentThreeContrastReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is unattached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentThreeContrastReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so layout params can be built; the view is attached by addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_three_contrast_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentThreeContrastReportBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Four ids are checked in order, calendarLayout first; id keeps the one being searched, so
        // a break reports the earliest absent view.
        missingId: {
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

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.select_department_tv;
            // MyRTextView is a class from this program's customview package; a view of another
            // class at select_department_tv makes this assignment throw ClassCastException.
            MyRTextView selectDepartmentTv = rootView.findViewById(id);
            if (selectDepartmentTv == null) {
                break missingId;
            }

            // No findViewById here: the top view is cast directly, so the only failure possible at
            // this step is ClassCastException when the view handed in is not a LinearLayout.
            LinearLayout wholeLayout = (LinearLayout) rootView;

            // rootView and wholeLayout receive the same reference, so changes made through either
            // field apply to one view.
            return new FragmentThreeContrastReportBinding((LinearLayout) rootView, calendarLayout,
                    calendarView, recyclerView, selectDepartmentTv, wholeLayout);
        }
        // Converts the saved id into its package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
