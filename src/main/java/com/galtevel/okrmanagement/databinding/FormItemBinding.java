/*
 * Binds the form_item layout and exposes only its FrameLayout root. inflate builds the view and
 * delegates to bind, which rejects null and casts the view to FrameLayout.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class FormItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FormItemBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // If attachToParent is true, parent must be non-null; otherwise the view stays detached.
        View root = inflater.inflate(R.layout.form_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormItemBinding bind(@NonNull View rootView) {
        // Casting null succeeds silently, so this check is what stops a binding with a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException for a root that is not a FrameLayout.
        return new FormItemBinding((FrameLayout) rootView);
    }
}
