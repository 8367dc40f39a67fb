/*
 * Binds the adapter_footer_pbc_new layout, whose root is a single RTextView with no children to
 * resolve. The inflate overloads inflate that layout and pass the root to bind, which null-checks
 * and casts it.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterFooterPbcNewBinding implements ViewBinding {
    @NonNull
    private final RTextView rootView;

    private AdapterFooterPbcNewBinding(@NonNull RTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterFooterPbcNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFooterPbcNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done here rather than by the inflater; a true flag with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.adapter_footer_pbc_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFooterPbcNewBinding bind(@NonNull View rootView) {
        // A cast of null would pass, so without this check a binding could wrap a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AdapterFooterPbcNewBinding((RTextView) rootView);
    }
}
