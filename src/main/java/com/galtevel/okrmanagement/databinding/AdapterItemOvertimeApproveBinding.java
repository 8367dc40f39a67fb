/*
 * Binds the adapter_item_overtime_approve layout to typed fields: a ConstraintLayout root, a
 * divider, seven TextViews and a UserHeaderView. inflate builds the view tree and passes it to
 * bind, which finds each child by ID in a fixed order. bind builds the instance only when every
 * child is present and otherwise throws, naming the first missing ID. Callers then read the final
 * public fields instead of calling findViewById again for each item.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.UserHeaderView;

/**
 * Instances are only created inside bind after every lookup returned a view, so each public field
 * is non-null once an object exists.
 */
public final class AdapterItemOvertimeApproveBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final View divider;
    public final TextView tvApproveTitle;
    public final TextView tvOvertimeCause;
    public final TextView tvOvertimeCauseTag;
    public final TextView tvOvertimeHour;
    public final TextView tvOvertimeHourTag;
    public final TextView tvOvertimeTime;
    public final TextView tvOvertimeTimeTag;
    public final UserHeaderView userHeaderView;

    private AdapterItemOvertimeApproveBinding(ConstraintLayout rootView, View divider, TextView tvApproveTitle, TextView tvOvertimeCause, TextView tvOvertimeCauseTag, TextView tvOvertimeHour, TextView tvOvertimeHourTag, TextView tvOvertimeTime, TextView tvOvertimeTimeTag, UserHeaderView userHeaderView) {
        this.rootView = rootView;
        this.divider = divider;
        this.tvApproveTitle = tvApproveTitle;
        this.tvOvertimeCause = tvOvertimeCause;
        this.tvOvertimeCauseTag = tvOvertimeCauseTag;
        this.tvOvertimeHour = tvOvertimeHour;
        this.tvOvertimeHourTag = tvOvertimeHourTag;
        this.tvOvertimeTime = tvOvertimeTime;
        this.tvOvertimeTimeTag = tvOvertimeTimeTag;
        this.userHeaderView = userHeaderView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so any layout_ params on the root element in XML are not applied
     * until the view is added to a container that supplies its own.
     */
    public static AdapterItemOvertimeApproveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Passes false to the inflater and calls addView itself, so parent still shapes the layout
     * params; parent must be non-null when attachToParent is true, otherwise addView throws
     * NullPointerException.
     */
    public static AdapterItemOvertimeApproveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_item_overtime_approve, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Before each lookup the ID is stored in i, so when a lookup returns null the shared throw at
     * the end names exactly that view. For example, if tv_overtime_hour is absent, the chain stops
     * after tv_overtime_cause_tag and the message carries the resource name of tv_overtime_hour. A
     * null rootView throws NullPointerException at the first findViewById call instead.
     */
    public static AdapterItemOvertimeApproveBinding bind(View rootView) {
        int i = R.id.divider;
        View divider = rootView.findViewById(R.id.divider);
        if (divider != null) {
            i = R.id.tv_approve_title;
            TextView tvApproveTitle = (TextView) rootView.findViewById(R.id.tv_approve_title);
            if (tvApproveTitle != null) {
                i = R.id.tv_overtime_cause;
                TextView tvOvertimeCause = (TextView) rootView.findViewById(R.id.tv_overtime_cause);
                if (tvOvertimeCause != null) {
                    i = R.id.tv_overtime_cause_tag;
                    TextView tvOvertimeCauseTag = (TextView) rootView.findViewById(R.id.tv_overtime_cause_tag);
                    if (tvOvertimeCauseTag != null) {
                        i = R.id.tv_overtime_hour;
                        TextView tvOvertimeHour = (TextView) rootView.findViewById(R.id.tv_overtime_hour);
                        if (tvOvertimeHour != null) {
                            i = R.id.tv_overtime_hour_tag;
                            TextView tvOvertimeHourTag = (TextView) rootView.findViewById(R.id.tv_overtime_hour_tag);
                            if (tvOvertimeHourTag != null) {
                                i = R.id.tv_overtime_time;
                                TextView tvOvertimeTime = (TextView) rootView.findViewById(R.id.tv_overtime_time);
                                if (tvOvertimeTime != null) {
                                    i = R.id.tv_overtime_time_tag;
                                    TextView tvOvertimeTimeTag = (TextView) rootView.findViewById(R.id.tv_overtime_time_tag);
                                    if (tvOvertimeTimeTag != null) {
                                        i = R.id.userHeaderView;
                                        UserHeaderView userHeaderView = (UserHeaderView) rootView.findViewById(R.id.userHeaderView);
                                        if (userHeaderView != null) {
                                            // Reached only after all nine lookups succeeded; the
                                            // root cast throws ClassCastException if the layout's
                                            // top element is not a ConstraintLayout.
                                            return new AdapterItemOvertimeApproveBinding((ConstraintLayout) rootView, divider, tvApproveTitle, tvOvertimeCause, tvOvertimeCauseTag, tvOvertimeHour, tvOvertimeHourTag, tvOvertimeTime, tvOvertimeTimeTag, userHeaderView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID left in i into its full package:type/entry name,
        // which makes the message readable in a crash log.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
