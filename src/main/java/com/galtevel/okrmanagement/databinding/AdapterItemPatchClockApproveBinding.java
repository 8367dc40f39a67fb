/*
 * Binds the adapter_item_patch_clock_approve layout: a ConstraintLayout root, a divider, seven
 * TextViews and a UserHeaderView. inflate creates the view tree and passes it to bind. bind looks
 * up each child by ID in a set order and builds the instance only when all of them are present;
 * otherwise it throws, naming the first missing one. The final public fields then give direct
 * access to each child.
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
 * The field names and view IDs are the same as in AdapterItemOvertimeApproveBinding, and only the
 * inflated layout resource differs, so the IDs must be kept present in this layout on their own.
 */
public final class AdapterItemPatchClockApproveBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final View divider;
    public final TextView tvApproveTitle;
    public final TextView tvOvertimeCause;
    public final TextView tvOvertimeCauseTag;
    public final TextView tvOvertimeHour;
    public final TextView tvOvertimeHourTag;
    public final TextView tvOvertimeTime;
    public final TextView tvOvertimeTimeTag;
    /**
     * Bound from R.id.userHeaderView; the cast in bind needs the layout element to be a
     * UserHeaderView or a subclass of it.
     */
    public final UserHeaderView userHeaderView;

    private AdapterItemPatchClockApproveBinding(ConstraintLayout rootView, View divider, TextView tvApproveTitle, TextView tvOvertimeCause, TextView tvOvertimeCauseTag, TextView tvOvertimeHour, TextView tvOvertimeHourTag, TextView tvOvertimeTime, TextView tvOvertimeTimeTag, UserHeaderView userHeaderView) {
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
     * Inflates with a null parent, so root-level layout_ attributes from XML are dropped until the
     * view gets a parent.
     */
    public static AdapterItemPatchClockApproveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * The inflater never attaches; addView does so afterwards when attachToParent is true, and
     * then parent must be non-null or a NullPointerException is thrown.
     */
    public static AdapterItemPatchClockApproveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_item_patch_clock_approve, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * i records the ID of the lookup in progress, so the final throw names the first view found
     * missing. For example, if tv_approve_title is absent, the chain stops right after divider and
     * the message carries tv_approve_title's resource name. Later lookups are never attempted once
     * one fails.
     */
    public static AdapterItemPatchClockApproveBinding bind(View rootView) {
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
                                            // Reached only when all nine children were found; the
                                            // ConstraintLayout cast throws ClassCastException for
                                            // any other root type.
                                            return new AdapterItemPatchClockApproveBinding((ConstraintLayout) rootView, divider, tvApproveTitle, tvOvertimeCause, tvOvertimeCauseTag, tvOvertimeHour, tvOvertimeHourTag, tvOvertimeTime, tvOvertimeTimeTag, userHeaderView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A null rootView never reaches here, because the first findViewById already throws;
        // getResourceName expands i into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
