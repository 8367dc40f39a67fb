/*
 * Binds the fragment_meeting_base_info layout, whose root must be a ConstraintLayout. bind
 * requires rlvConferee, tvDelete and tvSave, and throws a NullPointerException naming the first of
 * them that is missing.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class FragmentMeetingBaseInfoBinding implements ViewBinding {
    public final RecyclerView rlvConferee;
    private final ConstraintLayout rootView;
    public final RTextView tvDelete;
    public final RTextView tvSave;

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Reachable only through bind, which has already checked that every argument is non-null.
     */
    private FragmentMeetingBaseInfoBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, RTextView tvDelete, RTextView tvSave) {
        this.rootView = constraintLayout;
        this.rlvConferee = recyclerView;
        this.tvDelete = tvDelete;
        this.tvSave = tvSave;
    }

    public static FragmentMeetingBaseInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the view to viewGroup only when z is true, in which
     * case viewGroup must be non-null.
     */
    public static FragmentMeetingBaseInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_meeting_base_info, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentMeetingBaseInfoBinding bind(View view) {
        // Lookup order is rlvConferee, tvDelete, tvSave. i is updated before each lookup so the
        // exception names the one that failed.
        int i = R.id.rlvConferee;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(i);
        if (recyclerView != null) {
            i = R.id.tvDelete;
            // Both buttons are cast to RTextView from the imported library, so a view of another
            // class under these ids fails with ClassCastException.
            RTextView tvDelete = (RTextView) view.findViewById(i);
            if (tvDelete != null) {
                i = R.id.tvSave;
                RTextView tvSave = (RTextView) view.findViewById(i);
                if (tvSave != null) {
                    return new FragmentMeetingBaseInfoBinding((ConstraintLayout) view, recyclerView, tvDelete, tvSave);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
