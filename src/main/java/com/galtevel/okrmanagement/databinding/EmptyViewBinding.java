/*
 * Binds the empty_view layout, whose root LinearLayout also serves as emptyView and must contain a
 * TextView with ID tvFailHint. Both inflate overloads hand the new view to bind. bind either
 * returns a binding that holds these references or throws, naming the ID it could not find.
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

public final class EmptyViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final TextView tvFailHint;

    private EmptyViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyView,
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
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Passing parent while attaching false lets the inflater build layout params from the
        // parent, and the addView below does the attaching; attachToParent true with a null parent
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // No lookup is needed because the root is emptyView; a root that is not a LinearLayout
            // fails here with ClassCastException.
            LinearLayout emptyView = (LinearLayout) rootView;

            id = R.id.tvFailHint;
            TextView tvFailHint = rootView.findViewById(id);
            if (tvFailHint == null) {
                break missingId;
            }

            return new EmptyViewBinding((LinearLayout) rootView, emptyView, tvFailHint);
        }
        // Reached only through the break, so id still holds the ID whose lookup returned null; a
        // label and a local variable may share a name in Java.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
