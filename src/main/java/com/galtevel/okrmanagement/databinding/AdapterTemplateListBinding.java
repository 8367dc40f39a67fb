/*
 * Wraps the root LinearLayout of the adapter_template_list layout so callers can inflate it, or
 * bind an existing view, and get the root back through getRoot. It keeps no child view references.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * Viewbinding 的封装类
 */
public final class AdapterTemplateListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private AdapterTemplateListBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterTemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but false lets the inflater use the parent only for layout params, and
        // the inflated root itself is returned; attaching waits for the check below.
        View root = inflater.inflate(R.layout.adapter_template_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterTemplateListBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new AdapterTemplateListBinding((LinearLayout) rootView);
    }
}
