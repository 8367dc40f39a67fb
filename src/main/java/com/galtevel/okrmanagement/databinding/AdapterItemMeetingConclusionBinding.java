/*
 * Binds a ConstraintLayout item that holds a title text, an edit text and a nested RecyclerView.
 * inflate creates the layout and hands its root to bind. bind looks up the three children by id in
 * a fixed order and either returns a binding that holds all of them or throws an exception that
 * names the first id it could not find, so a returned binding never holds a null child.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemMeetingConclusionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rlvConclusionList;

    @NonNull
    public final TextView tvConclusionName;

    @NonNull
    public final TextView tvEdit;

    private AdapterItemMeetingConclusionBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rlvConclusionList, @NonNull TextView tvConclusionName,
            @NonNull TextView tvEdit) {
        this.rootView = rootView;
        this.rlvConclusionList = rlvConclusionList;
        this.tvConclusionName = tvConclusionName;
        this.tvEdit = tvEdit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemMeetingConclusionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemMeetingConclusionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params. Attaching is done below, so root is
        // always the inflated item and never the parent.
        View root = inflater.inflate(R.layout.adapter_item_meeting_conclusion, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemMeetingConclusionBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding that lookup's
        // id. The return inside the block runs only when all three lookups succeed. For example,
        // if tvConclusionName is absent, the block breaks with id set to R.id.tvConclusionName and
        // tvEdit is never looked up.
        missingId: {
            id = R.id.rlvConclusionList;
            RecyclerView rlvConclusionList = rootView.findViewById(id);
            if (rlvConclusionList == null) {
                break missingId;
            }

            id = R.id.tvConclusionName;
            TextView tvConclusionName = rootView.findViewById(id);
            if (tvConclusionName == null) {
                break missingId;
            }

            id = R.id.tvEdit;
            TextView tvEdit = rootView.findViewById(id);
            if (tvEdit == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, even when
            // every child was found.
            return new AdapterItemMeetingConclusionBinding((ConstraintLayout) rootView,
                    rlvConclusionList, tvConclusionName, tvEdit);
        }
        // This runs only after a break and turns the numeric id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
