/*
 * Binds the fragment's conclusion list, refresh layout and "new conclusion" text view from the
 * source view into the fragment's fields, and sends taps on that text view to the fragment's
 * onClick. The constructor has to run first; unbind then clears every field and the click
 * listener, and it can be called only once.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MeetingConclusionFragment_ViewBinding implements Unbinder
{
    private MeetingConclusionFragment target;

    /**
     * Keeps the clickable view so unbind can remove its listener after the fragment's field has
     * been cleared.
     */
    private View view2131300108;

    public MeetingConclusionFragment_ViewBinding(final MeetingConclusionFragment target, View source)
    {
        this.target = target;

        View view;
        target.rlvConclusionList = Utils.findRequiredViewAsType(source, R.id.rlvConclusionList, "field 'rlvConclusionList'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // Finds the view and casts it as two separate steps so the same uncast view can be stored
        // and given the listener.
        view = Utils.findRequiredView(source, R.id.tvNewMeetingConclusion, "field 'tvNewMeetingConclusion' and method 'onClick'");
        target.tvNewMeetingConclusion = Utils.castView(view, R.id.tvNewMeetingConclusion, "field 'tvNewMeetingConclusion'", TextView.class);
        view2131300108 = view;
        // The debouncing listener lets repeated quick taps reach the fragment as one click.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind()
    {
        MeetingConclusionFragment target = this.target;
        // A second call throws here because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvConclusionList = null;
        target.smartRefreshLayout = null;
        target.tvNewMeetingConclusion = null;

        view2131300108.setOnClickListener(null);
        view2131300108 = null;
    }
}
