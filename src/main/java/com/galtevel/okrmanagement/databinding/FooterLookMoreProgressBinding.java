/*
 * Binds the footer_look_more_progress layout: a ConstraintLayout root and one required TextView,
 * tvLookMore. inflate creates the tree, attaches it if asked, and calls bind. bind looks up
 * tvLookMore by ID and returns the binding, or throws with the resource name of that ID when the
 * view is absent.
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

public final class FooterLookMoreProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvLookMore;

    private FooterLookMoreProgressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLookMore) {
        this.rootView = rootView;
        this.tvLookMore = tvLookMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterLookMoreProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterLookMoreProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // parent lends layout params without attaching; the explicit addView runs only when
        // attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.footer_look_more_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterLookMoreProgressBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // findViewById also matches the root itself, and the result is cast to TextView by the
            // assignment, so a view with this ID of another type throws ClassCastException.
            id = R.id.tvLookMore;
            TextView tvLookMore = rootView.findViewById(id);
            if (tvLookMore == null) {
                break missingId;
            }

            // The root cast runs after the lookup succeeds, so a non-ConstraintLayout root fails
            // here rather than in the missing-ID path.
            return new FooterLookMoreProgressBinding((ConstraintLayout) rootView, tvLookMore);
        }
        // Reached only by the break, with id still R.id.tvLookMore.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
