/*
 * Binds the activity_person_pbc layout, a ConstraintLayout root holding one FrameLayout with id
 * content. inflate and bind work as in the other bindings, with a single id checked and reported
 * by name when missing.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityPersonPbcBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout content;

    private ActivityPersonPbcBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPersonPbcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonPbcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false; attaching, if requested, happens through parent.addView,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_person_pbc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonPbcBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only lookup, so a missing view here is always reported as content.
            id = R.id.content;
            FrameLayout content = (FrameLayout) rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws ClassCastException if bind was given a
            // root of another class.
            return new ActivityPersonPbcBinding((ConstraintLayout) rootView, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
