/*
 * Binds the activity_sale_pbc_list layout but exposes only its ConstraintLayout root, since no
 * child views are bound. inflate creates the view tree and passes it to bind, which checks for a
 * null root and casts it without any id lookups.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivitySalePbcListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivitySalePbcListBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySalePbcListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySalePbcListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params; addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_sale_pbc_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySalePbcListBinding bind(@NonNull View rootView) {
        // With no child lookups to fail first, this is the only guard: casting null succeeds in
        // Java, so without it the binding would hold a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new ActivitySalePbcListBinding((ConstraintLayout) rootView);
    }
}
