/*
 * Wraps the activity_my_doc layout, exposing only its root LinearLayout and no child views. The
 * inflate overloads build the layout and pass the root to bind, which checks it for null and wraps
 * it without any id lookup.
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

public final class ActivityMyDocBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityMyDocBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyDocBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The parent is used only for layout params; a true attachToParent requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_my_doc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyDocBinding bind(@NonNull View rootView) {
        // Fails early with the message rootView on a null root, even though the parameter is
        // marked non-null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout makes this cast throw ClassCastException.
        return new ActivityMyDocBinding((LinearLayout) rootView);
    }
}
