/*
 * Binds the empty_view_top layout, exposing its LinearLayout root twice (as the root and as
 * emptyView) plus the required TextView tvFailHint. The inflate overloads and bind all produce the
 * binding through bind's single lookup. bind throws before any object is built if that lookup
 * fails, so a returned binding never holds a null view.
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

public final class EmptyViewTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final TextView tvFailHint;

    private EmptyViewTopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyView,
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
    public static EmptyViewTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyViewTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Attaching is split from inflating: parent only informs layout params here, and the root
        // is added afterwards when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.empty_view_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyViewTopBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The root doubles as emptyView; this cast throws ClassCastException for any other
            // root type.
            LinearLayout emptyView = (LinearLayout) rootView;

            id = R.id.tvFailHint;
            TextView tvFailHint = rootView.findViewById(id);
            if (tvFailHint == null) {
                break missingId;
            }

            return new EmptyViewTopBinding((LinearLayout) rootView, emptyView, tvFailHint);
        }
        // id is read here only after the break, so it still names the failed lookup,
        // R.id.tvFailHint being the only possibility in this method.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
