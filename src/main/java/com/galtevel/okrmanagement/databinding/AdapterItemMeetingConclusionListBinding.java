/*
 * Binds an item that has a plain View named divide and a name TextView under a ConstraintLayout
 * root. bind looks up divide first and then tvName, and either wraps the root with both or throws
 * a NullPointerException that names the first id not found.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemMeetingConclusionListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so a view of any class that carries this id satisfies the lookup.
     */
    @NonNull
    public final View divide;

    @NonNull
    public final TextView tvName;

    private AdapterItemMeetingConclusionListBinding(@NonNull ConstraintLayout rootView,
            @NonNull View divide, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.divide = divide;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemMeetingConclusionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemMeetingConclusionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching is done separately below so that root
        // stays the item view; a true attachToParent with a null parent throws from addView.
        View root = inflater.inflate(R.layout.adapter_item_meeting_conclusion_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemMeetingConclusionListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // The order of the lookups decides which id is reported. If both views are missing, the
        // message names divide, because the break happens before tvName is looked up.
        missingId: {
            id = R.id.divide;
            View divide = rootView.findViewById(id);
            if (divide == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // A root of another class throws ClassCastException here instead of the missing-view
            // exception.
            return new AdapterItemMeetingConclusionListBinding((ConstraintLayout) rootView, divide,
                    tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
