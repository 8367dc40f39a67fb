/*
 * Connects MeetingSummaryActivity's view fields and finish button to its layout: the constructor
 * looks up the two text views and the table by id and routes clicks on the finish button to the
 * activity's onClick. unbind undoes this once, clearing the fields and the listener.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;
import com.galtevel.okrmanagement.R;

public class MeetingSummaryActivity_ViewBinding implements Unbinder {
    private MeetingSummaryActivity target;

    private View view7f091058;

    public MeetingSummaryActivity_ViewBinding(MeetingSummaryActivity target) {
        // With no root given, lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MeetingSummaryActivity_ViewBinding(final MeetingSummaryActivity target, View source) {
        this.target = target;

        View view;
        // These lookups throw when an id is missing or has the wrong type, so a layout without
        // these views fails at bind time.
        target.tvMeetingTheme = Utils.findRequiredViewAsType(source, R.id.tv_meeting_theme_content, "field 'tvMeetingTheme'", TextView.class);
        target.tvMeetingRemark = Utils.findRequiredViewAsType(source, R.id.tv_meeting_remark_content, "field 'tvMeetingRemark'", TextView.class);
        target.smartTable = Utils.findRequiredViewAsType(source, R.id.smart_table, "field 'smartTable'", SmartTable.class);
        view = Utils.findRequiredView(source, R.id.tv_finish_meeting, "method 'onClick'");
        view7f091058 = view;
        // The debouncing listener drops clicks that follow too closely, so a quick double tap does
        // not open two finish dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MeetingSummaryActivity target = this.target;
        // A second unbind throws instead of running on cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMeetingTheme = null;
        target.tvMeetingRemark = null;
        target.smartTable = null;

        // Removing the listener stops the button from reaching the activity through the anonymous
        // class.
        view7f091058.setOnClickListener(null);
        view7f091058 = null;
    }
}
