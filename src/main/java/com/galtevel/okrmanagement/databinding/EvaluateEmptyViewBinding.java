/*
 * Binds the evaluate_empty_view layout, whose root LinearLayout is exposed as emptyView alongside
 * the required TextView tvFailHint. inflate creates the tree, attaches it if asked, and delegates
 * to bind. bind finds the TextView by ID and builds the binding, or throws with that ID's resource
 * name.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class EvaluateEmptyViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final TextView tvFailHint;

    private EvaluateEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyView,
                                     @NonNull TextView tvFailHint) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.tvFailHint = tvFailHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EvaluateEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EvaluateEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // With attachToParent false, parent may be null and the view stays detached; with true,
        // parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.evaluate_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EvaluateEmptyViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // No ID lookup for emptyView: it is the root itself, cast to LinearLayout, so a
            // different root type throws ClassCastException.
            LinearLayout emptyView = (LinearLayout) rootView;

            // findViewById searches the root and its descendants, so the text view may sit
            // anywhere in the tree.
            id = R.id.tvFailHint;
            TextView tvFailHint = rootView.findViewById(id);
            if (tvFailHint == null) {
                break missingId;
            }

            return new EvaluateEmptyViewBinding((LinearLayout) rootView, emptyView, tvFailHint);
        }
        // Only the break leads here; the message carries the resource name of the ID in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
