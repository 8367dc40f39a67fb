/*
 * Binds the adapter_footer_add_select_item layout, whose root is itself a single TextView with no
 * child views to look up. The inflate overloads inflate that layout and pass the root to bind,
 * which only checks it and wraps it.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterFooterAddSelectItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private AdapterFooterAddSelectItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterFooterAddSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFooterAddSelectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_footer_add_select_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFooterAddSelectItemBinding bind(@NonNull View rootView) {
        // Casting null would succeed without error, so this check is what keeps getRoot from
        // returning null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view passed in is not a TextView.
        return new AdapterFooterAddSelectItemBinding((TextView) rootView);
    }
}
