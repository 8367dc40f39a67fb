/*
 * Binds the footer_view_add_plan_project layout, whose RTextView root is also exposed as
 * addPlanProjectTv. getRoot() and addPlanProjectTv therefore refer to the same view. inflate
 * builds the tree and passes it to bind, which does no ID lookup.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class FooterViewAddPlanProjectBinding implements ViewBinding {
    @NonNull
    private final RTextView rootView;

    @NonNull
    public final RTextView addPlanProjectTv;

    private FooterViewAddPlanProjectBinding(@NonNull RTextView rootView, @NonNull RTextView addPlanProjectTv) {
        this.rootView = rootView;
        this.addPlanProjectTv = addPlanProjectTv;
    }

    @Override
    @NonNull
    public RTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterViewAddPlanProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterViewAddPlanProjectBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout params; the root is added to it afterwards when attachToParent
        // is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.footer_view_add_plan_project, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterViewAddPlanProjectBinding bind(@NonNull View rootView) {
        // Without this check a null would pass both casts and be stored in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is itself the named view, so no findViewById is needed; a root that is not an
        // RTextView throws ClassCastException.
        RTextView addPlanProjectTv = (RTextView) rootView;

        return new FooterViewAddPlanProjectBinding((RTextView) rootView, addPlanProjectTv);
    }
}
