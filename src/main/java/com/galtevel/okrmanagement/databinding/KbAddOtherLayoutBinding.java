/*
 * Binds the kb_add_other_layout layout, exposing its root LinearLayout and one RecyclerView found
 * by the kb_bz_recycler ID. Both inflate overloads end in bind. bind builds the binding only when
 * that recycler exists, and otherwise throws a NullPointerException naming the ID.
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

import com.galtevel.okrmanagement.R;

/**
 * A view binding for the layout `R.layout.kb_add_other_layout`.
 */
public final class KbAddOtherLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The binding only holds this recycler; no adapter or layout manager is set on it here.
     */
    @NonNull
    public final RecyclerView kbBzRecycler;

    private KbAddOtherLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView kbBzRecycler) {
        this.rootView = rootView;
        this.kbBzRecycler = kbBzRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KbAddOtherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KbAddOtherLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so a given parent only supplies layout params. Attaching
        // is left to the addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.kb_add_other_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KbAddOtherLayoutBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view ID so the error can name the missing view.
        int id;
        // The labeled block lets a failed lookup skip the constructor and reach the shared error
        // path with id still set.
        missingId: {
            id = R.id.kb_bz_recycler;
            RecyclerView kbBzRecycler = rootView.findViewById(id);
            if (kbBzRecycler == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout, or ClassCastException is thrown.
            return new KbAddOtherLayoutBinding((LinearLayout) rootView, kbBzRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
