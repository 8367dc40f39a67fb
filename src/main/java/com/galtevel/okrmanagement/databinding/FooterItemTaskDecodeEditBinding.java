/*
 * Binds the footer_item_task_decode_edit layout, whose only content is its RTextView root. The
 * binding exposes nothing but getRoot(). inflate builds the view and hands it to bind, which
 * rejects null and casts.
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

public final class FooterItemTaskDecodeEditBinding implements ViewBinding {
    @NonNull
    private final RTextView rootView;

    private FooterItemTaskDecodeEditBinding(@NonNull RTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterItemTaskDecodeEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterItemTaskDecodeEditBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null; parent otherwise only shapes
        // layout params.
        View root = inflater.inflate(R.layout.footer_item_task_decode_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterItemTaskDecodeEditBinding bind(@NonNull View rootView) {
        // Casting null never throws, so without this check a null root would be stored and
        // getRoot() would return null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not an RTextView throws ClassCastException here.
        return new FooterItemTaskDecodeEditBinding((RTextView) rootView);
    }
}
