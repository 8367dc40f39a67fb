/*
 * Binds the fragment_meeting_conclusion layout under a ConstraintLayout root. bind finds
 * rlvConclusionList, smartRefreshLayout and tvNewMeetingConclusion in that order. It either
 * returns a binding holding all three or throws a NullPointerException naming the first id not
 * found.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMeetingConclusionBinding implements ViewBinding {
    public final RecyclerView rlvConclusionList;
    private final ConstraintLayout rootView;
    /**
     * Typed as the SmartRefreshLayout class from the imported refresh library, so the layout must
     * use that class under this id.
     */
    public final SmartRefreshLayout smartRefreshLayout;
    public final TextView tvNewMeetingConclusion;

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private FragmentMeetingConclusionBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.rlvConclusionList = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvNewMeetingConclusion = textView;
    }

    public static FragmentMeetingConclusionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches by itself. The view is added to viewGroup afterwards only when z is
     * true, and bind then runs on the layout root.
     */
    public static FragmentMeetingConclusionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_meeting_conclusion, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentMeetingConclusionBinding bind(View view) {
        // i is reassigned before each lookup. For example, a missing tvNewMeetingConclusion is
        // reported by its own resource name rather than the previous id.
        int i = R.id.rlvConclusionList;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(i);
        if (recyclerView != null) {
            i = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view.findViewById(i);
            if (smartRefreshLayout != null) {
                i = R.id.tvNewMeetingConclusion;
                TextView textView = (TextView) view.findViewById(i);
                if (textView != null) {
                    // The root cast to ConstraintLayout happens only after all three children are
                    // found, so a wrong root type shows up as ClassCastException, not as a
                    // missing-view error.
                    return new FragmentMeetingConclusionBinding((ConstraintLayout) view, recyclerView, smartRefreshLayout, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
