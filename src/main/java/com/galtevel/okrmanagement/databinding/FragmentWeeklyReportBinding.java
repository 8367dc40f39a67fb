/*
 * Binds the weekly report fragment layout, whose top view is a NestedScrollView, to two ViewStubs,
 * two ImageViews and two TextViews. Either inflate overload builds the tree from
 * R.layout.fragment_weekly_report and passes it to bind. bind looks up the six ids in order and
 * either returns a filled instance or throws, naming the first view not found. The stub fields
 * refer to the ViewStub objects, not to the layouts they inflate, so callers reach inflated
 * content through what ViewStub.inflate returns.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class FragmentWeeklyReportBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * A ViewStub removes itself from the hierarchy when inflated, so bind must run on the tree
     * before either stub is inflated; afterwards findViewById no longer finds the stub's id and
     * bind throws.
     */
    @NonNull
    public final ViewStub viewStubMainResult;

    @NonNull
    public final ViewStub viewStubMySubject;

    @NonNull
    public final ImageView weeklyLastDay;

    @NonNull
    public final ImageView weeklyNextDay;

    @NonNull
    public final TextView weeklyTvFromTime;

    @NonNull
    public final TextView weeklyTvToTime;

    private FragmentWeeklyReportBinding(@NonNull NestedScrollView rootView,
            @NonNull ViewStub viewStubMainResult, @NonNull ViewStub viewStubMySubject,
            @NonNull ImageView weeklyLastDay, @NonNull ImageView weeklyNextDay,
            @NonNull TextView weeklyTvFromTime, @NonNull TextView weeklyTvToTime) {
        this.rootView = rootView;
        this.viewStubMainResult = viewStubMainResult;
        this.viewStubMySubject = viewStubMySubject;
        this.weeklyLastDay = weeklyLastDay;
        this.weeklyNextDay = weeklyNextDay;
        this.weeklyTvFromTime = weeklyTvFromTime;
        this.weeklyTvToTime = weeklyTvToTime;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWeeklyReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root unattached and ignoring its XML layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWeeklyReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only to derive layout params; addView attaches the view
        // afterwards, so parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_weekly_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWeeklyReportBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The stubs are checked first. If view_stub_main_result has already been inflated and so
        // is gone, id still holds its value at the break and the message names it, even if the
        // other five views are present.
        missingId: {
            id = R.id.view_stub_main_result;
            ViewStub viewStubMainResult = rootView.findViewById(id);
            if (viewStubMainResult == null) {
                break missingId;
            }

            id = R.id.view_stub_my_subject;
            ViewStub viewStubMySubject = rootView.findViewById(id);
            if (viewStubMySubject == null) {
                break missingId;
            }

            id = R.id.weekly_last_day;
            ImageView weeklyLastDay = rootView.findViewById(id);
            if (weeklyLastDay == null) {
                break missingId;
            }

            id = R.id.weekly_next_day;
            ImageView weeklyNextDay = rootView.findViewById(id);
            if (weeklyNextDay == null) {
                break missingId;
            }

            id = R.id.weekly_tv_from_time;
            TextView weeklyTvFromTime = rootView.findViewById(id);
            if (weeklyTvFromTime == null) {
                break missingId;
            }

            id = R.id.weekly_tv_to_time;
            TextView weeklyTvToTime = rootView.findViewById(id);
            if (weeklyTvToTime == null) {
                break missingId;
            }

            // Throws ClassCastException if the view handed to bind is not a NestedScrollView, even
            // though all six children were found.
            return new FragmentWeeklyReportBinding((NestedScrollView) rootView, viewStubMainResult,
                    viewStubMySubject, weeklyLastDay, weeklyNextDay, weeklyTvFromTime, weeklyTvToTime);
        }
        // getResourceName turns id into its package:type/name string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
