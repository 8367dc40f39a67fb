/*
 * Binds the empty_view_text layout, which has a LinearLayout root and one required TextView,
 * tvFailHint. Callers inflate the layout, optionally attaching it, or pass an existing tree to
 * bind. bind resolves the child and fills the final fields once, or throws if the child is absent.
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

public final class EmptyViewTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final TextView tvFailHint;

    private EmptyViewTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyView,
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
    public static EmptyViewTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyViewTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The parent supplies layout params without attaching; attachToParent true requires a
        // non-null parent, since addView is then called on it.
        View root = inflater.inflate(R.layout.empty_view_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyViewTextBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // emptyView and rootView are the same object, so getRoot() and emptyView return one
            // view; a non-LinearLayout root throws ClassCastException.
            LinearLayout emptyView = (LinearLayout) rootView;

            id = R.id.tvFailHint;
            TextView tvFailHint = rootView.findViewById(id);
            if (tvFailHint == null) {
                break missingId;
            }

            return new EmptyViewTextBinding((LinearLayout) rootView, emptyView, tvFailHint);
        }
        // getResourceName turns the int ID into a readable resource name for the message; the
        // exception is NullPointerException even though it reports a missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
